/*
 * Binds recommended-event entries to list rows: an image loaded from a URL, the submission count,
 * and a countdown to the submission deadline. The deadline arrives as a string of seconds. It is
 * turned into milliseconds and compared with the device clock, and the remaining time is split
 * into day, hour, minute and second values. These are handed to a TimeDownView, which is started
 * only if it is not already running. Rows whose deadline has passed hide the countdown.
 */
package cn.selleren.xfyj.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.calendarview.TimeDownView;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.home.model.HomeDataDetailEnity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class event_adapter extends BaseQuickAdapter<HomeDataDetailEnity.DataBeanX.RecomEventsBean.DataBean, BaseViewHolder> {

    ImageManager imageManager;
    public event_adapter(List<HomeDataDetailEnity.DataBeanX.RecomEventsBean.DataBean> data, Context context ) {
        super(R.layout.item_event_home, data);
        imageManager = new ImageManager(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeDataDetailEnity.DataBeanX.RecomEventsBean.DataBean dataBean) {
        //图片
        ImageView imageView = baseViewHolder.getView(R.id.iv_event);
        imageManager.loadUrlImage(dataBean.getIcon(), imageView, R.drawable.placeholder);

        //报名人数
        baseViewHolder.setText(R.id.tv_baoming, dataBean.getSubmit_count()+"报名");

        //计时器
        TimeDownView tdv = baseViewHolder.getView(R.id.tdv);
        //返回数据   String中为秒
        String submitEndTime = dataBean.getSubmit_end_time();
        //格式化为年月日
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        //定义时间格式  以秒为单位
        SimpleDateFormat sdrTwo = new SimpleDateFormat("dd:HH:mm:ss");
        //获取手机当时系统时间戳
        long times = System.currentTimeMillis();
        String stime= sdrTwo.format(times);
        String stime1= sdr.format(times);
        //获取时间戳并进行格式化
        long time = Long.parseLong(submitEndTime);
        //后台返回数据为秒以毫秒为单位 所以乘以1000
        long chatime = time * 1000;
        String datimer = sdr.format(chatime);
        //判断时间是否过期
        if(chatime >times) {
            tdv.setVisibility(View.VISIBLE);
            //在当前时间范围内 时间戳有效   执行该逻辑
            //把获取的价差时间做格式化
            long remaining = chatime-times;
            // Worked example: a remaining 90061000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1
            // minute and 90061 % 60 = 1 second, so date is 1:1:1:1.
            String date = remaining / 86400000 + ":" + remaining / 3600000 % 24 + ":" + remaining / 60000 % 60 + ":" + remaining / 1000 % 60;
            String[] dateTemp =date.split(":");
            int[] datetime = new int[dateTemp.length];
            //把装有时间的数组集转换为int型
            for (int i=0;i<dateTemp.length;i++){
                datetime[i] = Integer.parseInt(dateTemp[i]);
            }
            //计算出当时结束时间与当前时间的时间差，并传到View
            tdv.setTimes(datetime);
            // Recycled rows may reuse a running view. The times are always replaced, but run is
            // not called a second time.
            if (!tdv.isRun()) {
                tdv.run();
            }
        }else{
            //超过时间  隐藏时间View
            tdv.setVisibility(View.GONE);
        }
    }
}
