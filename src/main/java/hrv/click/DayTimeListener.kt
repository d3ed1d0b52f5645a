package hrv.click

import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The HRV day page's date bar: the day moved to is posted as the sticky "TodayDate" event, which
 * the detail pages (this one included) read for the date they show.
 */
class DayTimeListener(val fragment: HrvDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
