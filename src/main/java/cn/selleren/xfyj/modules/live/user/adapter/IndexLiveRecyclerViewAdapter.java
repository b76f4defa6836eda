/*
 * Turns the hot streams of the live index model into list rows built from the index item layout.
 * For each stream, convert sets the cover image, the host avatar as a circle image, the title and
 * the host nickname.
 */
package cn.selleren.xfyj.modules.live.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.live.user.model.IndexLiveModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class IndexLiveRecyclerViewAdapter extends CommQuickAdapter<IndexLiveModel.DataBean.HotStreamsBean> {

    /**
     * Made once in the constructor from its Context and reused for the images of every bound row.
     */
    ImageManager imageManager;

    public IndexLiveRecyclerViewAdapter(Context context) {
        super(context, R.layout.view_item_live_user_index_content, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexLiveModel.DataBean.HotStreamsBean item) {
        imageManager.loadUrlImage(item.getImage(), (ImageView) helper.getView(R.id.img_live_logo));
        imageManager.loadCircleImage(item.getHost_avatar(), (ImageView) helper.getView(R.id.img_user_logo));
        helper.setText(R.id.txt_name, item.getTitle());
        helper.setText(R.id.txt_info, item.getHost_nickname());
    }
}
