/*
 * Binds each case entry's icon URL and name into a row of the item_shootbase_info_anli layout.
 * ShootAnLiFragment creates it empty and fills it with setNewData after its request returns.
 */
package cn.selleren.xfyj.modules.shootbase.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoAnliModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShootAnliAdapter extends BaseQuickAdapter<ShootBaseInfoAnliModel.DataBean, BaseViewHolder> {

    private ImageManager imageManager;
    private Context mContext;

    /**
     * Starts with no data rows; one ImageManager is built here from the given context and reused
     * for every row that gets bound.
     */
    public ShootAnliAdapter(Context mContext) {
        super(R.layout.item_shootbase_info_anli, null);
        this.mContext = mContext;
        imageManager = new ImageManager(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShootBaseInfoAnliModel.DataBean item) {
        imageManager.loadUrlImage(item.getIcon(), (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.txt_title, item.getName());
    }
}
