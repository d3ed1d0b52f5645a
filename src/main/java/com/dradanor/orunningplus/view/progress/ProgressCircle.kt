package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.R

/**
 * A ring showing one day value: a background ring in the default colour, an arc of the percent
 * (1 is the whole ring) running from the start to the end colour, an icon above the centre, the
 * value in the centre and its unit or label below. The attributes of ProgressCircle set the
 * starting look.
 */
class ProgressCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var percent = 0f
    private var drawnPercent = 0f
    private var strokeWidth: Float
    private var startColor: Int
    private var endColor: Int
    private var defaultColor: Int
    private var icon: Bitmap? = null
    private var iconHidden = false
    private var centerText: String
    private var bottomText: String
    private var centerTextSize: Float
    private var bottomTextSize: Float
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressCircle)
        try {
            percent = a.getFloat(R.styleable.ProgressCircle_mpc_percent, 0f)
            drawnPercent = percent
            strokeWidth = a.getDimension(R.styleable.ProgressCircle_mpc_stroke_width, 10f)
            startColor = a.getColor(R.styleable.ProgressCircle_mpc_start_color, Color.GREEN)
            endColor = a.getColor(R.styleable.ProgressCircle_mpc_end_color, startColor)
            defaultColor = a.getColor(R.styleable.ProgressCircle_mpc_default_color, Color.LTGRAY)
            val iconRes = a.getResourceId(R.styleable.ProgressCircle_pc_icon, 0)
            if (iconRes != 0) icon = BitmapFactory.decodeResource(resources, iconRes)
            centerText = a.getString(R.styleable.ProgressCircle_pc_text_center) ?: ""
            bottomText = a.getString(R.styleable.ProgressCircle_pc_text_bottom) ?: ""
            centerTextSize = a.getDimension(R.styleable.ProgressCircle_pc_text_center_size, 40f)
            bottomTextSize = a.getDimension(R.styleable.ProgressCircle_pc_text_bottom_size, 24f)
        } finally {
            a.recycle()
        }
    }

    /** Sets the percent at once, with no animation. */
    fun setPercent(percent: Int) {
        this.percent = percent.toFloat()
        drawnPercent = this.percent
        invalidate()
    }

    /** Moves the arc from empty to the percent; a percent of no goal (not finite) leaves it empty. */
    fun setPercent(percent: Float) {
        this.percent = if (percent.isFinite()) percent else 0f
        val animator = ValueAnimator.ofFloat(0f, this.percent.coerceIn(0f, 1f))
        animator.duration = 1000
        animator.addUpdateListener { handleAnimationUpdate(this, it) }
        animator.start()
    }

    fun setCenterStr(text: String) {
        centerText = text
        invalidate()
    }

    fun setCenterInt(value: Int) = setCenterStr(value.toString())

    fun setCenterFloat(value: Float) = setCenterStr(value.toString())

    /** The text below the value: its unit or a word for its level. */
    fun setCenterAndBottom(bottom: String) {
        bottomText = bottom
        invalidate()
    }

    fun setCenterAndBottomStr(center: String, bottom: String?) {
        centerText = center
        bottomText = bottom ?: ""
        invalidate()
    }

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    /** The colour of the whole ring: arc and background alike. */
    fun setDefaultColor(color: Int) {
        defaultColor = color
        startColor = color
        endColor = color
        invalidate()
    }

    fun setIconAndColor(iconRes: Int, color: Int) {
        icon = BitmapFactory.decodeResource(resources, iconRes)
        startColor = color
        endColor = color
        invalidate()
    }

    /** Arc colour, icon, value and the text below it. */
    fun setColorIconText(color: Int, iconRes: Int, center: String, bottom: String) {
        setIconAndColor(iconRes, color)
        setCenterAndBottomStr(center, bottom)
    }

    /** Background ring, arc start and arc end colours, icon, value and the text below it. */
    fun setAllColorIconText(defaultColor: Int, startColor: Int, endColor: Int, iconRes: Int, center: String, bottom: String) {
        this.defaultColor = defaultColor
        this.startColor = startColor
        this.endColor = endColor
        icon = BitmapFactory.decodeResource(resources, iconRes)
        setCenterAndBottomStr(center, bottom)
    }

    /** Hides the icon above the value (true) or shows it again (false). */
    fun hideIcon(hide: Boolean) {
        iconHidden = hide
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        val half = strokeWidth / 2
        val left = (width - size) / 2 + half
        val top = (height - size) / 2 + half
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth)
        ringPaint.strokeWidth = strokeWidth
        ringPaint.shader = null
        ringPaint.color = defaultColor
        canvas.drawArc(oval, 0f, 360f, false, ringPaint)
        val sweep = drawnPercent.coerceIn(0f, 1f) * 360f
        if (sweep > 0f) {
            ringPaint.shader = SweepGradient(oval.centerX(), oval.centerY(), intArrayOf(startColor, endColor), floatArrayOf(0f, drawnPercent.coerceIn(0.01f, 1f)))
            canvas.save()
            canvas.rotate(-90f, oval.centerX(), oval.centerY())
            canvas.drawArc(oval, 0f, sweep, false, ringPaint)
            canvas.restore()
        }
        val cx = oval.centerX()
        val cy = oval.centerY()
        icon?.takeIf { !iconHidden }?.let {
            val iconSize = size / 6
            val dst = RectF(cx - iconSize / 2, cy - iconSize * 1.8f, cx + iconSize / 2, cy - iconSize * 0.8f)
            canvas.drawBitmap(it, null, dst, null)
        }
        textPaint.color = endColor
        textPaint.textSize = centerTextSize
        canvas.drawText(centerText, cx, cy + centerTextSize / 3, textPaint)
        textPaint.textSize = bottomTextSize
        canvas.drawText(bottomText, cx, cy + centerTextSize / 3 + bottomTextSize * 1.4f, textPaint)
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(circle: ProgressCircle, animation: ValueAnimator) {
            circle.drawnPercent = animation.animatedValue as Float
            circle.invalidate()
        }

        /** The animated value is the ring's percent; a ProgressCircle has one ring, index 0. */
        @JvmStatic
        fun handleIndexedAnimationUpdate(index: Int, circle: ProgressCircle, animation: ValueAnimator) {
            handleAnimationUpdate(circle, animation)
        }
    }
}
