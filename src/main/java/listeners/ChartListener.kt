package listeners

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.ColumnarChatView
import kotlin.jvm.internal.Ref

/**
 * A tap on a day of the fatigue week chart: the day's range and date go to the page's labels
 * (hrValue and startHrValue) and a marker is put over the column in container; selected keeps the
 * day tapped.
 */
class ChartListener(
    private val container: RelativeLayout,
    private val selected: Ref.ObjectRef<Any>,
    private val fragment: FatigueDetailsWeekFragment,
) : ColumnarChatView.getNumberListener {

    override fun getNumber(index: Int, x: Int, y: Int) {
        container.removeAllViews()
        selected.element = index
        val entry = fragment.listHeartRate.getOrNull(index)
        // A day without a reading has a maximum of 0: dashes, and no marker.
        if (entry == null || entry.maxValue < 1) {
            fragment.mBind.hrValue.text = "--"
            fragment.mBind.startHrValue.text = "--"
            return
        }
        fragment.mBind.hrValue.text =
            if (entry.minValue == entry.maxValue) "${entry.maxValue}" else "${entry.minValue}-${entry.maxValue}"
        fragment.mBind.startHrValue.text = DateUtils.format("MM/dd", DateUtils.addDays(fragment.weekStartDate, index))
        val line = View(container.context)
        line.setBackgroundColor(0x80FFFFFF.toInt())
        val params = RelativeLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT)
        params.leftMargin = x
        line.layoutParams = params
        container.addView(line)
    }
}
