/*
 * Callback contract for a date picker: it reports one picked day, a picked range of days, or one
 * of five FailEven reasons a selection was refused.
 */
package cn.selleren.xfyj.home.calendarview;

import java.util.List;

public interface DatePickerController {

	void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);
	void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> daySelected);
	void alertSelectedFail(FailEven even);
	enum FailEven{
		CONTAIN_NO_SELECTED,// 包含不可选的日期
		CONTAIN_INVALID,// 包含无效日期
		NO_REACH_LEAST_DAYS,// 没有达到最少天数的日期
		NO_REACH_MOST_DAYS,// 没有达到最多天数的日期
		END_MT_START;// 结束范围不能小于开始范围
	}
}
