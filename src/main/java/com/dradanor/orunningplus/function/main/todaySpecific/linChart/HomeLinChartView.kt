/*
 * Draws a sleep chart as coloured bars laid end to end from left to right, with five clock labels
 * along the bottom and two dashed guide lines. mData must be assigned before the first draw, and
 * the bar rows come from the public fields mChartTop1..4 and mChartH1..4. On each pass onDraw
 * queries HealthDataStore for the SleepModel records matching mData.sleepLatency; those records
 * give the end label and the total that scales every bar, so the label pass has to run before the
 * bars. The home flag picks the layout: one bar row with hour-based labels, or one row per sleep
 * stage with labels spaced evenly in minutes. Theme, dark, night and alternate-colour settings are
 * read once when the view is built, so a later change shows only in a new view.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart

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

import app.utils.ModelUtil

import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

import com.dradanor.orunningplus.utils.LogUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeLinChartView : View {
    /**
     * Read once at construction, so a later dark-mode change does not reach an existing view. In
     * the home labels it selects nightColor, and for the guide lines it selects homeColor.
     */
    private val isDarkMode = DateUtils.getSettings().isDarkMode()
    /**
     * Has to be set before the first onDraw, which reads sleepLatency on every pass; dataList is
     * forced non-null, and read, only when sleepLatency contains a space.
     */
    lateinit var mData: SleepLineChartData

    /**
     * Serves as the pixel length the bars may cover: a segment's width is chartHeight /
     * totalSleepTime times its sleepTypeTime, bars stop at chartHeight + barOffset, and the label
     * spacing is (chartHeight - 20) / 4.
     */
    private var chartHeight = 0f // 图表的高度
    /**
     * Row edges for the current segment in the full chart. Being fields, they carry over, so a
     * segment whose sleepType matches no branch is drawn in the row of the segment before it, even
     * one from an earlier draw.
     */
    private var rectBottom = 0f
    /**
     * Replaced by a new Paint on each draw that has data. A segment of unknown sleepType keeps the
     * colour of the one before it, or Paint's default colour if it comes first.
     */
    private var sleepPaint: Paint?= null //画笔
    private var rectTop = 0f
    /**
     * mChartH1 to mChartH4 are used as the bottom y of four bar rows (awake, light, deep and REM
     * in the full chart) and passed as drawRect's bottom edge. The home chart uses only row 2.
     */
    var mChartH1 = 0f
    var mChartH2 = 0f
    var mChartH3 = 0f
    var mChartH4 = 0f //图表的高度
    /**
     * Top y of the same rows, paired by number with mChartH1 to mChartH4.
     */
    var mChartTop1 = 0f
    var mChartTop2 = 0f
    var mChartTop3 = 0f
    var mChartTop4 = 0f
    val themeColor: DataColorModel = SettingsStore.getThemeModel()
    /**
     * Starting scale for the bar widths, set again at each draw, until a record sets a real total.
     */
    var totalSleepTime = 700
    /**
     * Running sum of subTime, light and deep built during onDraw; within this class it only feeds
     * totalSleepTime.
     */
    var totalSleepTime2 = 0
    /**
     * When false, REM segments (sleepType 3) take the light-sleep colour and, in the full chart,
     * the light row.
     */
    var supportRem = false
    /**
     * Stored preference read once at construction, like the two settings around it.
     */
    private val isNight = SpUtils.getBoolean("IS_NIGHT", false)
    private val useAltColor: Boolean = DateUtils.getSettings().isUseAltColor
    /**
     * Added to chartHeight to give the x limit of the bars, which start at x = 90.
     */
    private val barOffset = 80
    /**
     * Checked only by the full chart's label loop; the home chart draws its labels regardless.
     */
    private var showLabels = true //默认显示左下角标签
    /**
     * Five label slots: 0 is the start time, 4 the end time, and 1 to 3 the quarter points
     * between. These default texts show whenever there is no usable sleepLatency or no record is
     * found.
     */
    val y_title = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Assigning home also assigns edgeLabelsOnly the same value, which is the only way edge-only
     * mode set by onDraw is turned off again.
     */
    var home = false
        set(value) {
            field = value
            edgeLabelsOnly = value
        }
    /**
     * Read only by the home label loop. Apart from the home setter, onDraw sets it to true when
     * the record's hour is less than two hours after the start hour, and it stays true on later
     * draws.
     */
    private var edgeLabelsOnly = false // 添加一个变量来控制是否只显示上下两端的横坐标值

    /**
     * The three standard View constructors, for creation from code and from layout inflation; none
     * adds setup of its own.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Draws in three passes: the bottom labels, the two dashed guide lines, then the bars. The
     * label pass queries the records and sets totalSleepTime, which the guide-line test and every
     * bar width read, so the passes have to stay in this order.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val isHomePage = home // 根据是否首页来判断是否显示全部横坐标值
        // This is a copy of y_title, so the labels written below apply to this draw only and
        // every draw starts from the default labels.
        val yTitles = y_title.copyOf() // 获取纵坐标标题
        totalSleepTime = 700
        val useAltColor = useAltColor
        val isNightMode = isNight
        val isDarkMode = isDarkMode
        val themeColor = themeColor


        // Home layout: the middle labels come from whole hours between the start hour and the
        // first record's hour.
        if (isHomePage) {
            val paint = Paint()
            if (ModelUtil.isValid(themeColor)) {
                if (themeColor.lightColor != null) {
                    // Within this branch home is true, so the label colour comes from nightColor
                    // in dark, night or alternate-colour mode and from the white_date_text_color
                    // resource otherwise; an empty colour string gives white.
                    if (!home) {
                        val color: String = themeColor.lightColor
                        paint.color =
                            if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    } else {
                        if (isDarkMode || isNightMode || useAltColor) {
                            val color: String =
                                themeColor.nightColor
                            paint.color =
                                if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(
                                    color
                                ) else Color.WHITE
                        } else {
                            val gray_date_color: Int = ColorRes.white_date_text_color
                            var color : Int
                            // If resolving the colour through the app context throws, the
                            // exception is logged and the same resource id is resolved through
                            // ConnHelper.getAppColor instead; every colour lookup below uses this
                            // same fallback.
                            try {
                                color = ContextCompat.getColor(
                                    AppContextProvider.instance().context, gray_date_color
                                )
                            } catch (e: Exception) {
                                ConnHelper.logDebug("getColor Exception :", e.message)
                                color = ConnHelper.getAppColor(OSportApplication.helper, gray_date_color)
                            }

                            paint.color = color
                        }
                    }
                }
            }
            // Ten scaled by screen density and rounded to whole pixels: density 2.75 gives 27.5 +
            // 0.5 = 28 px, and density 3 gives 30.5, cut to 30 px.
            paint.textSize = (10.0f * getContext().resources.displayMetrics.density + 0.5f).toInt().toFloat()
            if (mData.sleepLatency != null) {
                val slen = mData.sleepLatency?.split(" ")?.size
                // Only a sleepLatency with a space in it is used; otherwise the default labels
                // stay. slen cannot be null here because sleepLatency was checked just above.
                if (slen!! > 1) {
                    // Records are looked up by the date parsed from sleepLatency. The first record
                    // gives the clock time for the end label, while all of them add to the total.
                    val dbList: List<SleepModel> =
                        HealthDataStore.querySleepModels(DateUtils.parseDate(mData.sleepLatency!!), true)

                    if (dbList.isNotEmpty()) {
                        val sleepContent = dbList.first()

                        val calSleep = Calendar.getInstance()
                        // time holds seconds, so it is scaled to milliseconds for Calendar.
                        calSleep.timeInMillis = sleepContent.time * 1000L
                        val starHour = calSleep[Calendar.HOUR_OF_DAY]
                        var starHourStr = ConnHelper.intToString(starHour)
                        val starMin = calSleep[Calendar.MINUTE]


                        // The hour is zero-padded here but the minute is not, so 07:05 is passed
                        // on as "07:5".
                        if (starHour < 10) {
                            starHourStr = "0$starHour"
                        }

                        val endTime: String
                        // When sleepMode is not 0, the end label is the record's clock time plus
                        // subTime minutes, converted as subTime * 60 000 ms: 23:30 with subTime
                        // 480 gives 07:30. With sleepMode 0 the end label is the record's clock
                        // time itself.
                        if(sleepContent.sleepMode!=0){
                            val format =  SimpleDateFormat("HH:mm")
                            val in24HFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                            val startTime = DateUtils.parseMillis("$starHourStr:$starMin", in24HFormat)
                            val markewitchmillis =  sleepContent.subTime*1000*60

                            val endMillis =  startTime+markewitchmillis
                            val date2 = Date(endMillis)
                            endTime = format.format(date2)

                        }else{
                            endTime =String.format("%02d", starHour) + ":" + String.format("%02d", starMin)
                        }



                        // Sum of subTime, light and deep over every record returned, not just the
                        // first one. This total scales the bar widths. When no record is found, the
                        // starting 700 set at the top of onDraw stays in use.
                        totalSleepTime2 = 0
                        for (sleepModel in dbList) {
                            totalSleepTime2 = totalSleepTime2 + sleepModel.subTime + sleepModel
                                .light + sleepModel.deep
                        }
                        totalSleepTime = totalSleepTime2
                        val starTime = mData.sleepLatency
                        // starHourInt is the hour of sleepLatency and sleepTimeDate is the first
                        // record's time; the middle labels come from these two.
                        val starHourInt = DateUtils.getHour(DateUtils.parseDate(starTime!!))
                        val sleepTimeDate = Date(sleepContent.time.toLong() * 1000)
                        var hoursSleep = 0


                        // Here the middle labels take the record's hour alone at a quarter, a half
                        // and three quarters, using integer division, and keep its minute: a
                        // record at 07:20 gives 01:20, 03:20 and 05:20.
                        if (starHourInt >= 19) { // 入睡时间在 19:00 及之后
                            for (i in 1..3) {
                                hoursSleep = DateUtils.getHour(sleepTimeDate)
                                yTitles[i] = String.format("%02d", (hoursSleep * i / 4)) + ":" +
                                       String.format("%02d", DateUtils.getMinute(sleepTimeDate))
                            }
                        } else {
                            // Otherwise the span is the record's hour minus the start hour: start
                            // 01:10 and record 06:45 give 5, so the labels are 01:45, 02:45 and
                            // 03:45. A span under two turns on edge-only labels, and a negative
                            // span blanks the three middle labels.
                            hoursSleep = DateUtils.getHour(sleepTimeDate) - starHourInt
                            if (hoursSleep < 2) {
                                edgeLabelsOnly = true
                            }
                            if (hoursSleep < 0) {
                                for (i in 1..3) {
                                    yTitles[i] = ""
                                }
                            } else {
                                for (i in 1..3) {
                                    yTitles[i] =
                                        String.format("%02d", (hoursSleep * i / 4)) + ":" +
                                               String.format("%02d", DateUtils.getMinute(sleepTimeDate))
                                }
                            }
                        }


                        // Characters 11 to 15 of sleepLatency become the start label; a string
                        // shorter than 16 characters throws here.
                        yTitles[0] = mData.sleepLatency!!.substring(11, 16)
                        yTitles[4] = endTime
                    }
                }
            }


            // Labels sit 10 px above the bottom padding, starting at x = 35 and spaced
            // (chartHeight - 20) / 4 apart: with chartHeight 420 the slots fall at x = 35, 135,
            // 235, 335 and 435.
            val y = height.toFloat() - paddingBottom - 10
            val length = (chartHeight - 20) / (yTitles.size - 1)
            var x = 35.0f
            for (i in yTitles.indices) {
                // In edge-only mode x still advances past the skipped slots, so the end label
                // keeps its place.
                if (edgeLabelsOnly) {
                    if (i == 0 || i == yTitles.size - 1) {
                        canvas.drawText(yTitles[i], x, y, paint)
                    }
                } else {
                    canvas.drawText(yTitles[i], x, y, paint)
                }
                x += length
            }
        }else{
            // Full layout: the same text size, the label colour from themeColor.lightColor because
            // home is false in this branch, and middle labels spaced evenly in minutes between the
            // start and end labels.
            val paint = Paint()
            if (ModelUtil.isValid(themeColor)) {
                if (themeColor.lightColor != null) {
                    if (!home) {
                        val color: String = themeColor.lightColor
                        paint.color =
                            if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    } else {
                        if (isDarkMode || isNightMode || useAltColor) {
                            val color: String =
                                themeColor.nightColor
                            paint.color =
                                if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(
                                    color
                                ) else Color.WHITE
                        } else {
                            val gray_date_color: Int = ColorRes.white_date_text_color
                            var color : Int
                            try {
                                color = ContextCompat.getColor(
                                    AppContextProvider.instance().context, gray_date_color
                                )
                            } catch (e: Exception) {
                                ConnHelper.logDebug("getColor Exception :", e.message)
                                color = ConnHelper.getAppColor(OSportApplication.helper, gray_date_color)
                            }

                            paint.color = color
                        }
                    }
                }
            }
            paint.textSize = (10.0f * getContext().resources.displayMetrics.density + 0.5f).toInt().toFloat()
            if (mData.sleepLatency != null) {
                val slen = mData.sleepLatency?.split(" ")?.size
                if (slen!! > 1) {
                    var dbList: List<SleepModel> =
                        HealthDataStore.querySleepModels(DateUtils.parseDate(mData.sleepLatency!!), true)

                    if (dbList.isNotEmpty()) {
                        var sleepContent = dbList.first()

                        val calSleep = Calendar.getInstance()
                        calSleep.timeInMillis = sleepContent.time * 1000L

                        val starHour = calSleep[Calendar.HOUR_OF_DAY]
                        val starMin = calSleep[Calendar.MINUTE]

                        val endTime: String
                        // Same end-label rule as in the home branch, but here hour and minute go
                        // in unpadded, so 07:05 is passed as "7:5".
                        if(sleepContent.sleepMode!=0){
                            val format =  SimpleDateFormat("HH:mm")
                            val in24HFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                            val startTime : Long = DateUtils.parseMillis("$starHour:$starMin", in24HFormat)
                            val markewitchmillis =  sleepContent.subTime*1000*60
                            val endMillis =  startTime+markewitchmillis
                            val date2 = Date(endMillis)
                            endTime = format.format(date2)

                        }else{
                            endTime =String.format("%02d", starHour) + ":" + String.format("%02d", starMin)
                        }


                        // The same total as in the home branch, summed over every record returned.
                        totalSleepTime2 = 0
                        for (sleepModel in dbList) {
                            totalSleepTime2 = totalSleepTime2 + sleepModel.subTime + sleepModel
                                .light + sleepModel.deep
                        }
                        totalSleepTime = totalSleepTime2
                        LogUtils.log("mData.sleepLatency", mData.sleepLatency)
                        // As in the home branch, this needs an HH:mm at characters 11 to 15, since
                        // the lines below split both labels on ':' and parse each part as an
                        // integer; endTime always has that form.
                        yTitles[0] = mData.sleepLatency!!.substring(11, 16)
                        yTitles[4] = endTime

                        // Both labels become minutes after midnight: 23:00 gives 1380 and 07:00
                        // gives 420.
                        val h2 =  yTitles[0].split(":")[0].toInt()*60
                        val m2 =  yTitles[0].split(":")[1].toInt()

                        val startTimeValue =h2+m2

                        val h3 =  yTitles[4].split(":")[0].toInt()*60
                        val m3 =  yTitles[4].split(":")[1].toInt()

                        val endTimeValue =h3+m3

                        // An end below the start means the span crosses midnight, so 1440 minutes
                        // are added: 1380 to 420 gives (1440 - 1380 + 420) / 4 = 120. Equal times
                        // give a step of 0.
                        var interval = if (startTimeValue > endTimeValue) {
                            ((24 * 60) - startTimeValue + endTimeValue) / 4
                        } else {
                            (endTimeValue - startTimeValue) / 4
                        }

                        // Middle labels are filled only when the quarter step is over 8 minutes,
                        // which takes a span of at least 36; shorter spans leave them blank. Each
                        // label is the start plus step times i, wrapped once past 24 h: 1380 + 120
                        // = 1500 gives 25:00, shown as 01:00, then 03:00 and 05:00. One
                        // subtraction is enough, since even 1439 + 3 * 359 stays under 2880.
                        if(interval>8){
                            for (i in 1..3) {
                                val interval1 = interval * i
                                val time = interval1 + h2 + m2

                                val hour = (time)/60
                                val min =  time %60

                                var hourStr =  if (hour >= 24) {hour-24} else  hour
                                var minStr =  min
                                yTitles[i] = String.format("%02d:%02d", hourStr, minStr)
                            }

                        }else{
                            for (i in 1..3) {
                                yTitles[i] = ""
                            }
                        }
                    }
                }
            }





            // Views taller than 190 px put the baseline at the bottom edge and space the labels 10
            // px tighter; shorter ones put the baseline 10 px up. Labels start at x = 55.
            val y = if (height > 190) height.toFloat() else height.toFloat() - 10
            val length = if (height > 190) ((chartHeight - 20) / (yTitles.size - 1)) - 10 else (chartHeight - 20) / (yTitles.size - 1)
            var x = 55.0f
            if (showLabels) {
                yTitles.forEachIndexed { i, value ->
                    canvas.drawText(value, x, y, paint)
                    x += length
                }
            }


        }





        // Guide-line paint: homeColor in dark mode; otherwise the pickerview_topbar_title
        // resource, or lightColor when themeStyle is "black"; and the gray_date_text_color
        // resource when the theme is invalid or has no homeColor.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        //Bg line paint
        if (ModelUtil.isValid(themeColor) && themeColor.homeColor != null) {
            if (isDarkMode) {
                val color: String = themeColor.homeColor
                paint.color =
                    if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
            } else {
                if (themeColor.themeStyle != "black") {
                    val color_title_color: Int =
                        ColorRes.pickerview_topbar_title
                    var color : Int
                    try {
                        color = ContextCompat.getColor(
                            AppContextProvider.instance().context, color_title_color
                        )
                    } catch (e: Exception) {
                        ConnHelper.logDebug("getColor Exception :", e.message)
                        color = ConnHelper.getAppColor(OSportApplication.helper, color_title_color)
                    }

                    paint.color = color
                } else {
                    val color: String =
                        themeColor.lightColor
                    paint.color =
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(
                            color
                        ) else Color.WHITE
                }
            }
        } else {
            paint.color = resources.getColor(ColorRes.gray_date_text_color)
        }

        paint.strokeWidth = 0.1f
        // Dashes and gaps of 3 px each along both guide lines.
        paint.pathEffect = DashPathEffect(floatArrayOf(3.0f, 3.0f), 0f)
        // Integer division: a 400 px tall view gives 20, which puts the offset top line at y = 7.
        val topAxisPadding = height / 20
        val bottomAxisPadding = height.toFloat()
        // totalSleepTime here is the value the label pass left (700 when no record was found);
        // when it exceeds chartHeight, the top line is drawn at y = 0 instead.
        if (chartHeight < totalSleepTime) {
            canvas.drawLine(
                (60).toFloat(),
                0f,
                (width - 55).toFloat(),
                0f,
                paint
            )
        } else {
            canvas.drawLine(
                60f,
                (topAxisPadding - 13).toFloat(),
                (width - 55).toFloat(),
                (topAxisPadding - 13).toFloat(),
                paint
            )
        }
        // The bottom line is always 37 px above the view's bottom edge; both lines run from x = 60
        // to width - 55.
        canvas.drawLine(
            (60).toFloat(),
            (bottomAxisPadding - 37),
            (width - 55).toFloat(),
            (bottomAxisPadding - 37),
            paint
        )


        // Home bars: every segment goes in row 2, between mChartTop2 and mChartH2, so only the
        // colour tells the stages apart.
        if (home) {

            val wm =
                OSportApplication.helper.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            val d = wm.defaultDisplay
            d.getMetrics(metrics)
            if (mData.sleepLatency != null) {
                val slen = mData.sleepLatency?.split(" ")?.size
                if (slen!! > 1) { //过滤有数据异常的布局没有睡眠时间长度的
                    sleepPaint = Paint()
                    // Bars start at x = 90 and may not pass s_right, which is chartHeight +
                    // barOffset.
                    val right = 90f
                    val s_right = chartHeight + barOffset
                    LogUtils.log("rightMax=￥" + right + " 20.0 " + s_right + "  $totalSleepTime" + " mChartH" + chartHeight + " code" + barOffset)
                    val hour: Float = right
                    var h = hour
                    // Segments are drawn in list order, each starting where the previous one
                    // ended.
                    val dataList: List<SleepData>  = mData.dataList!!
                    var color: Int
                    for (p2 in dataList) {
                        when (p2.sleepType) {
                            3 // REM
                            -> if (supportRem) {
                                 color = ColorRes.sleep_details_rem
                                var useicolor : Int
                                try {
                                    useicolor = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor
                            } else {
                                 color = ColorRes.sleep_details_light
                                var useicolor2 : Int
                                try {
                                    useicolor2 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor2 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor2
                            }

                            2//深睡
                            -> {
                                 color = ColorRes.sleep_details_deep
                                var useicolor3 : Int
                                try {
                                    useicolor3 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor3 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor3
                            }

                            1//浅睡
                            -> {
                                 color = ColorRes.sleep_details_light
                                var useicolor4 : Int
                                try {
                                    useicolor4 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor4 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor4
                            }

                            0//清醒
                            -> if (p2.sleepTypeTime > 90) {
                                color = ColorRes.ecg_bg_clolor
                                var useicolor5 : Int
                                try {
                                    useicolor5 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor5 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor5
                            } else {
                                 color = ColorRes.sleep_details_awake
                                var useicolor6: Int
                                try {
                                    useicolor6 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor6 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor6
                            }
                        }
                        sleepPaint!!.isAntiAlias = true
                        // Width is chartHeight / totalSleepTime times sleepTypeTime: with
                        // chartHeight 600 and a total of 480, a segment of 60 spans 75 px. A
                        // segment crossing s_right is cut there and drawing stops; one starting
                        // past it ends the loop undrawn.
                        val p =
                            chartHeight / totalSleepTime * p2.sleepTypeTime + h
                        if (h > s_right) {
                            break
                        }
                        if (p > s_right) {
                            canvas.drawRect(h, mChartTop2, s_right, mChartH2, sleepPaint!!)
                            break
                        } else {
                            canvas.drawRect(h, mChartTop2, p, mChartH2, sleepPaint!!)
                        }
                        h = p
                    }
                }
            }


        } else {
            // Full bars: each stage has its own row, so rectTop and rectBottom are picked per
            // segment: awake in row 1, light in row 2, deep in row 3, and REM in row 4 when
            // supportRem is set or row 2 otherwise.
            val wm =
                OSportApplication.helper.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            val d = wm.defaultDisplay
            d.getMetrics(metrics)
            if (mData.sleepLatency != null) {
                val slen = mData.sleepLatency?.split(" ")?.size
                if (slen!! > 1) { //过滤有数据异常的布局没有睡眠时间长度的
                    sleepPaint = Paint()
                    val split = mData.sleepLatency!!.split(" ").toTypedArray()[1]
                        .split(":").toTypedArray()
                    Integer.valueOf(split[0])
                    val right = 90f
                    val s_right = chartHeight + barOffset
                    LogUtils.log("rightMax=￥" + right + " 20.0 " + s_right + "  $totalSleepTime" + " mChartH" + chartHeight + " code" + barOffset)
                    var h = right
                    val dataList: List<SleepData>  = mData.dataList!!
                    var color: Int
                    for (p2 in dataList) {
                        when (p2.sleepType) {
                            3 // REM
                            -> if (supportRem) {
                                 color = ColorRes.sleep_details_rem
                                var useicolor : Int
                                try {
                                    useicolor = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor
                                rectBottom = mChartH4
                                rectTop = mChartTop4
                            } else {
                                 color = ColorRes.sleep_details_light
                                var useicolor2 : Int
                                try {
                                    useicolor2 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor2 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor2
                                rectBottom = mChartH2
                                rectTop = mChartTop2
                            }
                            2//深睡
                            -> {
                                 color = ColorRes.sleep_details_deep
                                var useicolor3 : Int
                                try {
                                    useicolor3 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor3 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor3
                                rectBottom = mChartH3
                                rectTop = mChartTop3
                            }


                            1//浅睡
                            -> {
                                 color = ColorRes.sleep_details_light
                                var useicolor4 : Int
                                try {
                                    useicolor4 = ContextCompat.getColor(
                                        AppContextProvider.instance().context, color
                                    )
                                } catch (e: Exception) {
                                    ConnHelper.logDebug("getColor Exception :", e.message)
                                    useicolor4 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                }

                                sleepPaint!!.color = useicolor4
                                rectBottom = mChartH2
                                rectTop = mChartTop2
                            }

                            // Both awake colours share row 1; a sleepTypeTime over 90 picks
                            // ecg_bg_clolor, as in the home bars.
                            0//清醒
                            -> {
                                if (p2.sleepTypeTime > 90) {
                                     color = ColorRes.ecg_bg_clolor
                                    var useicolor5 : Int
                                    try {
                                        useicolor5 = ContextCompat.getColor(
                                            AppContextProvider.instance().context, color
                                        )
                                    } catch (e: Exception) {
                                        ConnHelper.logDebug("getColor Exception :", e.message)
                                        useicolor5 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                    }

                                    sleepPaint!!.color = useicolor5
                                } else {
                                     color = ColorRes.sleep_details_awake
                                    var useicolor6 : Int
                                    try {
                                        useicolor6 = ContextCompat.getColor(
                                            AppContextProvider.instance().context, color
                                        )
                                    } catch (e: Exception) {
                                        ConnHelper.logDebug("getColor Exception :", e.message)
                                        useicolor6 = ConnHelper.getAppColor(OSportApplication.helper, color)
                                    }

                                    sleepPaint!!.color = useicolor6
                                }
                                rectBottom = mChartH1
                                rectTop = mChartTop1
                            }

                        }
                        sleepPaint!!.isAntiAlias = true
                        // Same width rule and right-edge cut as the home bars, using the row edges
                        // picked above.
                        val p =
                            chartHeight / totalSleepTime * p2.sleepTypeTime + h
                        if (h > s_right){
                            break
                        }
                        if (p > s_right) {
                            canvas.drawRect(h, rectTop, s_right, rectBottom, sleepPaint!!)
                            break
                        } else {
                            canvas.drawRect(h, rectTop, p, rectBottom, sleepPaint!!)
                        }
                        h = p
                    }
                }
            }


        }
        }

}
