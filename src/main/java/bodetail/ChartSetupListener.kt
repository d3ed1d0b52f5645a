package bodetail

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.ColumnarChatView
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * A tap on a day of the blood-oxygen month chart: the day's range and date go to the page's
 * labels and a marker is put over the column in container; selected keeps the day tapped.
 */
class ChartSetupListener(
    private val container: RelativeLayout,
    private val selected: Ref.IntRef,
    private val fragment: BoDetailMonthFragment,
) : ColumnarChatView.getNumberListener {

    override fun getNumber(index: Int, x: Int, y: Int) {
        container.removeAllViews()
        selected.element = index
        val entry = fragment.dayEntries.getOrNull(index)
        // A day without a reading has a maximum of 0: dashes, and no marker.
        if (entry == null || entry.maxValue < 1) {
            fragment.mBind.tvSelectedValue.text = "--"
            fragment.mBind.tvSelectedTime.text = "--"
            return
        }
        fragment.mBind.tvSelectedValue.text =
            if (entry.minValue == entry.maxValue) "${entry.maxValue}%" else "${entry.minValue}-${entry.maxValue}%"
        val day = Calendar.getInstance()
        day.time = fragment.monthDate
        day.set(Calendar.DAY_OF_MONTH, index + 1)
        fragment.mBind.tvSelectedTime.text = DateUtils.format("MM/dd", day.time)
        val line = View(container.context)
        line.setBackgroundColor(0x80FFFFFF.toInt())
        val params = RelativeLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT)
        params.leftMargin = x
        line.layoutParams = params
        container.addView(line)
    }
}
