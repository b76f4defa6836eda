/*
 * Feeds a ListView of classified deals from ClassifyListDataEnity list beans. getView reuses a
 * recycled row when its root is a RelativeLayout. Otherwise it inflates item_classifylistview and
 * stores a ButterKnife-bound holder in the row's tag. Each call then loads the image through the
 * inherited image manager and fills in the name, location, current price and original price.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.model.ClassifyListDataEnity;

import java.util.List;

public class ClassifyListAdapter extends BaseListAdapter<ClassifyListDataEnity.DataBean.ListBean>{

    public ClassifyListAdapter(Context context, List<ClassifyListDataEnity.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListviewHolder holder;
        // The tag cast depends on this check: only rows inflated here carry a ListviewHolder, and
        // a null or differently rooted view falls through to a fresh inflate.
        if (convertView != null && convertView instanceof RelativeLayout) {
            holder = (ListviewHolder) convertView.getTag();
        } else {
            // Inflated without a parent view, so no parent is used to resolve the root's layout
            // parameters.
            convertView = mInflater.inflate(R.layout.item_classifylistview, null);
            holder = new ListviewHolder(convertView);
            convertView.setTag(holder);
        }
        ClassifyListDataEnity.DataBean.ListBean item = getItem(position);
        mImageManager.loadUrlImage(item.getImg(),holder.iv_fragmentcase);
        holder.tv_fragmentcase_title.setText(item.getName());
        holder.tv_shopp_name.setText(item.getSupplier_location_name());
        // Both prices are plain concatenation after a ￥ sign, so the text shows whatever the
        // bean's getter returns, unformatted.
        holder.current_price.setText("￥"+item.getCurrent_price());
        holder.tv_old_price.setText("￥"+item.getOrigin_price());
        // Set on every bind because the view may come from a recycled row; setFlags replaces the
        // paint's flag set with strike-through alone.
        holder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return convertView;
    }

    static class ListviewHolder {
        @BindView(R.id.iv_fragmentcase)
        ImageView iv_fragmentcase;
        @BindView(R.id.iv_fragmentcase_title)
        TextView tv_fragmentcase_title;
        @BindView(R.id.tv_shopp_name)
        TextView tv_shopp_name;
        @BindView(R.id.current_price)
        TextView current_price;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        ListviewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
