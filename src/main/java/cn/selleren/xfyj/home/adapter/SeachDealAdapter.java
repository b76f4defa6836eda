/*
 * Fills item_search_detail rows for deals found by search. convert sets the name, both prices, a
 * buy-count label and the supplier location name. It then loads the deal image with a placeholder
 * and strikes through the original price.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.model.SearchEnity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeachDealAdapter extends BaseQuickAdapter<SearchEnity.DataBean.DealsBean,BaseViewHolder>{
    public ImageManager imageManager;

    public Context context;

    public SeachDealAdapter(List<SearchEnity.DataBean.DealsBean> data, Context context) {
        super(R.layout.item_search_detail, data);
        this.context = context;
        imageManager = new ImageManager(context);
    }

    /**
     * setText returns the holder, so the five texts chain. The buy count follows a fixed label
     * directly, so a count of 12 ends in 12 with no space.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchEnity.DataBean.DealsBean dealsBean) {
        //加载数据
        baseViewHolder.setText(R.id.tv_finddetail,dealsBean.getName())
                .setText(R.id.tv_current_price,dealsBean.getCurrent_price())
                .setText(R.id.tv_old_price,dealsBean.getOrigin_price())
                .setText(R.id.tv_bug_number,"购买数"+ dealsBean.getBuy_count())
                .setText(R.id.tv_sellername,dealsBean.getSupplier_location_name());
        imageManager.loadUrlImage(dealsBean.getImg(),(ImageView)baseViewHolder.getView(R.id.iv_finddetail),R.drawable.placeholder);
        //画中间
        TextView textView = baseViewHolder.getView(R.id.tv_old_price);
        // setFlags replaces the paint's flags with the strike-through flag alone, on every bind.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
