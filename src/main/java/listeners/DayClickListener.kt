package listeners

import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The step day page's date bar: the day moved to is posted as the sticky "TodayDate" event, on
 * which the page (onGetEvent) loads that day.
 */
class DayClickListener(val fragment: StepDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
