/*
 * Binds each comment entry to a row with a circular avatar, the user name, the creation date
 * formatted as year.month.day, and the comment text. ShooPinLunFragment creates it empty and fills
 * it page by page.
 */
package cn.selleren.xfyj.modules.xingfuyipai.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoPinLunModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class ShootPinLunAdapter extends CommQuickAdapter<ShootBaseInfoPinLunModel.DataBean> {
    private ImageManager imageManager;

    public ShootPinLunAdapter(Context context) {
        super(context, R.layout.item_shootbase_info_pinlun, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShootBaseInfoPinLunModel.DataBean item) {

        imageManager.loadCircleImage(item.getAvatar(), (ImageView) holder.getView(R.id.img_logo));
        holder.setText(R.id.txt_username, item.getUser_name());
        // Long.decode parses create_time as a decimal, 0x-hex or leading-zero octal number, so
        // "1500000000" becomes 1500000000L; a non-numeric string throws NumberFormatException,
        // which propagates out of convert.
        String time = TimeUtils.formatData("yyyy.MM.dd", Long.decode(item.getCreate_time()));
        holder.setText(R.id.txt_time, time);
        holder.setText(R.id.txt_pinlun, item.getContent());

    }
}
