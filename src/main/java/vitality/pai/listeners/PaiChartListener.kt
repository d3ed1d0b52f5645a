/*
 * Handles a column selection on the chart by filling the activity's summary views and placing a
 * popup at the chosen column. Each call first removes the popup held in the shared chartViewRef,
 * then reads the heartRateEntries item at the index. It writes that item's value or range and its
 * dd/MM date, and switches views g and f according to activity.showRange. It then inflates a fresh
 * popup at offsetX and stores it back in the ref for the next call to remove.
 */
package vitality.pai.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ble2.BleHelper
import bitmap.DateUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.ActivityPaiVitalityIndexBinding
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import time.TimeUtils
import com.dradanor.orunningplus.view.ColumnarChatView
import com.dradanor.orunningplus.view.DbQueryUtils
import kotlin.jvm.internal.Ref

class PaiChartListener(
    private val container: RelativeLayout,
    private val chartViewRef: Ref.ObjectRef<LinearLayout?>,
    private val activity: PAIVitalityIndexActivity
) : ColumnarChatView.getNumberListener {

    override fun getNumber(index: Int, offsetX: Int, chartWidth: Int) {
        // Removing the earlier popup first keeps at most one in the container.
        container.removeView(chartViewRef.element)

        // The third callback argument is used only here, as the first argument to the logging
        // call.
        BleHelper.appendAndSendLog(
            chartWidth,
            BleHelper.buildLogMessage(
                "myChartView ---setListener heartRateEntryList:",
                activity.heartRateEntries[index], " ", offsetX, " "
            )
        )

        // Entries whose maxValue is below 1 show "--" in k and l and return before showRange is
        // reset or a new popup is added.
        if (activity.heartRateEntries[index].maxValue < 1) {
            (activity.mBind as ActivityPaiVitalityIndexBinding).k.text = "--"
            (activity.mBind as ActivityPaiVitalityIndexBinding).l.text = "--"
            return
        }

        val min = activity.heartRateEntries[index].minValue
        val max = activity.heartRateEntries[index].maxValue
        val num1 = activity.heartRateEntries[index].id

        // Equal min and max show one number; otherwise setRangeText receives min, " - " and max
        // with view k.
        if (min == max) {
            (activity.mBind as ActivityPaiVitalityIndexBinding).k.text = min.toString()
        } else {
            DbQueryUtils.setRangeText(min, " - ", max, (activity.mBind as ActivityPaiVitalityIndexBinding).k)
        }

        // The entry id is counted from activity.startTime to get the day shown as dd/MM in l.
        val date = TimeUtils.getDateByIndex(num1, activity.startTime)
        (activity.mBind as ActivityPaiVitalityIndexBinding).l.text =
            DateUtils.format("dd/MM", date).toString()

        // When showRange is set, g appears with the same value or range in z and f is hidden;
        // otherwise g is hidden and f shown.
        if (activity.showRange) {
            (activity.mBind as ActivityPaiVitalityIndexBinding).g.visibility = View.VISIBLE
            (activity.mBind as ActivityPaiVitalityIndexBinding).f.visibility = View.GONE

            if (min == max) {
                (activity.mBind as ActivityPaiVitalityIndexBinding).z.text = min.toString()
            } else {
                DbQueryUtils.setRangeText(min, " - ", max, (activity.mBind as ActivityPaiVitalityIndexBinding).z)
            }
        } else {
            (activity.mBind as ActivityPaiVitalityIndexBinding).g.visibility = View.GONE
            (activity.mBind as ActivityPaiVitalityIndexBinding).f.visibility = View.VISIBLE
        }

        // Cleared after every filled-in selection, so later taps show f until the activity sets
        // showRange again.
        activity.showRange = false

        // Inflated without a parent, so layout params are supplied explicitly below.
        val inflate = LayoutInflater.from(activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        chartViewRef.element = inflate
        // The -2 width and height equal ViewGroup.LayoutParams.WRAP_CONTENT.
        val layoutParams = BleHelper.measureLayoutParams(
            inflate, 0, 0, -2, -2
        )
        // The left margin places the popup's left edge offsetX pixels from the container's left
        // side.
        layoutParams.leftMargin = offsetX
        chartViewRef.element?.layoutParams = layoutParams
        container.addView(chartViewRef.element)
    }
}
