/*
 * Draws a vertical bar chart of HeartRateEntry or TempEntry values with dashed grid rows, left
 * axis labels and time or date labels along the bottom, and reports taps on a column to a
 * listener. Data arrive through setList or setFloatList, which set the column step and bar width
 * as fractions of the view width. setCharViewValue sets the vertical scale and labels, and
 * setModel the colour bands. onDraw resets weekStart and the column cursors mChartWidth and
 * mStartWidth; the bar pass and the label pass then move those cursors one column per entry, so
 * they must be reset before every draw. After the bars, chooseEnd passes the last drawn bar's
 * index to the listener, so the listener hears from draws as well as from ACTION_DOWN taps.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.ContextProvider
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableIds
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.TempEntry
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import java.util.Date

/**
 * 柱状图View
 */
class ColumnarChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * 左侧柱状图颜色
     */
    private var leftColor = Color.BLACK

    /**
     * 右侧柱状图颜色
     */
    private var rightColor = Color.BLACK

    /**
     * 横线颜色
     */
    private var lineColor = Color.BLACK

    /**
     * 选中状态时左侧柱状图颜色
     */
    private var selectLeftColor = Color.BLACK

    /**
     * 选中状态时右侧柱状图颜色
     */
    private var selectRightColor = Color.BLACK

    /**
     * 左侧柱状图底部颜色
     */
    private var lefrColorBottom = Color.BLACK

    /**
     * 右侧柱状图底部颜色
     */
    private var rightColorBottom = Color.BLACK
    /**
     * 自定义View长度
     */
    private var mWidth = 0

    /**
     * 自定义view高度
     */
    private var mHeight = 0
    /**
     * 文本画笔
     */
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 横线画笔
     */
    private var mPaint2 = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 柱状图画笔
     */
    private var mChartPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 阴影画笔
     */
    private var mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 文本边框
     */
    private var mBound = Rect()
    /**
     * 柱状图宽度
     */
    private var mSize = 0
    /**
     * 刻度高度线的宽度
     */
    private var mChartWidth = 0
    /**
     * 左侧刻度线的另一边 距离
     */
    private var mStartWidth = 0
    /**
     * 整型数据
     */
    private var list: ArrayList<HeartRateEntry> = ArrayList()
    /**
     * 浮点型数据
     */
    private var tempList = ArrayList<TempEntry>()
    private var number = 1000
    /**
     * 选中状态
     */
    private var selectIndex = -1
    /**
     * false 为int true为float
     */
    private var isFloatMode = false
    /**
     * 0 为24小时,1、3为周,2为月
     */
    private var ModelType = 0
    /**
     * Divisors of the view width: width / mTypeWidth is the step between columns and width /
     * mTypeWidthSize is mSize, the bar slot width.
     */
    private var mTypeWidth = 8
    private var mTypeWidthSize = 16
    private var TopLineVisibility = true
    private var currDate = Date()
    /**
     * First day shown by the week labels; getText moves it one day per column, and setDate and
     * onDraw recompute it from currDate.
     */
    private var weekStart = DateUtils.getWeekStartSunday(currDate)
    private var colorArr: List<Int> = ArrayList()
    /**
     * The week starts on Sunday, Monday or Saturday as the stored time_format_week is 0, 1 or
     * anything else, with Monday when nothing is stored; ModelType 3 instead shows the seven days
     * ending at currDate. onDraw repeats this choice before each draw, so what lasts from here is
     * currDate; a redraw is queued.
     */
    fun setDate(date: Date) {
        this.currDate = date
        weekStart = when (SpUtils.getInt("time_format_week", 1)) {
            0 -> DateUtils.getWeekStartSunday(this.currDate)
            1 -> DateUtils.getWeekStartMonday(this.currDate)
            else -> DateUtils.getWeekStartSaturday(this.currDate)
        }
        if (ModelType == 3) {
            weekStart = DateUtils.getDaysAgo(6, this.currDate)
        }
        selectIndex = -1
        selectIndexRoles.clear()
        invalidate()
    }

    private var leftTextVisibility = true
    private var middleLineVisibility = true
    /**
     * Like setLeftTextVisibility below, this only stores the flag; it shows at the next onDraw,
     * which this setter does not trigger.
     */
    fun setMiddleLineVisibility(visibility: Boolean) {
        this.middleLineVisibility = visibility
    }

    fun setLeftTextVisibility(visibility: Boolean) {
        this.leftTextVisibility = visibility
    }

    /** 是否可以触摸  */
    private var touchEnable = true
    /**
     * 是否可以触摸
     *
     * @param enabled
     */
    fun setEnable(enabled: Boolean) {
        touchEnable = enabled
    }

    /**
     * 模式
     *
     * @param model
     */
    fun setModel(model: Int) {
        // model picks the value bands in setPaintColor for int bars, and model 4 also appends a
        // percent sign to the left labels; no redraw is queued here.
        this.model = model
    }

    /**
     * 模式
     */
    private var model = 0
    /**
     * maxText is the top left label and textInterval the step down to each of the three rows below
     * it.
     */
    private var maxText = 200
    private var textInterval = 50
    private var minHr = 0
    // The top of the default 200-50 grid, so that bars of pages without setCharViewValue (heart rate day and week, PAI) read against its labels (185 drew them 15 high).
    private var maxHr = 200
    /**
     * rangeHr is the divisor of the vertical scale j in onDraw, so maxHr must exceed minHr; minHr
     * matters only through this range.
     */
    private var rangeHr = 200
    /**
     * 设置整型 数据
     *
     * @param list 数据
     * @param type 模式
     */
    fun setList(
        list: ArrayList<HeartRateEntry>,
        type: Int
    ) {//Model 0 = 24H,1 =WEEK,2=monch
        this.list = list

        //数据宽度大小
        this.ModelType = type
        isFloatMode = false
        // Type 0 gives 25 column steps with bars of width / 23, types 1 and 3 give 8 steps with
        // width / 15, any other type 32 steps with width / 30; setFloatList maps types the same
        // way. For a 1080 px week: mSize 72, bar cursor 135 - 72 - 3 = 60, label cursor 135.
        // Before layout width is 0, so all three stay 0 until onLayout recomputes them.
        if (type == 0) {
            mTypeWidth = 25
            mTypeWidthSize = 23
        } else if (type != 1 && type != 3) {
            mTypeWidth = 32
            mTypeWidthSize = 30
        } else {
            mTypeWidth = 8
            mTypeWidthSize = 15
        }
        mSize = width / mTypeWidthSize
        mChartWidth = width / mTypeWidth - mSize - 3
        mStartWidth = width / mTypeWidth
        invalidate()
    }

    /**
     * 设置浮点 数据
     *
     * @param tempList 数据
     * @param type 模式
     */
    fun setFloatList(tempList: ArrayList<TempEntry>, type: Int) { //Model 0 = 24H,1 =WEEK,2=monch
        this.tempList = tempList

        //数据宽度大小
        this.ModelType = type
        // Switches drawing and touch handling to tempList; the int list stays stored but is
        // ignored until setList runs again.
        isFloatMode = true
        if (type == 0) {
            mTypeWidth = 25
            mTypeWidthSize = 23
        } else if (type == 1 || type == 3) {
            mTypeWidth = 8
            mTypeWidthSize = 15
        } else {
            mTypeWidth = 32
            mTypeWidthSize = 30
        }
        mSize = width / mTypeWidthSize
        mChartWidth = width / mTypeWidth - mSize - 3
        mStartWidth = width / mTypeWidth
        invalidate()
    }

    //设置左侧文本最大最小值
    fun setCharViewValue(maxValue: Int, maxLine: Int, interval: Int, minValue: Int = 0) {
        // Stores the scale without redrawing. Bars and labels line up when maxLine equals maxValue
        // and interval is a quarter of maxValue - minValue, as with the defaults 200, 200 and 50;
        // (120, 120, 20, 40) labels the rows 120, 100, 80, 60 while bar heights run over a range
        // of 80.
        maxHr = maxValue
        maxText = maxLine
        textInterval = interval
        minHr = minValue
        rangeHr = maxValue - minValue
    }

    /**
     * 单击 数据多少的 id 及其坐标位置 view
     */
    private var rect: Rect? = null
    /**
     * Cleared by setDate.
     */
    private var selectIndexRoles = ArrayList<Int>()

    //当前触摸数据的范围
    private var listener: getNumberListener? = null

    /**
     * Receives a column index with an x position derived from that column; taps pass the touch y,
     * while the call after each draw passes the view width as y.
     */
    interface getNumberListener {
        /**
         * 触摸数据回调
         *
         * @param index id
         * @param x     坐标位置
         * @param y     纵向位置
         */
        fun getNumber(index: Int, x: Int, y: Int)
    }

    /**
     * Replaces any listener set through the other setListener overloads; only one is kept.
     */
    fun setListener(listener: getNumberListener) {
        this.listener = listener
    }

    //画柱状图
    private fun drawIntPath(canvas: Canvas, j: Float, mSize1: Float): Int {
        // Index of the last drawn bar, handed by onDraw to chooseEnd; it stays 0 when no entry has
        // a positive minValue.
        var flag = 0
        // Walks the list with mChartWidth as the column cursor, moving it width / mTypeWidth for
        // every entry, drawn or not, so a skipped entry leaves a gap at its place on the time
        // axis.
        for (i in list.indices) {
            mChartPaint.style = Paint.Style.FILL
            val s100 = list[i]
            if (s100.minValue > 0) {
                // Bar centre is cursor plus mSize plus the per-type offset from onDraw. For a 1080
                // px week, cursor 63, mSize 72 and offset -8 put the first centre at 127 and the
                // bar from 103 to 151, each next bar 135 px further right.
                val i1 = mChartWidth + mSize + mSize1
                val start = 10f
                // Colour comes from maxValue, while the test above uses minValue.
                setPaintColor(s100.maxValue)
                val r = RectF()
                r.left = i1 - mSize / 3f
                r.right = i1 + mSize / 3f
                // Top is j * (maxHr - maxValue), held at 0 or more, plus a 10 px margin: with j 2
                // and maxHr 200 a value of 150 gives 110, and any value above maxHr pins the top
                // at 10. The bottom is the baseline 100 px above the view bottom.
                r.top =
                    (j * (maxHr - s100.maxValue)).coerceAtLeast(0F) + start
                r.bottom = (height - 100).toFloat()
                canvas.drawRoundRect(r, 45f, 45f, mChartPaint)
                flag = i
                // 底部用直角矩形覆盖圆角
                if (r.bottom - r.top > mSize / 3f * 2f * 0.45f) {
                    // The squared patch is 0.3 * mSize tall (a third, doubled, times 0.45), 21.6
                    // px for mSize 72; a bar shorter than that gets its lower half squared
                    // instead.
                    r.top = r.bottom - mSize / 3f * 2f * 0.45f
                } else {
                    r.top = (r.top + r.bottom) / 2f
                }
                canvas.drawRoundRect(r, 0f, 0f, mChartPaint)
            }
            mChartWidth = (mChartWidth + width / mTypeWidth)
        }
        return flag
    }

    //画柱状图
    private fun drawFloatPath(canvas: Canvas, j: Float, size: Float): Int {
        var flag = 0
        for (i in tempList.indices) {
            // Float bars take selectRightColor for every entry; model and setPaintColor play no
            // part here.
            mChartPaint.color = selectRightColor
            mChartPaint.style = Paint.Style.FILL
            val s100 = tempList[i]
            // A negated test: a NaN minValue compares false with 0, so it counts as positive and
            // its bar is drawn.
            if (!(s100.minValue <= 0f)) {
                val i1 = mChartWidth + mSize + size
                val start = 10f
                val r = RectF()
                r.left = i1 - mSize / 3f
                r.right = i1 + mSize / 3f
                r.top =
                    (j * (maxHr - s100.maxValue)).coerceAtLeast(0F) + start
                r.bottom = (height - 100).toFloat()
                canvas.drawRoundRect(r, 45f, 45f, mChartPaint)
                flag = i
                // 底部用直角矩形覆盖圆角
                if (r.bottom - r.top > (mSize / 3f) * 2f * 0.45f) {
                    r.top = r.bottom - mSize / 3f * 2f * 0.45f
                } else {
                    r.top = (r.top + r.bottom) / 2f
                }
                canvas.drawRoundRect(r, 0f, 0f, mChartPaint)
            }
            // Same per-entry advance as in drawIntPath.
            mChartWidth = (mChartWidth + width / mTypeWidth)
        }
        return flag
    }

    private fun setPaintColor(value: Int) {
        // Bands are closed at the bottom: in model 2 a value of 50 fails < 25 and < 50 and gets
        // scale_nomal, while 49 gets chartViewPurple. Models 1, 2 and 4 run from colorBred at low
        // values to colorLimitStep at high ones, model 0 the reverse, and any model outside 0 to 4
        // gets selectRightColor.
        when (model) {
            0 -> {
                mChartPaint.color = if (value < 30) {
                    getColorByAttr(ColorRes.colorLimitStep)
                } else if (value < 60) {
                    getColorByAttr(ColorRes.scale_nomal)
                } else if (value < 80) {
                    getColorByAttr(ColorRes.chartViewPurple)
                } else {
                    getColorByAttr(ColorRes.colorBred)
                }
            }
            1 -> {
                mChartPaint.color = if (value < 34) {
                    getColorByAttr(ColorRes.colorBred)
                } else if (value < 67) {
                    getColorByAttr(ColorRes.scale_nomal)
                } else {
                    getColorByAttr(ColorRes.colorLimitStep)
                }
            }
            2 -> {
                mChartPaint.color = if (value < 25) {
                    getColorByAttr(ColorRes.colorBred)
                } else if (value < 50) {
                    getColorByAttr(ColorRes.chartViewPurple)
                } else if (value < 80) {
                    getColorByAttr(ColorRes.scale_nomal)
                } else {
                    getColorByAttr(ColorRes.colorLimitStep)
                }
            }
            3 -> {
                mChartPaint.color = if (value < 30) {
                    getColorByAttr(ColorRes.scale_relax)
                } else if (value < 60) {
                    getColorByAttr(ColorRes.scale_nomal)
                } else if (value < 80) {
                    getColorByAttr(ColorRes.scale_medium)
                } else {
                    getColorByAttr(ColorRes.scale_high)
                }
            }
            4 ->
                mChartPaint.color = if (value < 70) {
                    getColorByAttr(ColorRes.colorBred)
                } else if (value < 90) {
                    getColorByAttr(ColorRes.scale_medium)
                } else {
                    getColorByAttr(ColorRes.colorLimitStep)
                }
            else -> mChartPaint.color = selectRightColor
        }


    }

    // 读取颜色资源,失败时从应用上下文读取
    private fun getColorByAttr(colorRes: Int): Int {
        // colorRes is a colour resource id for ContextCompat.getColor; if that throws, the message
        // goes to com.valbelia.bluetooth.conn.g.u and the result of
        // com.valbelia.bluetooth.conn.g.c for the same id is returned.
        return try {
            ContextCompat.getColor(ContextProvider.getInstance().getContext(), colorRes)
        } catch (e1: Exception) {
            com.valbelia.bluetooth.conn.g.u("getColor Exception :", e1.message)
            com.valbelia.bluetooth.conn.g.c(OSportApplication.appContext, colorRes)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view refuses the event, so no listener call is made and the rest of the
        // gesture goes elsewhere.
        if (!touchEnable) return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Shadows the view's height: the hit area stops at the baseline 100 px above the bottom,
        // so taps on the bottom labels match no slot.
        val height = height - 100
        var right = 0
        if (isFloatMode) {
            if (tempList.size > 0) {
                // Slots split the width evenly among entries by integer division, apart from where
                // bars are drawn; with no entries right stays 0 and the loop does nothing.
                right = width / tempList.size
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                var left = 0
                // Slot k spans [k * w, (k + 1) * w) with w = width / size, and Rect.contains
                // excludes the right and bottom edges, so a tap matches at most one slot. For 7
                // entries on 1080 px, w is 154 and a tap at x 400 picks k = 2.
                for (k in tempList.indices) {
                    rect = Rect(left, 0, right, height)
                    left = nextStart(width, tempList, left)
                    right = nextStart(width, tempList, right)
                    if (rect!!.contains(x, y)) {
                        if (listener != null) {
                            // x is derived from column k, not taken from the tap: (mSize + 50) / 2
                            // + step * k + (step - mSize - 3) - 2. With mSize 72 and step 135, k =
                            // 2 gives 61 + 270 + 60 - 2 = 389.
                            val size = (mSize + 50) / 2 +
                                (width / mTypeWidth * k + (width / mTypeWidth - mSize - 3)) - 2
                            listener!!.getNumber(k, size, y)
                        }
                    }
                }
            }
        } else {
            if (list.size > 0) {
                right = width / list.size
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                var left = 0
                // Same slot search as the float branch, over list.
                for (k in list.indices) {
                    rect = Rect(left, 0, right, height)
                    left = nextStart(width, list, left)
                    right = nextStart(width, list, right)
                    if (rect!!.contains(x, y)) {
                        if (listener != null) {
                            val size = (mSize + 50) / 2 +
                                (width / mTypeWidth * k + (width / mTypeWidth - mSize - 3)) - 2
                            listener!!.getNumber(k, size, y)
                        }
                    }
                }
            }
        }
        // The listener is called only while touchEnable is set. Returning false on ACTION_DOWN only
        // stops the rest of the gesture from reaching this view.
        return touchEnable
    }

    //加载文本
    private fun getText(canvas: Canvas, i: Int) {
        // Called once per entry index, so a label appears only when the data have that many
        // entries; each type writes on the row 60 px above the view bottom.
        var string: String
        var px = 0f
        var px1 = 0f
        when (ModelType) {
            0 -> { //24小时
                // The day axis has five labels, 00:00, 06:00, 12:00, 18:00 and 23:59, for indexes
                // 0 to 4; later indexes draw nothing.
                if (i > 4) {
                    return
                }
                string = if (i == 4) {
                    "23:59"
                } else {
                    // Indexes 0 and 1, hours 0 and 6, need a leading zero.
                    if (i < 2) {
                        "0" + (i * (24 / 4)) + ":00"
                    } else {
                        (i * (24 / 4)).toString() + ":00"
                    }
                }
                mPaint.getTextBounds(string, 0, string.length, mBound)
                // Every 2nd or 4th label when neighbours (placed as below) stand closer than a label's width (a narrow screen), as the week's are.
                val labelX = { k: Int -> if (k == 4) width - 35f - (mBound.width() / 2f - 20) - margin / 2 else mBound.width() / 2f + 50f + (width - 105 - margin / 2) * k / 4f }
                // Uses the smallest step of 1 or 2 for which each kept label clears the one before
                // by its width plus 8 px, else 4. On 1080 px with margin 0 and an 80 px label,
                // inner neighbours stand 243.75 px apart, so all five are drawn.
                if (i % (listOf(1, 2).firstOrNull { n -> (n..4 step n).all { labelX(it) - labelX(it - n) >= mBound.width() + 8 } } ?: 4) != 0) return
                when (i) {
                    0 -> px = mBound.width() * 1f / 2f + 70f - 20
                    4 -> px = width - 35f - (mBound.width() * 1f / 2f - 20) - margin / 2
                    else -> {
                        px1 = (width - 105 - margin / 2) * i / 4f
                        px = mBound.width() * 1f / 2f + 70f - 20 + px1
                    }
                }
                canvas.drawText(string, px, (height - 60).toFloat() + mBound.height() / 2f, mPaint)
            }
            1, 3 -> { //周
                // Labels the current weekStart as month/day, then moves weekStart one day on
                // whether or not the label is drawn, so index i keeps showing the i-th day.
                string =
                    DateUtils.getMonthText(weekStart) + "/" + DateUtils.getDayText(weekStart)
                mPaint.getTextBounds(string, 0, string.length, mBound)
                // mStartWidth is the label cursor that onDraw moves width / 8 per index.
                px = mStartWidth - mBound.width() / 2f + 35
                // Every n-th day, n from the label's width and the day's column, so that the 30px labels don't overlap.
                if (i % ((mBound.width() + 8) / (width / 8).coerceAtLeast(1) + 1) == 0)
                // Step is (label width + 8) / column + 1 in integer maths: a 60 px label on a 135
                // px column gives 68 / 135 + 1 = 1, every day; on a 50 px column 68 / 50 + 1 = 2,
                // every other day. Only this drawText depends on the test.
                canvas.drawText(string, px, (height - 60).toFloat() + mBound.height() / 2f, mPaint)
                weekStart = DateUtils.getNextDay(weekStart)
            }
            else -> { //月
                // Month labels are days 1, 4, 7 up to 31 for indexes 0 to 10; later indexes draw
                // nothing.
                if (i > 10) {
                    return
                }
                string = (1 + 3 * i).toString()
                mPaint.getTextBounds(string, 0, string.length, mBound)
                val labelX = { k: Int -> if (k == 10) width - 35f - (mBound.width() / 2f - 20) else mBound.width() / 2f + 50f + (width - 105) * k / 10f }
                // Same thinning as the day axis with steps 1, 2 or 5, else 10, which keeps only
                // the first and last label; this axis ignores margin.
                if (i % (listOf(1, 2, 5).firstOrNull { n -> (n..10 step n).all { labelX(it) - labelX(it - n) >= mBound.width() + 8 } } ?: 10) != 0) return
                when (i) {
                    0 -> px = mBound.width() * 1f / 2f + 70f - 20
                    10 -> px = (width - 35f) - (mBound.width() * 1f / 2 - 20)
                    else -> {
                        px1 = (width - 105) * i / 10f
                        px = mBound.width() * 1f / 2f + 70f - 20 + px1
                    }
                }
                canvas.drawText(string, px, (height - 60).toFloat() + mBound.height() / 2f, mPaint)
            }
        }
    }


    private fun init() {
        mPaint = Paint()
        mPaint2 = Paint()
        mPaint.isAntiAlias = true
        mPaint2.isAntiAlias = true
        mBound = Rect()
        mChartPaint = Paint()
        mChartPaint.isAntiAlias = true
        mShadowPaint = Paint()
        mShadowPaint.isAntiAlias = true
        mShadowPaint.color = Color.WHITE
    }

    /**
     * Left inset of the baseline: 0 with left labels shown, 70 px without; onDraw sets it before
     * the labels, and day axis labels shift by half of it.
     */
    private var margin = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputes column sizes from the laid-out width, since setList may have run while width
        // was 0; mChartWidth here has no 3 px deduction, and onDraw recomputes it anyway.
        mWidth = width
        mHeight = height
        mSize = width / mTypeWidthSize
        mStartWidth = width / mTypeWidth
        mChartWidth = width / mTypeWidth - mSize
    }

    /**
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Any mode but EXACTLY, such as wrap_content, yields half the offered size: 540 px in a
        // 1080 px parent. Under UNSPECIFIED the offered size may be 0, giving 0.
        val widthTarget = if (widthMode != MeasureSpec.EXACTLY) {
            widthSize / 2
        } else {
            widthSize
        }
        val heightTarget = if (heightMode != MeasureSpec.EXACTLY) {
            heightSize / 2
        } else {
            heightSize
        }
        setMeasuredDimension(widthTarget, heightTarget)
    }

    /**
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画图
        mPaint.color = lineColor
        mPaint.textSize = 30f
        mPaint.textAlign = Paint.Align.CENTER
        mPaint2.color = lineColor
        // 重置 weekStart,绘制文本时会逐日改变
        weekStart = when (SpUtils.getInt("time_format_week", 1)) {
            0 -> DateUtils.getWeekStartSunday(currDate)
            1 -> DateUtils.getWeekStartMonday(currDate)
            else -> DateUtils.getWeekStartSaturday(currDate)
        }
        if (ModelType == 3) {
            weekStart = DateUtils.getDaysAgo(6, currDate)
        }
        // 10 px dashes with 10 px gaps for the grid rows; the baseline uses mPaint and stays
        // solid.
        val effects: PathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0F)
        mPaint2.pathEffect = effects
        run {
            // Four rows at y = (mHeight - 100) / 4 * i + 10: the top line if TopLineVisibility,
            // three dashed lines if middleLineVisibility, each labelled at x 30 with maxText -
            // textInterval * i. With mHeight 500 the rows sit at 10, 110, 210 and 310, and the
            // unlabelled baseline at 400.
            for (i in 0..3) {
                val start = 10
                val hight = (mHeight - 100) / 4f
                val y = hight * i + start
                if (i == 0 && TopLineVisibility) { //顶线
                    canvas.drawLine(
                        70f, y, (width - 35
                            .toFloat()), y, mPaint2
                    )
                }


                if (middleLineVisibility) {


                    if (i > 0) { //中间虚线
                        canvas.drawLine(
                            70f, y, (width - 35
                                .toFloat()), y, mPaint2
                        )
                    }
                }

                // Model 4 labels read as percentages, 200%, 150%, 100% and 50% with the defaults.
                if (model != 4) {
                    if (leftTextVisibility) {
                        canvas.drawText(
                            (maxText - textInterval * i).toString(),

                            30f, y + 15, mPaint
                        )
                    }
                } else {
                    if (leftTextVisibility) {
                        canvas.drawText(
                            (maxText - textInterval * i).toString() + "%", 30f, y + 15, mPaint
                        )
                    }
                }
            }
            mChartWidth = (width / mTypeWidth - mSize).coerceIn(10, 3500)
            // Week label cursor, held between 50 and 3500 px.
            mStartWidth = (width / mTypeWidth).coerceIn(50, 3500)
            if (mStartWidth < 50) {
                mStartWidth = 100
                mChartWidth = 10
            }


            margin = if (leftTextVisibility) {
                0F
            } else 70f

            //底线
            canvas.drawLine(
                margin, (height - 100).toFloat(), (width - margin / 2
                    ).toFloat(), (height - 100).toFloat(), mPaint
            )
            // Per-type x offset of each bar centre: -8 for type 1, 11.5 for type 2, and for other
            // types 9 when the middle lines show, else -2.
            var mSize1: Float = -2f //底线因子

            if (ModelType == 1) {
                mSize1 = -8f
            } else if (ModelType == 2) {
                mSize1 = 11.5f
            } else {
                if (middleLineVisibility) {
                    mSize1 = 9f
                }
            }
            // Pixels per unit between bar top and baseline: 400 px of plot over a range of 200
            // gives 2.
            val j = (height - 100) / rangeHr.toFloat()
            // The bar pass moves mChartWidth one column per entry, so it is reset here; without
            // this each redraw would start where the last one ended.
            mSize = width / mTypeWidthSize
            mChartWidth = width / mTypeWidth - mSize
            val isPath: Int //选中状态
            isPath = if (isFloatMode) {
                drawFloatPath(canvas, j, mSize1)
            } else {
                drawIntPath(canvas, j, mSize1)
            }

            //底部时间选择
            run {
                // One getText per entry, with mStartWidth moved a fixed width / 8 per index for
                // every type; only the week labels read it.
                if (isFloatMode) {
                    for (i in tempList.indices) {
                        getText(canvas, i)
                        mStartWidth = (mStartWidth + width / 8)
                    }
                } else {
                    for (i in list.indices) {
                        getText(canvas, i)
                        mStartWidth = (mStartWidth + width / 8)
                    }
                }
            }
            chooseEnd(isPath)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    /**
     * Calls the listener only when list, the int data, is non-empty, passing isPath, the same
     * derived x as a tap and the view width as y; rect becomes an empty rectangle at the right
     * edge.
     */
    private fun chooseEnd(isPath: Int) {
        if (list.size > 0) {
            rect = Rect(width, 0, width, height - 100)
            if (listener != null) {
                listener!!.getNumber(
                    isPath,
                    (mSize + 50) / 2 +
                        (width / mTypeWidth * isPath + (width / mTypeWidth - mSize - 3)) - 2, width
                )
            }
        }
    }


    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Recomputes column sizes when the window turns visible, from width, which is still 0
        // before the first layout.
        if (visibility == View.VISIBLE) {
            mSize = width / mTypeWidthSize
            mStartWidth = width / mTypeWidth
            mChartWidth = width / mTypeWidth - mSize - 3
        }
    }

    /**
     * Like the other colour and visibility setters below, this only stores the value; it shows at
     * the next draw, which the caller must trigger.
     */
    fun setLineColor(color: Int) {
        this.lineColor = color
    }

    fun setSelectRightColor(color: Int) {
        this.selectRightColor = color
    }

    fun setSelectLeftColor(color: Int) {
        this.selectLeftColor = color
    }

    fun setRightColorBottom(color: Int) {
        this.rightColorBottom = color
    }

    fun setTopLineVisibility(visibility: Boolean) {
        TopLineVisibility = visibility
    }

    init {
        // 初始化画笔工具
        val ta = context.theme.obtainStyledAttributes(
            attrs, StyleableIds.MyChartView, defStyleAttr, 0
        )
        ta.recycle()
        // Property initializers run in declaration order before this block, so init() replaces the
        // paints built at declaration.
        init()
    }

    /** A tap on a column reaches the function with the column's index (the heart rate day page's). */
    fun setListener(listener: (Int) -> Unit) {
        // x and y are dropped. Besides taps, chooseEnd calls this after each draw while list holds
        // data, so the function also receives the last drawn column's index on every redraw.
        this.listener = object : getNumberListener {
            override fun getNumber(index: Int, x: Int, y: Int) = listener(index)
        }
    }

    /**
     * A value-selected listener (the week blood-oxygen page's): a tap on column i reaches it as
     * the entry and highlight at x = i.
     */
    fun setListener(listener: com.github.mikephil.charting.listener.OnChartValueSelectedListener) {
        // Entry and Highlight carry the index as x, with y 0 and data set 0; calls from chooseEnd
        // after each draw arrive in the same form as taps.
        this.listener = object : getNumberListener {
            override fun getNumber(index: Int, x: Int, y: Int) {
                listener.onValueSelected(
                    com.github.mikephil.charting.data.Entry(index.toFloat(), 0f),
                    com.github.mikephil.charting.highlight.Highlight(index.toFloat(), 0f, 0)
                )
            }
        }
    }

    /** The left edge of the next slot: one slot width (the width shared by the items) after start. */
    private fun nextStart(width: Int, items: List<*>, start: Int): Int = start + width / items.size
}
