/*
 * Lists SellerEnity entries in item_find_lv rows with logo, name and address. The list can be
 * passed at construction, or the context-only constructor can be used. getView reuses a recycled
 * row only when its root is a RelativeLayout, reading the ButterKnife holder from the tag;
 * otherwise it inflates a new row and tags it.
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
import cn.selleren.xfyj.home.model.SellerEnity;

import java.util.List;

public class FindSellerAdapter extends BaseListAdapter<SellerEnity> {

    public FindSellerAdapter(Context context) {
        super(context);
    }

    public FindSellerAdapter(Context context, List<SellerEnity> list) {
        super(context, list);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListviewHolder holder;
        // Any other or null view is inflated anew, so the tag cast only ever sees holders created
        // here.
        if (convertView != null && convertView instanceof RelativeLayout) {
            holder = (ListviewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_find_lv, null);
            holder = new ListviewHolder(convertView);
            convertView.setTag(holder);
        }
        SellerEnity item = getItem(position);
        // The URL, target view and placeholder drawable go to the image manager inherited from
        // BaseListAdapter.
        mImageManager.loadUrlImage(item.getSupplier_logo(),holder.iv_find_seller,R.drawable.placeholder);
        // The address is written into the view named for the local name.
        holder.tv_find_seller_localname.setText(item.getAddress());
        holder.tv_find_seller_name.setText(item.getName());
        return convertView;
    }

    static class ListviewHolder {
        @BindView(R.id.iv_find_seller)
        ImageView iv_find_seller;
        @BindView(R.id.tv_find_seller_name)
        TextView tv_find_seller_name;
        @BindView(R.id.tv_find_seller_localname)
        TextView tv_find_seller_localname;
        ListviewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
