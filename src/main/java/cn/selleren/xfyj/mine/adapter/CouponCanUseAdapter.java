/*
 * Binds coupons into coupon_item rows that show the title, validity period, conditions and use
 * code, and marks each coupon as used or unused from its confirm time with a matching text colour.
 * Begin and end times, when present, are parsed as longs and formatted yyyy-MM-dd. When both are
 * empty, the row reads as long-term instead.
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

public class CouponCanUseAdapter extends BaseQuickAdapter<Coupon,BaseViewHolder>{

    private Context mContext;

    private String beginDate,endDate;

    public CouponCanUseAdapter(List<Coupon> data, Context context) {
        super(R.layout.coupon_item, data);
        this.mContext=context;
    }



    @Override
    protected void convert(BaseViewHolder mViewHolder, Coupon item) {

        if(!TextUtils.isEmpty(item.getBegin_time())){
            // beginDate is a field that keeps its last value; when begin_time is empty it still
            // holds whatever an earlier row set, or null if none has.
            beginDate=TimeUtils.formatData("yyyy-MM-dd", Long.parseLong(item.getBegin_time()));
        }
        if(!TextUtils.isEmpty(item.getEnd_time())){
            // endDate is a field, so when only end_time is empty the previous row's end date is
            // reused here.
            endDate=TimeUtils.formatData("yyyy-MM-dd", Long.parseLong(item.getEnd_time()));
        }

            // The row reads long-term only when both times are empty. If only end_time is empty,
            // the text still joins both fields, showing 有效时间：, the new begin date, 至, and then
            // whatever endDate last held.
            mViewHolder.setText(R.id.coupon_name,item.getTitle())
            .setText(R.id.coupon_time,TextUtils.isEmpty(item.getBegin_time())
                    &&TextUtils.isEmpty(item.getEnd_time())?"有效时间：长期":"有效时间："+beginDate+"至"+endDate)
            .setText(R.id.coupon_condition,"使用条件："+item.getBrief())
            .setText(R.id.coupon_used,"使用码："+item.getGiftvoucher_sn());
        TextView tv_expired= (TextView) mViewHolder.getView(R.id.coupon_is_expired);

        // A null confirm time means unused and gets the verification colour. Any non-null value
        // counts as used and is shown in font_black_3. Both branches set text and colour, so a
        // recycled row never keeps the other look.
        if(item.getConfirm_time()==null){
            tv_expired.setText("未使用");
            int color = mContext.getResources().getColor(R.color.verification);
            tv_expired.setTextColor(color);
        }else{
            int color = mContext.getResources().getColor(R.color.font_black_3);
            tv_expired.setTextColor(color);
            tv_expired.setText("已使用");
        }

        Glide.with(mContext).load(item.getImg()).into((ShapedImageView) mViewHolder.getView(R.id.coupon_image));
    }

}
