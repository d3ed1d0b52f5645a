package com.dradanor.orunningplus.view

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.renderer.BarChartRenderer

/**
 * Bar renderer whose bars have their top corners rounded by the radius given to setRadius (in
 * canvas pixels, 0 until set). The lower half of each bar is drawn square, so only the top corners
 * show rounded.
 */
class CustomBarChartRender(chart: BarDataProvider?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = (mChart as BarLineChartBase<*>).I0
        val buffer = mBarBuffers[index]
        buffer.d = mChart.barData.j
        buffer.phaseY = mAnimator.phaseY
        buffer.b(dataSet)
        val data = buffer.b
        trans.f(data)
        var j = 0
        while (j < data.size) {
            if (!mViewPortHandler.isInBoundsLeft(data[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(data[j])) break
            mRenderPaint.color = dataSet.getColor(j / 4)
            val rect = RectF(data[j], data[j + 1], data[j + 2], data[j + 3])
            c.drawRect(data[j], (data[j + 1] + data[j + 3]) / 2, data[j + 2], data[j + 3], mRenderPaint)
            c.drawRoundRect(rect, radius, radius, mRenderPaint)
            j += 4
        }
    }
}
