/*
 * Shows one product image per ProductInfoModel.DataBean row. Each bind builds a resized image
 * address from the item's path and lets the ImageManager created in the constructor load it into
 * img_logo.
 */
package cn.selleren.xfyj.modules.selectpic.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.selectpic.model.ProductInfoModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class ProductInfoAdapter extends CommQuickAdapter<ProductInfoModel.DataBean> {

    private ImageManager imageManager;

    public ProductInfoAdapter(Context context) {
        super(context, R.layout.item_selectpic_product_info, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoModel.DataBean item) {

        // Only the path varies between rows; the host and the pad-resize query to width 1024 are
        // fixed, so a null path yields the text "null" inside the address.
        String imgUrl = "http://images.example/" + item.getPath() + "?x-oss-process=image/resize,m_pad,w_1024";
        imageManager.loadUrlImage(imgUrl, (ImageView) helper.getView(R.id.img_logo));
    }
}
