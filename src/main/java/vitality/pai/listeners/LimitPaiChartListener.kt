/*
 * Handles a column selection on the chart by filling the activity's summary views and placing a
 * popup at the chosen column. Each call first removes the popup kept in the shared chartViewRef,
 * then reads the colorModel entry at the position. It writes that entry's value or range and its
 * dd/MM date, and switches views e and d according to activity.showRange. Finally it inflates a
 * new popup at offsetX and stores it back in the ref for the next call to remove.
 */
package vitality.pai.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ble2.BleHelper
import bitmap.DateUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.ActivityLimitPaiVitalityIndexBinding
import com.dradanor.orunningplus.function.pai.LimitPAIVitalityIndexActivity
import time.TimeUtils
import com.dradanor.orunningplus.view.ColumnarChatView
import com.dradanor.orunningplus.view.DbQueryUtils
import kotlin.jvm.internal.Ref

class LimitPaiChartListener(
    private val container: RelativeLayout,
    private val chartViewRef: Ref.ObjectRef<LinearLayout?>,
    private val activity: LimitPAIVitalityIndexActivity
) : ColumnarChatView.getNumberListener {

    override fun getNumber(position: Int, offsetX: Int, chartHeight: Int) {
        // Removing the previous popup first keeps at most one in the container.
        container.removeView(chartViewRef.element)
        // The third callback argument is used only here, as the first argument to the logging
        // call.
        BleHelper.appendAndSendLog(
            chartHeight,
            BleHelper.buildLogMessage(
                "myChartView ---setListener heartRateEntryList:",
                activity.colorModel[position], " ", offsetX, " "
            )
        )
        // Entries whose maxValue is below 1 show "--" in both text views and return before
        // showRange is reset or a new popup is added.
        if (activity.colorModel[position].maxValue < 1) {
            (activity.mBind as ActivityLimitPaiVitalityIndexBinding).j.text = "--"
            (activity.mBind as ActivityLimitPaiVitalityIndexBinding).i.text = "--"
            return
        }
        val min = activity.colorModel[position].minValue
        val max = activity.colorModel[position].maxValue
        // The id becomes the date label below: getDateByIndex counts it from activity.startTime
        // and the result is shown as dd/MM.
        val num1 = activity.colorModel[position].id
        // Equal min and max show a single number; otherwise setRangeText receives min, " - " and
        // max with view j.
        if (min == max) {
            (activity.mBind as ActivityLimitPaiVitalityIndexBinding).j.text = min.toString()
        } else {
            DbQueryUtils.setRangeText(min, " - ", max, (activity.mBind as ActivityLimitPaiVitalityIndexBinding).j)
        }
        (activity.mBind as ActivityLimitPaiVitalityIndexBinding).i.text =
            DateUtils.format("dd/MM", TimeUtils.getDateByIndex(num1, activity.startTime))
                .toString()
        // When showRange is set, view e appears with the same value or range in m and d is hidden;
        // otherwise e is hidden and d shown.
        if (activity.showRange) {
            (activity.mBind as ActivityLimitPaiVitalityIndexBinding).e.visibility = View.VISIBLE
            (activity.mBind as ActivityLimitPaiVitalityIndexBinding).d.visibility = View.GONE
            if (min == max) {
                (activity.mBind as ActivityLimitPaiVitalityIndexBinding).m.text = min.toString()
            } else {
                DbQueryUtils.setRangeText(min, " - ", max, (activity.mBind as ActivityLimitPaiVitalityIndexBinding).m)
            }
        } else {
            (activity.mBind as ActivityLimitPaiVitalityIndexBinding).e.visibility = View.GONE
            (activity.mBind as ActivityLimitPaiVitalityIndexBinding).d.visibility = View.VISIBLE
        }
        // Cleared after every filled-in selection, so later taps show d until the activity sets
        // showRange again.
        activity.showRange = false
        // Inflated with no parent, so layout params are set explicitly below.
        val inflate = LayoutInflater.from(activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        chartViewRef.element = inflate
        // The -2 width and height equal ViewGroup.LayoutParams.WRAP_CONTENT.
        val params = BleHelper.measureLayoutParams(inflate, 0, 0, -2, -2)
        // The left margin puts the popup's left edge offsetX pixels in from the container's left
        // side.
        params.leftMargin = offsetX
        chartViewRef.element?.layoutParams = params
        container.addView(chartViewRef.element)
    }
}
