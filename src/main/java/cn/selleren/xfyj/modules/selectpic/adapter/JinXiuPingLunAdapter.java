/*
 * Fills each comment row from a JinXiuPingLunModel.DataBean with an author name, a day-precision
 * date and the content text. The author type decides which of two name fields is shown.
 */
package cn.selleren.xfyj.modules.selectpic.adapter;

import android.content.Context;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.modules.selectpic.model.JinXiuPingLunModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class JinXiuPingLunAdapter extends CommQuickAdapter<JinXiuPingLunModel.DataBean> {

    public JinXiuPingLunAdapter(Context context) {
        super(context, R.layout.item_jinxiu_pinglun, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JinXiuPingLunModel.DataBean item) {

        // Only the exact string "1" selects the customer-service name with its prefix; any other
        // value, for example "01" or "2", shows the user name.
        if (item.getAuthor_type().equals("1")) {//客服
            helper.setText(R.id.txt_username, "客服:" + item.getKefu_username());
        } else {
            helper.setText(R.id.txt_username, item.getUser_username());
        }
        // create_time arrives as a string, is parsed as a long and formatted by TimeUtils as
        // yyyy-MM-dd; a non-numeric string throws NumberFormatException and stops the bind.
        String date = TimeUtils.formatData("yyyy-MM-dd", Long.parseLong(item.getCreate_time()));
        helper.setText(R.id.txt_date, date);
        helper.setText(R.id.txt_content, item.getContent());
    }
}
