/*
 * Binds each recommended deal of a seller to one row of the deal layout. Each row shows the deal's
 * name, its current and original price with a currency sign in front, a purchase-count label and a
 * logo loaded by URL. The original price is drawn struck through. Unlike the other seller
 * adapters, this one takes its list in the constructor.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeFragmentAdapter extends CommQuickAdapter<SellerInfoModel.DataBean.RecommendDealsBean> {

    /**
     * One image loader, made from the constructor's context and reused for every row bind.
     */
    private ImageManager imageManager;

    public HomeFragmentAdapter(List<SellerInfoModel.DataBean.RecommendDealsBean> data, Context context) {
        super(context, R.layout.item_seller_detaillist, data);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SellerInfoModel.DataBean.RecommendDealsBean recommendDealsBean) {
        baseViewHolder.setText(R.id.txt_title, recommendDealsBean.getName())
                .setText(R.id.txt_current_price,"￥" + recommendDealsBean.getCurrent_price())
                .setText(R.id.txt_old_price,"￥" + recommendDealsBean.getOrigin_price())
                .setText(R.id.txt_sumnumber, "购买数：" + recommendDealsBean.getBuy_count());
        ImageView view = baseViewHolder.getView(R.id.img_logo);
        imageManager.loadUrlImage(recommendDealsBean.getImg(), view);
        TextView textView = baseViewHolder.getView(R.id.txt_old_price);
        // This is set on every bind because row views are recycled. setFlags replaces the paint's
        // flag set with the strike-through flag alone.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
