package cn.selleren.xfyj.modules.product.fragment;

import cn.selleren.xfyj.modules.product.ProductInfoActivity;

/** The deal page's 评论 tab: the reviews of the deal's shop, listed and paged as the shop page's tab does. */
public class CommentFragment extends cn.selleren.xfyj.modules.seller.fragment.CommentFragment {
    @Override
    protected String sellerId() {
        return ((ProductInfoActivity) getActivity()).data.getData().getSupplier_location_id();
    }
}
