/*
 * Renders recommended deals in a ListView using BaseListAdapter's inflater, getItem and image
 * manager. getView reuses a recycled row through its tagged holder or inflates a new one. It then
 * fills in the supplier logo, picture, shop, category, title and both prices, and strikes through
 * the original price.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.model.HomeListEnity;

import java.util.List;

public class HomeListviewAdapter extends BaseListAdapter<HomeListEnity.DataBean.RecommendedDealsBean> {
    public HomeListviewAdapter(Context context, List<HomeListEnity.DataBean.RecommendedDealsBean> list) {
        super(context, list);
    }

    //适配器
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListviewHolder holder = null;
        // A recycled view is only reused if it is a LinearLayout. The cast below assumes any such
        // view was inflated here and carries a ListviewHolder tag. A missing or other view gets a
        // fresh row.
        if (convertView == null || !(convertView instanceof LinearLayout)) {
            //转换为ViewHolder解析资源
            convertView = mInflater.inflate(R.layout.item_homelistview,null);
            holder = new ListviewHolder(convertView);
            // The tag lets a later reuse skip the id lookups.
            convertView.setTag(holder);
        } else {
            //通过TAG标记,解析资源
            holder = (ListviewHolder) convertView.getTag();
        }

        //获取Item对象
        final HomeListEnity.DataBean.RecommendedDealsBean item = getItem(position);
        //数据的加载
        mImageManager.loadUrlImage(item.getSupplier_logo(),holder.seller_logo,R.drawable.placeholder);
        mImageManager.loadUrlImage(item.getImg(),holder.iv_pic,R.drawable.placeholder);
        holder.tv_shop_name.setText(item.getSupplier_name());
        holder.tv_cate_name.setText(item.getCate_name());
        holder.tv_title.setText(item.getName());
        // Each price is the yuan sign followed by the value as returned, so a price of 99 reads
        // ￥99. The old price is then struck through on every bind, including reused rows.
        holder.tv_current_price.setText("￥"+item.getCurrent_price());
        holder.tv_old_price.setText("￥"+item.getOrigin_price());
        //设置中划线
        holder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        return convertView;
    }

    /**
     * view的ViewHolder
     */
    static class ListviewHolder {
        @BindView(R.id.seller_logo)
        ImageView seller_logo;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_cate_name)
        TextView tv_cate_name;
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_current_price)
        TextView tv_current_price;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        ListviewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
