package bodetail

import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Shows the blood-oxygen month page for the month the date bar moved to. */
class MonthNavListener(private val fragment: BoDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.monthDate = date
        fragment.loadMonthData()
    }
}
