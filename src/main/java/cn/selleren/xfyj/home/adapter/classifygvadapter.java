/*
 * Binds each GridviewEnity to one grid cell of item_classify_gv, showing its text and its image.
 */
package cn.selleren.xfyj.home.adapter;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.model.GridviewEnity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class classifygvadapter extends BaseQuickAdapter<GridviewEnity, BaseViewHolder> {
    public classifygvadapter(List<GridviewEnity> data) {
        super(R.layout.item_classify_gv, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GridviewEnity gridviewEnity) {
        // getImg is used as a drawable resource id, not a URL, so it must name a resource in the
        // app.
        baseViewHolder.setText(R.id.tv_item_classify, gridviewEnity.getText())
                .setImageResource(R.id.iv_item_classify, gridviewEnity.getImg());
    }
}
