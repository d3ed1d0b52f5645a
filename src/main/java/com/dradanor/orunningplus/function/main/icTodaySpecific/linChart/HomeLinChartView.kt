/*
 * Draws one night of sleep as coloured bars on a 22:00 to 08:00 time line, scaled so that
 * chartHeight pixels cover 600 minutes. The parent layout fills chartHeight, the band fields and
 * mData before the view is drawn. onDraw picks text and line colours from the theme, writes the
 * two end labels and draws dashed guides at the top and bottom. It then reads sleepLatency as a
 * date and time to find how far after 22:00 the first bar starts. Each SleepData segment follows
 * the one before it, coloured and placed by its sleepType and cut off at the right edge.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.dradanor.orunningplus.utils.StringUtils

class HomeLinChartView : View {

    /**
     * Night to draw. It must be assigned before the first onDraw, because reading an unset
     * lateinit property throws.
     */
    lateinit var mData: SleepLineChartData
    /**
     * Despite the name, this is the horizontal length in pixels that represents 600 minutes. Bar
     * widths, label spacing and the right clip edge all scale from it.
     */
    var chartHeight = 0f
    /**
     * Bottom edge of the bar being drawn, reassigned for each segment from mChartH1 to mChartH3
     * according to sleepType.
     */
    var barBottom = 0f
    var paint: Paint? = null
    /**
     * Top edge of the bar being drawn, taken from mChartTop1 to mChartTop3 and truncated to whole
     * pixels.
     */
    var barTop = 0
    /**
     * Band bottoms for awake, light and deep segments, in that order. mChartTop1 to mChartTop3 are
     * the matching tops.
     */
    var mChartH1 = 0f
    var mChartH2 = 0f
    var mChartH3 = 0f
    var mChartTop1 = 0f
    var mChartTop2 = 0f
    var mChartTop3 = 0f
    /**
     * Left origin in pixels. Bars start 20px left of it, at 60, and the clip edge lies chartHeight
     * past it.
     */
    val startX = 80

    /**
     * Five label slots spaced along the bottom; only the first and last carry text.
     */
    val y_title = arrayOf("22:00","","","","08:00")

    /**
     * The theme colours and the dark-theme flag are read once, when the view is built, so a theme
     * change needs new views.
     */
    val themeColor: DataColorModel? = LogUtils.getColorModel()
    val darkTheme = DateUtils.getSettingsStore().isRemoteThemeHomeCardColor

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textPaint = Paint() //创建画笔
        //文字颜色，主题没有主色时保持画笔默认颜色
        if (themeColor?.primaryColor != null) {
            // Dark theme and the black theme use the primary colour, falling back to white when it
            // is empty. Other themes use pickerview_topbar_title, read through ConnHelper if the
            // app context lookup throws.
            textPaint.color = if (darkTheme) {
                val primaryColor = themeColor?.primaryColor
                if (primaryColor != "" && !TextUtils.isEmpty(primaryColor)) {
                    Color.parseColor(primaryColor)
                } else {
                    ContextCompat.getColor(context, R.color.white)
                }
            } else if (themeColor?.themeName != "black") {
                try {
                    ContextCompat.getColor(AppContextProvider.getInstance().context, ColorRes.pickerview_topbar_title)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.appContext, ColorRes.pickerview_topbar_title)
                }
            } else {
                val primaryColor = themeColor?.primaryColor
                if (primaryColor != "" && !TextUtils.isEmpty(primaryColor)) {
                    Color.parseColor(primaryColor)
                } else {
                    ContextCompat.getColor(context, R.color.white)
                }
            }//设置画笔颜色
        }
        val fillFirst =
            0.5f //fillFirst,将float类型强制转换成int,不是四舍五入,而是fillFirst的值+0.5之后再取整,
        // At density 2.75 this is 27.5 + 0.5 = 28, so the text size is 28px.
        textPaint.textSize =
            ((10 * context.resources.displayMetrics.density) + fillFirst).toInt().toFloat() //文字大小
        //画中心折现的开始时间
        if (mData.sleepLatency != null) {
            if (mData.sleepLatency?.let { StringUtils.split(it, arrayOf("")).size }!! > 1) {
                val longToStringWeek = DateFormats.dateTimeFormat
                val sleepModelList = longToStringWeek.let {
                    HealthDataStore.querySleepModels(
                        DateUtils.parseDate(
                            mData.sleepLatency!!
                        ), true
                    )
                }

                if (sleepModelList.isNotEmpty()){
                    var it = sleepModelList.first()
                    val beginCalendar = Calendar.getInstance()
                    beginCalendar.timeInMillis = it.time * 1000
                    val hour = beginCalendar[Calendar.HOUR_OF_DAY]
                    val minute = beginCalendar[Calendar.MINUTE]
                    if ( it.sleepMode == 0) {
                        String.format("%02d", hour)
                        String.format("%02d", minute)
                    } else {
                        val strTime = "$hour:$minute"
                        val beginDate = DateUtils.parseToMillis(strTime, SimpleDateFormat("HH:mm", Locale.getDefault()))
                        var endMillis = beginDate + it.subTime * 60 * 1000
                        val simpleDateFormat = SimpleDateFormat("HH:mm")
                        val simpleDateFormatAll = Date(endMillis)
                        val parseToMillis = simpleDateFormat.format(simpleDateFormatAll)
                    }

                }
            }
        }
        //底部的时间刻度
        var start_x = 55f
        // Labels sit 10px above the bottom and are (chartHeight - 20) / 4 apart, starting at x =
        // 55. With chartHeight 800 they land at 55, 250, 445, 640 and 835.
        var y_start = height.toFloat() - 10
        var item_X = (chartHeight - 20) / 4
        // Views taller than 190px put the baseline on the bottom edge and narrow the spacing by
        // 10px, for example 185 instead of 195.
        if (height > 190) {
            y_start = height.toFloat()
            item_X = (chartHeight - 20) / 4 - 10
        }
        for (i in 0..4) {
            canvas.drawText(y_title[i], start_x, y_start, textPaint)
            start_x += item_X
        }
        
        // Paint(1) turns on anti-aliasing for the dashed guide lines.
        var paints1 = Paint(1)

        // With a secondary colour, dark theme uses it (white if it is empty), the black theme uses
        // the primary colour instead, and other themes use pickerview_topbar_title. With no
        // secondary colour or no theme, the lines fall back to gray_date_text_color.
        paints1.color = themeColor?.secondaryColor?.let {
            if (darkTheme) {
                if(it!=""  && !TextUtils.isEmpty(it)){
                    Color.parseColor(it)
                }else{
                    ContextCompat.getColor(context, R.color.white)
                }
            } else if (themeColor?.themeName != "black") {
                try {
                    ContextCompat.getColor(AppContextProvider.getInstance().context, ColorRes.pickerview_topbar_title)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.appContext, ColorRes.pickerview_topbar_title)
                }
            } else {
                val primaryColor = themeColor?.primaryColor
                if(primaryColor!=""  && !TextUtils.isEmpty(primaryColor)){
                    Color.parseColor(primaryColor)
                }else{
                    ContextCompat.getColor(context, R.color.white)
                }
            }
        }?:resources.getColor(ColorRes.gray_date_text_color)
        paints1.strokeWidth = 0.1f

        // Dashes are 3px long with 3px gaps.
        paints1.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)

        val circleHigh = height / 20 //圆圈的高度

        // Charts narrower than 600 draw the top guide at y = 0. Wider ones draw it at height / 20
        // - 13, which is 7 for a 400px-tall view.
        if (chartHeight < 600f) {
            canvas.drawLine(60f, 0f, width - 55f, 0f, paints1)
        } else {
            canvas.drawLine(60f, circleHigh - 13f, width - 55f, circleHigh - 13f, paints1)
        }
        // The bottom guide stays 37px above the bottom edge, clear of the time labels drawn at
        // height - 10.
        canvas.drawLine(60f, height - 37f, width - 55f, height - 37f, paints1)
        val wm = OSportApplication.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val metrics = DisplayMetrics()
        wm.getDefaultDisplay().getMetrics(metrics)

        if (mData.sleepLatency != null) {

            // sleepLatency is read as "date time". Without a space-separated time part, no bars
            // are drawn.
            if (mData.sleepLatency?.let { StringUtils.split(it, arrayOf(" ")).size }!! > 1) {
                paint = Paint()
                // Bars start at x = 60 and move right by chartHeight / 600 px per minute of
                // positive offset from the 22:00 anchor. With chartHeight 800 and a 90-minute
                // offset, x = 60 + 120 = 180.
                var x = startX - 20f
                //时间部分的小时
                val s = StringUtils.split(mData.sleepLatency!!, arrayOf(" "))[1]
                // Hour of the time part, for example 23 from a time part of 23:15:00.
                val i = StringUtils.split(s, arrayOf(":"))[0].toInt()

                // A start hour from 21 to 23 anchors 22:00 on the same date. Any other hour first
                // passes the date through DateUtils.normalizeDate, and 22:00 is anchored on that
                // result.
                val mapStartTimeListKey = StringUtils.split(mData.sleepLatency!!, arrayOf(" "))[0]

                val longToStringWeek = DateFormats.dateTimeFormat
                //yyy mm dd + 22:00:00
                val string = (if (i >= 21 && i < 24) {
                    mapStartTimeListKey
                } else {
                    DateUtils.normalizeDate(mapStartTimeListKey)
                }) + " 22:00:00"
                //开始时间与结束时间的差值   对于小时的位移
                val between: Float = DateUtils.calcMinuteOffset(string, mData.sleepLatency) //这里计算出22:00与夜里时间的差值,或者早上与22:00的差

                //这块的图表在布局结构里显示的  -》 HomeLinChartLayout -》 HomeLinChartView

                //x轴的起点位置
                if (between > 0) {
                    //图的长度按600分钟换算 x 的位移
                    x += (chartHeight / 600) * between
                }
                // 结束时间    x轴的长度
                val endTime = (chartHeight / 600) * 5 * 120 + startX


                // The clip edge computed above is chartHeight + 80, which is 600 minutes past
                // startX. dataList must be non-null here, or the !! throws.
                val dataList: List<SleepData> = mData.dataList!! //集合数据源
                // Segments are laid end to end in list order. Each one is chartHeight / 600 px
                // wide per minute of its sleepTypeTime.
                dataList.forEach {
                    //遍历集合
                    //it单个数据在画图
                    when (it.sleepType) {
                        0 -> {
                            paint!!.color = try {
                                ContextCompat.getColor(AppContextProvider.getInstance().context, ColorRes.sleep_details_awake)
                            } catch (e: Exception) {
                                ConnHelper.logError("getColor Exception :", e.message)
                                ConnHelper.getColor(OSportApplication.appContext, ColorRes.sleep_details_awake)
                            }
                            barBottom = mChartH1
                            barTop = mChartTop1.toInt()
                        }

                        1 -> {
                            paint!!.color = try {
                                ContextCompat.getColor(AppContextProvider.getInstance().context, ColorRes.sleep_details_light)
                            } catch (e: Exception) {
                                ConnHelper.logError("getColor Exception :", e.message)
                                ConnHelper.getColor(OSportApplication.appContext, ColorRes.sleep_details_light)
                            }
                            barBottom = mChartH2
                            barTop = mChartTop2.toInt()
                        }

                        2 -> {
                            paint!!.color = try {
                                ContextCompat.getColor(AppContextProvider.getInstance().context, ColorRes.sleep_details_deep)
                            } catch (e: Exception) {
                                ConnHelper.logError("getColor Exception :", e.message)
                                ConnHelper.getColor(OSportApplication.appContext, ColorRes.sleep_details_deep)
                            }
                            barBottom = mChartH3
                            barTop = mChartTop3.toInt()
                        }
                    }
                    paint!!.isAntiAlias = true
                    var xxxx = it.sleepTypeTime
                    // With chartHeight 800, a 45-minute segment is 60px wide.
                    var bottom = (chartHeight / 600) * xxxx   //决定了我们有多长

                    val endTimeBoottom = x + bottom

                    //结束
                    if (x > endTime) {
                        return
                    } else {
                        //超出结束位置时截断到结束位置
                        if (endTimeBoottom > endTime) {
                            canvas.drawRect(
                                x,
                                barTop.toFloat(),

                                endTime,
                                barBottom,
                                paint!!
                            )
                            return
                        } else {  //绘制
                            canvas.drawRect(
                                x,
                                barTop.toFloat(),
                                endTimeBoottom,
                                barBottom,
                                paint!!
                            )
                        }


                    }
                    // The next segment starts exactly where this one ended, so consecutive bars
                    // touch.
                    x = endTimeBoottom
                }

            }
        }

    }

}
