/*
 * Fills event cards (item_cardview) with the event icon, the sign-up count and a state that
 * depends on whether sign-up has closed. convert reads submit_end_time as Unix seconds and
 * compares it with the device clock. It then picks one of four states: ended by flag, counting
 * down, no end time, or past the end time.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.bean.EventData;
import cn.selleren.xfyj.home.calendarview.TimeDownView;
import cn.selleren.xfyj.home.manager.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//首页活动卡片单适配器
public class EventActivityAdapter extends BaseQuickAdapter<EventData.DataBean.ListBean,BaseViewHolder>{

    ImageManager imageManager;

    public EventActivityAdapter(List<EventData.DataBean.ListBean> data, Context context) {
        super(R.layout.item_cardview, data);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EventData.DataBean.ListBean listBean) {
        ImageView view = baseViewHolder.getView(R.id.iv_event);
        imageManager.loadUrlImage(listBean.getIcon(), view, R.drawable.placeholder);
        baseViewHolder.setText(R.id.tv_baoming, listBean.getSubmit_count()+"报名");
        TimeDownView downView = baseViewHolder.getView(R.id.tdv);
        String submit_end_time = listBean.getSubmit_end_time();
        ImageView bg = baseViewHolder.getView(R.id.bg);
        // Resets the background image to fully opaque, 0xff being the top of the 0–255 alpha
        // range.
        bg.setAlpha(0xff);
        // A translucent black ARGB colour; used with DARKEN, it dims the icon of a closed event.
        int MASK_HINT_COLOR = 0x66000000;
        long now = System.currentTimeMillis();
        // Converts seconds to milliseconds to match currentTimeMillis; a null or non-numeric value
        // throws NumberFormatException and aborts the bind.
        long end_time = Long.parseLong(submit_end_time) * 1000;
        RelativeLayout rl_bg = baseViewHolder.getView(R.id.rl_iv);
        // Countdown, stamp and mask start as a new row shows them, for the same reason.
        downView.setVisibility(View.VISIBLE);
        rl_bg.setVisibility(View.VISIBLE);
        view.clearColorFilter();
        //判断活动报名是否已经结束
        if (listBean.getIs_event_ended().equals("1")) {
            downView.setVisibility(View.GONE);
            view.setColorFilter(MASK_HINT_COLOR, PorterDuff.Mode.DARKEN);
        } else {
            if (end_time > now) { //若未过报名结束时间，倒计时

                // While counting down, the rl_iv layer is hidden and the icon stays unmasked.
                rl_bg.setVisibility(View.GONE);
                long remaining = end_time - now;
                SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
                SimpleDateFormat myFmt = new SimpleDateFormat("dd:HH:mm:ss");
                // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                // example, 90,061,000 ms gives "1:1:1:1", which the loop below parses to
                // {1,1,1,1}.
                String format = remaining / 86400000 + ":" + remaining / 3600000 % 24 + ":" + remaining / 60000 % 60 + ":" + remaining / 1000 % 60;
                String[] split = format.split(":");
                int[] time = new int[split.length];
                for (int i = 0, len = split.length; i < len; i++) {
                    time[i] = Integer.parseInt(split[i]);
                }
                downView.setTimes(time);
                // run() is skipped when the view already reports that it is running, so rebinding
                // a recycled card only refreshes its times.
                if (!downView.isRun()) {
                    downView.run();
                }
            } else if (end_time == 0) {
                downView.setVisibility(View.GONE);
                rl_bg.setVisibility(View.GONE);
            } else {
                // The deadline has passed but the event is not flagged as ended; the card looks
                // the same as in the flagged case.
                downView.setVisibility(View.GONE);
                view.setColorFilter(MASK_HINT_COLOR, PorterDuff.Mode.DARKEN);
            }
        }
    }
}
