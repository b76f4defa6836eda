/*
 * Lets the user pick a single day or a range on a calendar and returns it to the caller as Chinese
 * year-month-day text. initParams binds the views, sets the back action and sets DayPickerView to
 * start at the current month. Each pick arrives through the DatePickerController callbacks and is
 * stored in dateType and mSelectedDay. The order button reads those two fields. A single day
 * finishes with result code 1 and a "Single" extra, and a range finishes with code 2 and
 * "start"/"end" extras.
 */
package cn.selleren.xfyj.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.home.calendarview.DatePickerController;
import cn.selleren.xfyj.home.calendarview.DayPickerView;
import cn.selleren.xfyj.home.calendarview.SimpleMonthAdapter;

import java.util.ArrayList;
import java.util.List;

public class DateTimeSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar_left_img)
    ImageButton toolbar_left_img;
    @BindView(R.id.dpv_calendar)
    DayPickerView dpv_calendar;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.toolbar_content_name)
    TextView toolbar_content_name;

    boolean select_rang;
    /**
     * dateType is null until the first pick, then holds "Single" or "Double" from the latest pick.
     * mSelectedDay holds the matching days.
     */
    private String dateType;
    List<SimpleMonthAdapter.CalendarDay> mSelectedDay;
    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbar_content_name.setText("请选择你的入住日期");

        toolbar_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        // The calendar opens at the current year and zero-based Calendar month and spans 12
        // months. The remaining values are passed to DayPickerView unchanged.
        dataModel.yearStart = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        dataModel.monthStart = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
        dataModel.monthCount = 12;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 100;
        dpv_calendar.setParameter(dataModel, new DatePickerController() {
            @Override
            public void alertSelectedFail(FailEven even) {


            }
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
                // A single pick replaces any earlier range with a one-element list.
                dateType = "Single";
                    mSelectedDay = new ArrayList<>();
                    mSelectedDay.add(0, day);
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
            dateType = "Double";
                // The range list is kept as given. Only its first and last entries are read when
                // ordering.
                mSelectedDay = selectedDays;

            }
        });
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This Intent only carries the result extras back to the caller and is never
                // started here.
                Intent intent = new Intent(DateTimeSelectActivity.this,YuyueActivity.class);
                // 尚未选择日期
                if (dateType == null) {
                    return;
                }
                // Months are stored zero-based, so 1 is added before formatting: a stored month 4
                // appears as "5月".
                switch (dateType){
                    case "Single":
                        //获得用户选择的日期
                        SimpleMonthAdapter.CalendarDay single_date = mSelectedDay.get(0);
                        int year = single_date.year;
                        int month = single_date.month ;
                         month = month + 1;
                        int day = single_date.day;
                        String dateName = year+"年"+month+"月"+day+"日";
                        // The extras go onto the same Intent object after setResult, and finish()
                        // then delivers it with them.
                        setResult(1,intent);
                        intent.putExtra("Single", dateName);
                        finish();
                        break;
                    case "Double":
                        SimpleMonthAdapter.CalendarDay startDate = mSelectedDay.get(0);
                        // For a range, the first element is the start and the last is the end,
                        // however many days lie between.
                        SimpleMonthAdapter.CalendarDay endDate = mSelectedDay.get(mSelectedDay.size()-1);
                        int start_year = startDate.year;
                        int start_month = startDate.month;
                        start_month +=1;
                        int start_day = startDate.day;
                        int end_year = endDate.year;
                        int end_month = endDate.month ;
                         end_month = end_month + 1;
                        int end_day = endDate.day;
                        String startName = start_year+"年"+start_month+"月"+start_day+"日";
                        String endName = end_year+"年"+end_month+"月"+end_day+"日";
                        setResult(2,intent);
                        intent.putExtra("start", startName);
                        intent.putExtra("end", endName);
                        finish();

                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void leftClick(View v) {

    }

}
