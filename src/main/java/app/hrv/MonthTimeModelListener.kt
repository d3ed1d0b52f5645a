package app.hrv

import com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The HRV month page's date bar: the page shows the month's HRV (hrvweek.showHrvRange), and the
 * month moved to is posted as the sticky "TodayDate" event, which the detail pages read for the
 * date they show.
 */
class MonthTimeModelListener(val fragment: HrvDetailsMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = com.dradanor.orunningplus.utils.DateUtils.getMonthStart(date)
        val end = java.util.Calendar.getInstance().apply { time = start; add(java.util.Calendar.MONTH, 1) }.time
        fragment.mBind.run {
            hrvweek.showHrvRange(start, Date(end.time - 1), tvAverageValue, tvLowestValue, tvAboveNormalValue, tvBelowNormalValue)
        }
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
