/*
 * Shows supplier locations from a search as item_find_lv rows. Each row gets the name and address
 * as text and the supplier logo, loaded with a placeholder through an ImageManager built from the
 * constructor's Context.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.model.SearchEnity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchSupplierAdapter extends BaseQuickAdapter<SearchEnity.DataBean.SupplierLocationsBean, BaseViewHolder> {
    public SearchSupplierAdapter(List<SearchEnity.DataBean.SupplierLocationsBean> data, Context context) {
        super(R.layout.item_find_lv, data);
        // The field is declared below, but as an instance field it already exists when this
        // assignment runs.
        imageManager = new ImageManager(context);
    }

    //图片的管理
    ImageManager imageManager;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchEnity.DataBean.SupplierLocationsBean dataBean) {
        //加载名字
        baseViewHolder.setText(R.id.tv_find_seller_name, dataBean.getName())
                .setText(R.id.tv_find_seller_localname, dataBean.getAddress());
        // The view is cast to ImageView, so iv_find_seller in the layout must be one.
        imageManager.loadUrlImage(dataBean.getSupplier_logo(), (ImageView) baseViewHolder.getView(R.id.iv_find_seller),R.drawable.placeholder);

    }
}
