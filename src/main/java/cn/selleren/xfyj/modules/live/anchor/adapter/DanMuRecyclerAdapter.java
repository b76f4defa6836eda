/*
 * Shows live chat messages in a list: each danmu item fills view_live_danmu with the sender's
 * nickname and a colon, the message text, and a circular avatar loaded through one ImageManager
 * created with the adapter.
 */
package cn.selleren.xfyj.modules.live.anchor.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.live.user.model.RealtimeDataModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class DanMuRecyclerAdapter extends CommQuickAdapter<RealtimeDataModel.DataBean.DanmuBean> {

    ImageManager imageManager;

    public DanMuRecyclerAdapter(Context context) {
        super(context, R.layout.view_live_danmu, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, RealtimeDataModel.DataBean.DanmuBean item) {
        // A nickname of "Tom" is shown as "Tom:".
        holder.setText(R.id.txt_user_name, item.getNickname() + ":");
        holder.setText(R.id.txt_message, item.getMessage());
        imageManager.loadCircleImage(item.getAvatar(), (ImageView) holder.getView(R.id.img_user_logo));
    }
}
