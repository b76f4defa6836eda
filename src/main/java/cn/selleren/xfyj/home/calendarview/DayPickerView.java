package cn.selleren.xfyj.home.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A vertical list of months (SimpleMonthView) to pick a day or a range of days on. */
public class DayPickerView extends RecyclerView {

    /** The months shown (monthStart is 0-based, as Calendar's) and the limits of a range. */
    public static class DataModel {
        /**
         * monthCount months are listed from yearStart/monthStart; leastDaysNum and mostDaysNum
         * bound a range's length in days, both ends counted.
         */
        public int yearStart, monthStart, monthCount, leastDaysNum, mostDaysNum;
        public String defTag;
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        // Each call makes a new adapter, so any day or range picked before is dropped.
        setAdapter(new SimpleMonthAdapter(dataModel, controller));
    }
}
