// Stand-in for AigeStudio DatePicker (not served by any registry): only the members the app calls.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import cn.aigestudio.datepicker.cons.DPMode;

/** A month grid with a title and previous/next month buttons; in SINGLE mode a tapped day is marked and reported as "yyyy-M-d". */
public class DatePicker extends LinearLayout {
    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private static final String WEEK = "日一二三四五六";
    private final TextView title;
    private final LinearLayout grid;
    private int year, month;
    private DPMode mode = DPMode.MULTIPLE;
    private OnDatePickedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout head = new LinearLayout(context);
        head.addView(cell("<", v -> turn(-1)));
        title = cell("", null);
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        head.addView(cell(">", v -> turn(1)));
        addView(head);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** Shows the month (1-12) of the year. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        title.setText(year + "年" + month + "月");
        grid.removeAllViews();
        int lead = new GregorianCalendar(year, month - 1, 1).get(Calendar.DAY_OF_WEEK) - 1;
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = -7; i < (lead + days + 6) / 7 * 7; i++) {
            if ((i + 7) % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int day = i - lead + 1;
            String text = i < 0 ? String.valueOf(WEEK.charAt(i + 7)) : day >= 1 && day <= days ? String.valueOf(day) : "";
            row.addView(cell(text, i < 0 || text.isEmpty() ? null : this::pick));
        }
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    private void turn(int by) {
        int m = year * 12 + month - 1 + by;
        setDate(m / 12, m % 12 + 1);
    }

    private void pick(View day) {
        if (mode != DPMode.SINGLE) return;
        for (int r = 1; r < grid.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) row.getChildAt(c).setBackgroundColor(Color.TRANSPARENT);
        }
        day.setBackgroundColor(0xFFF4B6C2);
        if (listener != null) listener.onDatePicked(year + "-" + month + "-" + ((TextView) day).getText());
    }

    private TextView cell(String text, View.OnClickListener click) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 16, 0, 16);
        t.setTextColor(Color.DKGRAY);
        t.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) t.setOnClickListener(click);
        return t;
    }
}
