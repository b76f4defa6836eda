/*
 * Wraps a single data object whose goods list forms a two-level category tree: each top category
 * has an id, a name and its child categories.
 */
package cn.selleren.xfyj.modules.seller.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** SupplierLocation/filters_lists_v2: {data:{goods:[category with child_cate]}}. */
public class FilterClassModel extends BaseEntity<FilterClassModel.DataBean> {

    public static class DataBean {
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() { return goods; }

        public static class GoodsBean {
            private String id;
            private String name;
            private List<ChildCateBean> child_cate;

            public String getId() { return id; }
            public String getName() { return name; }
            public List<ChildCateBean> getChild_cate() { return child_cate; }

            /**
             * This is the leaf level: child categories hold only an id and a name and no further
             * children.
             */
            public static class ChildCateBean {
                private String id;
                private String name;

                public String getId() { return id; }
                public String getName() { return name; }
            }
        }
    }
}
