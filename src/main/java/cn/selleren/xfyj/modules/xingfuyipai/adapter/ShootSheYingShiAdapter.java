/*
 * Binds each entry to a row showing its level label, its title in the name field and its avatar
 * loaded by URL into the image view. It starts with no data and keeps the context only to
 * construct the ImageManager.
 */
package cn.selleren.xfyj.modules.xingfuyipai.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseSheYingShiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShootSheYingShiAdapter extends BaseQuickAdapter<ShootBaseSheYingShiModel.DataBean, BaseViewHolder> {
    private ImageManager imageManager;

    private Context mContext;

    public ShootSheYingShiAdapter(Context context) {
        super(R.layout.item_shoot_base_sheyingshi, null);
        mContext = context;
        imageManager = new ImageManager(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShootBaseSheYingShiModel.DataBean item) {

        holder.setText(R.id.txt_level, item.getLevel_label());
        holder.setText(R.id.txt_name, item.getTitle());
        // The avatar uses plain URL loading here, not the circular loader used for comment
        // avatars.
        imageManager.loadUrlImage(item.getAvatar(), (ImageView) holder.getView(R.id.img));
    }
}
