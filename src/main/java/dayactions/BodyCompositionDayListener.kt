package dayactions

import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the body composition day page for the day the date bar moved to. */
class BodyCompositionDayListener(private val fragment: BodyCompositionDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadEntries()
        fragment.setupChart(fragment.mBind.lcBodyCompositionDay, fragment.entries)
    }
}
