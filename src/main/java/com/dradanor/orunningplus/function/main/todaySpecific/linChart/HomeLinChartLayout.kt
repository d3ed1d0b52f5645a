package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import density.DensityUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

/**
 * A vertical list of sleep charts, one HomeLinChartView (32dp tall) per night of the data; on the
 * home cards (home) each chart draws in its home style.
 */
class HomeLinChartLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var home = false
    private var dataList: ArrayList<SleepLineChartData> = ArrayList()
    private var viewWidth = 0

    init {
        orientation = VERTICAL
    }

    fun setHome(home: Boolean) {
        this.home = home
    }

    /** The nights to draw and the layout's width in pixels; refresh() then draws them. */
    fun setChartData(list: ArrayList<SleepLineChartData>, width: Int) {
        dataList = list
        viewWidth = width
    }

    /** Rebuilds the charts from the data. */
    fun refresh() {
        removeAllViews()
        val lp = LayoutParams(viewWidth, DensityUtils.dp2px(context, 32f), 1.0f).apply {
            gravity = Gravity.CENTER
        }
        dataList.forEach { data ->
            addView(HomeLinChartView(context).apply {
                home = this@HomeLinChartLayout.home
                mData = data
            }, lp)
        }
    }
}
