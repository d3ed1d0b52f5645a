package com.dradanor.orunningplus.view.ecg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * An ECG trace: the record's samples ("|" or "," between them) drawn as one line across the
 * view, scaled between the lowest and highest sample, from the sample at the offset given.
 */
class EcgShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val samples = ArrayList<Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val path = Path()

    /** Shows the record in data from sample offset on; text that is not a number is skipped. */
    fun setData(data: String?, offset: Int) {
        samples.clear()
        data?.split('|', ',')?.drop(offset)?.forEach { text ->
            text.trim().toFloatOrNull()?.let { samples.add(it) }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (samples.size < 2 || width == 0 || height == 0) {
            return
        }
        val min = samples.minOrNull() ?: 0f
        val max = samples.maxOrNull() ?: 0f
        val range = if (max - min == 0f) 1f else max - min
        val step = width.toFloat() / (samples.size - 1)
        path.reset()
        samples.forEachIndexed { i, value ->
            val x = i * step
            val y = height - (value - min) / range * height
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }

    /** Adds one live sample to the end of the trace, as the measuring screen receives them. */
    fun showLine(value: Int) {
        samples.add(value.toFloat())
        invalidate()
    }
}
