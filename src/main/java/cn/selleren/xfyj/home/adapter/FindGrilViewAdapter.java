/*
 * Shows IconEntity items in item_grilview_find cells: the text goes into tv_find_gv and the
 * drawable resource id into iv_find_gv.
 */
package cn.selleren.xfyj.home.adapter;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.entity.home.IconEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindGrilViewAdapter extends BaseQuickAdapter<IconEntity,BaseViewHolder>{

    public FindGrilViewAdapter(List<IconEntity> data) {
        super(R.layout.item_grilview_find,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IconEntity iconEntity) {
        // Runs once per bound cell; BaseQuickAdapter creates the holders from the layout given in
        // the constructor.
        baseViewHolder
                .setText(R.id.tv_find_gv,iconEntity.getText())
                .setImageResource(R.id.iv_find_gv,iconEntity.getImageId());
    }
}
