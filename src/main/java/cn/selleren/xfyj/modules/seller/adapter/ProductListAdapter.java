/*
 * Fills each ProductInfoModel.DataBean row of the product list layout with the item's name, both
 * prices as given, a sales label with the buy count and a logo image loaded by URL. The original
 * price is struck through. The adapter starts with null data, and its rows come from whatever data
 * is set on it later.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.seller.model.ProductInfoModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class ProductListAdapter extends CommQuickAdapter<ProductInfoModel.DataBean> {


    private ImageManager imageManager;

    public ProductListAdapter(final Context context) {
        super(context, R.layout.item_seller_product_list, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoModel.DataBean item) {
        helper.setText(R.id.txt_title, item.getName())
                .setText(R.id.txt_current_price,item.getCurrent_price())
                .setText(R.id.txt_old_price,item.getOrigin_price())
                .setText(R.id.txt_sumnumber, "销量：" + item.getBuy_count());
        ImageView view = helper.getView(R.id.img_logo);
        imageManager.loadUrlImage(item.getImg(), view);
        TextView textView = helper.getView(R.id.txt_old_price);
        // This is re-applied on every bind since recycled rows are reused. setFlags replaces all
        // paint flags with the strike-through flag.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
