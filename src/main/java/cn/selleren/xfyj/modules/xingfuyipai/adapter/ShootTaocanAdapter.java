/*
 * Binds entries to the same ticket row layout as ShootHomeAdapter, showing both prices with a ￥
 * prefix and striking through the original price. Tapping a row's content view opens
 * ProductInfoActivity for that entry, passing its id under the "DealDetail" extra.
 */
package cn.selleren.xfyj.modules.xingfuyipai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoTaoCanModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShootTaocanAdapter extends BaseQuickAdapter<ShootBaseInfoTaoCanModel.DataBean, BaseViewHolder> {
    private ImageManager imageManager;

    private Context mContext;

    public ShootTaocanAdapter(Context context) {
        super(R.layout.item_shoot_base_ticket, null);
        mContext = context;
        imageManager = new ImageManager(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShootBaseInfoTaoCanModel.DataBean item) {
        holder.setText(R.id.txt_title, item.getName());
        holder.setText(R.id.txt_current_price, "￥" + item.getCurrent_price());
        holder.setText(R.id.txt_old_price, "￥" + item.getOrigin_price());
        TextView oldPriceTv = holder.getView(R.id.txt_old_price);
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        imageManager.loadUrlImage(item.getImg(), (ImageView) holder.getView(R.id.img_logo));
        // A new listener is attached on each bind and replaces the one set for the previous item,
        // so a recycled row always opens the entry it currently shows.
        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,ProductInfoActivity.class);
                intent.putExtra("DealDetail",item.getId());
                mContext.startActivity(intent);
            }
        });
    }

}
