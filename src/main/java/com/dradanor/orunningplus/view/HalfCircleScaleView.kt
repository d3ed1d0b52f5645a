/*
 * Draws a top-half-circle progress gauge: a thin dashed track across the full width, then a solid
 * outer band and a dashed inner band, each lit from the left end clockwise over the top in
 * proportion to percent, plus a centred icon, a large centre text and a smaller bottom text.
 * Colours, sizes, icon and texts come first from XML attributes, then from the current theme
 * colour when any of three theme flags is set, and only after that does init build the four
 * paints. onDraw reads the shared fields on every pass, so each setter just changes a field and
 * calls invalidate; the animated setters do the same from ValueAnimator listeners.
 */
package com.dradanor.orunningplus.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.StyleableIds
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SettingsStore

/**
 * Property initializers and both init blocks run in declaration order, so the theme flags are set
 * before the last init block reads them, and the paints are rebuilt at its end.
 */
class HalfCircleScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    View(context, attrs, defStyleAttr) {
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint2: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint3: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint4: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Fraction of the half circle that is lit; onDraw turns it into percent*180 degrees, so 0.5
     * lights the arc up to the top centre.
     */
    private var percent = 0.0f

    /**
     * Last value reached by the percent animation, used as the start of the next one.
     */
    private var currentPercent = 0.0f

    private var strokeWidth = 0

    private var lightColor = Color.BLACK

    private var defaultCircleColor = Color.BLACK

    private var textColor = Color.BLACK

    private var defaultTextColor = Color.BLACK

    private var centerTextSize = 0f
    private var bottomTextSize = 0f

    private var bottomText = ""
    private var centerText = ""

    private var iconId = DrawableRes2.today_steps_big

    private var text = ""

    private val mBound = Rect()

    /**
     * Loads a font from the app assets; if that throws, the stack trace is printed and a plain
     * default typeface is returned, so text is still drawn.
     */
    private fun getTypeFace(font: String): Typeface {
        return try {
            Typeface.createFromAsset(
                context.assets, font
            )
        } catch (e: Exception) {
            val normalStyle = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            e.printStackTrace()
            normalStyle
        }
    }

    /**
     * Read once at construction; when it is null, the theme colour block in the last init block is
     * skipped.
     */
    val themeColor: DataColorModel? = Logger.instance.getCurrentThemeColor()

    init {
        SettingsStore.lock
    }

    /**
     * These three flags are read once while the view is built, so a later theme change does not
     * recolour an existing view.
     */
    val isRemoteThemeHomeCardColor = DateUtils.getInstance().isRemoteThemeHomeCardColor()
    val isNight = PreferenceUtils2.getBoolean("IS_NIGHT", false)
    val isCustomThemeLogo = DateUtils.getInstance().isCustomThemeLogo()

    /**
     * Replaces the four paints declared above with configured ones, so mPaint takes the final
     * defaultCircleColor; mPaint2 and mPaint3 get their colours, and mPaint3 its dash, in onDraw
     * instead.
     */
    private fun init() {
        mPaint = Paint().let {
            it.color = defaultCircleColor
            it.style = Paint.Style.STROKE//设置空心
            it.strokeWidth = 2f//设置线宽
            it.isAntiAlias = true//消除锯齿
            return@let it
        }

        mPaint2 = Paint().let {
            //对画笔未赋值背景颜色，透明的
            it.style = Paint.Style.STROKE//设置空心
            it.strokeWidth = 20f//设置线宽
            it.isAntiAlias = true//消除锯齿
            return@let it
        }

        mPaint3 = Paint().let {
            //对画笔未赋值背景颜色，透明的
            it.style = Paint.Style.STROKE//设置空心
            it.strokeWidth = 40f//设置线宽
            it.isAntiAlias = true//消除锯齿
            return@let it
        }

        mPaint4 = Paint().let {
            //对画笔未赋值背景颜色，透明的
            it.isAntiAlias = true//消除锯齿
            it.textAlign = Paint.Align.CENTER//设置文字居中
            it.style = Paint.Style.FILL//设置实心
            it.typeface = getTypeFace("fonts/ARLRDBD.ttf")
            return@let it
        }

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val ratio = 79//分多少个格子

        // Dash and gap length for the background track: half the circumference of a circle of
        // radius width/2, split into ratio pieces. With width 400, fac = 6.28*200/2/79 ≈ 7.95 px;
        // width/2 is integer division.
        val fac = 6.28f * (width / 2) / 2 / ratio
        mPaint.pathEffect = DashPathEffect(floatArrayOf(fac, fac), 0f)
        // The oval is a width-by-width square from the top-left corner, so sweeping -180 from 0
        // draws only its upper half.
        canvas.drawArc(
            0f, 0f, width.toFloat(), width.toFloat(),
            0f, -180f, false, mPaint
        )

        // Lit angle in degrees; a percent of 1 gives the full 180.
        val p = percent * 180

        // ---------- draw outer circle ----------
        val stepFac = (width - 2 * 30f - mPaint3.strokeWidth / 2) * 3.14f / 2 / ratio
        mPaint2.color = lightColor
        // stepFac, computed just above from mPaint3's 40 px stroke, is a ratio-th of the inner
        // arc's half circumference; with width 400 it is (400-60-20)*3.14/2/79 ≈ 6.36, used here
        // as the outer band's thickness and below as the inner band's dash and gap.
        mPaint2.strokeWidth = stepFac

        // Lit part: starts at 180° (left end) and sweeps p clockwise over the top; the inset of 20
        // plus half the stroke keeps the band's outer edge 20 px inside the view.
        canvas.drawArc(
            20f + (mPaint2.strokeWidth / 2), //left
            20f + (mPaint2.strokeWidth / 2), // top
            width - mPaint2.strokeWidth / 2 - 20f, // right
            width - mPaint2.strokeWidth / 2 - 20f,  // bottom
            180f, p,
            false, mPaint2
        )

        mPaint2.color = defaultCircleColor

        // Unlit remainder: starts at 0° (right end) and sweeps 180-p degrees counterclockwise,
        // ending where the lit part ends, so together they cover the half circle.
        canvas.drawArc(
            20f + (mPaint2.strokeWidth / 2), //left
            20f + (mPaint2.strokeWidth / 2), // top
            width - mPaint2.strokeWidth / 2 - 20f, // right
            width - mPaint2.strokeWidth / 2 - 20f,  // bottom
            0f, -180f + p,
            false, mPaint2
        )
        // -------------------draw outer circle end -----------------------

        mPaint3.pathEffect = DashPathEffect(floatArrayOf(stepFac, stepFac), 0f)
        // Inner dashed band, inset 60 plus half its 40 px stroke, split into a lit and an unlit
        // part the same way as the outer band.
        mPaint3.color = lightColor
        canvas.drawArc(
            60f + mPaint3.strokeWidth / 2, //left
            60f + mPaint3.strokeWidth / 2, // top
            width - mPaint3.strokeWidth / 2 - 60f, // right
            width - mPaint3.strokeWidth / 2 - 60f,  // bottom
            180f, p, false, mPaint3
        )

        mPaint3.color = defaultCircleColor

        canvas.drawArc(
            60f + mPaint3.strokeWidth / 2, //left
            60f + mPaint3.strokeWidth / 2, // top
            width - mPaint3.strokeWidth / 2 - 60f, // right
            width - mPaint3.strokeWidth / 2 - 60f,  // bottom
            0f, -180f + p, false, mPaint3
        )

        // This local width shadows the view's width and holds the horizontal centre; this.height
        // below still means the view height.
        val width = measuredWidth / 2
        @Suppress("UNUSED_VARIABLE") val height = measuredHeight
        // The icon is decoded from resources on every draw.
        val bitmap = BitmapFactory.decodeResource(resources, iconId)
        // Shorter views place the icon higher: its top is 80 or 90 plus the inner stroke width, so
        // 120 or 130 px.
        val top = if (this.height < 270) {
            80f
        } else {
            90f
        }

        canvas.drawBitmap(
            bitmap, ((width - (bitmap.width / 2)).toFloat()), top + mPaint3.strokeWidth, mPaint
        )

        mPaint4.color = textColor
        mPaint4.textSize = centerTextSize

        mPaint4.getTextBounds(centerText, 0, centerText.length, mBound)
        // With centred text align, x is the centre; the baseline sits half the centre text size
        // above the space kept for the bottom text.
        canvas.drawText(centerText, width.toFloat(), (this.height - bottomTextSize - (centerTextSize / 2)), mPaint4)

        mPaint4.color = defaultTextColor
        mPaint4.textSize = bottomTextSize

        mPaint4.getTextBounds(bottomText, 0, bottomText.length, mBound)
        // Bottom text baseline sits half its size above the view's bottom edge.
        canvas.drawText(bottomText, width.toFloat(), (this.height - (bottomTextSize / 2)), mPaint4)

    }

    /**
     * Both only delegate to View, so the size comes from the layout and every drawn size scales
     * with width.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Stores the value as is, with no animation or clamping, so 1 lights the full arc.
     */
    public fun setPercent(percent: Int) {
        this.percent = percent.toFloat()
        invalidate()
    }

    public fun setPercent(percent: Float) {
        // The animation always runs upward: a target below the current value restarts from 0, e.g.
        // current 0.8 and target 0.3 animates 0 to 0.3.
        if (currentPercent > percent) {
            currentPercent = 0f
        }
        val valueAnimator = ValueAnimator.ofFloat(currentPercent, percent)
        valueAnimator.duration = 3000
        // Each frame is clamped to 0..1 and redraws only when the value changed.
        valueAnimator.addUpdateListener { animation ->
            val s = (animation.animatedValue as Float).coerceIn(0f, 1f)
            currentPercent = (animation.animatedValue as Float).coerceIn(0f, 1f)
            if (this.percent != s) {
                this.percent = s
                invalidate()
            }
        }
        valueAnimator.start()
    }

    public fun setBottomText(text: String) {
        this.bottomText = text
        invalidate()
    }

    /**
     * Counts the centre text from its current number to currX over one second and returns this
     * view; centerText must parse as an Int, or toInt throws NumberFormatException.
     */
    fun setCenterInt(currX: Int) = apply {
        val start = centerText.toInt()
        ValueAnimator.ofInt(start, currX)
            .apply {
                duration = 1000
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    // Frames equal to the start number are skipped, leaving the text unchanged.
                    if (start != value) {
                        centerText = value.toString()
                        this@HalfCircleScaleView.invalidate()
                    }
                }
            }
            .start()
    }

    public fun setCenterText(text: String) {
        this.centerText = text
        invalidate()
    }

    public fun setIcon(icon: Int) {
        this.iconId = icon
        invalidate()
    }

    /**
     * Sets both without animation and redraws once.
     */
    public fun setPercentAndCenterText(percent: Float, text: String) {
        this.percent = percent
        this.centerText = text
        invalidate()
    }

    init {
        // Reads the ProgressCircle attributes; a missing attribute falls back to the default given
        // with each getter.
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.ProgressCircle)

        try {
            percent = ta.getFloat(StyleableIds.ProgressCircle_mpc_percent, 0f)
            strokeWidth = ta.getDimension(
                StyleableIds.ProgressCircle_mpc_stroke_width, 5f
            ).toInt()
            lightColor = ta.getColor(
                StyleableIds.ProgressCircle_mpc_start_color,
                ResourceUtils.getColorCompat(ColorRes.colorStep)
            )
            textColor = ta.getColor(
                StyleableIds.ProgressCircle_mpc_end_color,
                ResourceUtils.getColorCompat(ColorRes.white_date_text_color)
            )
            defaultCircleColor = ta.getColor(
                StyleableIds.ProgressCircle_mpc_default_color,
                ResourceUtils.getColorCompat(ColorRes.gray_date_text_color)
            )
            // Bottom text starts in the same colour as the unlit arcs.
            defaultTextColor = defaultCircleColor
            iconId = ta.getResourceId(
                StyleableIds.ProgressCircle_pc_icon, DrawableRes2.today_steps_big
            )
            centerTextSize = ta.getDimension(StyleableIds.ProgressCircle_pc_text_center_size, 80f)
            bottomTextSize = ta.getDimension(StyleableIds.ProgressCircle_pc_text_bottom_size, 50f)
            centerText = ta.getString(
                StyleableIds.ProgressCircle_pc_text_center
            ).toString()
            bottomText = ta.getString(
                StyleableIds.ProgressCircle_pc_text_bottom
            ).toString()
        } finally {
            // Recycled in finally, so the TypedArray is released even if a getter throws.
            ta.recycle()
        }

        // Theme colours apply only when the theme has a non-null c() and at least one flag is
        // true; the double negation equals isRemoteThemeHomeCardColor || isNight ||
        // isCustomThemeLogo.
        themeColor?.c()?.let {
            if (!(!isRemoteThemeHomeCardColor && !isNight && !isCustomThemeLogo)) {
                // An empty or null f falls back to white; otherwise Color.parseColor throws
                // IllegalArgumentException on a string it cannot read.
                textColor = if ((themeColor?.f() == "") || (TextUtils.isEmpty(themeColor?.f()))) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    Color.parseColor(themeColor?.f())
                }
                // Only when r() is black does the lit colour also take the text colour; both
                // branches set the unlit and bottom text colour from g in the same way.
                if (themeColor?.r() == "black") {
                    lightColor = textColor
                    defaultCircleColor = if (themeColor?.g() == "" || (TextUtils.isEmpty(themeColor?.g()))) {
                        ContextCompat.getColor(context, R.color.white)
                    } else {
                        Color.parseColor(themeColor?.g())
                    }
                    defaultTextColor=defaultCircleColor
                } else {
                    defaultCircleColor = if (themeColor?.g() == "" || (TextUtils.isEmpty(themeColor?.g()))) {
                        ContextCompat.getColor(context, R.color.white)
                    } else {
                        Color.parseColor(themeColor?.g())
                    }
                    defaultTextColor=defaultCircleColor
                }
            }
        }
        // Paints are built last so they see the final colours.
        init()
    }

    companion object {
        /** One frame of the percent animation, as setPercent's listener does it. */
        @JvmStatic
        fun onPercentAnimationUpdate(view: HalfCircleScaleView, animation: ValueAnimator) {
            // Being in the companion, it can write the private fields; clamping keeps p within
            // 0..180 degrees.
            val s = (animation.animatedValue as Float).coerceIn(0f, 1f)
            view.currentPercent = s
            if (view.percent != s) {
                view.percent = s
                view.invalidate()
            }
        }

        /** One frame of the centre number's animation: the animated value, whole, as the centre text. */
        @JvmStatic
        fun onCenterIntAnimationUpdate(index: Int, view: HalfCircleScaleView, animation: ValueAnimator) {
            // Unlike setCenterInt's listener, it redraws on every frame, including the start
            // value; the Number cast accepts both Int and Float animators.
            view.centerText = (animation.animatedValue as Number).toInt().toString()
            view.invalidate()
        }
    }
}
