/*
 * Custom view that draws one line of text turned 90 degrees clockwise, so it reads top to bottom.
 * onMeasure sizes the view from the text with width and height swapped, and onDraw rotates the
 * canvas to match. setText triggers both steps again, while the color and size setters only
 * redraw.
 */
package com.dradanor.orunningplus.function.regionMap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.LogUtils

class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The color comes from the provider's context, falling back to the application context if that
     * lookup throws.
     */
    private var textColor = try {
        ContextCompat.getColor(AppContextProvider.getInstance().getContext(), R.color.icon_green_color)
    } catch (e: Exception) {
        LogUtils.log("getColor Exception :" + e.message)
        ContextCompat.getColor(OSportApplication.getAppContext(), R.color.icon_green_color)
    }
    private var textSize = 44f
    private var text = "50.0公里"


    init {
        paint.apply {
            color = textColor
            textSize = this@VerticalTextView.textSize
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // After rotate(90), the x axis points down and y points left. Translating by -width then
        // moves the origin to the top-right corner, and drawing at y = -ascent puts the tops of
        // the glyphs against the right edge.
        canvas.save()
        // 顺时针旋转90度
        canvas.rotate(90f)
        // 平移到原始的x,y（竖向排列下）
        canvas.translate(0f, -width.toFloat())
        // 绘制文字（按需调整画笔的xy坐标）
        canvas.drawText(text, 0f, -paint.fontMetrics.ascent, paint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored: the width becomes the line height (bottom - top)
        // and the height becomes the text's advance width.
        val textWidth = paint.measureText(text).toInt()
        val fontMetrics = paint.fontMetrics
        val textHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
        setMeasuredDimension(textHeight, textWidth) // 宽高互换
    }

    // 设置文字内容
    fun setText(value: String) {
        this.text = value
        requestLayout() // 按新文字重新测量
        invalidate() // 重绘
    }

    // 设置文字颜色
    fun setTextColor(color: Int) {
        this.textColor = color
        paint.color = color
        invalidate()
    }

    // 设置文字大小（单位sp）
    fun setTextSizeSp(sizeSp: Float) {
        // sp is converted to pixels with the screen's scaled density; for example, 14 sp at 2.0
        // gives 28 px.
        this.textSize = sizeSp * resources.displayMetrics.scaledDensity
        paint.textSize = textSize
        invalidate()
    }
}
