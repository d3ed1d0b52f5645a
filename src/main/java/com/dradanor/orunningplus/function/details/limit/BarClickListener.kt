package com.dradanor.orunningplus.function.details.limit

import android.widget.RelativeLayout
import android.widget.TextView
import com.dradanor.orunningplus.bean.BpEntry
import com.dradanor.orunningplus.view.limitDetailView.LimitBpChartView

/**
 * A tap on an hour of the limit day page's blood-pressure chart: the hour's systolic and
 * diastolic values fill the selection texts (o, m; "--" for an hour without a value), a label with
 * them is placed over the column in layout (replacing the last one), and selected keeps the hour.
 */
class BarClickListener(
    val layout: RelativeLayout,
    val selected: kotlin.jvm.internal.Ref.ObjectRef<Any>,
    val fragment: LimitAccumulationDayFragment,
) : LimitBpChartView.OnBarClickListener {
    override fun onBarClick(index: Int, entry: BpEntry, x: Float, y: Float) {
        selected.element = index
        fragment.mBind.o.text = if (entry.systolic > 0) entry.systolic.toString() else "--"
        fragment.mBind.m.text = if (entry.diastolic > 0) entry.diastolic.toString() else "--"
        layout.removeAllViews()
        if (entry.systolic > 0 || entry.diastolic > 0) {
            val label = TextView(layout.context)
            label.text = "${entry.systolic}/${entry.diastolic}"
            label.x = x
            label.y = y
            layout.addView(label)
        }
    }
}
