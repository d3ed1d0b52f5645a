package com.dradanor.orunningplus.view.bp

import android.content.Context
import android.util.AttributeSet
import com.dradanor.orunningplus.bean.BPWeekBean
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/** The week page's blood-pressure chart: a tap reaches the listener as the entry and highlight at x = day. */
class BpWeekChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BpChartView(context, attrs) {

    private var listener: ((Entry?, Highlight?) -> Unit)? = null

    fun setOnBarClickListener(listener: (Entry?, Highlight?) -> Unit) {
        this.listener = listener
    }

    override fun onBarSelected(index: Int, bean: BPWeekBean) {
        listener?.invoke(Entry(index.toFloat(), bean.maxBp.toFloat()), Highlight(index.toFloat(), bean.maxBp.toFloat(), 0))
    }
}
