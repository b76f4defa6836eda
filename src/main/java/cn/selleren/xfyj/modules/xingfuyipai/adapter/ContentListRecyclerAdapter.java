/*
 * Binds each list entry to the item layout: the preview URL is loaded into the image view, the
 * city name fills the title field and the entry's name fills the address field. The constructor
 * gives no initial list; ContentListFragment fills it later through setNewData and addData.
 */
package cn.selleren.xfyj.modules.xingfuyipai.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.xingfuyipai.model.XingFuListModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class ContentListRecyclerAdapter extends CommQuickAdapter<XingFuListModel.DataBean> {
    private ImageManager mImageLoad;

    public ContentListRecyclerAdapter(Context context) {
        super(context, R.layout.item_type_xingfuyipai__content, null);
        mImageLoad = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingFuListModel.DataBean item) {
        mImageLoad.loadUrlImage(item.getPreview(), (ImageView) helper.getView(R.id.img));

        helper.setText(R.id.title, item.getCity_name());
        helper.setText(R.id.address, item.getName());
    }
}
