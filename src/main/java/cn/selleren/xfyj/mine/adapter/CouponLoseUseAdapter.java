/*
 * Binds coupons for the expired list into coupon_item rows: the title, validity period, conditions
 * and use code, with the status label always set to 已过期 in font_black_3. Begin and end times, when
 * present, are parsed as longs and formatted yyyy-MM-dd. If both are empty, the row shows
 * long-term validity.
 */
package cn.selleren.xfyj.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.TimeUtils;
import cn.selleren.xfyj.common.view.ShapedImageView;
import cn.selleren.xfyj.mine.entity.Coupon;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponLoseUseAdapter extends BaseQuickAdapter<Coupon,BaseViewHolder>{

    private Context mContext;

    /**
     * These fields persist across binds. An empty begin or end time therefore leaves the date from
     * an earlier row in the validity text, or null if no row has set it yet.
     */
    private String beginDate,endDate;

    public CouponLoseUseAdapter(List<Coupon> data, Context context) {
        super(R.layout.coupon_item, data);
        this.mContext=context;
    }



    @Override
    protected void convert(BaseViewHolder mViewHolder, Coupon item) {
        if(!TextUtils.isEmpty(item.getBegin_time())){
            beginDate=TimeUtils.formatData("yyyy-MM-dd", Long.parseLong(item.getBegin_time()));
        }
        if(!TextUtils.isEmpty(item.getEnd_time())){
            endDate=TimeUtils.formatData("yyyy-MM-dd", Long.parseLong(item.getEnd_time()));
        }
        mViewHolder.setText(R.id.coupon_name,item.getTitle())
                .setText(R.id.coupon_time,TextUtils.isEmpty(item.getBegin_time())
                        &&TextUtils.isEmpty(item.getEnd_time())?"有效时间：长期":"有效时间："+beginDate+"至"+endDate)
                .setText(R.id.coupon_is_expired,"已过期")
                .setText(R.id.coupon_condition,"使用条件："+item.getBrief())
                .setText(R.id.coupon_used,"使用码："+item.getGiftvoucher_sn());

        TextView tv_expired= (TextView) mViewHolder.getView(R.id.coupon_is_expired);

        // The colour is set on every bind, so a recycled view always shows this label in the same
        // colour.
        int color = mContext.getResources().getColor(R.color.font_black_3);
        tv_expired.setTextColor(color);
        Glide.with(mContext).load(item.getImg()).into((ShapedImageView) mViewHolder.getView(R.id.coupon_image));
    }

}
