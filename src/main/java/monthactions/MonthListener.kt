package monthactions

import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the body composition month page for the month the date bar moved to. */
class MonthListener(private val fragment: BodyCompositionMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadEntries()
        fragment.setupChart(fragment.mBind.lcBodyCompositionMonth, fragment.entries)
    }
}
