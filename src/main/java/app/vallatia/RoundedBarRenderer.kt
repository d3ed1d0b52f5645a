/*
 * Bar chart renderer that draws each bar with rounded top corners and a square bottom. For each
 * data set it prepares the bar buffer, passes the buffer's float array through trans.f, then walks
 * that array in groups of four values (left, top, right, bottom). Bars off the left of the
 * viewport are skipped, and the first bar past the right edge ends the walk. One paint color
 * serves every bar when dataSet.a has at most one element; otherwise each bar takes its own color.
 */
package app.vallatia

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.dradanor.orunningplus.view.scrollPickerView.util.ScreenUtil
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.renderer.BarChartRenderer

class RoundedBarRenderer(chart: BarChart?, combinedAnim: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    BarChartRenderer(chart, combinedAnim, viewPortHandler) {

    // 设置顶部圆角的半径
    private val cornerRadius = 40f

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val mChart = mChart
        val isRadius = dataSet as DataSet<*>
        val trans = (mChart as BarLineChartBase<*>).I0
        mShadowPaint.color = (dataSet as BarDataSet).r
        mBarBorderPaint.color = dataSet.s
        mBarBorderPaint.strokeWidth = ScreenUtil.dpToPx(0f).toFloat()
        val phaseX = mAnimator.javaClass
        val phaseY = mAnimator.javaClass
        val buffer = mBarBuffers[index]
        buffer.javaClass
        (mChart as BarLineChartBase<*>).s()
        // buffer.d is assigned from the chart's bar data before buffer.b(dataSet) runs, and the
        // array is read from buffer.b only after that call.
        buffer.d = mChart.getBarData().j
        buffer.b(dataSet) //配置
        val data: FloatArray = buffer.b
        trans.f(data)
        val isSingleColor = dataSet.a.size <= 1
        if (isSingleColor) { //单色柱状图 且为圆弧
            mRenderPaint.color = dataSet.getColor()
            run {
                var j = 0
                while (j < data.size) {
                    // The loop relies on bars being in ascending x order: a bar whose right edge
                    // is left of the viewport is skipped, and the first bar whose left edge lies
                    // past the right edge stops all drawing.
                    if (!mViewPortHandler.isInBoundsLeft(data[j + 2])) {
                        j += 4
                        continue
                    }
                    if (!mViewPortHandler.isInBoundsRight(data[j]) ) break
                    //RectF方法构造方形 左上右下
                    val rec = RectF(data[j], data[j + 1], data[j + 2], data[j + 3])
                    //下半部分用直角矩形覆盖，只保留顶部2个圆角
                    if (j % 4 == 0) {
                        // For a bar with top 100 and bottom 300, this square part spans y 200 to
                        // 300, which hides the round rect's lower corners.
                        c.drawRect(data[j], (data[j + 1] + data[j + 3]) / 2, data[j + 2], data[j + 3], mRenderPaint)
                    } else {
                        c.drawRect(rec, mRenderPaint)
                    }
                    c.drawRoundRect(rec, cornerRadius, cornerRadius, mRenderPaint)
                    j += 4
                }
            }
        } else { //多色柱状图 且都为圆弧
            run {
                var j = 0
                while (j < data.size) {
                    if (!mViewPortHandler.isInBoundsLeft(data[j + 2])) {
                        j += 4
                        continue
                    }
                    if (!mViewPortHandler.isInBoundsRight(data[j]) ) break
                    // The color index is the bar's position in the array: j = 8 gives index 2, the
                    // third bar.
                    mRenderPaint.color = dataSet.getColor(j / 4) //不同颜色
                    //RectF方法构造方形 左上右下
                    val rec = RectF(data[j], data[j + 1], data[j + 2], data[j + 3])
                    //下半部分用直角矩形覆盖，只保留顶部2个圆角
                    if (j % 4 == 0) {
                        c.drawRect(data[j], (data[j + 1] + data[j + 3]) / 2, data[j + 2], data[j + 3], mRenderPaint)
                    } else {
                        c.drawRect(rec, mRenderPaint)
                    }
                    c.drawRoundRect(rec, cornerRadius, cornerRadius, mRenderPaint)
                    j += 4
                }
            }
        }
    }
}
