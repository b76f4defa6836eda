/*
 * Lists product type names and highlights at most one row, in red bold text, while every other row
 * is black and normal weight. The highlighted row is the adapter position stored in mPosition;
 * setSelectItem changes it and rebinds the whole list, and getSelectIndex reports it back.
 */
package cn.selleren.xfyj.modules.selectpic.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.modules.selectpic.model.ProductTypeModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class ProductTypesAdapter extends CommQuickAdapter<ProductTypeModel.DataBean> {

    /**
     * -1 never equals an adapter position, so no row is highlighted until setSelectItem is called.
     */
    private int mPosition = -1;

    public ProductTypesAdapter(Context context) {
        super(context, R.layout.item_selectpic_product_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeModel.DataBean item) {

        int index = helper.getAdapterPosition();
        TextView txtTitle = helper.getView(R.id.txt_title);

        // Views are recycled, so the default style is applied first; without this reset a reused
        // row that was once highlighted would stay red and bold.
        helper.setTextColor(R.id.txt_title, ContextCompat.getColor(mContext, R.color.aliwx_black));
        txtTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // With mPosition 2, only the row bound at adapter position 2 gets the red bold style.
        if (mPosition == index) {
            helper.setTextColor(R.id.txt_title, ContextCompat.getColor(mContext, R.color.theme_color_red));
            txtTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }


        txtTitle.setText(item.getName());
    }

    public int getSelectIndex() {

        return mPosition;
    }

    public void setSelectItem(int position) {

        mPosition = position;
        // Rebinding every row clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }
}
