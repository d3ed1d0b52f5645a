/*
 * Draws one line of text at its own size. It exposes the text, size, colour, direction and stored
 * parent offsets through getters and setters for callers that lay out a dial face. onMeasure sizes
 * the view to the text on each layout pass, and setText and setDirection request that pass; the
 * size-change callback fires whenever the resulting size changes.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogUtils
import dial.DialDirection
import res.StringRes

/**
 * 表盘，文字显示
 */
class DialTextView : View {
    /**
     * Starts with the profile_name string read through the application context.
     */
    private var text: String = OSportApplication.appContext.getString(StringRes.profile_name)

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * setDirection sets this together with direction, but setSortord can also set it on its own.
     */
    private var horizontal = false;//true 水平

    private var direction: DialDirection = DialDirection.Horizontal

    private var actionDownListener: ((DialTextView) -> Unit)? = null

    private var sizeChangeListener: (() -> Unit)? = null

    private var inParentX =0
    private var inParentY=0
    /**
     * Both constructors start with 100 px white text.
     */
    constructor(mContext: Context) : super(mContext) {
        paint.setTextSize(100f)
        paint.setColor(Color.WHITE)
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        paint.setTextSize(100f)
        paint.setColor(Color.WHITE)
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    fun setDirection(direction: DialDirection) {
        this.direction = direction
        horizontal = direction == DialDirection.Horizontal
        requestLayout()
    }

    /**
     * The parent's measure specs are overridden: the width is the text's advance from measureText,
     * and the height is its glyph bounds plus 10 px of room below; e.g. bounds 72 px tall give a
     * measured height of 82.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = paint.measureText(text)
        LogUtils.log("measureWidth "+measureWidth)
        val rect = Rect()
        //用于获取字符串在矩形区域内的宽度，高度等信息
        paint.getTextBounds(text, 0, text.length, rect);
        LogUtils.log("measureHeight  " + rect.height()+"  "+text )
        setMeasuredDimension(measureWidth.toInt(), (rect.height() + 10))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerPoint = PointF()
        LogUtils.log("宽： "+width+"  高："+height)
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // The lowest point of the glyphs sits 10 px above the bottom, matching the extra 10 px added in onMeasure.
        canvas.drawText(
            text,
            0f,
            height.toFloat() - 10 - bounds.bottom,
            paint
        )

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        LogUtils.log("DialTimeView onSizeChanged !!!!")
        // Runs on every size change, including the first layout, so the listener sees each
        // remeasure that setText or setDirection triggers.
        sizeChangeListener?.invoke()
    }

    /**
     * Returns the DialDirection ordinal, not the enum value.
     */
    fun getDirection(): Int {
        return direction.ordinal
    }

    fun setActionDownListener(func: (DialTextView)->Unit) {
        actionDownListener = func
    }

    fun setSizeChangeListener(func: ()->Unit) {
        sizeChangeListener = func
    }

    fun setText(name: String) {
        this.text = name

        LogUtils.log("measureHeight=  "+name)
        requestLayout()

    }

    /**
     * Changes only the paint; no layout or redraw is requested, so the new size shows once
     * something else triggers one.
     */
    fun setFontSize(value: Int) {

        paint.setTextSize(value.toFloat())

    }

    fun getFontSize():Int {
       return paint.textSize.toInt()
    }

    fun setTintColor(color: Int) {
        paint.setColor(color)
        this.invalidate()

    }

    fun getFontColor(): Int {
        return paint.color
    }

    /**
     * Sets only the flag; direction and layout stay as they were.
     */
    fun setSortord(horizontal: Boolean){
        this.horizontal=horizontal
    }

    fun getSortord(): Boolean {
        return horizontal
    }

    /**
     * inParentX and inParentY are plain stored values; this class never uses them to position or
     * draw.
     */
    fun getInParentX(): Int {
        return inParentX
    }

    fun setInParentX(inParentX: Int) {
        this.inParentX = inParentX
    }

    fun getInParentY(): Int {
        return inParentY
    }

    fun setInParentY(inParentY: Int) {
        this.inParentY = inParentY
    }

    /** The text shown. */
    fun getText(): String = text

    /** The text's colour (setTintColor under the name the face screen loads it by). */
    fun setFontColor(color: Int) {
        setTintColor(color)
    }
}
