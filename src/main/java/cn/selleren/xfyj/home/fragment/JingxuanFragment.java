/*
 * Lists deals with is_recommend set to "1" and cate_id left null.
 */
package cn.selleren.xfyj.home.fragment;

/**
 * 精选
 */
public class JingxuanFragment extends CommonFragment {


    @Override
    public String getIs_recommend() {
        return "1";
    }

    @Override
    public String getCate_id() {
        return null;
    }
}
