package hrvweek

import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The HRV week page's date bar: the week moved to is posted as the sticky "TodayDate" event,
 * which the detail pages read for the date they show.
 */
class WeekTimeModelListener(val fragment: HrvDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
