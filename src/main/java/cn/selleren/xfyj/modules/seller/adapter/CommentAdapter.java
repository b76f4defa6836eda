/*
 * Fills a seller comment row with the user name, the creation time formatted as year.month.day, a
 * read-only star rating and the comment text.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.modules.seller.model.CommentModel;

import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CommentAdapter extends CommQuickAdapter<CommentModel.DataBean> {

    public CommentAdapter(Context context) {
        super(context, R.layout.item_seller_info_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel.DataBean item) {
        helper.setText(R.id.txt_username,item.getUser_name());
        // create_time must hold an integer string, or Long.decode throws NumberFormatException and
        // the row fails to bind.
        String time = TimeUtils.formatData("yyyy.MM.dd",Long.decode(item.getCreate_time()));
        helper.setText(R.id.txt_time,time);
        SimpleRatingBar star = helper.getView(R.id.star);
        // point is parsed as a float, so "4.5" shows four and a half stars; a null or non-numeric
        // value throws here.
        star.setRating(Float.parseFloat(item.getPoint()));
        // Disabling the bar keeps it display-only, so users cannot change the shown score.
        star.setEnabled(false);
        helper.setText(R.id.txt_pinlun,item.getContent());

    }
}
