package hrv.click

import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.valbelia.bluetooth.conn.ConnHelper
import event.EventMessage
import hrvweek.showHrvRange
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The HRV day page's date bar: the page shows the day's latest HRV with its time and the day's
 * mean, lowest and normal/low counts ([showHrvRange]); the day moved to is posted as the sticky
 * "TodayDate" event, which the detail pages (this one included) read for the date they show.
 */
class DayTimeListener(val fragment: HrvDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getStartOfDay(date)
        val end = Date(start.time + 86_399_999)
        fragment.mBind.run {
            showHrvRange(start, end, tvValue1, tvValue2, tvValue3, tvValue4)
            val latest = HealthDataStore.queryHrvInRange(ConnHelper.getUserId(), start, end).filter { it.hrv > 0 }.maxByOrNull { it.time }
            tvTitle.text = latest?.hrv?.toString() ?: "--"
            tvLabel1.text = if (latest == null) "--:--" else DateUtils.format("HH:mm", Date(latest.time * 1000))
        }
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
