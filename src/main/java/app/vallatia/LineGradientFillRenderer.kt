/*
 * Line chart renderer whose drawing is chosen by the type given at construction. Type 1 draws the
 * standard line through the parent renderer, then shades a closed area beneath it with a vertical
 * gradient from the data set's color to transparent. Type 0 and any other value draw only the
 * standard line. The area's outline is built from the entries, rewritten by trans.f, then dropped
 * to a bottom edge and closed.
 */
package app.vallatia

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.renderer.LineChartRenderer

class LineGradientFillRenderer(chart: LineDataProvider?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?, private val type:Int)
    : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * For type 1 both dataSet and b.I0 must be non-null; the !! operators throw otherwise, after
     * the parent has already drawn the line.
     */
    override fun drawDataSet(canvas: Canvas, dataSet: LineDataSet?) {
        when(type){
            0->super.drawDataSet(canvas, dataSet)
            1->{
                super.drawDataSet(canvas, dataSet)
                val paintE = Paint()
                paintE.style = Paint.Style.FILL
                // If dataSet.k is empty the method returns once the line is drawn, so no gradient
                // is built.
                if (dataSet!!.k.size == 0) return
                val fillPath = Path()
                // 开始绘制渐变区域的路径（例如，从数据点到底部）
                val trans = b.I0
                val entryCount = dataSet.k.size
                val phaseY = mAnimator.javaClass
                val phaseX = mAnimator.javaClass
                trans!!
                val fillPath2 = Path()
                if (dataSet.k.size != 0) {
                    val entrySize = dataSet.k.size
                    // Entry j is stored at indices 2j and 2j+1, so three entries fill slots 0 to 5
                    // of a ten-slot array.
                    val valuePointsForGenerateTransformedValuesLine = FloatArray((entrySize * 2) + 4)

                    for (j in 0 until entrySize) {
                        val ent: Entry = dataSet.getEntryForIndex(j)
                        val x = ent.getX()
                        val y = ent.getY() * 1.0F
                        valuePointsForGenerateTransformedValuesLine[j * 2] = x
                        valuePointsForGenerateTransformedValuesLine[j * 2 + 1] = y
                    }
                    // trans.f receives the whole array, and the path below is built from the
                    // array's values after that call.
                    trans.f(valuePointsForGenerateTransformedValuesLine)
                    fillPath2.moveTo(
                        valuePointsForGenerateTransformedValuesLine[0],
                        valuePointsForGenerateTransformedValuesLine[1]
                    )
                    // Starting at 2 skips the pair already used by moveTo; with three entries k
                    // takes 2 and then 4.
                    for (k in 2 until entrySize * 2 step 2) {
                        fillPath2.lineTo(
                            valuePointsForGenerateTransformedValuesLine[k],
                            valuePointsForGenerateTransformedValuesLine[k + 1]
                        )
                    }
                    // 从最后一个点向下到底部，再回到起点下方，封闭填充区域
                    fillPath2.lineTo(
                        valuePointsForGenerateTransformedValuesLine[(entrySize - 1) * 2],
                        mViewPortHandler.b.bottom
                    )
                    fillPath2.lineTo(
                        valuePointsForGenerateTransformedValuesLine[0],
                        mViewPortHandler.b.bottom
                    )
                    fillPath2.close()

                }

                // The gradient spans the path's exact bounds: for bounds from y 120 to 480 the
                // color is full at 120 and fully transparent by 480, and CLAMP holds the end
                // colors beyond that span.
                val bounds = RectF()
                fillPath2.computeBounds(bounds, true)
                val gradient =
                    LinearGradient(bounds.left,bounds.top,bounds.left,bounds.bottom,intArrayOf(dataSet.getColor(),Color.TRANSPARENT),
                        null,
                        Shader.TileMode.CLAMP)
                paintE.shader = gradient
                canvas.drawPath(fillPath2, paintE)

            }
            else->super.drawDataSet(canvas, dataSet)
        }
    }
}
