package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/** Products of a process (select/list_product); qty is how many photos a product takes. */
public class ProductTypeModel {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String product_id;
        /**
         * qty is a number in text, e.g. "3". Parse it to 3 before using it as a count.
         */
        private String qty;
        private String name;

        public String getProduct_id() { return product_id; }
        public String getQty() { return qty; }
        public String getName() { return name; }
    }
}
