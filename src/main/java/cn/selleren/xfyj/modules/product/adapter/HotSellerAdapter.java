/*
 * Fills each row of a list of shop deals. Four text fields come straight from a
 * GoodSellerEnity.DataBean, the original price is drawn struck through, and the item's image URL
 * is handed to imageManager together with the row's ImageView.
 */
package cn.selleren.xfyj.modules.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.product.model.GoodSellerEnity;

import com.chad.library.adapter.base.BaseViewHolder;

public class HotSellerAdapter extends CommQuickAdapter<GoodSellerEnity.DataBean> {
    private ImageManager imageManager;

    public HotSellerAdapter(Context context) {
        super(context, R.layout.item_classifylistview, null);
        // One ImageManager, created with the adapter's context, serves every row.
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodSellerEnity.DataBean item) {
        helper
                .setText(R.id.iv_fragmentcase_title, item.getName())
                .setText(R.id.tv_shopp_name, item.getSupplier_location_name())
                .setText(R.id.current_price, item.getCurrent_price())
                .setText(R.id.tv_old_price, item.getOrigin_price())
        ;

        // Rows are recycled, so the strike-through is applied on every bind rather than once per
        // view.
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        ImageView iv_fragmentcase = helper.getView(R.id.iv_fragmentcase);

        //中划线
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        imageManager.loadUrlImage(item.getImg(), iv_fragmentcase);
    }
}
