package com.dradanor.orunningplus.view.bp

import android.content.Context
import android.util.AttributeSet
import com.dradanor.orunningplus.bean.BPWeekBean

/** The month page's blood-pressure chart: a tap reaches the listener as the day's highest value and its index. */
class BpMonthChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BpChartView(context, attrs) {

    private var listener: ((Float, Int) -> Unit)? = null

    fun setOnBarClickListener(listener: (Float, Int) -> Unit) {
        this.listener = listener
    }

    override fun onBarSelected(index: Int, bean: BPWeekBean) {
        listener?.invoke(bean.maxBp.toFloat(), index)
    }
}
