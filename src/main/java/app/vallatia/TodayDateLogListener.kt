/*
 * Passes each date picked in a DateSelectTodayView to the fragment's setDate, after first logging
 * it through LogHelper.
 */
package app.vallatia

import com.dradanor.orunningplus.function.childAward.LogHelper
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView
import java.util.Date

class TodayDateLogListener(private val fragment: VallaTiaFragment): DateSelectTodayView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogHelper.logValue("时间回调：", date)
        fragment.setDate(date)
    }
}
