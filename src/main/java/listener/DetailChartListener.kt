package listener

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import kotlin.jvm.internal.Ref

/**
 * A tap on a column of the blood-oxygen day chart: the hour's range and time go to the page's
 * labels and a marker is put over the column in container; selected keeps the hour tapped.
 */
class DetailChartListener(
    private val container: ViewGroup,
    private val selected: Ref.IntRef,
    private val fragment: BoDetailDayFragment,
) : com.dradanor.orunningplus.view.ColumnarChatView.getNumberListener {

    override fun getNumber(index: Int, x: Int, y: Int) {
        container.removeAllViews()
        selected.element = index
        val entry = fragment.heartRateEntries.getOrNull(index)
        // An hour without a reading has a maximum of 0: dashes, and no marker.
        if (entry == null || entry.maxValue < 1) {
            fragment.mBind.w.text = "--"
            fragment.mBind.x.text = "--"
            return
        }
        fragment.mBind.w.text =
            if (entry.minValue == entry.maxValue) "${entry.maxValue}%" else "${entry.minValue}-${entry.maxValue}%"
        fragment.mBind.x.text = String.format("%02d:00-%02d:59", entry.index, entry.index)
        container.addView(marker(container, x))
    }
}

/** A thin line over the tapped column, x pixels from the container's left. */
internal fun marker(container: ViewGroup, x: Int): View {
    val line = View(container.context)
    line.setBackgroundColor(0x80FFFFFF.toInt())
    val params = RelativeLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT)
    params.leftMargin = x
    line.layoutParams = params
    return line
}
