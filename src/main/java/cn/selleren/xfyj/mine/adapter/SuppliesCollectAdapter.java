/*
 * Fills the shared collect_item row for a supplier entry: its name as the title, its add time
 * formatted as yyyy-MM-dd, and its image loaded by Glide into a shaped image view.
 */
package cn.selleren.xfyj.mine.adapter;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.common.view.ShapedImageView;
import cn.selleren.xfyj.mine.entity.SupplierDatum;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SuppliesCollectAdapter extends BaseQuickAdapter<SupplierDatum, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder mViewHolder, SupplierDatum supplierDatum) {
        // getAddTime must be numeric text, because Long.parseLong throws NumberFormatException on
        // null, empty or other input.
        mViewHolder.setText(R.id.collect_title,supplierDatum.getName())
                   .setText(R.id.collect_time, TimeUtils.formatData("yyyy-MM-dd",Long.parseLong(supplierDatum.getAddTime())));
        Glide.with(mContext).load(supplierDatum.getImage()).into((ShapedImageView) mViewHolder.getView(R.id.image));
    }

    public SuppliesCollectAdapter(List<SupplierDatum> data) {
        super(R.layout.collect_item, data);
    }
}
