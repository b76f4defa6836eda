/*
 * Binds each entry to a row showing its icon, loaded by URL into the image view, and its name in
 * the title field. ShootAnLiFragment creates it with no data and supplies the list with setNewData
 * once its request succeeds.
 */
package cn.selleren.xfyj.modules.xingfuyipai.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoAnliModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShootAnliAdapter extends BaseQuickAdapter<ShootBaseInfoAnliModel.DataBean, BaseViewHolder> {
    private ImageManager imageManager;

    private Context mContext;

    /**
     * The context is kept only to build the ImageManager, and no initial list is passed, so rows
     * appear only after data is set.
     */
    public ShootAnliAdapter(Context context) {
        super(R.layout.item_shootbase_info_anli, null);
        mContext = context;
        imageManager = new ImageManager(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShootBaseInfoAnliModel.DataBean item) {
        imageManager.loadUrlImage(item.getIcon(), (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.txt_title, item.getName());
    }
}
