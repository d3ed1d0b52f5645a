package com.dradanor.orunningplus.view.bp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.BPWeekBean

/**
 * The blood-pressure column chart of the week and month pages: one column a day from its
 * diastolic to its systolic value (a day of zeros draws nothing) against a scale of 40 to 200 at
 * the left, the x titles under the columns, and a tap that selects the column under it.
 */
open class BpChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val data = ArrayList<BPWeekBean>()
    private var titles: List<String?> = emptyList()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xF0, 0x5A, 0x5A) }
    private val gridPaint = Paint().apply { color = Color.LTGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 24f
    }

    /** The column tapped, -1 before any tap. */
    var selectedIndex = -1
        private set

    fun setXTitle(titles: Array<out String?>) {
        this.titles = titles.toList()
        invalidate()
    }

    fun setBPData(list: List<BPWeekBean>) {
        data.clear()
        data.addAll(list)
        selectedIndex = -1
        invalidate()
    }

    /** One reading a column (the today detail page), from its diastolic to its systolic value. */
    @JvmName("setBPModels")
    fun setBPData(list: List<com.dradanor.db.model.BPModel>) {
        setBPData(list.map {
            BPWeekBean(maxBp = it.sbp, minBp = it.dbp, time = java.util.Date(it.time * 1000), maxDbp = it.dbp, minDbp = it.dbp, avgSbp = it.sbp, avgDbp = it.dbp)
        })
    }

    /** Told the column tapped; the week and month views hand it on in their own form. */
    protected open fun onBarSelected(index: Int, bean: BPWeekBean) {
    }

    // half the widest title stays free at the right, so that the last title stands whole under its column
    private fun columnWidth(): Float = if (data.isEmpty()) 0f else
        (width - axisWidth() - (titles.maxOfOrNull { textPaint.measureText(it ?: "") } ?: 0f) / 2) / data.size

    /** The room of the scale's labels at the left. */
    private fun axisWidth(): Float = textPaint.measureText(MAX.toInt().toString()) + 12f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && data.isNotEmpty()) {
            val index = ((event.x - axisWidth()) / columnWidth()).toInt().coerceIn(0, data.size - 1)
            selectedIndex = index
            invalidate()
            onBarSelected(index, data[index])
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty() || width == 0 || height == 0) {
            return
        }
        val chartHeight = height - textPaint.textSize * 2
        val column = columnWidth()
        val left = axisWidth()
        // the scale: a grid line and its value every 40, the top one below the view's edge
        val chartTop = textPaint.textSize / 2
        for (value in MIN.toInt()..MAX.toInt() step 40) {
            val y = chartTop + (chartHeight - chartTop) * (1 - (value - MIN) / (MAX - MIN))
            canvas.drawLine(left, y, width.toFloat(), y, gridPaint)
            canvas.drawText(value.toString(), left / 2, y + textPaint.textSize / 3, textPaint)
        }
        // Every step-th title, so that titles as wide as the widest (a month's "25/3") don't overlap.
        val step = ((titles.maxOfOrNull { textPaint.measureText(it ?: "") } ?: 0f) + 8f).div(column).toInt() + 1
        data.forEachIndexed { i, bean ->
            val center = left + column * i + column / 2
            if (bean.maxBp > 0) {
                val top = chartTop + (chartHeight - chartTop) * (1 - (bean.maxBp - MIN) / (MAX - MIN))
                val bottom = chartTop + (chartHeight - chartTop) * (1 - (bean.minBp - MIN) / (MAX - MIN))
                barPaint.alpha = if (i == selectedIndex) 255 else 160
                canvas.drawRect(center - column / 4, top.coerceAtLeast(0f), center + column / 4,
                    bottom.coerceAtMost(chartHeight), barPaint)
            }
            if (i % step == 0) titles.getOrNull(i)?.let { canvas.drawText(it, center.coerceAtLeast(textPaint.measureText(it) / 2), height - textPaint.textSize / 2, textPaint) }
        }
    }

    private companion object {
        /** The values the chart's height spans. */
        const val MIN = 40f
        const val MAX = 200f
    }
}
