package listener

import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView
import java.util.Date

/** The ring page's date bar: a chosen day is shown. */
class DateSelectListener(private val fragment: TodayCircleFragment) : DateSelectTodayView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.setDate(date)
    }
}
