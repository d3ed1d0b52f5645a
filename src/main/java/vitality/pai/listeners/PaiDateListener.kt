/*
 * Passes a date picked in a DateSelectView on to PAIVitalityIndexActivity: it logs the change,
 * saves the date in selectedDate and redraws the chart for it.
 */
package vitality.pai.listeners

import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * 时间选择改变监听器
 */
class PaiDateListener(
    private val activity: PAIVitalityIndexActivity
) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        ChildAwardUtils.log("时间改变  ", date)
        // Set before updateChart, so the field already holds the new date while the chart is
        // redrawn.
        activity.selectedDate = date

        activity.updateChart(date)
    }
}
