package cn.selleren.xfyj.home.xingfulvpai.model;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;

/** Jidi/continents (and Yipai/groups): the tabs of a photo base list, {data:[{id, name}]}. */
public class CityListModel extends BaseListEntity<CityListModel.DataBean> {

    public static class DataBean {
        /**
         * The id is kept as a string and passed unchanged to its tab's list fragment.
         */
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
