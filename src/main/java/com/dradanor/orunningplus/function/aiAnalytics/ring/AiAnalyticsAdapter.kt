/*
 * Binds a list of TodayData rows to analytics cards through a BaseMultiItemQuickAdapter. The init
 * block maps each numeric view type to one of five layouts, and convert switches on the holder's
 * view type, casts the row's data and fills that layout. Most card types read an AiChartData
 * holding a seven-day average, current-month and last-month values and an entry list. Types 2 and
 * 72 instead carry a two-element list pairing a summary object with such chart data, and type 20
 * carries an AiAidesInfo. Every card that receives an AiChartData draws its entries through
 * ChartDrawer and ends by calling the static updateLevelBars, which compares the two monthly
 * values to configure a pair of LevelProgressRoundBar rings.
 */
package com.dradanor.orunningplus.function.aiAnalytics.ring

import app.analytics.AiAidesInfo
import app.analytics.AiCaloriesInfo
import app.analytics.AiChartData
import app.analytics.AiSleepInfo
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.bridge.ClickDispatcher
import callback.AiAnalyticsListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.common.util.concurrent.ChartDrawer
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.details.sportDetails.AxisLabelFormatter
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import appcontext.AppContextProvider
import app.home.TodayData
import listing.FileListing
import renderer.LineChartRendrer
import java.util.Date
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils

/**
 * Each TodayData row's item type selects a layout registered in init, and convert casts its data
 * field according to that type. The list may hold null rows; every branch of convert checks the
 * row for null and leaves the layout untouched when it is missing.
 */
class AiAnalyticsAdapter(data: ArrayList<TodayData?>, currDate: Date) :
    BaseMultiItemQuickAdapter<TodayData?, BaseViewHolder>(data) {

    var listener: AiAnalyticsListener? = null

    /** The screen that owns the rows' buttons (told when a row's aides are cleared). */
    class OnButtonClickListener(val owner: Any)

    var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Read once from LogUtils.instance when the adapter is built, and it may be null. Because
     * Kotlin runs property initializers and init blocks in declaration order, it is already set
     * when the second init block reads it. The same reference is then passed to every ChartDrawer
     * call and consulted for the calories axis text colour, and the reference itself stays fixed
     * for the adapter's life.
     */
    val colorModel: DataColorModel? = LogUtils.instance.getColorModel()

    init {
        AppUtils.getColor(ColorRes.gray_date_text_color)
        AppUtils.getColor(ColorRes.white_date_text_color)
    }

    /**
     * Registers the table that maps view types to layouts. convert switches on the same numbers,
     * so a type added here needs its own branch there. A type without a branch falls into the
     * empty else branch, and its layout stays exactly as inflated.
     */
    init {
        d(LayoutIds.item_today_line_chart_ai_analytics)

        // Type 20 is the aides card, and its row data must be an AiAidesInfo or null.
        addItemType(
            20,
            LayoutIds.item_today_ai_analytics
        )
        // Type 72 uses the calories layout and expects a list with an AiCaloriesInfo at index 0
        // and an AiChartData at index 1.
        addItemType(
            72,
            LayoutIds.item_today_calories_ai_analytics
        )
        // Type 73 fills the sleep layout from a single AiChartData and always collapses the today
        // part of that layout.
        addItemType(
            73,
            LayoutIds.item_today_sleep_ai_analytics
        )
        // Types 19, 7, 16 and 17 share the bar-chart layout and are bound by identical branches in
        // convert, so they differ only in the row data they receive.
        addItemType(
            19,
            LayoutIds.item_today_bar_chart_ai_analytics
        )
        // Types 2 and 73 share the sleep layout but not the data shape. Type 2 carries a
        // two-element list whose first element is an AiSleepInfo, while 73 carries a lone
        // AiChartData.
        addItemType(
            2,
            LayoutIds.item_today_sleep_ai_analytics
        )
        // Types 1, 15, 4, 18 and 8 all inflate the line-chart layout and are bound by
        // near-identical branches. Type 8 differs by keeping one decimal place where the others
        // truncate to whole numbers.
        addItemType(
            1,
            LayoutIds.item_today_line_chart_ai_analytics
        )
        addItemType(
            15,
            LayoutIds.item_today_line_chart_ai_analytics
        )
        addItemType(
            4,
            LayoutIds.item_today_line_chart_ai_analytics
        )
        addItemType(
            18,
            LayoutIds.item_today_line_chart_ai_analytics
        )
        addItemType(
            7,
            LayoutIds.item_today_bar_chart_ai_analytics
        )
        addItemType(
            16,
            LayoutIds.item_today_bar_chart_ai_analytics
        )
        addItemType(
            17,
            LayoutIds.item_today_bar_chart_ai_analytics
        )
        // Type 8 is the only line type whose values are formatted as text rather than truncated
        // with toInt.
        addItemType(
            8,
            LayoutIds.item_today_line_chart_ai_analytics
        )

        val colorStart = if (colorModel != null) colorModel.getStartColor() else null
        if (colorStart != "" && !TextUtils.isEmpty(colorStart)) Color.parseColor(colorStart)
        val colorEnd = if (colorModel != null) colorModel.getEndColor() else null
        if (colorEnd != "" && !TextUtils.isEmpty(colorEnd)) Color.parseColor(colorEnd)
    }

    /**
     * Fills one recycled row. The holder's view type, fixed by the registration table in init,
     * picks the branch, and each branch casts t.data to the type it expects and does nothing when
     * the row or its data is null. A recycled holder keeps whatever its previous bind left, so
     * where a branch both collapses and restores a section, the two paths must stay in step.
     */
    override fun convert(helper: BaseViewHolder?, t: TodayData?) {
        // This log runs before the null check, so a missing holder prints a null view type.
        LogUtils.log("AiAnalyticsAdapter convert ${helper?.itemViewType}")
        if (helper == null) return
        when (helper.itemViewType) {
            // Aides card: the title and content of the AiAidesInfo go to helper.i against the two
            // text ids, and its visibility value is applied to the container.
            20 -> {
                if (t != null) {
                    // This is an unchecked cast: a non-null data of any other type throws
                    // ClassCastException here, so rows of type 20 must carry an AiAidesInfo or
                    // null.
                    val data = t.data as AiAidesInfo?
                    if (data != null) {
                        helper.i(ViewIds.tv_ai_analytics_select_aides2, data.title)
                        helper.i(ViewIds.tv_ai_analytics_select_aides3, data.content)
                        (helper.b(ViewIds.ll_item_aides) as LinearLayout).setVisibility(data.visibility)
                        // The same container is looked up again through itemView.findViewById so
                        // the click listener can be attached to it.
                        val aidesView = helper.itemView.findViewById<LinearLayout>(ViewIds.ll_item_aides)
                        // A new ClickDispatcher is built on every bind from the literal 20, the
                        // current holder and this adapter. It replaces whatever listener an
                        // earlier bind of this holder set, because a view keeps only one
                        // OnClickListener.
                        aidesView.setOnClickListener(ClickDispatcher(20, helper, this))
                    }
                }
            }

            // Sleep card fed by a single AiChartData. Its values are treated as minutes and split
            // into hours and minutes with integer division and remainder by 60.
            73 -> {
                if (t != null) {
                    // No AiSleepInfo reaches this type, so the today-sleep block is passed to
                    // helper.k with false and its height is forced to 1 pixel on every bind.
                    helper.k(ViewIds.ll_today_sleep_analytics, false)
                    (helper.b(ViewIds.ll_today_sleep_analytics) as LinearLayout).layoutParams.height =
                        1
                    val data0 = t.data as AiChartData?
                    if (data0 != null) {
                        val entryList = data0.entryList
                        // toInt truncates toward zero, so an average of 437.9 becomes 437 and
                        // anything below 1 becomes 0, which the check that follows treats as no
                        // data.
                        val sevenDay = data0.avg.toInt()
                        val lastMonth = data0.lastMonth.toInt()
                        val currentMonth = data0.currentMonth.toInt()
                        // A zero average collapses the seven-day block to 1 pixel high. The else
                        // branch passes true to helper.k and sets the height back to WRAP_CONTENT,
                        // which a recycled holder needs after an earlier zero bind.
                        if (sevenDay == 0) {
                            helper.k(ViewIds.ll_seven_day_sleep_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_sleep_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_sleep_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_sleep_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            // Example: 437 minutes gives hour 7 and minute 17. 45 minutes gives
                            // hour 0 and minute 45, which takes the else branch and narrows the
                            // hour number and its unit to 1 pixel wide.
                            val hour = sevenDay / 60
                            val minute = sevenDay % 60
                            if (hour > 0) {
                                helper.i(
                                    ViewIds.tv_sleep_seven_day_hour,
                                    hour.toString() + ""
                                )
                            } else {
                                helper.k(ViewIds.tv_sleep_seven_day_hour, false)
                                helper.k(ViewIds.tv_sleep_seven_day_hour_unit, false)
                                (helper.b(ViewIds.tv_sleep_seven_day_hour) as ThemeTextView).layoutParams.width = 1
                                (helper.b(ViewIds.tv_sleep_seven_day_hour_unit) as ThemeTextView).layoutParams.width = 1
                            }
                            // Example: 120 minutes gives minute 0, so the minute value and its
                            // unit are passed to helper.k with false while the hour shows 2.
                            if (minute > 0) {
                                helper.i(
                                    ViewIds.tv_sleep_seven_day_minute,
                                    minute.toString() + ""
                                )
                            } else {
                                helper.k(ViewIds.tv_sleep_seven_day_minute, false)
                                helper.k(ViewIds.tv_sleep_seven_day_minute_unit, false)
                            }
                        }
                        // A zero current month narrows the hour value and its unit to 1 pixel and
                        // puts -- in the minute field, so only the dash remains in that slot.
                        if (currentMonth == 0) {
                            helper.k(ViewIds.tv_sleep_current_month_hour, false)
                            helper.k(ViewIds.tv_sleep_current_month_hour_unit, false)
                            (helper.b(ViewIds.tv_sleep_current_month_hour) as ThemeTextView).layoutParams.width = 1
                            (helper.b(ViewIds.tv_sleep_current_month_hour_unit) as ThemeTextView).layoutParams.width = 1
                            helper.i(
                                ViewIds.tv_sleep_current_month_minute,
                                "--"
                            )
                        } else {
                            // This uses the same split as the seven-day value. 95 gives hour 1 and
                            // minute 35, a value under 60 narrows the hour views, and a whole
                            // number of hours drops the minute views.
                            val hour = currentMonth / 60
                            val minute = currentMonth % 60
                            if (hour > 0) {
                                helper.i(
                                    ViewIds.tv_sleep_current_month_hour,
                                    hour.toString() + ""
                                )
                            } else {
                                helper.k(ViewIds.tv_sleep_current_month_hour, false)
                                helper.k(ViewIds.tv_sleep_current_month_hour_unit, false)
                                (helper.b(ViewIds.tv_sleep_current_month_hour) as ThemeTextView).layoutParams.width = 1
                                (helper.b(ViewIds.tv_sleep_current_month_hour_unit) as ThemeTextView).layoutParams.width = 1
                            }
                            if (minute > 0) {
                                helper.i(
                                    ViewIds.tv_sleep_current_month_minute,
                                    minute.toString() + ""
                                )
                            } else {
                                helper.k(ViewIds.tv_sleep_current_month_minute, false)
                                helper.k(ViewIds.tv_sleep_current_month_minute_unit, false)
                            }
                        }
                        // Last month follows exactly the same rules as the current month, on its
                        // own set of views.
                        if (lastMonth == 0) {
                            helper.k(ViewIds.tv_sleep_last_month_hour, false)
                            helper.k(ViewIds.tv_sleep_last_month_hour_unit, false)
                            (helper.b(ViewIds.tv_sleep_last_month_hour) as ThemeTextView).layoutParams.width = 1
                            (helper.b(ViewIds.tv_sleep_last_month_hour_unit) as ThemeTextView).layoutParams.width = 1
                            helper.i(ViewIds.tv_sleep_last_month_minute, "--")
                        } else {
                            // Example: 480 gives hour 8 and minute 0, so only the hour and its
                            // unit stay in place.
                            val hour = lastMonth / 60
                            val minute = lastMonth % 60
                            if (hour > 0) {
                                helper.i(
                                    ViewIds.tv_sleep_last_month_hour,
                                    hour.toString() + ""
                                )
                            } else {
                                helper.k(ViewIds.tv_sleep_last_month_hour, false)
                                helper.k(ViewIds.tv_sleep_last_month_hour_unit, false)
                                (helper.b(ViewIds.tv_sleep_last_month_hour) as ThemeTextView).layoutParams.width = 1
                                (helper.b(ViewIds.tv_sleep_last_month_hour_unit) as ThemeTextView).layoutParams.width = 1
                            }
                            if (minute > 0) {
                                helper.i(
                                    ViewIds.tv_sleep_last_month_minute,
                                    minute.toString() + ""
                                )
                            } else {
                                helper.k(ViewIds.tv_sleep_last_month_minute, false)
                                helper.k(ViewIds.tv_sleep_last_month_minute_unit, false)
                            }
                        }
                        // The icon, title, analytics texts and month titles all come from
                        // data0.info. Of the two sleep branches, only this one sets the icon, the
                        // title and the month titles.
                        helper.g(ViewIds.iv_sleep_icon, data0.info.icon)
                        helper.i(ViewIds.tv_sleep_title, data0.info.title)
                        helper.i(ViewIds.tv_sleep_seven_day_analytics, data0.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_sleep_last_month_analytics,
                            data0.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_sleep_current_month, data0.info.currentMonthTitle)
                        helper.i(ViewIds.tv_sleep_last_month, data0.info.lastMonthTitle)
                        // An empty entry list is replaced by one BarEntry at x -1 with y 0, so
                        // ChartDrawer.drawWeekBars always receives at least one entry. Every
                        // bar-chart branch in convert uses the same placeholder.
                        val chart = helper.b(ViewIds.lc_sleep_seven_day) as BarChart
                        ChartDrawer.drawWeekBars(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel,
                            data0.info.color,
                            data0.info.chartOption
                        )
                        // Both rings are fetched as nullable LevelProgressRoundBar, and
                        // updateLevelBars skips any ring that is null. They receive the
                        // whole-minute month values computed for the labels, with colorBgray as
                        // the background colour.
                        val sleepBar = helper.b(ViewIds.tv_sleep_current_month_bar) as LevelProgressRoundBar?
                        val sleepBar2 = helper.b(ViewIds.tv_sleep_last_month_bar) as LevelProgressRoundBar?
                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            sleepBar,
                            sleepBar2,
                            data0.info.color,
                            ColorRes.colorBgray
                        )
                    }


                }


            }

            // Combined sleep card: the row data is a list pairing today's AiSleepInfo with the
            // AiChartData used for the weekly and monthly part.
            2 -> {
                if (t != null) {
                    val data = t.data as List<*>?
                    if (data != null) {
                        // Index 1 is read unconditionally, so the list must hold at least two
                        // elements or an IndexOutOfBoundsException is thrown. Each element may be
                        // null, and the matching half of the card is then skipped.
                        val dataSleep = data[0] as AiSleepInfo?
                        val dataSleepChart = data[1] as AiChartData?

                        if (dataSleep != null) {
                            // Less than one minute of sleep collapses today's block to 1 pixel
                            // high. Otherwise the analytics text and the hour and minute parts are
                            // written.
                            if (dataSleep.sleepMinutes < 1) {
                                helper.k(ViewIds.ll_today_sleep_analytics, false)
                                (helper.b(ViewIds.ll_today_sleep_analytics) as LinearLayout).layoutParams.height =
                                    1
                            } else {
                                helper.i(ViewIds.tv_sleep_analytics, dataSleep.analytics)
                                // Example: 485 minutes shows 8 and 5. 30 minutes shows 0 and 30,
                                // because this branch keeps zero parts instead of hiding them.
                                helper.i(ViewIds.tv_sleep_hour, (dataSleep.sleepMinutes / 60).toString() + "")
                                helper.i(ViewIds.tv_sleep_minute, (dataSleep.sleepMinutes % 60).toString() + "")
                            }
                        }

                        if (dataSleepChart != null) {
                            val entryList = dataSleepChart.entryList
                            // As in type 73, toInt truncates, so a fractional average under 1
                            // counts as zero and hides the seven-day block.
                            val sevenDay = dataSleepChart.avg.toInt()
                            val lastMonth = dataSleepChart.lastMonth.toInt()
                            val currentMonth = dataSleepChart.currentMonth.toInt()
                            if (sevenDay == 0) {
                                helper.k(ViewIds.ll_seven_day_sleep_analytics, false)
                                (helper.b(ViewIds.ll_seven_day_sleep_analytics) as LinearLayout).layoutParams.height =
                                    1
                            } else {
                                helper.k(ViewIds.ll_seven_day_sleep_analytics, true)
                                (helper.b(ViewIds.ll_seven_day_sleep_analytics) as LinearLayout).layoutParams.height =
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                // Unlike type 73, hour and minute are both written even when one
                                // of them is zero, so 60 minutes shows 1 and 0.
                                helper.i(
                                    ViewIds.tv_sleep_seven_day_hour,
                                    (sevenDay / 60).toString() + ""
                                )
                                helper.i(
                                    ViewIds.tv_sleep_seven_day_minute,
                                    (sevenDay % 60).toString() + ""
                                )
                            }
                            // A zero month shows -- in both the hour and the minute fields,
                            // whereas type 73 narrows the hour views and dashes only the minute.
                            if (currentMonth == 0) {
                                helper.i(ViewIds.tv_sleep_current_month_hour, "--")
                                helper.i(
                                    ViewIds.tv_sleep_current_month_minute,
                                    "--"
                                )
                            } else {
                                helper.i(
                                    ViewIds.tv_sleep_current_month_hour,
                                    (currentMonth / 60).toString() + ""
                                )
                                helper.i(
                                    ViewIds.tv_sleep_current_month_minute,
                                    (currentMonth % 60).toString() + ""
                                )
                            }
                            if (lastMonth == 0) {
                                helper.i(ViewIds.tv_sleep_last_month_hour, "--")
                                helper.i(ViewIds.tv_sleep_last_month_minute, "--")

                            } else {
                                helper.i(
                                    ViewIds.tv_sleep_last_month_hour,
                                    (lastMonth / 60).toString() + ""
                                )
                                helper.i(
                                    ViewIds.tv_sleep_last_month_minute,
                                    (lastMonth % 60).toString() + ""
                                )
                            }
                            // This branch sets no icon, title or month titles, so those views keep
                            // whatever the layout or an earlier bind of the holder put there.
                            helper.i(
                                ViewIds.tv_sleep_seven_day_analytics,
                                dataSleepChart.info.sevenDayAnalytics
                            )
                            helper.i(
                                ViewIds.tv_sleep_last_month_analytics,
                                dataSleepChart.info.lastMonthAnalytics
                            )
                            // The same single-entry placeholder as type 73 keeps the weekly bar
                            // chart from receiving an empty list.
                            val chart = helper.b(ViewIds.lc_sleep_seven_day) as BarChart
                            ChartDrawer.drawWeekBars(
                                chart,
                                if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                                colorModel,
                                dataSleepChart.info.color,
                                dataSleepChart.info.chartOption
                            )
                            // The rings use the truncated minute values, exactly as in type 73.
                            val sleepBar = helper.b(ViewIds.tv_sleep_current_month_bar) as LevelProgressRoundBar?
                            val sleepBar2 = helper.b(ViewIds.tv_sleep_last_month_bar) as LevelProgressRoundBar?
                            updateLevelBars(
                                currentMonth,
                                lastMonth,
                                sleepBar,
                                sleepBar2,
                                dataSleepChart.info.color,
                                ColorRes.colorBgray
                            )

                        }

                    }

                }
            }

            // Calories card. Index 0 drives today's and the previous day's figures and a line
            // chart over one day, and index 1 drives the weekly bars and monthly rings. Either
            // half may be null: a missing index 0 drops the last-day block, and a missing index 1
            // drops the calories analytics block.
            72 -> {
                if (t != null) {
                    val data = t.data as List<*>?
                    if (data != null) {
                        // The list has the same precondition as type 2: at least two elements,
                        // each either null or of the cast type.
                        val dataCalories = data[0] as AiCaloriesInfo?
                        val dataCaloriesChart = data[1] as AiChartData?
                        if (dataCalories != null) {
                            helper.i(ViewIds.tv_calorices_analytics, dataCalories.analytics)
                            // Today's value and the previous day's value are both passed through
                            // AppUtils2.format with the pattern 0.00 before display.
                            helper.i(
                                ViewIds.tv_calorices_today_value,
                                AppUtils2.format(
                                    dataCalories.today,
                                    "0.00"
                                )
                            )
                            helper.i(
                                ViewIds.tv_calorices_last_day_value,
                                AppUtils2.format(
                                    dataCalories.lastDayValue,
                                    "0.00"
                                )
                            )
                            // The check uses lastDay while the displayed number comes from
                            // lastDayValue. Only an exact 0f collapses the last-day block to 1
                            // pixel high.
                            if (dataCalories.lastDay == 0f) {
                                helper.k(ViewIds.ll_calorices_last_day, false)
                                (helper.b(ViewIds.ll_calorices_last_day) as RelativeLayout).layoutParams.height =
                                    1
                            }

                            // The rest of this half configures the LineChart on every bind: the
                            // axis colours, two data sets, axis ranges and label counts, and one
                            // limit line.
                            val lineChart = helper.b(ViewIds.lc_calories_today) as LineChart

                            // Axis text color: resource color in day mode, theme color otherwise
                            val textColor: Int
                            // Day mode requires all three flags to be false: dark mode and night
                            // mode from SettingsStore, and the IS_NIGHT preference read through
                            // SpUtils with false as its second argument.
                            if (!SettingsStore.getInstance().isDarkMode() && !SpUtils.getBoolean("IS_NIGHT", false)
                                && !SettingsStore.getInstance().isNightMode()
                            ) {
                                val colorRes = ColorRes.white_date_text_color
                                // If ContextCompat.getColor throws, the exception message goes to
                                // g.u and the value comes from g.c instead, called with the
                                // application context and the same resource id.
                                textColor = try {
                                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorRes)
                                } catch (e: Exception) {
                                    com.valbelia.bluetooth.conn.g.u("getColor Exception :", e.message)
                                    com.valbelia.bluetooth.conn.g.c(OSportApplication.appContext, colorRes)
                                }
                            } else {
                                val colorStart = colorModel?.getStartColor()
                                // TextUtils.isEmpty is true for null, so a missing colour model
                                // also falls back to white. A non-empty string must be a format
                                // Color.parseColor accepts, or it throws IllegalArgumentException.
                                textColor = if (colorStart != "" && !TextUtils.isEmpty(colorStart)) {
                                    Color.parseColor(colorStart)
                                } else {
                                    AppUtils.getColor(R.color.white)
                                }
                            }

                            val setSport1: LineDataSet
                            val setSport2: LineDataSet


                            // Series for today: its entries get a line width of 1.5, a circle
                            // radius of 3, and a line and circle colour resolved from the
                            // todayColor resource id.
                            setSport1 = LineDataSet(dataCalories.todayEntries)
                            setSport1.setLineWidth(1.5f)
                            setSport1.setColor(AppUtils.getColor(dataCalories.todayColor))
                            setSport1.setCircleRadius(3f)
                            setSport1.setCircleColor(AppUtils.getColor(dataCalories.todayColor))
                            setSport1.G = false

                            // Series for the previous day, styled the same way but coloured from
                            // lastDayColor. It is added second, so it follows today's series in
                            // the LineData.
                            setSport2 = LineDataSet(dataCalories.lastDayEntries)
                            setSport2.setLineWidth(1.5f)
                            setSport2.setColor(AppUtils.getColor(dataCalories.lastDayColor))
                            setSport2.setCircleRadius(3f)
                            setSport2.setCircleColor(AppUtils.getColor(dataCalories.lastDayColor))
                            setSport2.G = false


                            val xAxis = lineChart.xAxis

                            xAxis.H = 2

                            lineChart.axisRight.a = false
                            lineChart.legend.a = false

                            lineChart.setNoDataText("") //设置没有数据时显示的文字

                            val animator = lineChart.animator
                            val viewPortHandler = lineChart.viewPortHandler

                            // A fresh LineChartRendrer is built on each bind from this chart's own
                            // animator and viewPortHandler, and it replaces the chart's current
                            // renderer.
                            var rendrer = LineChartRendrer(lineChart, animator, viewPortHandler, 0)
                            lineChart.setRenderer(rendrer)

                            xAxis.s = true
                            xAxis.r = false
                            xAxis.e = textColor
                            xAxis.i = textColor //设置XY轴刻度颜色 也就是XY轴文字颜色

                            lineChart.getDescription().a = false //显示描述内容
                            val leftAxis = lineChart.axisLeft
                            leftAxis.s = false
                            leftAxis.c(15f, 5f)
                            // The left axis range comes straight from axisMinimum and axisMaximum
                            // in AiCaloriesInfo, so the data source decides the vertical scale.
                            leftAxis.setAxisMinimum(dataCalories.axisMinimum)
                            leftAxis.setAxisMaximum(dataCalories.axisMaximum)
                            leftAxis.e = textColor //设置XY轴刻度颜色 也就是XY轴文字颜色
                            leftAxis.g = textColor
                            leftAxis.i = textColor

                            var sets = ArrayList<LineDataSet>()
                            sets.add(setSport1)
                            sets.add(setSport2)

                            // Both series go into one LineData in the order today, then previous
                            // day.
                            var dataSets = LineData(sets)
                            dataSets.getEntryCount()


                            // The data is assigned before invalidate. The axis, label and
                            // limit-line settings made further on still apply to the next frame,
                            // because invalidate only schedules a redraw.
                            lineChart.data = dataSets

                            lineChart.invalidate()
                            lineChart.e(1000) //数据显示动画


                            lineChart.setScaleEnabled(false) //禁止缩放
                            lineChart.setTouchEnabled(false) //禁止点击
                            lineChart.setNoDataText("") //设置没有数据时显示的文字

                            // setLabelCount with force set to true makes the left axis show
                            // exactly 4 evenly spaced labels between its minimum and maximum.
                            leftAxis.setLabelCount(4, true)
                            leftAxis.t = false

                            xAxis.setLabelCount(5)
                            xAxis.setLabelCount(
                                5,
                                true
                            )

                            // The x range from 0 to 1439 covers the 1440 minutes of one day, so
                            // the series' x values and the limit line share a minute-of-day scale.
                            xAxis.setAxisMinimum(0f)
                            xAxis.setAxisMaximum(1439f)

                            val ll1 = LimitLine()
                            ll1.f = 0f // the limit
                            ll1.g = 2f //虚线宽度
                            ll1.h = Color.rgb(237, 91, 91)
                            ll1.i = Paint.Style.FILL_AND_STROKE
                            ll1.j = "" // label text
                            ll1.k = null

                            ll1.l = 3
                            // limitHour is converted to that minute scale, so 22 gives 1320, and
                            // the result replaces the 0f stored on ll1.f earlier.
                            val sleepTime = dataCalories.limitHour * 60
                            ll1.f = sleepTime.toFloat()

                            // The limit line reuses the resource id of today's series colour, with
                            // the same fallback through g.u and g.c as the axis colour. The result
                            // replaces the red value stored on ll1.h earlier.
                            val limitColor: Int = try {
                                ContextCompat.getColor(
                                    AppContextProvider.getInstance().getContext(),
                                    dataCalories.todayColor
                                )
                            } catch (e: Exception) {
                                com.valbelia.bluetooth.conn.g.u("getColor Exception :", e.message)
                                com.valbelia.bluetooth.conn.g.c(OSportApplication.appContext, dataCalories.todayColor)
                            }
                            ll1.h = limitColor //线的颜色

                            ll1.g = Utils.convertDpToPixel(1f) //线的宽度
                            // DashPathEffect with intervals 5 and 5 and phase 0 draws alternating
                            // runs of 5 pixels on and 5 pixels off.
                            ll1.k = DashPathEffect(
                                floatArrayOf(
                                    5f,
                                    5f
                                ), 0f
                            ) //虚线分割

                            // The axis keeps its limit lines in this mutable list. Clearing it
                            // first means repeated binds of a recycled chart leave one line
                            // instead of adding another on every bind.
                            val limitLines = xAxis.w
                            limitLines.clear()
                            limitLines.add(ll1)
                            if (limitLines.size > 6) {
                                Log.e(
                                    "MPAndroiChart",
                                    "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                                )
                            }

                            xAxis.f = AxisLabelFormatter(5) //X坐标轴值转换


                        } else {
                            // Without an AiCaloriesInfo, the last-day block is passed to helper.k
                            // with false and none of the line-chart setup runs.
                            helper.k(ViewIds.ll_calorices_last_day, false)
                        }
                        // Weekly and monthly calories are formatted with 0.00 and, unlike the
                        // other cards, are written without a -- substitute when they are zero.
                        if (dataCaloriesChart != null) {
                            val entryList = dataCaloriesChart.entryList
                            val sevenDay = AppUtils2.format(dataCaloriesChart.avg, "0.00")
                            val currentMonth = AppUtils2.format(dataCaloriesChart.currentMonth, "0.00")
                            val lastMonth = AppUtils2.format(dataCaloriesChart.lastMonth, "0.00")
                            helper.i(ViewIds.tv_calorices_seven_day_value, sevenDay)
                            helper.i(ViewIds.tv_calorices_current_month_value, currentMonth)
                            helper.i(ViewIds.tv_calorices_last_month_value, lastMonth)
                            helper.i(
                                ViewIds.tv_calorices_seven_day_analytics,
                                dataCaloriesChart.info.sevenDayAnalytics
                            )
                            helper.i(
                                ViewIds.tv_calorices_last_month_analytics,
                                dataCaloriesChart.info.lastMonthAnalytics
                            )
                            // The empty-list placeholder matches the other bar branches, so the
                            // weekly calories chart always receives at least one entry.
                            val chart = helper.b(ViewIds.lc_calories_seven_day) as BarChart
                            ChartDrawer.drawWeekBars(
                                chart,
                                if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                                colorModel,
                                dataCaloriesChart.info.color,
                                dataCaloriesChart.info.chartOption
                            )
                            // The rings receive the raw floats truncated by toInt. A month total
                            // of 0.6 becomes 0 and updateLevelBars treats it as an empty month,
                            // while the label still shows 0.60.
                            val caloricesBar = helper.b(ViewIds.tv_calorices_current_month_bar) as LevelProgressRoundBar?
                            val caloricesBar2 = helper.b(ViewIds.tv_calorices_last_month_bar) as LevelProgressRoundBar?
                            updateLevelBars(
                                dataCaloriesChart.currentMonth.toInt(),
                                dataCaloriesChart.lastMonth.toInt(),
                                caloricesBar,
                                caloricesBar2,
                                dataCaloriesChart.info.color,
                                ColorRes.colorBgray
                            )
                        } else {
                            // When the chart data is missing, the whole calories analytics block
                            // is passed to helper.k with false.
                            helper.k(ViewIds.ll_calorices_ai_analytics, false)
                        }
                    }

                }
            }

            // Line card with one decimal place. The raw floats decide between -- and the formatted
            // text, so only an exact 0f shows --.
            8 -> {
                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        // AppUtils2.format is called with the pattern 0.0 for the average and both
                        // months before the zero checks, and the resulting strings are also
                        // logged.
                        val seven = AppUtils2.format(data.avg, "0.0")
                        val currentMonth = AppUtils2.format(data.currentMonth, "0.0")
                        val lastMonth = AppUtils2.format(data.lastMonth, "0.0")
                        LogUtils.log(
                            "AiAnalyticsAdapter convert " + helper.itemViewType
                                    + " avg " + seven
                                    + " currentMonth " + currentMonth
                                    + " lastMonth " + lastMonth
                                    + " entryList " + entryList
                        )


                        // Unlike types 1, 15, 4 and 18, a zero average keeps the seven-day block
                        // and writes -- into it instead of collapsing it.
                        if (data.avg == 0f) {
                            helper.i(ViewIds.tv_line_chart_seven_day_value, "--")
                        } else {
                            helper.i(ViewIds.tv_line_chart_seven_day_value, seven)

                        }
                        if (data.currentMonth == 0f) {
                            helper.i(ViewIds.tv_line_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_current_month_value,
                                currentMonth
                            )
                        }
                        if (data.lastMonth == 0f) {
                            helper.i(ViewIds.tv_line_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_last_month_value,
                                lastMonth
                            )

                        }

                        // The icon, title, unit labels, analytics texts and month titles all come
                        // from data.info, with the same unit repeated under all three values.
                        helper.g(ViewIds.iv_line_chart_icon, data.info.icon)

                        helper.i(ViewIds.tv_line_chart_title, data.info.title)
                        helper.i(ViewIds.tv_line_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_last_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_line_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_line_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_line_chart_last_month, data.info.lastMonthTitle)

                        // Here the empty-list placeholder is an Entry at x -1 with y 0. The other
                        // line branches pass a BarEntry, which MPAndroidChart defines as a
                        // subclass of Entry.
                        val chart = helper.b(ViewIds.lc_line_chart_seven_day) as LineChart
                        ChartDrawer.drawWeekLine(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(Entry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        // The rings get the month floats truncated by toInt, so 12.7 drives the
                        // ring as 12 while the label shows the one-decimal text.
                        val currentMonthBar = helper.b(ViewIds.tv_line_chart_current_month_bar) as LevelProgressRoundBar?
                        val lastMonthBar = helper.b(ViewIds.tv_line_chart_last_month_bar) as LevelProgressRoundBar?

                        updateLevelBars(
                            data.currentMonth.toInt(),
                            data.lastMonth.toInt(),
                            currentMonthBar,
                            lastMonthBar,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }


            // Line card with whole numbers: the average and both months are truncated by toInt
            // before every check and label. Types 15, 4 and 18 repeat this branch with only
            // different local names.
            1 -> {
                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        // Example: an average of 7.8 is shown as 7, while 0.9 becomes 0 and
                        // collapses the seven-day block.
                        val avg = data.avg.toInt()
                        val currentMonth = data.currentMonth.toInt()
                        val lastMonth = data.lastMonth.toInt()
                        LogUtils.log(
                            "AiAnalyticsAdapter convert " + helper.itemViewType
                                    + " avg " + avg
                                    + " currentMonth " + currentMonth
                                    + " lastMonth " + lastMonth
                                    + " entryList " + entryList
                        )


                        // A zero average collapses the seven-day block to 1 pixel high. The else
                        // branch passes true to helper.k and restores WRAP_CONTENT, so a recycled
                        // holder shows the block again.
                        if (avg == 0) {

                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(
                                ViewIds.tv_line_chart_seven_day_value,
                                "" + avg
                            )
                        }
                        // A zero month shows -- instead of a number, and the ring for it is
                        // handled by the zero cases of updateLevelBars.
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_last_month_value,
                                "" + lastMonth
                            )

                        }

                        helper.g(ViewIds.iv_line_chart_icon, data.info.icon)

                        helper.i(ViewIds.tv_line_chart_title, data.info.title)
                        helper.i(ViewIds.tv_line_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_last_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_line_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_line_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_line_chart_last_month, data.info.lastMonthTitle)

                        // The weekly line is drawn through ChartDrawer.drawWeekLine with the
                        // shared colour model and the card's colour and chart option from info.
                        val chart = helper.b(ViewIds.lc_line_chart_seven_day) as LineChart
                        ChartDrawer.drawWeekLine(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        // The two ring ids on the line layout receive the whole-number months,
                        // with colorBgray as the background colour.
                        val currentMonthBar = helper.b(ViewIds.tv_line_chart_current_month_bar) as LevelProgressRoundBar?
                        val lastMonthBar = helper.b(ViewIds.tv_line_chart_last_month_bar) as LevelProgressRoundBar?

                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            currentMonthBar,
                            lastMonthBar,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }


            // Same binding as type 1, on the same line-chart layout ids; only the data held by the
            // row differs.
            15 -> {
                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        val avg = data.avg.toInt()
                        val currentMonth = data.currentMonth.toInt()
                        val lastMonth = data.lastMonth.toInt()
                        LogUtils.log(
                            "AiAnalyticsAdapter convert " + helper.itemViewType
                                    + " avg " + avg
                                    + " currentMonth " + currentMonth
                                    + " lastMonth " + lastMonth
                                    + " entryList " + entryList
                        )


                        // As in type 1, a truncated average of zero collapses the seven-day block,
                        // and any other value restores it.
                        if (avg == 0) {

                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(
                                ViewIds.tv_line_chart_seven_day_value,
                                avg.toString() + ""
                            )
                        }
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_last_month_value,
                                lastMonth.toString() + ""
                            )

                        }

                        helper.g(ViewIds.iv_line_chart_icon, data.info.icon)

                        helper.i(ViewIds.tv_line_chart_title, data.info.title)
                        helper.i(ViewIds.tv_line_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_last_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_line_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_line_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_line_chart_last_month, data.info.lastMonthTitle)

                        // The empty-list placeholder is a BarEntry at x -1 with y 0, as in type 1.
                        val chart = helper.b(ViewIds.lc_line_chart_seven_day) as LineChart
                        ChartDrawer.drawWeekLine(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        // step_bar and step_bar2 are the same two ring ids used by the other line
                        // branches.
                        val step_bar = helper.b(ViewIds.tv_line_chart_current_month_bar) as LevelProgressRoundBar?
                        val step_bar2 = helper.b(ViewIds.tv_line_chart_last_month_bar) as LevelProgressRoundBar?
                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            step_bar,
                            step_bar2,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }

            // Same binding as type 1: values are truncated to whole numbers and zero months show
            // --.
            4 -> {
                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        val avg = data.avg.toInt()
                        val currentMonth = data.currentMonth.toInt()
                        val lastMonth = data.lastMonth.toInt()
                        LogUtils.log(
                            "AiAnalyticsAdapter convert " + helper.itemViewType
                                    + " avg " + avg
                                    + " currentMonth " + currentMonth
                                    + " lastMonth " + lastMonth
                                    + " entryList " + entryList
                        )


                        // A zero average collapses the block to 1 pixel, and the else path
                        // restores both visibility and WRAP_CONTENT for recycled holders.
                        if (avg == 0) {

                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(
                                ViewIds.tv_line_chart_seven_day_value,
                                avg.toString() + ""
                            )
                        }
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_last_month_value,
                                lastMonth.toString() + ""
                            )

                        }

                        helper.g(ViewIds.iv_line_chart_icon, data.info.icon)

                        helper.i(ViewIds.tv_line_chart_title, data.info.title)
                        helper.i(ViewIds.tv_line_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_last_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_line_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_line_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_line_chart_last_month, data.info.lastMonthTitle)

                        val chart = helper.b(ViewIds.lc_line_chart_seven_day) as LineChart
                        ChartDrawer.drawWeekLine(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        val currentMonthBar = helper.b(ViewIds.tv_line_chart_current_month_bar) as LevelProgressRoundBar?
                        val lastMonthBar = helper.b(ViewIds.tv_line_chart_last_month_bar) as LevelProgressRoundBar?
                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            currentMonthBar,
                            lastMonthBar,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }


            // Same binding as type 1, applied to the same line-chart layout ids.
            18 -> {
                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        val avg = data.avg.toInt()//周
                        val currentMonth = data.currentMonth.toInt()//月1
                        val lastMonth = data.lastMonth.toInt()//月2
                        LogUtils.log(
                            "AiAnalyticsAdapter convert " + helper.itemViewType
                                    + " avg " + avg
                                    + " currentMonth " + currentMonth
                                    + " lastMonth " + lastMonth
                                    + " entryList " + entryList
                        )


                        // The collapse and restore pair matches the other whole-number line types.
                        if (avg == 0) {

                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_line_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_line_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(
                                ViewIds.tv_line_chart_seven_day_value,
                                avg.toString() + ""
                            )
                        }
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_line_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_line_chart_last_month_value,
                                lastMonth.toString() + ""
                            )

                        }

                        helper.g(ViewIds.iv_line_chart_icon, data.info.icon)

                        helper.i(ViewIds.tv_line_chart_title, data.info.title)
                        helper.i(ViewIds.tv_line_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_last_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_line_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_line_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_line_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_line_chart_last_month, data.info.lastMonthTitle)

                        val chart = helper.b(ViewIds.lc_line_chart_seven_day) as LineChart

                        ChartDrawer.drawWeekLine(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        val currentMonthBar = helper.b(ViewIds.tv_line_chart_current_month_bar) as LevelProgressRoundBar?
                        val lastMonthBar = helper.b(ViewIds.tv_line_chart_last_month_bar) as LevelProgressRoundBar?

                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            currentMonthBar,
                            lastMonthBar,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }


            // Bar card: it follows the same rules as the whole-number line cards, on the bar-chart
            // layout ids and drawn through ChartDrawer.drawWeekBars. Types 16, 17 and 19 repeat it
            // unchanged.
            7 -> {

                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        val avg = data.avg.toInt()
                        val currentMonth = data.currentMonth.toInt()
                        val lastMonth = data.lastMonth.toInt()

                        // A zero average collapses the seven-day bar block to 1 pixel. The else
                        // branch restores visibility and WRAP_CONTENT for recycled holders.
                        if (avg == 0) {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(ViewIds.tv_bar_chart_seven_day_value, avg.toString() + "")
                        }
                        // Example: a current month of 0.4 truncates to 0 and shows --, while 12.9
                        // shows 12.
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_last_month_value,
                                lastMonth.toString() + ""
                            )

                        }

                        helper.g(ViewIds.iv_bar_chart_icon, data.info.icon)
                        helper.i(ViewIds.tv_bar_chart_title, data.info.title)
                        helper.i(ViewIds.tv_bar_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_last_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_bar_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_bar_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_bar_chart_last_month, data.info.lastMonthTitle)

                        // Bars are drawn from the entry list, or from the single placeholder at x
                        // -1 when the list is empty.
                        val chart = helper.b(ViewIds.lc_bar_chart_seven_day) as BarChart
                        ChartDrawer.drawWeekBars(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        // These are the ring ids on the bar layout, and the whole-number months
                        // drive them exactly as in the line cards.
                        val bar = helper.b(ViewIds.tv_bar_chart_current_month_bar) as LevelProgressRoundBar?
                        val bar2 = helper.b(ViewIds.tv_bar_chart_last_month_bar) as LevelProgressRoundBar?



                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            bar,
                            bar2,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }

            // Same binding as type 7.
            16 -> {

                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        val avg = data.avg.toInt()
                        val currentMonth = data.currentMonth.toInt()
                        val lastMonth = data.lastMonth.toInt()
                        // A zero average collapses the block, and any other value restores it, as
                        // in type 7.
                        if (avg == 0) {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(ViewIds.tv_bar_chart_seven_day_value, avg.toString() + "")
                        }
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_last_month_value,
                                lastMonth.toString() + ""
                            )

                        }


                        helper.g(ViewIds.iv_bar_chart_icon, data.info.icon)
                        helper.i(ViewIds.tv_bar_chart_title, data.info.title)
                        helper.i(ViewIds.tv_bar_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_last_month_unit, data.info.unit)

                        helper.i(ViewIds.tv_bar_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_bar_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_bar_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_bar_chart_last_month, data.info.lastMonthTitle)

                        val chart = helper.b(ViewIds.lc_bar_chart_seven_day) as BarChart
                        ChartDrawer.drawWeekBars(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        val bar = helper.b(ViewIds.tv_bar_chart_current_month_bar) as LevelProgressRoundBar?
                        val bar2 = helper.b(ViewIds.tv_bar_chart_last_month_bar) as LevelProgressRoundBar?


                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            bar,
                            bar2,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }

            // Same binding as type 7.
            17 -> {

                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        val avg = data.avg.toInt()
                        val currentMonth = data.currentMonth.toInt()
                        val lastMonth = data.lastMonth.toInt()
                        if (avg == 0) {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(ViewIds.tv_bar_chart_seven_day_value, avg.toString() + "")
                        }
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_last_month_value,
                                lastMonth.toString() + ""
                            )

                        }


                        helper.g(ViewIds.iv_bar_chart_icon, data.info.icon)
                        helper.i(ViewIds.tv_bar_chart_title, data.info.title)
                        helper.i(ViewIds.tv_bar_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_last_month_unit, data.info.unit)

                        helper.i(ViewIds.tv_bar_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_bar_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_bar_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_bar_chart_last_month, data.info.lastMonthTitle)

                        val chart = helper.b(ViewIds.lc_bar_chart_seven_day) as BarChart
                        ChartDrawer.drawWeekBars(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        val bar = helper.b(ViewIds.tv_bar_chart_current_month_bar) as LevelProgressRoundBar?
                        val bar2 = helper.b(ViewIds.tv_bar_chart_last_month_bar) as LevelProgressRoundBar?


                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            bar,
                            bar2,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }


            // Same binding as type 7.
            19 -> {

                if (t != null) {
                    val data = t.data as AiChartData?
                    if (data != null) {
                        val entryList = data.entryList
                        val avg = data.avg.toInt()
                        val currentMonth = data.currentMonth.toInt()
                        val lastMonth = data.lastMonth.toInt()
                        // As in the other bar types, the else branch must keep restoring the
                        // height, because a recycled holder may still be collapsed.
                        if (avg == 0) {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, false)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                1
                        } else {
                            helper.k(ViewIds.ll_seven_day_bar_chart_analytics, true)
                            (helper.b(ViewIds.ll_seven_day_bar_chart_analytics) as LinearLayout).layoutParams.height =
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            helper.i(ViewIds.tv_bar_chart_seven_day_value, avg.toString() + "")
                        }
                        if (currentMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_current_month_value, "--")
                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_current_month_value,
                                currentMonth.toString() + ""
                            )
                        }
                        if (lastMonth == 0) {
                            helper.i(ViewIds.tv_bar_chart_last_month_value, "--")

                        } else {
                            helper.i(
                                ViewIds.tv_bar_chart_last_month_value,
                                lastMonth.toString() + ""
                            )

                        }


                        helper.g(ViewIds.iv_bar_chart_icon, data.info.icon)
                        helper.i(ViewIds.tv_bar_chart_title, data.info.title)
                        helper.i(ViewIds.tv_bar_chart_seven_day_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_current_month_unit, data.info.unit)
                        helper.i(ViewIds.tv_bar_chart_last_month_unit, data.info.unit)

                        helper.i(ViewIds.tv_bar_chart_seven_day_analytics, data.info.sevenDayAnalytics)
                        helper.i(
                            ViewIds.tv_bar_chart_last_month_analytics,
                            data.info.lastMonthAnalytics
                        )
                        helper.i(ViewIds.tv_bar_chart_current_month, data.info.currentMonthTitle)
                        helper.i(ViewIds.tv_bar_chart_last_month, data.info.lastMonthTitle)

                        val chart = helper.b(ViewIds.lc_bar_chart_seven_day) as BarChart
                        ChartDrawer.drawWeekBars(
                            chart,
                            if (entryList.isEmpty()) arrayListOf(BarEntry(-1.0f, 0.0f)) else entryList,
                            colorModel, data.info.color, data.info.chartOption
                        )
                        val bar = helper.b(ViewIds.tv_bar_chart_current_month_bar) as LevelProgressRoundBar?
                        val bar2 = helper.b(ViewIds.tv_bar_chart_last_month_bar) as LevelProgressRoundBar?
                        updateLevelBars(
                            currentMonth,
                            lastMonth,
                            bar,
                            bar2,
                            data.info.color,
                            ColorRes.colorBgray
                        )

                    }
                }
            }

            else -> {}
        }
    }

    companion object {

        /**
         * 刷新当前月份、上月，圆环颜色和进度
         * @param currentMonthValue 当前月份
         * @param lastMonthValue 上月月份
         * @param currentMonthBar 绘制当前月份的圆环View
         * @param lastMonthBar 绘制上月月份的圆环View
         * @param color 当前月份颜色值（R.color.xxxx）
         * @param backgroundColor 背景颜色值（R.color.xxxx）
         */
        @JvmStatic
        fun updateLevelBars(
            currentMonthValue: Int, lastMonthValue: Int,
            currentMonthBar: LevelProgressRoundBar?,
            lastMonthBar: LevelProgressRoundBar?, color: Int, backgroundColor: Int
        ) {
            // Gives each non-null ring a hollow flag plus colour and level lists chosen from how
            // the two months compare. In every branch, the largest level given to one ring is also
            // given to the other: the larger month when both are non-zero, the last month when
            // only the current is zero, and a fixed 100 when either ring is drawn hollow for a
            // zero last month.
            if (lastMonthValue > currentMonthValue) {
                // Example: current 0 and last 300 make the current ring hollow in the card colour
                // at level 300, the same level the last-month ring receives.
                if (currentMonthValue == 0) {
                    //当月为0绘制空心圆
                    currentMonthBar?.setHollow(true)
                    currentMonthBar?.setColorAndLevel(
                        FileListing.of(color),
                        FileListing.of(lastMonthValue)
                    )
                } else {
                    // Example: current 300 and last 500 give the current ring two segments, the
                    // card colour at 300 and transparent_color at 500.
                    currentMonthBar?.setHollow(false)
                    currentMonthBar?.setColorAndLevel(
                        listOf(color, ColorRes.transparent_color),
                        listOf(currentMonthValue, lastMonthValue)
                    )
                }
                //绘制背景
                lastMonthBar?.setHollow(false)
                // The last-month ring is a single background segment at its own value, 500 in the
                // example.
                lastMonthBar?.setColorAndLevel(
                    FileListing.of(backgroundColor),
                    FileListing.of(lastMonthValue)
                )
            } else {
                //上月小于或等于当月
                if (currentMonthValue == 0) {
                    //当月为0，两个都绘制空心圆
                    currentMonthBar?.setHollow(true)
                    // This is reached with the current month at 0 and the last month not above it,
                    // so normally both are zero. Both rings are hollow at a fixed level of 100
                    // rather than at the values.
                    lastMonthBar?.setHollow(true)
                    currentMonthBar?.setColorAndLevel(
                        FileListing.of(color),
                        FileListing.of(100)
                    )
                    lastMonthBar?.setColorAndLevel(
                        FileListing.of(backgroundColor),
                        FileListing.of(100)
                    )
                } else {
                    // Example: current 400 and last 0 give a solid current ring whose colours are
                    // the card colour and transparent but whose only level is 100, plus a hollow
                    // background ring at 100.
                    if (lastMonthValue == 0) {
                        //上月为0，上月绘制空心圆
                        currentMonthBar?.setHollow(false)
                        lastMonthBar?.setHollow(true)
                        currentMonthBar?.setColorAndLevel(
                            listOf(color, ColorRes.transparent_color),
                            FileListing.of(100)
                        )
                        lastMonthBar?.setColorAndLevel(
                            FileListing.of(backgroundColor),
                            FileListing.of(100)
                        )
                    } else {
                        //正常绘制，分别绘制两个半圆
                        currentMonthBar?.setHollow(false)
                        lastMonthBar?.setHollow(false)
                        // Example: current 500 and last 300 make the current ring one card-colour
                        // segment at 500. The last-month ring gets background at 300, then
                        // transparent_color at 500.
                        currentMonthBar?.setColorAndLevel(
                            FileListing.of(color), FileListing.of(currentMonthValue)
                        )
                        // Equal non-zero months land here too. With 300 and 300, the current ring
                        // gets 300, and the last-month ring gets background and transparent both
                        // at 300.
                        lastMonthBar?.setColorAndLevel(
                            listOf(backgroundColor, ColorRes.transparent_color),
                            listOf(lastMonthValue, currentMonthValue)
                        )

                    }
                }
            }
        }

    }
}
