package layout

import android.view.ViewTreeObserver
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment

/**
 * After a layout pass of a detail page in the partner layout, the summary shown in place of the
 * standard one is made at least as tall as the chart beside it. kind picks the page: 0 the step
 * day page, 2 the step week page, 8 the distance day page, 9 the distance month page.
 */
class LayoutListener(private val fragment: Any, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> (fragment as StepDetailDayFragment).mBind.apply {
                if (layoutAlternate.minimumHeight != layoutContent.height) {
                    layoutAlternate.minimumHeight = layoutContent.height
                }
            }
            2 -> (fragment as StepDetailWeekFragment).mBind.apply {
                if (layoutCircleSummary.minimumHeight != layoutWeekContent.height) {
                    layoutCircleSummary.minimumHeight = layoutWeekContent.height
                }
            }
            8 -> (fragment as DistanceDetailDayFragment).mBind.apply {
                if (llCustomDistance.minimumHeight != llChartContainer.height) {
                    llCustomDistance.minimumHeight = llChartContainer.height
                }
            }
            else -> (fragment as DistanceDetailMonthFragment).mBind.apply {
                if (llCustomDistance.minimumHeight != llChartContainer.height) {
                    llCustomDistance.minimumHeight = llChartContainer.height
                }
            }
        }
    }
}
