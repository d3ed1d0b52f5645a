package app.hrv

import com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The HRV month page's date bar: the month moved to is posted as the sticky "TodayDate" event,
 * which the detail pages read for the date they show.
 */
class MonthTimeModelListener(val fragment: HrvDetailsMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
