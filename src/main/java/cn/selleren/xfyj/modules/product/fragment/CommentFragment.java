package cn.selleren.xfyj.modules.product.fragment;

import android.os.Bundle;

import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseFragment;

public class CommentFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_comment;
    }

    @Override
    protected void initParams() {
        // Binds against the fragment's inflated root. There are no bound fields yet, so this only
        // prepares for them.
        ButterKnife.bind(this, view);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


}
