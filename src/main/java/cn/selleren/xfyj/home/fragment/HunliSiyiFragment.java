/*
 * Lists deals for cate_id "23", leaving is_recommend null.
 */
package cn.selleren.xfyj.home.fragment;

/**
 * 婚礼司仪
 */
public class HunliSiyiFragment extends CommonFragment {

    @Override
    public String getIs_recommend() {
        return null;
    }

    @Override
    public String getCate_id() {
        return "23";
    }
}
