/*
 * Binds each city entry into a row. The preview image is loaded from its URL through ImageManager,
 * the title shows the city name and the address line shows the entry's name. The adapter starts
 * with no data, and the fragment supplies pages later.
 */
package cn.selleren.xfyj.home.xingfulvpai2.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.xingfulvpai2.model.XingFuListModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class ContentListRecyclerAdapter extends CommQuickAdapter<XingFuListModel.DataBean> {

    private ImageManager mImageLoad;

    public ContentListRecyclerAdapter(Context context) {
        super(context, R.layout.item_type_xingfu_content, null);
        mImageLoad = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingFuListModel.DataBean item) {
        mImageLoad.loadUrlImage(item.getPreview(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.getCity_name());
        helper.setText(R.id.address, item.getName());
    }

}
