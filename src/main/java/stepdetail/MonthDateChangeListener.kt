/*
 * Forwards each date picked in a DateSelectView to StepDetailMonthFragment, storing it and then
 * calling updateDate and refresh in that order.
 */
package stepdetail

import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * 日期切换监听器
 */
class MonthDateChangeListener(val fragment: StepDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment. selectedDate = date
        fragment. updateDate(date)
        fragment. refresh()
    }

}
