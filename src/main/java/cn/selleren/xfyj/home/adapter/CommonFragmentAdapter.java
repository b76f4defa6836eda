/*
 * Adapts recommended deals from HomeDataListEnity into item_homelistview rows. Text fields are set
 * through chained holder setters, with a ￥ prefix on both prices. The supplier logo and the deal
 * picture load from URLs through one ImageManager built from the constructor's context, with a
 * placeholder drawable. The old price is drawn struck through.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.model.HomeDataListEnity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonFragmentAdapter extends BaseQuickAdapter<HomeDataListEnity.DataBean.RecommendedDealsBean,BaseViewHolder> {
    //图片加载工具类
    private ImageManager imageManager;

    public CommonFragmentAdapter(List<HomeDataListEnity.DataBean.RecommendedDealsBean> data, Context context) {
        super(R.layout.item_homelistview, data);
        // Created once per adapter and shared by every convert call, so the context passed in must
        // outlive the adapter's use.
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeDataListEnity.DataBean.RecommendedDealsBean recommendedDealsBean) {
        baseViewHolder
                .setText(R.id.tv_shop_name, recommendedDealsBean.getSupplier_name())
                .setText(R.id.tv_cate_name, recommendedDealsBean.getCate_name())
                .setText(R.id.tv_title, recommendedDealsBean.getName())
                .setText(R.id.tv_current_price,"￥" + recommendedDealsBean.getCurrent_price())
                .setText(R.id.tv_old_price,"￥" + recommendedDealsBean.getOrigin_price());
        ImageView seller_logo = baseViewHolder.getView(R.id.seller_logo);
        ImageView iv_pic = baseViewHolder.getView(R.id.iv_pic);
        // Each load gets the URL, the target view and R.drawable.placeholder, so both images use
        // the same placeholder.
        imageManager.loadUrlImage(recommendedDealsBean.getSupplier_logo(),seller_logo,R.drawable.placeholder);
        imageManager.loadUrlImage(recommendedDealsBean.getImg(),iv_pic,R.drawable.placeholder);
        TextView tv_old_price = baseViewHolder.getView(R.id.tv_old_price);
        // Reapplied on each convert because BaseQuickAdapter reuses holders; a reused row gets the
        // strike-through again regardless of its earlier state.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
