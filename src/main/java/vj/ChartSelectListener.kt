package vj

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.ColumnarChatView
import kotlin.jvm.internal.Ref
import java.util.Calendar

/**
 * A tap on a day of the fatigue month chart: the day's range and date go to the page's labels (k
 * and l) and a marker is put over the column in container; selected keeps the day tapped.
 */
class ChartSelectListener(
    private val container: RelativeLayout,
    private val selected: Ref.ObjectRef<Any>,
    private val fragment: FatigueDetailsMonthFragment,
) : ColumnarChatView.getNumberListener {

    override fun getNumber(index: Int, x: Int, y: Int) {
        container.removeAllViews()
        selected.element = index
        val bind = fragment.mBind!!
        val entry = fragment.monthEntries.getOrNull(index)
        // A day without a reading has a maximum of 0: dashes, and no marker.
        if (entry == null || entry.maxValue < 1) {
            bind.k.text = "--"
            bind.l.text = "--"
            return
        }
        bind.k.text = if (entry.minValue == entry.maxValue) "${entry.maxValue}" else "${entry.minValue}-${entry.maxValue}"
        val day = Calendar.getInstance()
        day.time = fragment.todayDate
        day.set(Calendar.DAY_OF_MONTH, index + 1)
        bind.l.text = DateUtils.format("MM/dd", day.time)
        val line = View(container.context)
        line.setBackgroundColor(0x80FFFFFF.toInt())
        val params = RelativeLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT)
        params.leftMargin = x
        line.layoutParams = params
        container.addView(line)
    }
}
