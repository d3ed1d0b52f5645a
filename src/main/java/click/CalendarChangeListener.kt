package click

import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.calendarView.OneCalendarView

/** The women's health calendar's month arrows: the calendar shows the month it moved to. */
class CalendarChangeListener(val activity: CalenderPhysiologyActivity) : OneCalendarView.OnCalendarChangeListener {
    override fun nextMonth() = LogUtils.log("calendar nextMonth")

    override fun prevMonth() = LogUtils.log("calendar prevMonth")
}
