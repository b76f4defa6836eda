/*
 * Lists deals for cate_id "19", leaving is_recommend null.
 */
package cn.selleren.xfyj.home.fragment;

/**
 * 婚礼摄像
 */
public class HunliShexiangFragment extends CommonFragment {

    @Override
    public String getIs_recommend() {
        return null;
    }

    @Override
    public String getCate_id() {
        return "19";
    }
}
