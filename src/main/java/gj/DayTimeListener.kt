package gj

import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Loads the blood-pressure month page for the month the date bar moved to (set in initView). */
class DayTimeListener(private val fragment: BpDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.loadMonth(date)
    }
}
