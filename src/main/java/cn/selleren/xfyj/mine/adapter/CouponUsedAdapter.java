/*
 * Binds coupons into coupon_item rows with the title, validity period, conditions and use code,
 * and labels each coupon used or unused by whether its confirm time is null. The binding matches
 * CouponCanUseAdapter, except that the status colours here are fixed ARGB literals instead of
 * colour resources.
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

public class CouponUsedAdapter extends BaseQuickAdapter<Coupon,BaseViewHolder>{

    private Context mContext;

    private String beginDate,endDate;

    public CouponUsedAdapter(List<Coupon> data, Context context) {
        super(R.layout.coupon_item, data);
        this.mContext=context;
    }



    @Override
    protected void convert(BaseViewHolder mViewHolder, Coupon item) {
        // beginDate and endDate outlive a single bind, so an empty time reuses the last row's
        // date.
        if(!TextUtils.isEmpty(item.getBegin_time())){
            beginDate=TimeUtils.formatData("yyyy-MM-dd", Long.parseLong(item.getBegin_time()));
        }
        if(!TextUtils.isEmpty(item.getEnd_time())){
            endDate=TimeUtils.formatData("yyyy-MM-dd", Long.parseLong(item.getEnd_time()));
        }
        // Long-term validity is shown only when both times are empty. If just one is empty, the
        // range still prints both date fields.
        mViewHolder.setText(R.id.coupon_name,item.getTitle())
                .setText(R.id.coupon_time,TextUtils.isEmpty(item.getBegin_time())
                        &&TextUtils.isEmpty(item.getEnd_time())?"有效时间：长期":"有效时间："+beginDate+"至"+endDate)
                .setText(R.id.coupon_condition,"使用条件："+item.getBrief())
                .setText(R.id.coupon_used,"使用码："+item.getGiftvoucher_sn());

        TextView tv_expired= (TextView) mViewHolder.getView(R.id.coupon_is_expired);
        //使用时间
        if(item.getConfirm_time()==null){
            tv_expired.setText("未使用");
            tv_expired.setTextColor(0xFFF85971);
        }else{
            tv_expired.setTextColor(0xFF757575);
            tv_expired.setText("已使用");
        }

        Glide.with(mContext).load(item.getImg()).into((ShapedImageView) mViewHolder.getView(R.id.coupon_image));
    }

}
