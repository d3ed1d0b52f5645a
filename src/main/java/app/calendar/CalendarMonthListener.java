/*
 * Calendar month-change listener that keeps no state and only writes a log line when the calendar
 * moves to the next or previous month.
 */
package app.calendar;

import com.dradanor.orunningplus.utils.LogTags;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

public final class CalendarMonthListener implements OneCalendarView.OnCalendarChangeListener {
    @Override
    public final void nextMonth() {
        String str = LogTags.TAG;
        LogUtils.log("nextMonth ");
    }

    @Override
    public final void prevMonth() {
        String str = LogTags.TAG;
        LogUtils.log("prevMonth ");
    }
}
