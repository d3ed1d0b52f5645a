/*
 * Stacks one HomeLinChartView row per night in a vertical list. Callers pass the nights and a
 * pixel width through setData or setChartData, then call refresh or refreshChart, which clears the
 * old rows and builds new ones. addChartViews sizes each row from that width and a 32dp height. It
 * copies the scale, the band geometry and the night into each child view before adding it.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import density.DensityUtils

class HomeLinChartLayout : LinearLayout {

    /**
     * Nights to draw, one row each. Null or empty makes addChartViews add nothing.
     */
    var dataList: ArrayList<SleepLineChartData>? = null
    /**
     * Width in pixels that the rows are sized from. It stays 0 until setData, so set it before
     * refresh.
     */
    var viewWidth = 0


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only this constructor sets vertical orientation. Its addChartViews call returns at once,
     * because dataList is still null at this point.
     */
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        addChartViews()

    }


    /**
     * Measures the bounds of "M" at a 3dp text size and returns them as [width, height].
     */
    private fun getTextWH(): IntArray {
        val arr = IntArray(2)
        val bounds = Rect()
        val textPaint = Paint()

        textPaint.textSize = DensityUtils.dp2px(context, 3f).toFloat()

        textPaint.getTextBounds("M", 0, 1, bounds)

        arr[0] = bounds.width()
        arr[1] = bounds.height()

        return arr
    }

    //这里视图的布局，
    fun addChartViews() {

        val list = dataList
        if (list == null || list.isEmpty()) return

        var maxStr = 10

        list.forEach {
            if (!TextUtils.isEmpty(it.sleepLatency)) {
                if (maxStr <= it.sleepLatency!!.length) {
                    maxStr = it.sleepLatency!!.length
                }
            }
        }

        val textwh = getTextWH()


        var baseWidth = textwh[0]

        val toPx = DensityUtils.dp2px(context, 10f)
        val c = viewWidth
        // Horizontal length handed to each child as chartHeight, where it stands for 600 minutes.
        // A 1000px width gives 800.
        val chartLength = c - 200

        // Each row spans the width minus 10dp. For example, 1000px at density 3 gives 970px.
        baseWidth = c - DensityUtils.dp2px(context, 10f)   //view的宽度

        // Row height of 32dp. At density 3 this is 96px, which the band fractions below are taken
        // of.
        val dimen = DensityUtils.dp2px(context, 32f)


        val lp = LayoutParams(baseWidth, dimen, 1.0f).apply {

            gravity = Gravity.CENTER

        }


        val dataSize = list.size
        for (index in 0 until dataSize) {

            val data = list[index]

            // Awake and deep bars span 5%–21% of the view height (dimen), light spans 14%–21%.
            val view = HomeLinChartView(context).apply {

                chartHeight = chartLength.toFloat()
                mChartH1 = dimen * 0.21f
                mChartH2 = dimen * 0.21f
                mChartH3 = dimen * 0.21f
                mChartTop1 = dimen * 0.05f
                mChartTop2 = dimen * 0.14f
                mChartTop3 = dimen * 0.05f
                mData = data
                // postInvalidate asks for a redraw, so onDraw runs with mData already set.
                postInvalidate()
            }


            if (index == 0) {
                addView(view,lp)
            } else {
                addView(view,lp)

            }
        }
    }

    /** Rebuilds the charts from dataList and viewWidth. */
    fun refresh() {
        // Removing the old rows first keeps them from doubling, since addChartViews only appends.
        removeAllViews()
        addChartViews()
    }

    companion object {
        /** Gives the layout its nights and its width in pixels; refresh() then draws them. */
        @JvmStatic
        fun setData(layout: HomeLinChartLayout, list: ArrayList<SleepLineChartData>, width: Int) {
            layout.dataList = list
            layout.viewWidth = width
        }

        /** setData under the name the sleep day page calls, with its list of nights (SleepLineChartData). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun setChartData(layout: HomeLinChartLayout, list: ArrayList<*>, width: Int) =
            setData(layout, list as ArrayList<SleepLineChartData>, width)
    }

    /** refresh() under the name the sleep day page calls. */
    fun refreshChart() = refresh()
}
