/*
 * Lists deals for cate_id "22", leaving is_recommend null.
 */
package cn.selleren.xfyj.home.fragment;

/**
 * 婚礼摄影
 */
public class HunliSheyingFragment extends CommonFragment {

    @Override
    public String getIs_recommend() {
        return null;
    }

    @Override
    public String getCate_id() {
        return "22";
    }
}
