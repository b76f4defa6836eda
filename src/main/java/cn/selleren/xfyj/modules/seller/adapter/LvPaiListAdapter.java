/*
 * Fills each LvPaiInfoModel.DataBean row with the item's name, both prices exactly as the model
 * returns them, a sales label with the buy count and a logo loaded by URL. The old price is struck
 * through. The list is passed as null here, so it must be supplied afterwards through the base
 * adapter.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.seller.model.LvPaiInfoModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class LvPaiListAdapter extends CommQuickAdapter<LvPaiInfoModel.DataBean> {


    private ImageManager imageManager;

    public LvPaiListAdapter(final Context context) {
        super(context, R.layout.item_seller_lvpailist, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, LvPaiInfoModel.DataBean item) {
        helper.setText(R.id.txt_title, item.getName())
                .setText(R.id.txt_current_price,item.getCurrent_price())
                .setText(R.id.txt_old_price,item.getOrigin_price())
                .setText(R.id.txt_sumnumber, "销量：" + item.getBuy_count());
        ImageView view = helper.getView(R.id.img_logo);
        imageManager.loadUrlImage(item.getImg(), view);
        TextView textView = helper.getView(R.id.txt_old_price);
        // This is re-applied on each bind because recycled views are reused. setFlags leaves only
        // the strike-through flag on the paint.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
