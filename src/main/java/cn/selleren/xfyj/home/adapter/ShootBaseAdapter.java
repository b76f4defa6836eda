/*
 * Lists base photography locations as base_list_item rows, setting the name text and loading the
 * preview image with Glide.
 */
package cn.selleren.xfyj.home.adapter;

import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.entity.SupplierLocation;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 基地摄影的Adapter
 */

public class ShootBaseAdapter extends BaseQuickAdapter<SupplierLocation,BaseViewHolder>{
    public ShootBaseAdapter(List<SupplierLocation> data) {
        super(R.layout.base_list_item, data);
    }

    /**
     * Glide uses the adapter's inherited mContext. It first shows a thumbnail at one tenth of the
     * full size while the full image loads.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SupplierLocation baseData) {

        //设置名字
        baseViewHolder.setText(R.id.base_name,baseData.getName());
        //图片
        Glide.with(mContext)
                .load(baseData.getPreview())
                .thumbnail(0.1f)
                .into((ImageView)baseViewHolder.getView(R.id.base_img));

    }
}
