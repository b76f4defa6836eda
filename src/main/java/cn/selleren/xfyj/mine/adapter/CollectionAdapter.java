/*
 * Fills the collect_item row for one collected entry: its name as the title, its creation time as
 * a yyyy-MM-dd date, and its image loaded by Glide into a shaped image view.
 */
package cn.selleren.xfyj.mine.adapter;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.common.view.ShapedImageView;
import cn.selleren.xfyj.mine.entity.CollectionDatum;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionDatum, BaseViewHolder> {



    public CollectionAdapter(List<CollectionDatum> data) {
        super(R.layout.collect_item, data);
    }

    @Override
    protected void convert(BaseViewHolder mViewHolder, CollectionDatum item) {
        // getCreateTime must hold digits only, because Long.parseLong throws NumberFormatException
        // on null, empty or other text.
        mViewHolder.setText(R.id.collect_title,item.getName())
                .setText(R.id.collect_time, TimeUtils.formatData("yyyy-MM-dd",Long.parseLong(item.getCreateTime())));
        Glide.with(mContext).load(item.getImg()).into((ShapedImageView) mViewHolder.getView(R.id.image));
    }

}
