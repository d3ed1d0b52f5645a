/*
 * Draws three nested arcs, one per value. setPercent clamps each value to 0..1 and invalidates,
 * and onDraw then sizes every ring from the view's smaller side, insetting each one further inside
 * the last.
 */
package com.dradanor.orunningplus.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Three nested rings (steps, distance, calories), each filled to its share of the goal (0 to 1). */
class TripleRingProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Index 0 is steps, 1 distance and 2 calories; colors follows the same order.
     */
    private val percents = floatArrayOf(0f, 0f, 0f)
    private val colors = intArrayOf(Color.rgb(0x4c, 0xaf, 0x50), Color.rgb(0x21, 0x96, 0xf3), Color.rgb(0xff, 0x98, 0x00))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val box = RectF()

    fun setPercent(step: Float, distance: Float, calorie: Float) {
        percents[0] = step.coerceIn(0f, 1f)
        percents[1] = distance.coerceIn(0f, 1f)
        percents[2] = calorie.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        // The stroke is a twelfth of the smaller side, so a 240 px view gives 20 px rings.
        val stroke = size / 12f
        paint.strokeWidth = stroke
        for (i in 0..2) {
            // Each ring sits 1.5 strokes inside the previous one, leaving a half-stroke gap; with
            // 20 px strokes the insets are 10, 40 and 70.
            val inset = stroke / 2 + i * stroke * 1.5f
            box.set(inset, inset, size - inset, size - inset)
            paint.color = colors[i]
            // Arcs start at the top (-90°) and run clockwise, so 0.5 sweeps 180°.
            canvas.drawArc(box, -90f, 360f * percents[i], false, paint)
        }
    }
}
