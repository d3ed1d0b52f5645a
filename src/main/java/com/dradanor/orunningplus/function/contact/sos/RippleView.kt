package com.dradanor.orunningplus.function.contact.sos

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The SOS page's ripple: rings around the centre, each with its own radius and alpha, which one
 * animator per ring grows and fades.
 */
class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val alphas = IntArray(RING_COUNT) { 255 }
    val radii = FloatArray(RING_COUNT)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until RING_COUNT) {
            paint.alpha = alphas[i]
            canvas.drawCircle(width / 2f, height / 2f, radii[i], paint)
        }
    }

    companion object {
        const val RING_COUNT = 3
    }
}
