/*
 * Binds each entry of the live list model to a grid cell built from the live list item layout. It
 * writes the title and host nickname as text, then loads the stream cover as a URL image and the
 * host avatar as a circle image.
 */
package cn.selleren.xfyj.modules.live.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.live.user.model.LiveListModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class LiveListRecyclerAdapter extends CommQuickAdapter<LiveListModel.DataBean> {


    /**
     * One loader, made in the constructor, serves every cell bound by convert.
     */
    ImageManager imageLoad ;

    private Context mContext;
    public LiveListRecyclerAdapter(Context context) {
        super(context,R.layout.view_item_live_user_list_content,null);

        imageLoad = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveListModel.DataBean item) {
        holder.setText(R.id.txt_name,item.getTitle());
        holder.setText(R.id.txt_info,item.getHost_nickname());
        ImageView imgLiveLogo = (ImageView)holder.getView(R.id.img_live_logo);
        ImageView imgUserLogo = (ImageView)holder.getView(R.id.img_user_logo);
        imageLoad.loadUrlImage(item.getImage(), imgLiveLogo);
        imageLoad.loadCircleImage(item.getHost_avatar(),imgUserLogo);
    }
}
