/*
 * setMonth rebuilds the whole view: a title, a week-day header starting on Sunday, blanks before
 * day 1, then the days in rows of seven. It advances the given Calendar itself, one day per cell.
 * Colours come from the adapter's isSelected, and taps on days from today onward go back to
 * adapter.onDayClick, so the view keeps no selection of its own.
 */
package cn.selleren.xfyj.home.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.selleren.xfyj.R;

/** One month: its title, the week days, and a row a week of days; past days can't be picked. */
public class SimpleMonthView extends LinearLayout {
    private final SimpleMonthAdapter adapter;

    SimpleMonthView(Context context, SimpleMonthAdapter adapter) {
        super(context);
        this.adapter = adapter;
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    void setMonth(Calendar c) {
        removeAllViews();
        // Calendar months are 0-based, hence the +1 in the title.
        TextView title = cell(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月", R.color.calendar_month);
        title.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(title);
        LinearLayout row = row();
        for (char w : "日一二三四五六".toCharArray()) row.addView(cell(String.valueOf(w), R.color.calendar_week));
        Calendar today = Calendar.getInstance();
        // Days are compared by key, which ignores the time of day; today itself is not past.
        int todayKey = new SimpleMonthAdapter.CalendarDay(today).key();
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        row = row();
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on a Wednesday (4) gets three blanks,
        // lining day 1 up under 三.
        for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) row.addView(cell("", R.color.calendar_week));
        // c is moved forward in place and ends one day past the month; the adapter builds a new
        // Calendar for every bind.
        for (int d = 1; d <= days; d++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            // A full row of seven closes the week, so the next day starts a new row.
            if (row.getChildCount() == 7) row = row();
            final SimpleMonthAdapter.CalendarDay day = new SimpleMonthAdapter.CalendarDay(c);
            boolean past = day.key() < todayKey;
            TextView t = cell(String.valueOf(d), past ? R.color.past_day : adapter.isSelected(day) ? R.color.selected_day_text : R.color.normal_day);
            if (adapter.isSelected(day)) t.setBackgroundResource(R.color.selected_day_background);
            // Past days get no listener and so cannot be picked.
            if (!past) t.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onDayClick(day);
                }
            });
            row.addView(t);
        }
        while (row.getChildCount() < 7) row.addView(cell("", R.color.calendar_week));
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        return row;
    }

    private TextView cell(String text, int color) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(getResources().getColor(color));
        t.setGravity(Gravity.CENTER);
        // 10dp of vertical padding, converted to pixels.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(0, pad, 0, pad);
        // Zero width with weight 1 splits each row into equal columns; the title resets its own
        // width to fill the line.
        t.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return t;
    }
}
