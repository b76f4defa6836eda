package cn.selleren.xfyj.home.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Countdown to a deadline: setTimes({days, hours, minutes, seconds}) sets what is left, run() shows it
 * and then counts it down once a second until it reaches zero.
 */
public class TimeDownView extends TextView implements Runnable {
    private long left;
    private boolean run;

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimes(int[] times) {
        // For example {1, 2, 3, 4} is 86400 + 7200 + 180 + 4 = 93784 seconds.
        left = ((times[0] * 24L + times[1]) * 60 + times[2]) * 60 + times[3];
        show();
    }

    public boolean isRun() {
        return run;
    }

    @Override
    public void run() {
        // Dropping any pending tick first keeps a repeated run() from starting a second countdown.
        removeCallbacks(this);
        show();
        // run turns false once zero is shown, and no more ticks are posted.
        run = left > 0;
        if (run) {
            left--;
            postDelayed(this, 1000);
        }
    }

    private void show() {
        setText(String.format(java.util.Locale.US, "%d天%02d时%02d分%02d秒", left / 86400, left / 3600 % 24, left / 60 % 60, left % 60));
    }
}
