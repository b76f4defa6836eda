/*
 * Loads one order from mApi.fetchOrderDetails, using the user id and the intent extra
 * order_number. show then fills the page's text views and builds rows for each seller and its
 * items under detail_items. An empty or non-200 answer toasts that the order does not exist, and a
 * failed call toasts a network error; in both cases the views stay as laid out.
 */
package cn.selleren.xfyj.mine.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.mine.entity.OrderDetailsDatum;
import cn.selleren.xfyj.mine.entity.OrderSupplierItem;
import cn.selleren.xfyj.mine.entity.OrderSuppliers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单详情 of the order in the extra "order_number" (Order/orderdetail): number, status, price (the
 * extra "All_price" when given), buyer, remarks, and the items under each seller.
 */
public class MineOrderDetailsActivity extends BaseActivity {
    /**
     * Indexed by pay status: 0 unpaid, 1 deposit paid, 2 paid, 3 finished. getPayStatus must
     * therefore be in 0..3.
     */
    private static final String[] STATUS = {"等待付款", "已付定金", "已付款", "订单已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_details;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("订单详情");
        findViewById(R.id.toolbar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        // The order number is the extra that MineOrderActivity puts in when a row is tapped.
        mApi.fetchOrderDetails(AccountUtils.getUserId(this), getIntent().getStringExtra("order_number"))
                .enqueue(new Callback<BaseEntity<OrderDetailsDatum>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<OrderDetailsDatum>> call, Response<BaseEntity<OrderDetailsDatum>> response) {
                        // show runs only for a 200 answer with a body.
                        if (response.body() != null && response.body().getCode() == 200) {
                            show(response.body().getData());
                        } else {
                            ToastUtils.showShortToast("订单不存在");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<OrderDetailsDatum>> call, Throwable t) {
                        ToastUtils.showShortToast("网络出问题了");
                    }
                });
    }

    private void show(OrderDetailsDatum order) {
        // The price passed from the order list wins; the server's total is used only when the
        // extra is absent.
        String price = getIntent().getStringExtra("All_price");
        text(R.id.detail_sn, "订单号: " + order.getOrderSn());
        // Example: pay status 2 shows 订单状态: 已付款.
        text(R.id.detail_status, "订单状态: " + STATUS[order.getPayStatus()]);
        text(R.id.detail_price, "订单金额: ¥" + (price != null ? price : order.getTotalPrice()));
        text(R.id.detail_consignee, "联系人: " + order.getConsignee());
        text(R.id.detail_mobile, "手机号: " + order.getMobile());
        text(R.id.detail_memo, "备注: " + order.getMemo());
        // createTime is a numeric string; Long.parseLong throws on anything else before TimeUtils
        // formats it.
        text(R.id.detail_time, "下单时间: " + TimeUtils.formatData("yyyy-MM-dd HH:mm", Long.parseLong(order.getCreateTime())));
        LinearLayout items = findViewById(R.id.detail_items);
        LayoutInflater inflater = LayoutInflater.from(this);
        // For each seller, one header row with the seller's name, then one summary row per item,
        // all appended to detail_items in order after whatever is already there.
        for (OrderSuppliers supplier : order.getSuppliers()) {
            // Inflated with items as parent but not attached, so LinearLayout params apply;
            // addView attaches it.
            TextView header = (TextView) inflater.inflate(R.layout.order_header, items, false);
            header.setText(supplier.getSupplierLocationName());
            items.addView(header);
            for (OrderSupplierItem item : supplier.getOrderItems()) {
                View row = inflater.inflate(R.layout.order_summary, items, false);
                ((TextView) row.findViewById(R.id.summary_name)).setText(item.getDealName());
                ((TextView) row.findViewById(R.id.summary_price)).setText("¥" + item.getUnitPrice());
                ((TextView) row.findViewById(R.id.summary_num)).setText("数量: " + item.getNumber());
                // Glide is tied to this activity, and each row's image goes into that row's own
                // order_icon.
                Glide.with(this).load(item.getDealImg()).into((ImageView) row.findViewById(R.id.order_icon));
                items.addView(row);
            }
        }
    }

    /**
     * The id must belong to a TextView in the current layout, or the cast fails.
     */
    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
