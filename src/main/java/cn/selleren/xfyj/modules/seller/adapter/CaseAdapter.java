/*
 * Binds each case entry to a row of the seller case layout. It loads the entry's icon URL into the
 * image view through one shared ImageManager and writes the entry's name into the title text.
 */
package cn.selleren.xfyj.modules.seller.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.seller.model.CaseModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class CaseAdapter extends CommQuickAdapter<CaseModel.DataBean> {
    ImageManager imageManager;
    public CaseAdapter(Context context) {
        // Passes the row layout and null as the initial data; entries are supplied to the adapter
        // later.
        super(context, R.layout.item_seller_info_case, null);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseModel.DataBean item) {
        // Each bind requests the icon again, so a recycled row gets the image of the entry it now
        // shows.
        imageManager.loadUrlImage(item.getIcon(),(ImageView)helper.getView(R.id.img));
        helper.setText(R.id.txt_title,item.getName());
    }
}
