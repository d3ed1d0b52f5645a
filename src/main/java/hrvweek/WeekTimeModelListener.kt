package hrvweek

import android.widget.TextView
import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.valbelia.bluetooth.conn.ConnHelper
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The HRV week page's date bar: the page shows the week's HRV ([showHrvRange]), and the week moved
 * to is posted as the sticky "TodayDate" event, which the detail pages read for the date they show.
 */
class WeekTimeModelListener(val fragment: HrvDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getWeekStart(date)
        fragment.mBind.run {
            showHrvRange(start, Date(DateUtils.addDays(start, 7).time - 1), tvAverageValue, tvLowestValue, tvAboveNormalValue, tvBelowNormalValue)
        }
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}

/**
 * The user's HRV readings from start to end on a page: their mean, the lowest, and how many were
 * normal (26 and above, as the today card rates them) and how many low; "--" without readings.
 */
fun showHrvRange(start: Date, end: Date, average: TextView, lowest: TextView, normal: TextView, low: TextView) {
    val values = HealthDataStore.queryHrvInRange(ConnHelper.getUserId(), start, end).map { it.hrv }.filter { it > 0 }
    average.text = if (values.isEmpty()) "--" else Math.round(values.average()).toString()
    lowest.text = values.minOrNull()?.toString() ?: "--"
    normal.text = values.count { it >= 26 }.toString()
    low.text = values.count { it < 26 }.toString()
}
