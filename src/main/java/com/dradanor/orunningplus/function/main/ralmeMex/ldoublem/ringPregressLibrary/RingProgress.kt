package com.dradanor.orunningplus.function.main.ralmeMex.ldoublem.ringPregressLibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dradanor.db.model.UserInfoModel
import data.RealmHolder

/**
 * The limit page's three nested rings: distance (outer), steps and calories (inner), each filled
 * to its share of the user's goal (a full ring at or past the goal). Some settings keep the short
 * names the page sets: n and j the rings' track and its colour, o and i a shadow under the rings
 * and its colour, q whether the rings are drawn. animProgress (0 to 1) scales the fill while the
 * rings animate in.
 */
class RingProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField var n = false
    @JvmField var j = Color.LTGRAY
    @JvmField var o = false
    @JvmField var i = Color.GRAY
    @JvmField var q = true

    var animProgress = 1f

    private var ringWidthScale = 0.3f
    private var corner = false
    private val fractions = FloatArray(3)
    private val colors = intArrayOf(Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0x21, 0x96, 0xF3), Color.rgb(0xFF, 0x98, 0x00))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    /** The rings' width as a share of the space each ring has (0 to 1). */
    fun setRingWidthScale(scale: Float) {
        ringWidthScale = scale.coerceIn(0.05f, 1f)
        invalidate()
    }

    /** Rounded ring ends. */
    fun setCorner(round: Boolean) {
        corner = round
        invalidate()
    }

    /** Today's distance (km), steps and calories, each against the user's goal. */
    fun setProgressData(distance: Float, step: Int, calorie: Int) {
        val user = RealmHolder.db.query(UserInfoModel::class).first().find()
        fractions[0] = share(distance, user?.goalDistance ?: 0f)
        fractions[1] = share(step.toFloat(), (user?.goalSteps ?: 0).toFloat())
        fractions[2] = share(calorie.toFloat(), (user?.goalCalories ?: 0).toFloat())
        invalidate()
    }

    /** setProgressData under its shrunk name. */
    fun a(distance: Float, step: Int, calorie: Int) = setProgressData(distance, step, calorie)

    private fun share(value: Float, goal: Float): Float = if (goal <= 0f) 0f else (value / goal).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!q) return
        val size = minOf(width, height).toFloat()
        if (size <= 0f) return
        val slot = size / 2 / fractions.size
        val stroke = slot * ringWidthScale
        paint.strokeWidth = stroke
        paint.strokeCap = if (corner) Paint.Cap.ROUND else Paint.Cap.BUTT
        val cx = width / 2f
        val cy = height / 2f
        for (k in fractions.indices) {
            val radius = size / 2 - slot * k - stroke / 2
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
            if (o) {
                paint.color = i
                paint.setShadowLayer(stroke / 4, 0f, stroke / 8, i)
            } else {
                paint.clearShadowLayer()
            }
            if (n) {
                paint.color = j
                canvas.drawArc(oval, 0f, 360f, false, paint)
            }
            paint.color = colors[k]
            canvas.drawArc(oval, -90f, fractions[k] * animProgress * 360f, false, paint)
        }
    }
}
