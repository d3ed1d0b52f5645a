/*
 * Stores the picked date on the day weight fragment before refreshData, so the refresh works from
 * the new date.
 */
package app.weight

import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView

import java.util.Date

class WeightDayDateListener(private val fragment: WeightDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        // 当日期改变时，重新加载数据并更新UI
        fragment.refreshData()
    }
}
