/*
 * Renders hotel list entries into item_find_hotel rows: logo, name, table-capacity range, address,
 * price range per table and distance in kilometres. getView reuses a recycled row with a
 * RelativeLayout root through its tagged holder, or inflates a new one. It then reads every value
 * from the HotelEnity list bean, taking the capacity and price ranges from its nested hotel data.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.model.HotelEnity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description:  酒店集合列表adapter
 */
public class FindHotelAdapter extends BaseListAdapter<HotelEnity.DataBean.ListBean> {
    public FindHotelAdapter(Context context, List<HotelEnity.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListviewHolder holder;
        // A null view or one with another root type is replaced by a fresh inflate, which keeps
        // the tag cast valid.
        if (convertView != null && convertView instanceof RelativeLayout) {
            holder = (ListviewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_find_hotel, null);
            holder = new ListviewHolder(convertView);
            convertView.setTag(holder);
        }
        HotelEnity.DataBean.ListBean item = getItem(position);
        mImageManager.loadUrlImage(item.getSupplier_logo(), holder.iv_find_seller,R.drawable.placeholder);
        holder.tv_find_seller_name.setText(item.getName());
        // For example, table_num_from 10 and table_num_to 20 give "容纳10-20桌". A null
        // getHotel_data() throws NullPointerException here.
        holder.tv_find_seller_localname.setText("容纳"+item.getHotel_data().getTable_num_from()+"-"+item.getHotel_data().getTable_num_to()+"桌");
        holder.local.setText(item.getAddress());
        // The price uses the same range pattern, with ￥ in front and "/桌" after, e.g.
        // "￥3000-5000/桌".
        holder.tv_price.setText("￥" +item.getHotel_data().getPrice_from()+"-"+item.getHotel_data().getPrice_to()+"/桌");

        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 becomes
        // "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        String distance = item.getDistance();
        // A null or non-numeric distance throws here. The value is then divided by 1000: "1534"
        // becomes 1.534, shown as "1.53km" under DecimalFormat's default half-even rounding.
        Double dis_long = Double.parseDouble(distance);
        Double dis = dis_long/1000;
        holder.tv_local_dis.setText(df.format(dis)+"km");
        return convertView;
    }
    static class ListviewHolder {
        @BindView(R.id.iv_find_seller)
        ImageView iv_find_seller;
        @BindView(R.id.tv_find_seller_name)
        TextView tv_find_seller_name;
        @BindView(R.id.tv_taocan)
        TextView tv_find_seller_localname;
        @BindView(R.id.local)
        TextView local;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_local_dis)
        TextView tv_local_dis;
        ListviewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
