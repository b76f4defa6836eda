/*
 * Shows icon entries as channel cells: each IconEntity's text goes into the title view and its
 * drawable resource id into the image view of the item_channel layout.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.entity.home.IconEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChannelAdatper extends BaseQuickAdapter<IconEntity,BaseViewHolder> {
    public ChannelAdatper(List<IconEntity> data, Context context) {
        super(R.layout.item_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IconEntity iconEntity) {
        // BaseQuickAdapter calls this for each row; every setter returns the holder, so the calls
        // chain.
        baseViewHolder
                .setText(R.id.tv_title, iconEntity.getText())
                .setImageResource(R.id.iv_image, iconEntity.getImageId());
    }


}
