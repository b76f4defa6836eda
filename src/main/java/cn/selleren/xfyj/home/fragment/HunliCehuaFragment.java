/*
 * Lists deals for cate_id "14", leaving is_recommend null.
 */
package cn.selleren.xfyj.home.fragment;

/**
 * 婚礼策划
 */
public class HunliCehuaFragment extends CommonFragment {

    @Override
    public String getIs_recommend() {
        return null;
    }

    @Override
    public String getCate_id() {
        return "14";
    }

}
