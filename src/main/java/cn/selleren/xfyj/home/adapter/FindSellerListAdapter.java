/*
 * Shows supplier locations from SupplierLocationListData in item_find_lv rows: logo, name, address
 * and distance. getView keeps a recycled row only when its root is a CardView and takes the holder
 * from its tag. Any other view is replaced by a freshly inflated, tagged row. The distance string
 * is divided by 1000 and shown as a two-decimal km label.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.model.SupplierLocationListData;

import java.text.DecimalFormat;
import java.util.List;

//找商家列表界面列表的adapter
public class FindSellerListAdapter extends BaseListAdapter<SupplierLocationListData.DataBean.ListBean> {
    public FindSellerListAdapter(Context context) {
        super(context);
    }

    public FindSellerListAdapter(Context context, List<SupplierLocationListData.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListviewHolder holder;
        // A null view, or one whose root is not a CardView, is inflated anew, so the tag cast
        // below only sees rows made here.
        if (convertView != null && convertView instanceof CardView) {
            holder = (ListviewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_find_lv, null);
            holder = new ListviewHolder(convertView);
            convertView.setTag(holder);
        }
        SupplierLocationListData.DataBean.ListBean item = getItem(position);
        mImageManager.loadUrlImage(item.getSupplier_logo(),holder.iv_find_seller,R.drawable.placeholder);
        holder.tv_find_seller_localname.setText(item.getAddress());

        // The pattern keeps at least one integer digit and exactly two decimals.
        DecimalFormat df = new DecimalFormat("######0.00");
        //商家名称
        holder.tv_find_seller_name.setText(item.getName());
        //商家平均评分
        String avg_rank = item.getAvg_point();
        // The average rating is parsed but never shown; a seller not yet rated has none (0).
        double parseDouble = TextUtils.isEmpty(avg_rank) ? 0 : Double.parseDouble(avg_rank);
        Double aDouble = Double.valueOf(parseDouble);
        //距离
        String distance = item.getDistance();
        // Unlike the rating, the distance has no empty check, so a null, empty or non-numeric
        // value throws NumberFormatException. For example, "2500" gives 2.5, shown as "2.50km".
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
        @BindView(R.id.tv_find_seller_localname)
        TextView tv_find_seller_localname;
        @BindView(R.id.tv_local_dis)
        TextView tv_local_dis;
        ListviewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
