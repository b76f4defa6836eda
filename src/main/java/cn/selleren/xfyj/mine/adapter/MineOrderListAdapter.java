/*
 * Binds each order into a mine_order_item row. The first order item supplies the name, unit price,
 * quantity and icon, while the order itself gives its number, item-type count and total, with
 * prices rounded to whole yuan. The status label and both buttons are first reset to a default
 * look. One branch per payStatus value, 0 to 3, then sets the status text and relabels, restyles
 * or hides the buttons. Taps on the pay and cancel buttons go to the adapter's child-click
 * listener.
 */
package cn.selleren.xfyj.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.mine.entity.OrderInfoModel;
import cn.selleren.xfyj.mine.entity.OrderItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineOrderListAdapter  extends CommQuickAdapter<OrderInfoModel> {



    public MineOrderListAdapter(Context context) {
        super(context,R.layout.mine_order_item, null);
    }

    @Override
    protected void convert(BaseViewHolder mViewHolder, final OrderInfoModel order) {
        // With no order items this whole block is skipped, so the number, summary fields, totals
        // and icon keep whatever a recycled view last showed.
        if(order.getOrderItem()!=null&&order.getOrderItem().size()>0){
            OrderItem item=order.getOrderItem().get(0);
            // Math.round of Double.parseDouble rounds half up. A unit price of "12.5" shows 价格:
            // ¥13, and "12.4" shows ¥12. A non-numeric price throws NumberFormatException.
            mViewHolder .setText(R.id.order_number,order.getOrderSn())
                        .setText(R.id.summary_name,item.getName())
                        .setText(R.id.summary_price,"价格:  ¥"+ Math.round(Double.parseDouble(item.getUnitPrice())))
                        .setText(R.id.summary_num,"数量: "+item.getNumber())
                        .setText(R.id.order_category,order.getOrderItem().size()+"种")
                        .setText(R.id.total_price,"¥"+Math.round(Double.parseDouble(order.getTotalPrice())))
                        .addOnClickListener(R.id.pay_btn)//立即支付
                        .addOnClickListener(R.id.cancel_btn);
            Glide.with(mContext).load(item.getDealIcon()).into((ImageView) mViewHolder.getView(R.id.order_icon));

        }

        // A recycled view keeps what its last order set, so the buttons and the status colour start
        // from the layout's look, which each status below changes. payStatus must be numeric text;
        // values outside 0 to 3 leave the status text untouched.
        ((TextView)mViewHolder.getView(R.id.order_status)).setTextColor(mContext.getResources().getColor(R.color.verification));
        mViewHolder.getView(R.id.pay_btn).setBackgroundResource(R.drawable.seletor_order_lv_item_pay_bg);
        ((Button)mViewHolder.getView(R.id.pay_btn)).setText("立即支付");
        ((Button)mViewHolder.getView(R.id.cancel_btn)).setTextColor(mContext.getResources().getColor(R.color.area9_text));
        ((Button)mViewHolder.getView(R.id.cancel_btn)).setText("取消订单");
        mViewHolder.getView(R.id.cancel_btn).setVisibility(View.VISIBLE);
        // payStatus is parsed again for each check. For example, "2" fails the 0 and 1 checks,
        // shows 已付款, relabels pay_btn as 联系售后 and hides cancel_btn.
        if(Integer.parseInt(order.getPayStatus())==0){
            mViewHolder.setText(R.id.order_status,"等待付款");
        }

        if(Integer.parseInt(order.getPayStatus())==1){
            mViewHolder.setText(R.id.order_status,"已付定金");
            ((Button)mViewHolder.getView(R.id.pay_btn)).setText("支付余额");
            ((Button)mViewHolder.getView(R.id.cancel_btn)).setText("联系客服");
        }

        if(Integer.parseInt(order.getPayStatus())==2){
            mViewHolder.setText(R.id.order_status,"已付款");
            ((Button)mViewHolder.getView(R.id.pay_btn)).setText("联系售后");
            // GONE takes the cancel button out of the layout. The VISIBLE call before the checks
            // brings it back when the view is reused for another status.
            mViewHolder.getView(R.id.cancel_btn).setVisibility(View.GONE);

        }

        if(Integer.parseInt(order.getPayStatus())==3){
            mViewHolder.setText(R.id.order_status,"订单已完成");
           ((TextView)mViewHolder.getView(R.id.order_status)).setTextColor(mContext.getResources().getColor(R.color.font_black_3));
           // Status 3 changes colours and background; the lines above the statuses set them back.
           mViewHolder.getView(R.id.pay_btn).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.seletor_order_lv_item_cancel_bg));
            ((Button)mViewHolder.getView(R.id.pay_btn)).setText("立刻评价");
            ((Button)mViewHolder.getView(R.id.cancel_btn)).setTextColor(mContext.getResources().getColor(R.color.font_black_3));
            ((Button)mViewHolder.getView(R.id.cancel_btn)).setText("联系售后");
        }

    }
}
