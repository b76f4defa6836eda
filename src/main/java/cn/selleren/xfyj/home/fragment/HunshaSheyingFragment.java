/*
 * Lists deals for cate_id "16", leaving is_recommend null.
 */
package cn.selleren.xfyj.home.fragment;

/**
 * 婚纱摄影
 */
public class HunshaSheyingFragment extends CommonFragment {

    @Override
    public String getIs_recommend() {
        return null;
    }

    @Override
    public String getCate_id() {
        return "16";
    }
}
