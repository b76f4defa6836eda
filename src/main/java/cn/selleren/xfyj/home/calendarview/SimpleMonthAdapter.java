/*
 * Each row position maps to the month that many months after yearStart/monthStart. Every month
 * view asks back through isSelected and onDayClick, so the selection lives only in first and last.
 * onDayClick reports each tap to the controller, and when a start day is waiting and the tap is
 * later, it lists every day from start to tap inclusive and checks the count against the limits.
 * It then redraws all months.
 */
package cn.selleren.xfyj.home.calendarview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One SimpleMonthView a month. The first tap picks a day; a later day tapped next completes a range
 * (within leastDaysNum..mostDaysNum days, else the controller hears why not); any other tap starts over.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A day; month is 0-based. */
    public static class CalendarDay {
        public int year, month, day;

        CalendarDay(Calendar c) {
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Packs year, month and day into one int that sorts like the dates. Months 0–11 and days
         * 1–31 each fit in two digits, so year Y, month 11, day 31 gives Y*10000 + 1131.
         */
        int key() {
            return (year * 100 + month) * 100 + day;
        }
    }

    private final DayPickerView.DataModel model;
    private final DatePickerController controller;
    /**
     * first is the start day and last the end; last is assigned only when a range is accepted.
     */
    private CalendarDay first, last;

    SimpleMonthAdapter(DayPickerView.DataModel model, DatePickerController controller) {
        this.model = model;
        this.controller = controller;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new SimpleMonthView(parent.getContext(), this)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar is lenient by default, so months past 11 roll into later years: monthStart 10
        // at position 3 gives month 13, which becomes month 1 of the next year. clear() first
        // zeroes every other field.
        c.set(model.yearStart, model.monthStart + position, 1);
        ((SimpleMonthView) holder.itemView).setMonth(c);
    }

    @Override
    public int getItemCount() {
        return model.monthCount;
    }

    boolean isSelected(CalendarDay d) {
        // A day counts as selected when it is the start day, or when a range exists and the day
        // lies between first and last inclusive.
        return first != null && (d.key() == first.key() || last != null && d.key() >= first.key() && d.key() <= last.key());
    }

    void onDayClick(CalendarDay d) {
        controller.onDayOfMonthSelected(d);
        List<CalendarDay> days = new ArrayList<>();
        // A range is tried only when a start is waiting with no end and the tap is strictly later;
        // the same day or an earlier one just becomes the new start.
        if (first != null && last == null && d.key() > first.key()) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(first.year, first.month, first.day);
            // Steps one day at a time through Calendar so month ends roll over, counting both
            // ends. Starting on the 30th of a 30-day month and tapping the 2nd of the next gives
            // the 30th, 1st and 2nd: 3 days.
            for (CalendarDay x = first; x.key() <= d.key(); c.add(Calendar.DAY_OF_MONTH, 1), x = new CalendarDay(c)) days.add(x);
        }
        if (days.isEmpty()) {
            first = d;
        } else if (days.size() < model.leastDaysNum) {
            controller.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
            first = d;
        } else if (days.size() > model.mostDaysNum) {
            controller.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
            first = d;
        } else {
            last = d;
            controller.onDateRangeSelected(days);
        }
        // Every month is redrawn because a selection can span several months.
        notifyDataSetChanged();
    }
}
