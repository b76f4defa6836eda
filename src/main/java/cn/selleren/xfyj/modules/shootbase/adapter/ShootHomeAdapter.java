/*
 * Renders recommended deals already carried in ShootBaseInfoModel as ticket rows with image,
 * title, current price and struck-through original price. ShootHomeFragment hands it the list at
 * construction and handles row clicks itself.
 */
package cn.selleren.xfyj.modules.shootbase.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShootHomeAdapter extends BaseQuickAdapter<ShootBaseInfoModel.DataBean.RecommendDealsBean, BaseViewHolder> {
    private ImageManager imageManager;
    private Context mContext;

    /**
     * The data list is supplied up front, so the rows show without any later setNewData call.
     */
    public ShootHomeAdapter(Context mContext, List<ShootBaseInfoModel.DataBean.RecommendDealsBean> data) {
        super(R.layout.item_shoot_base_ticket, data);
        this.mContext = mContext;
        imageManager = new ImageManager(mContext);

    }

    @Override
    protected void convert(BaseViewHolder holder, ShootBaseInfoModel.DataBean.RecommendDealsBean item) {
        holder.setText(R.id.txt_title, item.getName());
        holder.setText(R.id.txt_current_price, "￥" + item.getCurrent_price());
        holder.setText(R.id.txt_old_price, item.getOrigin_price());
        TextView textView = holder.getView(R.id.txt_old_price);
        // setFlags replaces the paint's flags with only the strike-through flag, so the original
        // price appears crossed out next to the current one.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        imageManager.loadUrlImage(item.getImg(), (ImageView) holder.getView(R.id.img_logo));
    }
}
