/*
 * Shows a sectioned order summary. Header rows get the section name, and content rows get the
 * wrapped summary's name, price, quantity and image. The layouts for both kinds of row are passed
 * in by the caller.
 */
package cn.selleren.xfyj.mine.adapter;

import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.mine.entity.OrderReady;
import cn.selleren.xfyj.mine.entity.OrderSummary;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderReadyAdapter extends BaseSectionQuickAdapter<OrderReady,BaseViewHolder> {
    public OrderReadyAdapter(int layoutResId, int sectionHeadResId, List<OrderReady> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, OrderReady item) {
       helper.setText(R.id.header_name,item.header);
    }

    @Override
    protected void convert(BaseViewHolder mHolder, OrderReady item) {

        // Content rows carry their summary in t. The price is printed exactly as given, without
        // the rounding that MineOrderListAdapter applies.
        OrderSummary bean=item.t;
        mHolder.setText(R.id.summary_name,bean.getName())
               .setText(R.id.summary_price,"¥"+bean.getPrice())
               .setText(R.id.summary_num,"数量: "+bean.getNum());
                    Glide.with(mContext).load(bean.getImage()).into((ImageView) mHolder.getView(R.id.order_icon));
    }

}
