/*
 * Lists deals for cate_id "20", leaving is_recommend null.
 */
package cn.selleren.xfyj.home.fragment;

/**
 * 婚礼跟妆
 */
public class HunliGenzhuangFragment extends CommonFragment {

    @Override
    public String getIs_recommend() {
        return null;
    }

    @Override
    public String getCate_id() {
        return "20";
    }
}
