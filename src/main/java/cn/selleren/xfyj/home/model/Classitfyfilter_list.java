/*
 * Maps the classify filter answer into two lists, categories with their sub-categories, and areas;
 * the nested bean types subclass CatesEnity and AreaEnity without adding fields.
 */
package cn.selleren.xfyj.home.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** Deal/filters_list: the same {cates, areas} shape as FilterEnity. */
public class Classitfyfilter_list extends BaseEntity<Classitfyfilter_list.DataBean> {

    public static class DataBean {
        private List<CatesBean> cates;
        private List<AreasBean> areas;

        public List<CatesBean> getCates() { return cates; }
        public List<AreasBean> getAreas() { return areas; }

        public static class CatesBean extends CatesEnity {
        }

        public static class AreasBean extends AreaEnity {
        }
    }
}
