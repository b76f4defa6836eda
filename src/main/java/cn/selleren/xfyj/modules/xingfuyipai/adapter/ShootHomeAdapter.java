/*
 * Binds each entry to the ticket-style row layout: its name, its current price with a ￥ prefix,
 * its original price struck through, and a logo image loaded by URL. Unlike the other adapters in
 * this package, it takes its initial list through the constructor.
 */
package cn.selleren.xfyj.modules.xingfuyipai.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShootHomeAdapter extends BaseQuickAdapter<ShootBaseInfoModel.DataBean.RecommendDealsBean, BaseViewHolder> {
    private ImageManager imageManager;

    private Context mContext;

    public ShootHomeAdapter(Context context, List<ShootBaseInfoModel.DataBean.RecommendDealsBean> data) {
        super(R.layout.item_shoot_base_ticket, data);
        mContext = context;
        imageManager = new ImageManager(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShootBaseInfoModel.DataBean.RecommendDealsBean item) {
        holder.setText(R.id.txt_title, item.getName());
        // Only the current price gets the ￥ prefix; the original price is shown exactly as the
        // model returns it.
        holder.setText(R.id.txt_current_price, "￥" + item.getCurrent_price());
        holder.setText(R.id.txt_old_price, item.getOrigin_price());
        TextView oldPriceTv = holder.getView(R.id.txt_old_price);
        // The strike-through is set on every bind, so a recycled row shows it no matter which item
        // the row held before.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        imageManager.loadUrlImage(item.getImg(), (ImageView) holder.getView(R.id.img_logo));
    }
}
