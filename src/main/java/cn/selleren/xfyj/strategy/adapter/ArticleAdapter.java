/*
 * Turns each ArticleDetail into one row of the strategy content list, setting the title, the
 * formatted creation date and the brief as text, and loading the icon with Glide.
 */
package cn.selleren.xfyj.strategy.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.strategy.entity.ArticleDetail;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

public class ArticleAdapter extends CommQuickAdapter<ArticleDetail>{

    /**
     * Starts with no data, so rows appear only once the owner hands it items.
     */
    public ArticleAdapter(Context context) {
        super(context, R.layout.strategy_fragment_content_item, null);
    }



    @Override
    protected void convert(BaseViewHolder helper, ArticleDetail item) {
        // createTime must be a decimal number string, because Long.parseLong throws on anything
        // else, null included.
        helper.setText(R.id.article_title,item.getTitle())
                .setText(R.id.article_time, TimeUtils.formatData("yyyy-MM-dd",Long.parseLong(item.getCreateTime())))
                .setText(R.id.article_brief,item.getBrief());
        // If the icon fails to load, pic_01 is shown instead.
        Glide.with(mContext).load(item.getIcon()).error(R.drawable.pic_01).into((ImageView) helper.getView(R.id.image));
    }
}
