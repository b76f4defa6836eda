/*
 * Lists a base's packages in the same ticket layout as ShootHomeAdapter, with both prices prefixed
 * by the ￥ sign and the original price struck through. Each row opens ProductInfoActivity for its
 * package. ShootTaoCanFragment creates it empty, adds a header, then fills it via setNewData.
 */
package cn.selleren.xfyj.modules.shootbase.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoTaoCanModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShootTaocanAdapter extends BaseQuickAdapter<ShootBaseInfoTaoCanModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private ImageManager imageManager;

    public ShootTaocanAdapter(Context context) {
        super(R.layout.item_shoot_base_ticket, null);
        this.mContext = context;
        imageManager = new ImageManager(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShootBaseInfoTaoCanModel.DataBean item) {
        holder.setText(R.id.txt_title, item.getName());
        holder.setText(R.id.txt_current_price, "￥" + item.getCurrent_price());
        holder.setText(R.id.txt_old_price, "￥" + item.getOrigin_price());
        TextView textView = holder.getView(R.id.txt_old_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        imageManager.loadUrlImage(item.getImg(), (ImageView) holder.getView(R.id.img_logo));
        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // The "DealDetail" extra carries the package id, the same key ShootHomeFragment
                // uses when opening ProductInfoActivity.
                intent.putExtra("DealDetail", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
