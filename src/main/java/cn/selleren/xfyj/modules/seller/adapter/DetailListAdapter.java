/*
 * Binds a product row in the seller detail list. It shows the name, the current and original
 * prices prefixed with the yuan sign, and the sales count. It also loads the product image by URL
 * and draws the original price struck through.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.seller.model.DetailInfo;

import com.chad.library.adapter.base.BaseViewHolder;

public class DetailListAdapter extends CommQuickAdapter<DetailInfo.DataBean> {
    private ImageManager imageManager;
    public DetailListAdapter(Context context) {
        super(context, R.layout.item_seller_detaillist, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, DetailInfo.DataBean dataBean) {
        // setText returns the holder, which lets the four texts chain. For example, a current
        // price of 99 shows as "￥99" and a buy_count of 12 shows as "销量：12".
        baseViewHolder.setText(R.id.txt_title,dataBean.getName())
                .setText(R.id.txt_current_price,"￥"+dataBean.getCurrent_price())
                .setText(R.id.txt_old_price,"￥"+dataBean.getOrigin_price())
                .setText(R.id.txt_sumnumber,"销量："+dataBean.getBuy_count());
        final ImageView imgLogo = baseViewHolder.getView(R.id.img_logo);
        imageManager.loadUrlImage(dataBean.getImg(),imgLogo);
        TextView old_price = baseViewHolder.getView(R.id.txt_old_price);
        // This runs on every bind, so each row, whether new or recycled, shows its original price
        // crossed out.
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
