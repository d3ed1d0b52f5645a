package com.dradanor.orunningplus.view.limitDetailView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The limit wave page's chart area: a base line and the wave area below it, in the colours the
 * page sets for its data type and theme.
 */
class LimitWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    var lineColor = Color.BLACK
        set(value) { field = value; invalidate() }
    var rightColorBottom = Color.BLACK
    var selectLeftColor = Color.BLACK
    var selectRightColor = Color.BLACK
    var wavePathColor = Color.BLACK
        set(value) { field = value; invalidate() }
    var wavePathAlpha = 255
        set(value) { field = value; invalidate() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        paint.color = wavePathColor
        paint.alpha = wavePathAlpha
        canvas.drawRect(0f, middle, width.toFloat(), height.toFloat(), paint)
        paint.color = lineColor
        paint.strokeWidth = 2f
        canvas.drawLine(0f, middle, width.toFloat(), middle, paint)
    }
}
