/*
 * Draws a vertical bar chart over a dashed grid, with value labels on the left and time or date
 * labels along the bottom. Bars come from a list of integer HeartRateEntry values or from a list
 * of TempEntry values. Callers set the scale with setCharViewValue, the colour scheme with
 * setModel and the date with setDate. They then pass data through setList or setFloatList, which
 * reset the bar geometry and call invalidate. onDraw draws the grid, then the bars, then the
 * labels, moving x cursors held in fields as it goes, and finally reports the last non-empty bar
 * to the listener. A tap (ACTION_DOWN) splits the width into equal slots, one per entry, and
 * reports the tapped index to the same listener.
 */
package com.dradanor.orunningplus.view.limitDetailView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.TempEntry
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import java.util.Date

class ColumnarChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Reassigned by chooseEnd and onTouchEvent; onTouchEvent uses it as the hit-test slot.
     */
    private var rect: Rect? = null
    private var leftColor = Color.BLACK
    private var rightColor = Color.BLACK
    private var lineColor = Color.BLACK
    private var selectLeftColor = Color.BLACK
    private var selectRightColor = Color.BLACK
    private var lefrColorBottom = Color.BLACK
    private var rightColorBottom = Color.BLACK
    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPaint2: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mChartPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mShadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBound = Rect()
    /**
     * setList stores the list it is given as-is, so entries the caller changes later show on the
     * next redraw.
     */
    private var list: ArrayList<HeartRateEntry> = ArrayList()
    private var tempList: ArrayList<TempEntry> = ArrayList()

    //数据组
    private var mSize = 0 //线宽
    private var number = 1000 //线数
    /**
     * X cursor for the bottom labels; onDraw adds width / 8 for each label drawn.
     */
    private var mStartWidth = 0 //开始横坐标
    /**
     * X cursor for the bars; the draw methods add one pitch (width / mTypeWidth) for each entry,
     * even an empty one.
     */
    private var mChartWidth = 0
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Chooses the label scheme and bar spacing: 0 gives hour labels, 1 and 3 give date labels, and
     * any other value gives numeric labels.
     */
    private var ModelType = 0
    /**
     * Chooses the colour thresholds in setPaintColor; 4 also adds a percent sign to the left
     * labels.
     */
    private var model = 0
    private var selectIndex = -1
    /**
     * Width divisor that gives the bar pitch; setList and setFloatList replace it together with
     * mTypeWidthSize.
     */
    private var mTypeWidth = 8
    private var mTypeWidthSize = mTypeWidth * 2
    private var isFloatMode = false
    private var currDate = Date()
    /**
     * First date label; onDraw recomputes it, and each date label then moves it forward one day.
     */
    private var weekStart = DateUtils.getMondayWeekStart(currDate)
    private var selectIndexRoles = ArrayList<Int>()

    //属性组
    private var maxHr = 185
    private var minHr = 0
    /**
     * Number of value units spread over the plot height; it is maxHr minus minHr.
     */
    private var rangeHr = 200
    /**
     * The left labels step down from maxText by textInterval: 200 and 50 give 200, 150, 100, 50.
     */
    private var maxText = 200
    private var textInterval = 50
    private var colorArr: List<Int> = ArrayList()
    /**
     * X start of the baseline; 70 when the left labels are hidden, else 0.
     */
    private var margin: Float = 0f
    private var leftTextVisibility = true
    private var TopLineVisibility = true
    private var middleLineVisibility = true
    private var touchEnable = true

    init {
        // The styled attributes are recycled without being read, so XML attributes have no effect
        // here.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.MyChartView, defStyleAttr, 0)
        array.recycle()
        init()
    }

    /**
     * Receives a bar index, an x position derived from the bar pitch, and a y value.
     */
    interface getNumberListener {
        fun getNumber(index: Int, x: Int, y: Int)
    }

    fun setSelectLeftColor(color: Int) {
        this.selectLeftColor = color
    }

    fun setSelectRightColor(color: Int) {
        this.selectRightColor = color
    }

    fun setListener(listener: getNumberListener) {
        this.listener = listener
    }
    fun setLeftTextVisibility(visibility: Boolean) {
        this.leftTextVisibility = visibility
    }

    fun setMiddleLineVisibility(visibility: Boolean) {
        this.middleLineVisibility = visibility
    }

    fun setTopLineVisibility(visibility: Boolean) {
        this.TopLineVisibility = visibility
    }

    private var listener: getNumberListener? = null
    fun setLineColor(color: Int) {
        this.lineColor = color
    }

    fun setRightColorBottom(color: Int) {
        this.rightColorBottom = color
    }


    /**
     * Replaces the paints made at field initialisation; only mShadowPaint gets a fixed colour.
     */
    private fun init() {
        mPaint = Paint()
        mPaint2 = Paint()
        //线条画笔
        mPaint.isAntiAlias = true
        mPaint2.isAntiAlias = true
        mBound = Rect()
        //活动画笔
        mChartPaint = Paint()
        mChartPaint.isAntiAlias = true
        //阴影画笔
        mShadowPaint = Paint()
        mShadowPaint.isAntiAlias = true
        mShadowPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = lineColor
        mPaint.textSize = 30f
        mPaint.textAlign = Paint.Align.CENTER
        mPaint2.color = lineColor
        // A stored setting picks the week start: 0 means Sunday, 1 (the default) means Monday, and
        // any other value means Saturday.
        weekStart = when (SpUtils.getInt("time_format_week", 1)) {
            0 -> {
                DateUtils.getSundayWeekStart(currDate) //周日开始
            }
            1 -> {
                DateUtils.getMondayWeekStart(currDate) //周一开始
            }
            else -> {
                DateUtils.getSaturdayWeekStart(currDate) //周六开始
            }
        }
        // In ModelType 3 the labels start at DateUtils.minusDays(6, currDate) instead of the
        // week-start setting.
        if (ModelType == 3) {
            weekStart = DateUtils.minusDays(6, currDate)
        }
        val params = FloatArray(2)
        params[0] = 10f
        params[1] = 10f
        // Dashes of 10 px drawn, 10 px skipped, used for the grid lines.
        mPaint2.pathEffect = DashPathEffect(params, 0f)
        for (i in 0..3) {
            val lineLength = (mHeight - 100) / 4f
            val y1 = (lineLength * i + 10)
            if (i == 0 && TopLineVisibility) {
                canvas.drawLine(70f, y1, (width - 35).toFloat(), y1, mPaint2)
            }
            if (i > 0 && middleLineVisibility) {
                canvas.drawLine(70f, y1, (width - 35).toFloat(), y1, mPaint2)
            }
            if (model != 4) {
                if (leftTextVisibility) {
                    val text = (maxText - textInterval*i).toString()
                    canvas.drawText(text, 30f, y1 + 15, mPaint)
                }
            } else {
                if (leftTextVisibility) {
                    canvas.drawText(
                        "${maxText - textInterval * i}%",
                        30f,
                        y1 + 15,
                        mPaint
                    )
                }
            }
        }
        // Clamped so that a tiny or huge width still yields a usable first bar offset.
        mChartWidth = width / mTypeWidth - mSize
        mChartWidth = mChartWidth.coerceIn(10, 3500)
        mStartWidth = (width / mTypeWidth).coerceIn(50, 3500)
        if (mStartWidth < 50) {
            mStartWidth = 100
            mChartWidth = 10
        }
        // Without left labels the baseline runs from 70 to width - 35.
        margin = if (leftTextVisibility) 0f else 70f
        canvas.drawLine(
            margin,
            (height - 100).toFloat(),
            (width - margin / 2),
            (height - 100).toFloat(),
            mPaint
        )
        // Per-ModelType horizontal nudge added to every bar centre.
        var marginWidth = when (ModelType) {
            0 -> {
                if (middleLineVisibility) 9f else -2f
            }
            1 -> {
                -8f
            }
            2 -> {
                11.5f
            }
            else -> {
                if (middleLineVisibility) 9f else -2f
            }
        }
        //有效长度   y轴 长度的  比例
        var pLegnth = (height - 100).toFloat() / rangeHr
        // Resetting the bar cursor here makes each redraw start at the first slot; otherwise the
        // advances from the previous frame would pile up.
        mSize = (width / mTypeWidthSize)
        mChartWidth = width / mTypeWidth - mSize
        // Index of the last bar actually drawn, later passed to chooseEnd.
        val i = if (isFloatMode) {
            drawFloatPath(canvas, pLegnth, marginWidth)
        } else {
            drawIntPath(canvas, pLegnth, marginWidth)
        }
        // One label is drawn per entry. In date mode getText also advances weekStart, so the
        // labels show consecutive days.
        if (isFloatMode) {
            for (m in tempList.indices) {
                getText(canvas, m)
                mStartWidth += width / 8

            }
        } else {
            for (n in list.indices) {
                getText(canvas, n)
                mStartWidth += width / 8
            }
        }
        chooseEnd(i)
    }

    /**
     * Draws one integer bar per entry. An entry with minValue <= 0 draws nothing but still moves
     * mChartWidth, leaving a gap. The bar is centred at mChartWidth + mSize + marginWidth with
     * half-width mSize / 3. Its top is (maxHr - maxValue) * pLegnth, floored at 0, plus 10; for
     * example, maxHr 200, value 150 and pLegnth 2 give 110. It returns the last drawn index, or 0
     * if none was drawn.
     */
    private fun drawIntPath(
        canvas: Canvas,
        pLegnth: Float,
        marginWidth: Float
    ): Int {
        var i1 = 0
        for (i in list.indices) {
            //填充模式
            mChartPaint.style = Paint.Style.FILL
            val data = list[i]
            if (data.minValue > 0) {
                val center = mSize / 3f
                var cX = (mChartWidth + mSize + marginWidth)
                //右矩形画法
                val rectRight = RectF()
                rectRight.left = cX - center
                rectRight.right = cX + center
                rectRight.top = ((maxHr - data.maxValue) * pLegnth).coerceAtLeast(0f) + 10
                rectRight.bottom = (height - 100).toFloat()
                // The bar colour depends on its own maxValue through the thresholds of model.
                setPaintColor(data.maxValue)
                canvas.drawRoundRect(rectRight, 45f, 45f, mChartPaint)
                //底部圆角矩形画法
                val frac = 0.45f * 2 * center //底部圆形比例
                if (rectRight.bottom - rectRight.top > frac) {
                    rectRight.top = rectRight.bottom - frac
                } else {
                    rectRight.top = (rectRight.bottom + rectRight.top) / 2
                }
                canvas.drawRoundRect(rectRight, 0f, 0f, mChartPaint)
                i1 = i
            }
            mChartWidth += (width / mTypeWidth).toInt()
        }
        return i1
    }
    /**
     * Same geometry as drawIntPath, but every bar uses selectRightColor instead of value-based
     * colours.
     */
    private fun drawFloatPath(
        canvas: Canvas,
        pLegnth: Float,
        marginWidth: Float
    ): Int {
        var i1 = 0
        for (i in tempList.indices) {
            mChartPaint.color = selectRightColor
            //填充模式
            mChartPaint.style = Paint.Style.FILL
            val data = tempList[i]
            if (data.minValue > 0) {
                val center = mSize / 3f
                var cX = (mChartWidth + mSize + marginWidth)
                //右矩形画法
                val rectRight = RectF()
                rectRight.left = cX - center
                rectRight.right = cX + center
                rectRight.top = ((maxHr - data.maxValue) * pLegnth).coerceAtLeast(0f) + 10
                rectRight.bottom = (height - 100).toFloat()
                canvas.drawRoundRect(rectRight, 45f, 45f, mChartPaint)
                //底部圆角矩形画法
                val frac = 0.45f * 2 * center //底部圆形比例
                if (rectRight.bottom - rectRight.top > frac) {
                    rectRight.top = rectRight.bottom - frac
                } else {
                    rectRight.top = (rectRight.bottom + rectRight.top) / 2
                }
                canvas.drawRoundRect(rectRight, 0f, 0f, mChartPaint)
                i1 = i
            }
            mChartWidth += (width / mTypeWidth)
        }
        return i1
    }

    /**
     * Draws the bottom label for entry i at y = height - 60, vertically centred on the text
     * bounds.
     */
    private fun getText(canvas: Canvas, i: Int) {
        var x2: Float
        var y2: Float
        when (ModelType) {
            0 -> {
                // Hour mode draws only five labels: 00:00, 06:00, 12:00, 18:00 and 23:59. Entries
                // after index 4 get no label.
                if (i > 4) {
                    return
                }
                val s: String = when (i) {
                    4 -> {
                        "23:59"
                    }
                    in 0..1 -> {
                        "0${i * 6}:00"
                    }
                    else -> {
                        "${i * 6}:00"
                    }
                }
                mPaint.getTextBounds(s, 0, s.length, mBound)

                // The first label is left-aligned near x = 70 and the last is right-aligned near
                // width - 35. The middle ones sit at quarter fractions of width - 105.
                when (i) {
                    4 -> {
                        x2 = (width - 35).toFloat() - (mBound.width() * 1f / 2 - 20)
                        x2 -= (margin / 2)
                    }
                    0 -> {
                        x2 = 70f
                        x2 = mBound.width() * 1f / 2 + x2 - 20
                    }
                    else -> {
                        x2 = ((width - 105 - margin / 2) * i / 4f)
                        x2 = mBound.width() * 1f / 2 + 70 - 20 + x2
                    }
                }

                y2 = (height - 60).toFloat() + mBound.height() / 2f
                canvas.drawText(s, x2, y2, mPaint)
            }
            1, 3 -> {
                // Date mode puts "month/day" centred on mStartWidth + 35, then moves weekStart
                // forward so the next call shows the following day.
                val s = (weekStart.run {
                    "${DateUtils.getMonthText(this)}/${DateUtils.getDayText(this)}"
                })
                mPaint.getTextBounds(s, 0, s.length, mBound)
                x2 = mStartWidth - mBound.width() / 2f + 35
                y2 = (height - 60).toFloat() + mBound.height() / 2f
                canvas.drawText(s, x2, y2, mPaint)

                weekStart = DateUtils.nextDay(weekStart)
            }
            else -> {
                // Numeric mode labels indexes 0 to 10 as 3i + 1, that is 1, 4, 7 and so on up to
                // 31, spread in tenths of width - 105.
                if (i > 10) {
                    return
                }
                var s: String = (3 * i + 1).toString()
                mPaint.getTextBounds(s, 0, s.length, mBound)
                when (i) {
                    10 -> {
                        x2 = (width - 35).toFloat() - (mBound.width() * 1f / 2 - 20)
                    }
                    0 -> {
                        x2 = 70f
                        x2 = mBound.width() * 1f / 2 + x2 - 20
                    }
                    else -> {
                        x2 = ((width - 105) * i / 10f)
                        x2 = mBound.width() * 1f / 2 + 70 - 20 + x2
                    }
                }
                y2 = (height - 60).toFloat() + mBound.height() / 2f
                canvas.drawText(s, x2, y2, mPaint)
            }
        }
    }

    /**
     * Caches the laid-out size and resets all x cursors to the first slot.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = width
        mHeight = height
        mSize = (width / mTypeWidthSize)
        mStartWidth = width / mTypeWidth
        mChartWidth = width / mTypeWidth - mSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        // Under a non-EXACTLY spec, such as wrap_content, the view takes half the offered size;
        // for example, AT_MOST 1080 gives 540.
        val swidth = if (widthModel != MeasureSpec.EXACTLY) widthSize / 2 else widthSize
        val sheight = if (heightModel != MeasureSpec.EXACTLY) heightSize / 2 else heightSize
        setMeasuredDimension(swidth, sheight)
    }


    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            mSize = (width / mTypeWidthSize)
            mStartWidth = width / mTypeWidth
            // The bar cursor here includes the same extra 3 px offset used by setList.
            mChartWidth = width / mTypeWidth - mSize - 3
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    /**
     * Maps a bar value to a colour by model. Model 0 with 65 gives chartViewPurple, and model 1
     * with 50 gives scale_nomal. Models outside 0 to 4 use selectRightColor.
     */
    private fun setPaintColor(value: Int) {
        when (model) {
            0 -> mChartPaint.color = when {
                value < 30 -> R.color.colorLimitStep.getAppColor()
                value < 60 -> R.color.scale_nomal.getAppColor()
                value < 80 -> R.color.chartViewPurple.getAppColor()
                else -> R.color.colorBred.getAppColor()
            }
            /*脉搏评估*/
            1 -> mChartPaint.color = when {
                value < 34 -> R.color.colorBred.getAppColor()
                value < 67 -> R.color.scale_nomal.getAppColor()
                else -> R.color.colorLimitStep.getAppColor()
            }

            /*压力评估*/
            2 -> mChartPaint.color = when {
                value < 25 -> R.color.colorBred.getAppColor()
                value < 50 -> R.color.chartViewPurple.getAppColor()
                value < 80 -> R.color.scale_nomal.getAppColor()
                else -> R.color.colorLimitStep.getAppColor()
            }

            /*压力评估*/
            3 -> mChartPaint.color = when {
                value < 30 -> R.color.scale_relax.getAppColor()
                value < 60 -> R.color.scale_nomal.getAppColor()
                value < 80 -> R.color.scale_medium.getAppColor()
                else -> R.color.scale_high.getAppColor()
            }
            /*血氧评估*/
            4 -> mChartPaint.color = when {
                value < 70 -> R.color.colorBred.getAppColor()
                value < 90 -> R.color.scale_medium.getAppColor()
                else -> R.color.colorLimitStep.getAppColor()
            }

            else -> mChartPaint.color = selectRightColor
        }
    }

    //颜色资源取色，失败时记录日志并使用备用取色
    private fun Int.getAppColor(): Int {
        return try {
            ContextCompat.getColor(AppContextProvider.getInstance().getContext(), this)
        } catch (e: Exception) {
            ConnHelper.printLog("getColor Exception :", e.message)
            ConnHelper.getColor(OSportApplication.appContext, this)
        }
    }

    /**
     * Switches to integer mode and picks the pitch divisors. For example, ModelType 1 at width 800
     * gives a pitch of 100, mSize 53 and mChartWidth 100 - 53 - 3 = 44. Before layout, width is 0,
     * so every value is 0 until onLayout recomputes them.
     */
    fun setList(list: ArrayList<HeartRateEntry>, type: Int) {
        this.list = list
        ModelType = type
        isFloatMode = false
        mTypeWidth = when (ModelType) {
            0 -> {
                25
            }
            1,3 -> {
                (8)
            }
            else -> {
                (32)
            }
        }
        mTypeWidthSize = when (ModelType) {
            0 -> 23
            1, 3 -> 15
            else -> 30
        }
        mSize = (width / mTypeWidthSize)
        mChartWidth = width / mTypeWidth - mSize - 3
        mStartWidth = width / mTypeWidth
        invalidate()
    }

    /**
     * Same as setList, but for TempEntry data, and it turns on float mode so onDraw and
     * onTouchEvent read tempList.
     */
    fun setFloatList(tempList: ArrayList<TempEntry>, type: Int) {
        this.tempList = tempList
        ModelType = type
        isFloatMode = true
        mTypeWidth = when (ModelType) {
            0 -> {
                25
            }
            1, 3 -> {
                (8)
            }
            else -> {
                (32)
            }
        }
        mTypeWidthSize = when (ModelType) {
            0 -> 23
            1, 3 -> 15
            else -> 30
        }
        mSize = (width / mTypeWidthSize)
        mChartWidth = width / mTypeWidth - mSize - 3
        mStartWidth = width / mTypeWidth
        invalidate()
    }

    fun setEnable(enabled: Boolean) {
        touchEnable = enabled
    }

    /**
     * Only stores the values; no invalidate is called, so they take effect on the next draw. With
     * max 200 and min 40, rangeHr is 160. The bar top still measures from maxHr, not from minHr.
     */
    fun setCharViewValue(maxValue: Int, maxLine: Int, interval: Int, minValue: Int = 0) {
        maxHr = maxValue
        this.maxText = maxLine
        textInterval = interval
        this.minHr = minValue
        rangeHr = maxValue - minValue
    }

    fun setModel(model: Int) {
        this.model = model
    }

    /**
     * Called only after drawing and only when the integer list is non-empty. It passes the bar x
     * position pitch - mSize - 3 + i * pitch + (mSize + 50) / 2 - 2 and the view width. With pitch
     * 100, mSize 53 and i = 2, x is 44 + 200 + 51 - 2 = 293.
     */
    private fun chooseEnd(i: Int) {
        if (this.list.size > 0) {
            rect = Rect(width, 0, width, height - 100)
            //回调最后一个有效柱的横坐标
            this.listener?.getNumber(
                i,
                (width / mTypeWidth - mSize - 3 + i * (width / mTypeWidth) + (mSize + 50) / 2 - 2),
                width
            )
        }
    }

    /**
     * Recomputes weekStart using the same rules as onDraw, clears any selection state and requests
     * a redraw.
     */
    fun setDate(date: Date) {
        currDate = date
        weekStart = when (SpUtils.getInt("time_format_week", 1)) {
            0 -> {
                DateUtils.getSundayWeekStart(currDate) //周日开始
            }
            1 -> {
                DateUtils.getMondayWeekStart(currDate) //周一开始
            }
            else -> {
                DateUtils.getSaturdayWeekStart(currDate) //周六开始
            }
        }
        if (ModelType == 3) {
            weekStart = DateUtils.minusDays(6, currDate)
        }
        selectIndex = -1
        selectIndexRoles.clear()
        invalidate()
    }

    /**
     * Only ACTION_DOWN is hit-tested. Width 800 with 7 entries gives 114 px slots, so a tap at x =
     * 250 falls in slot 2 (228 to 342). The listener gets the same bar x formula as chooseEnd and
     * the touch y.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        // The hit area stops 100 px above the bottom, excluding the label strip.
        val mHeight = this@ColumnarChatView.height - 100
        if (isFloatMode){
            var start: Int = 0
            var end: Int = if (tempList.size > 0) this@ColumnarChatView.width / tempList.size else 0
            if (ev.action == MotionEvent.ACTION_DOWN) {
                for (j in tempList.indices) {
                    rect = Rect(start, 0, end, mHeight)
                    start = start + this@ColumnarChatView.width / tempList.size
                    end = end + this@ColumnarChatView.width / tempList.size
                    if (rect!!.contains(x, y)) {
                        this.listener?.getNumber(
                            j, ((width / mTypeWidth - mSize - 3 + j * (width / mTypeWidth) +
                                    (mSize + 50) / 2 - 2)),
                            y
                        )
                    }
                }
            }
        }else{
            var start: Int = 0
            var end: Int = if (list.size > 0) this@ColumnarChatView.width / list.size else 0
            if (ev.action == MotionEvent.ACTION_DOWN) {
                for (j in list.indices) {
                    rect = Rect(start, 0, end, mHeight)
                    start = start + this@ColumnarChatView.width / list.size
                    end = end + this@ColumnarChatView.width / list.size
                    if (rect!!.contains(x, y)) {
                        this.listener?.getNumber(
                            j, ((width / mTypeWidth - mSize - 3 + j * (width / mTypeWidth) +
                                    (mSize + 50) / 2 - 2)),
                            y
                        )
                    }
                }
            }
        }
        // Returning false when touch is disabled means Android delivers no further events of that
        // gesture to this view.
        return touchEnable
    }
}
