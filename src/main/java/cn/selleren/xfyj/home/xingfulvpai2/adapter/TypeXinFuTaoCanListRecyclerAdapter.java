/*
 * Binds each package entry into a list row showing its name, current price, original price and
 * logo image; the package list activity fills it page by page. Both prices are prefixed with a
 * yuan sign, and the original price is drawn struck through.
 */
package cn.selleren.xfyj.home.xingfulvpai2.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.CommQuickAdapter;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoTaoCanModel;

import com.chad.library.adapter.base.BaseViewHolder;

public class TypeXinFuTaoCanListRecyclerAdapter extends CommQuickAdapter<ShootBaseInfoTaoCanModel.DataBean> {

    private ImageManager imageManager;
    public TypeXinFuTaoCanListRecyclerAdapter(Context context) {
        super(context, R.layout.item_type_xingfu_taocan_list, null);

        imageManager = new ImageManager(context);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShootBaseInfoTaoCanModel.DataBean item) {
        helper.setText(R.id.txt_title,item.getName());
        helper.setText(R.id.txt_current_price,"￥"+ item.getCurrent_price());
        helper.setText(R.id.txt_old_price,"￥"+item.getOrigin_price());

        TextView tv = helper.getView(R.id.txt_old_price);
        // setFlags replaces all paint flags with the strike-through flag alone. It is applied
        // again on each bind because rows are recycled.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中横线

        imageManager.loadUrlImage(item.getImg(), (ImageView) helper.getView(R.id.img_logo));
    }
}
