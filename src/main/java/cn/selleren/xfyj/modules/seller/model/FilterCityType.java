/*
 * Uses the list envelope, so data is itself the list of continents; each continent holds an id, a
 * name and a nested list of cities.
 */
package cn.selleren.xfyj.modules.seller.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;

/** SupplierLocation/continent_lists: continents with their cities. */
public class FilterCityType extends BaseListEntity<FilterCityType.DataBean> {

    public static class DataBean {
        private String continent_id;
        private String name;
        private List<CitysBean> citys;

        public String getContinent_id() { return continent_id; }
        public String getName() { return name; }
        public List<CitysBean> getCitys() { return citys; }

        /**
         * City rows give only an id and a name; the travel filter's city rows extend this class.
         */
        public static class CitysBean {
            private String id;
            private String name;

            public String getId() { return id; }
            public String getName() { return name; }
        }
    }
}
