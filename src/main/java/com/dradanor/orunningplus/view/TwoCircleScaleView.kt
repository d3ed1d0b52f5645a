/*
 * Draws up to three progress indicators from three fractions, in one of three layouts chosen once
 * from the pc_circle_type attribute: a full circle with two side arcs, a full circle with top and
 * bottom arcs, or three concentric rings with icons. The init block reads the styled attributes,
 * then builds the stroke paint whose width also sizes the icons and spaces the rings. setPercent
 * and setAllPercent run a 3000 ms ValueAnimator whose frames write the percent fields and
 * invalidate. onDraw then reads those fields to paint each grey-like track in full and the
 * progress arc over it.
 */
package com.dradanor.orunningplus.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.AppUtils

class TwoCircleScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Fractions for the second and third shapes. Only setAllPercent writes them, and each draw
     * method skips a progress arc while its value is 0 or less.
     */
    private var percent2 = 0.0f
    private var percent3 = 0.0f
    /**
     * Each default/light pair gives a track colour drawn as a full ring or arc and a progress
     * colour drawn over it. Only this first pair can be overridden from XML.
     */
    private var defaultColor = AppUtils.getColorCompat(R.color.green_step_color_bgk)
    private var lightColor = AppUtils.getColorCompat(R.color.colorStep)

    private var defaultColor2 = AppUtils.getColorCompat(R.color.blue_distance_color_bgk)
    private var lightColor2 = AppUtils.getColorCompat(R.color.distance_color)

    private var defaultColor3 = AppUtils.getColorCompat(R.color.red_calories_color_bgk)
    private var lightColor3 = AppUtils.getColorCompat(R.color.calories_deep_red)


    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 当前进度
     */
    private var percent = 0.0f
    /**
     * Last value reached by the running animation, used as the start of the next one;
     * setPercent(Int) leaves it unchanged.
     */
    private var currentPercent = 0.0f

    /**
     * Cancelled before a new animation starts, so only one animator writes the percent fields at a
     * time.
     */
    private var animator: ValueAnimator? = null
    /**
     * 外周宽度
     */
    private var circleStrokeWidth = 0.0f

    /**
     * Set only in the init block: 0 and 1 pick the two two-part layouts, and any other value picks
     * the concentric rings.
     */
    private var type = 0


    /**
     * Square icons, one stroke width on a side, drawn only by circleSurround.
     */
    private var scaledBitmap: Bitmap? = null
    private var scaledBitmap2: Bitmap? = null
    private var scaledBitmap3: Bitmap? = null


    init {
        var baseUrlTypedArray: TypedArray? = null
        try {
            baseUrlTypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ProgressCircle)
            percent =
                baseUrlTypedArray.getFloat(R.styleable.ProgressCircle_mpc_percent, 0f)
            // The stroke width defaults to 10 px. It is also the icon size, and circleSurround
            // spaces its rings two stroke widths apart.
            circleStrokeWidth =
                baseUrlTypedArray.getDimension(R.styleable.ProgressCircle_mpc_stroke_width, 10f)
            lightColor = baseUrlTypedArray.getColor(
                R.styleable.ProgressCircle_mpc_start_color,
                AppUtils.getColorCompat(R.color.colorStep)
            )

            defaultColor = baseUrlTypedArray.getColor(
                R.styleable.ProgressCircle_mpc_default_color,
                AppUtils.getColorCompat(R.color.green_step_color_bgk)
            )
            type = baseUrlTypedArray.getInt(R.styleable.ProgressCircle_pc_circle_type, 0)

            val drawable = BitmapFactory.decodeResource(resources, R.drawable.weekly_steps)
            val drawable3 = BitmapFactory.decodeResource(resources, R.drawable.weekly_calories)
            val drawable2 = BitmapFactory.decodeResource(resources, R.drawable.weekly_distance)


            // createScaledBitmap needs a size of at least 1, so this path needs a stroke width of
            // 1 px or more.
            val icx = circleStrokeWidth.toInt()
            val icy = circleStrokeWidth.toInt()


            scaledBitmap = Bitmap.createScaledBitmap(drawable, icx, icy, true)


            scaledBitmap2 = Bitmap.createScaledBitmap(drawable3, icx, icy, true)
            scaledBitmap3 = Bitmap.createScaledBitmap(drawable2, icx, icy, true)
        } finally {
            baseUrlTypedArray?.recycle()


            // Runs after the attributes are read because the paint takes circleStrokeWidth. Being
            // in finally, it still builds the paint if a read throws.
            init()
        }
    }

    /**
     * Sets the fraction directly with no animation. The draw methods multiply it by the sweep, so
     * 1 gives a full circle and 0 draws no progress arc.
     */
    fun setPercent(percent: Int) {
        this.percent = percent.toFloat()
        invalidate()
    }

    fun setPercent(percent: Float) {
        // A lower target restarts from zero instead of shrinking; for example, current 0.8 and
        // target 0.5 animate 0 → 0.5.
        if (currentPercent > percent) {
            currentPercent = 0f
        }
        animator?.cancel()
        val anim = ValueAnimator.ofFloat(currentPercent, percent)
        animator = anim
        anim.duration = 3000
        anim.addUpdateListener {
            var percent = it.animatedValue as Float
            percent = Math.min(percent, 1.0f)
            percent = Math.max(percent, 0.0f)
            // The value is clamped to 0..1 before it is stored, so targets above 1 stop at a full
            // arc.
            currentPercent = percent.coerceIn(0f, 1f)
            // Redraws only when the frame value changed, so repeated equal frames cost no
            // invalidate.
            if (this.percent != percent) {
                this.percent = percent
                invalidate()
            }
        }
        anim.start()
    }

    /**
     * 画左右两个圆圈
     */
    private fun circleLeftRight(canvas: Canvas) {
        // With width 300, height 200 and stroke 10, the centre circle spans x 60..240 and y
        // 10..190. The side rect has half-size 115 around centre (150,100), so its quarter arcs
        // stay within y 19..181.
        val radius = height.toFloat() / 2
        val outRect = RectF()
        outRect.left = width.toFloat() / 2 - radius + mPaint.strokeWidth
        outRect.top = mPaint.strokeWidth
        outRect.right = width.toFloat() / 2 + radius - mPaint.strokeWidth
        outRect.bottom = height.toFloat() - mPaint.strokeWidth
        val outRect2 = RectF()
        val radius2 = radius + mPaint.strokeWidth * 2
        outRect2.left = width.toFloat() / 2 - radius2 + mPaint.strokeWidth / 2
        outRect2.top = height / 2 - radius2 + mPaint.strokeWidth / 2
        outRect2.right = width.toFloat() / 2 + radius2 - mPaint.strokeWidth / 2
        outRect2.bottom = height / 2 + radius2 - mPaint.strokeWidth / 2

        mPaint.color = defaultColor
        canvas.drawArc(outRect, 0f, 360F, false, mPaint)

        mPaint.color = defaultColor2
        // drawArc angles start at 3 o'clock and run clockwise. This quarter is 135°→225° on the
        // left, and the next is 315°→45° on the right.
        canvas.drawArc(outRect2, 135F, 90f, false, mPaint)

        mPaint.color = defaultColor3
        canvas.drawArc(outRect2, 315f, 90F, false, mPaint)

        //绘制进度
        if (percent > 0) {
            mPaint.color = lightColor
            // Progress starts at 12 o'clock (-90°) and sweeps clockwise.
            canvas.drawArc(outRect, -90F, percent * 360, false, mPaint)
        }

        //绘制进度
        if (percent2 > 0) {
            mPaint.color = lightColor2
            // Starts at the lower-left end and fills upward.
            canvas.drawArc(outRect2, 135F, percent2 * 90, false, mPaint)
        }

        //绘制进度
        if (percent3 > 0) {
            mPaint.color = lightColor3
            // A negative sweep from 45° fills the right arc from its lower end upward, mirroring
            // the left one.
            canvas.drawArc(outRect2, 45f, -percent3 * 90, false, mPaint)
        }
    }

    /**
     * 画三个同心圆环
     */
    private fun circleSurround(canvas: Canvas) {
        // Three rects, each inset two stroke widths from the previous one: outer for percent,
        // rectF (middle) for percent3, rectF2 (inner) for percent2.
        val outRect = RectF()
        outRect.left = mPaint.strokeWidth / 2
        outRect.top = mPaint.strokeWidth / 2
        outRect.right = width - mPaint.strokeWidth / 2
        outRect.bottom = height - mPaint.strokeWidth / 2

        val rectF = RectF()
        rectF.left = outRect.left + mPaint.strokeWidth * 2
        rectF.top = outRect.top + mPaint.strokeWidth * 2
        rectF.right = outRect.right - mPaint.strokeWidth * 2
        rectF.bottom = outRect.bottom - mPaint.strokeWidth * 2

        val rectF2 = RectF()
        rectF2.left = rectF.left + mPaint.strokeWidth * 2
        rectF2.top = rectF.top + mPaint.strokeWidth * 2
        rectF2.right = rectF.right - mPaint.strokeWidth * 2
        rectF2.bottom = rectF.bottom - mPaint.strokeWidth * 2

        mPaint.color = defaultColor
        canvas.drawArc(outRect, 0f, 360F, false, mPaint)

        mPaint.color = defaultColor2
        canvas.drawArc(rectF2, 0f, 360F, false, mPaint)

        mPaint.color = defaultColor3
        canvas.drawArc(rectF, 0f, 360F, false, mPaint)

        //绘制进度
        if (percent > 0) {
            mPaint.color = lightColor
            canvas.drawArc(outRect, -90F, 360f * percent, false, mPaint)
        }

        //绘制进度
        if (percent2 > 0) {
            mPaint.color = lightColor2
            canvas.drawArc(rectF2, -90F, 360f * percent2, false, mPaint)
        }
        //绘制进度
        if (percent3 > 0) {
            mPaint.color = lightColor3
            canvas.drawArc(rectF, -90F, 360f * percent3, false, mPaint)
        }

        // The icons sit on the top of each ring, where progress starts: the outer stroke covers y
        // 0..s, the middle one 2s..3s and the inner one 4s..5s. The check covers all three because
        // init assigns them together.
        if (scaledBitmap != null) {
            val middleX = width / 2f - mPaint.strokeWidth / 2
            canvas.drawBitmap(scaledBitmap!!, middleX, 0f, mPaint)
            canvas.drawBitmap(scaledBitmap2!!, middleX, mPaint.strokeWidth * 2, mPaint)
            canvas.drawBitmap(scaledBitmap3!!, middleX, mPaint.strokeWidth * 4, mPaint)
        }
    }

    /**
     * 画上下两个圆圈
     */
    private fun circleTopBottom(canvas: Canvas) {
        val radius = height.toFloat() / 2
        val outRect = RectF()
        outRect.left = width.toFloat() / 2 - radius + mPaint.strokeWidth / 2
        outRect.top = mPaint.strokeWidth / 2
        outRect.right = width.toFloat() / 2 + radius - mPaint.strokeWidth / 2
        outRect.bottom = height.toFloat() - mPaint.strokeWidth / 2
        val outRect2 = RectF()
        // The full circle is inset two strokes inside the outer rect, which carries the top arc
        // (190°→350°) and the bottom arc (10°→170°).
        outRect2.left = outRect.left + mPaint.strokeWidth * 2
        outRect2.top = outRect.top + mPaint.strokeWidth * 2
        outRect2.right = outRect.right - mPaint.strokeWidth * 2
        outRect2.bottom = outRect.bottom - mPaint.strokeWidth * 2


        mPaint.color = defaultColor
        canvas.drawArc(outRect2, 0f, 360F, false, mPaint)
        mPaint.color = defaultColor2
        canvas.drawArc(outRect, 190F, 160f, false, mPaint)
        mPaint.color = defaultColor3
        canvas.drawArc(outRect, 10f, 160F, false, mPaint)
        //绘制进度
        if (percent > 0) {
            mPaint.color = lightColor
            canvas.drawArc(outRect2, -90F, 360f * percent, false, mPaint)
        }

        //绘制进度
        if (percent2 > 0) {
            mPaint.color = lightColor2
            canvas.drawArc(outRect, 190F, 160 * percent2, false, mPaint)
        }

        //绘制进度
        if (percent3 > 0) {
            mPaint.color = lightColor3
            // Sweeps back from 170°, so the bottom arc, like the top one starting at 190°, fills
            // from the left side.
            canvas.drawArc(outRect, 170F, -160 * percent3, false, mPaint)
        }
    }

    /**
     * Loads a font from assets and falls back to the default normal typeface if loading throws.
     */
    private fun getTypeFace(font: String): Typeface {
        return try {
            Typeface.createFromAsset(context.assets, font)
        } catch (e: Exception) {
            e.printStackTrace()
            Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }

    /**
     * Replaces the field's initial paint with a stroke-only paint of circleStrokeWidth and round
     * caps, so arc ends are rounded.
     */
    private fun init() {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = circleStrokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND // 设置画笔连接处为圆角
        paint.strokeCap = Paint.Cap.ROUND //设置画笔线帽为圆形
        mPaint = paint
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (type == 0) {
            circleLeftRight(canvas)
        } else if (type == 1) {
            circleTopBottom(canvas)
        } else {
            circleSurround(canvas)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Colours are not redrawn here and show on the next draw. The left pair colours the shape
     * driven by percent, the center pair percent2's shape and the right pair percent3's shape.
     */
    fun setAllColor(
        leftDefaultColor: Int, leftLightColor: Int,
        centerDefaultColor: Int, centerLightColor: Int,
        rightDefaultColor: Int, rightLightColor: Int
    ) {
        defaultColor2 = centerDefaultColor
        lightColor2 = centerLightColor

        defaultColor = leftDefaultColor
        lightColor = leftLightColor

        defaultColor3 = rightDefaultColor
        lightColor3 = rightLightColor
    }

    fun setAllPercent(leftPercent: Float, centerPercent: Float, rightPercent: Float) {
        if (currentPercent > centerPercent) {
            currentPercent = 0f
        }

        // Caps each value at 1. The center value drives the animator, and the left and right
        // values follow it proportionally.
        val fPerent = if (leftPercent > 1) 1f else leftPercent

        val tPerent = if (rightPercent > 1) 1f else rightPercent

        val sPercent = if (centerPercent > 1) 1f else centerPercent

        animator?.cancel()
        val anim = ValueAnimator.ofFloat(currentPercent, sPercent)
        animator = anim
        anim.duration = 3000
        anim.addUpdateListener {
            var percent = it.animatedValue as Float
            percent = Math.min(percent, 1.0f)
            percent = Math.max(percent, 0.0f)
            currentPercent = percent.coerceIn(0f, 1f)
            // Sides scale with the animated center. For example, left 0.5 and center 0.8 at frame
            // 0.4 give p2 = 0.25. With center 0 the animator gives no ratio, so the sides follow
            // animatedFraction instead.
            val p2 = if (sPercent == 0f) fPerent * it.animatedFraction else percent * fPerent / sPercent
            val p3 = if (sPercent == 0f) tPerent * it.animatedFraction else percent * tPerent / sPercent
            // Redraws when any of the three values changed, and writes all three together so one
            // draw never mixes frames.
            if (this.percent != percent || this.percent2 != p2 || this.percent3 != p3) {
                this.percent = percent
                this.percent2 = p2
                this.percent3 = p3
                invalidate()
            }
        }
        anim.start()
    }

    companion object {
        /** One frame of the percent animation, as setBottomText's listener does it. */
        @JvmStatic
        fun onPercentUpdate(view: TwoCircleScaleView, animation: ValueAnimator) {
            // Applies the same clamp, currentPercent update and change check as setPercent's
            // listener, for use as a per-frame callback.
            val percent = (animation.animatedValue as Float).coerceIn(0f, 1f)
            view.currentPercent = percent
            if (view.percent != percent) {
                view.percent = percent
                view.invalidate()
            }
        }
    }
}
