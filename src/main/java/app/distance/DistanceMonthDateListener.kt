/*
 * Keeps the fragment's selectedDate in step with the date picker, then reloads that month's data
 * and rebuilds the chart, loading first so the chart uses the new month.
 */
package app.distance

import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView

import java.util.Date

class DistanceMonthDateListener(private val fragment: DistanceDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        // 当日期改变时，重新加载月份数据并更新图表
        fragment.loadMonthData(fragment.selectedDate)
        fragment.initChart()
    }
}
