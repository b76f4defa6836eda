/*
 * Fills each order row from a SelectOrderModel.DataBean: the order number, the selection id behind
 * a fixed label, and a readable status obtained by turning the status code string into an int and
 * looking it up in SelectStatusUtil.
 */
package cn.selleren.xfyj.modules.selectpic.adapter;

import android.content.Context;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.modules.selectpic.model.SelectOrderModel;
import cn.selleren.xfyj.modules.selectpic.utils.SelectStatusUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public class OrderListAdapter extends CommQuickAdapter<SelectOrderModel.DataBean> {

    public OrderListAdapter(Context context) {
        super(context, R.layout.item_lv_list_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOrderModel.DataBean item) {

        helper.setText(R.id.txt_order_no, item.getOrder_sn());
        helper.setText(R.id.txt_process_id, "选片号: " + item.getId());
        // Status is delivered as text, so it must hold a plain integer; "3" becomes 3, while an
        // empty or non-numeric value throws NumberFormatException.
        int code = Integer.parseInt(item.getStatus());
        String statusStr = SelectStatusUtil.getStatusStr(code);
        helper.setText(R.id.txt_status_value, statusStr);
    }
}
