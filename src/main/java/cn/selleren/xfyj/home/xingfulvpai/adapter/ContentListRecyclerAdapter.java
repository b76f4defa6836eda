/*
 * Adapter for a list of XingFuListModel.DataBean rows; each row shows the preview image, with the
 * city name as title and the name as address.
 */
package cn.selleren.xfyj.home.xingfulvpai.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.xingfulvpai.model.XingFuListModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class ContentListRecyclerAdapter extends CommQuickAdapter<XingFuListModel.DataBean> {
    private ImageManager mImageLoad;

    public ContentListRecyclerAdapter(Context context) {
        // Starts with no data; rows arrive later through the base adapter's data methods.
        super(context, R.layout.item_type_xingfu_content, null);
        mImageLoad = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingFuListModel.DataBean item) {
        // Image loading is handed to ImageManager, one instance per adapter.
        mImageLoad.loadUrlImage(item.getPreview(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getCity_name());
        helper.setText(R.id.address, item.getName());
    }
}
