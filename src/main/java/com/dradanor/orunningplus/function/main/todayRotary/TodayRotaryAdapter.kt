/*
 * Binds each card of a multi-type home list to the health data carried by its TodayData row.
 * convert switches on the holder's view type and casts item.data to what that card expects: a
 * single nullable model, a list whose first element is the reading shown, or, for sleep, a map of
 * totals and segments. It then passes formatted values, units, times and level-bar positions to
 * the holder's views. Unit choices are read from SpUtils preference keys on every bind, and most
 * cards also write placeholder values when data is missing, because holders are recycled. The
 * sleep card calls formatSleepRange, which runs its own HealthDataStore queries, and the sport
 * card queries GPS points through RealmHolder to choose between a trajectory and Glide-loaded
 * images.
 */
package com.dradanor.orunningplus.function.main.todayRotary

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import clicks.StepCardClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.AiAnalyticsModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.TwoCircleScaleView
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import data.RealmHolder
import numbers.NumberFormatter
import app.home.AiAnalyticsCallback
import app.home.QuoteDbCallback
import app.home.TodayData
import me.DeviceConfig
import res.StringRes
import app.glucose.CardTextHelper
import util.TimeUtils
import welcome.WelcomeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Starts the base adapter with a null list, so rows and their per-type layouts are supplied from
 * outside this class. convert only fills the views that the layout for helper.itemViewType is
 * expected to contain, looking each one up by its ViewIds id.
 */
class TodayRotaryAdapter protected constructor() :
    BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>(null) {

    /**
     * Runs once per bind. The view type decides how item.data is cast, and a mismatch between view
     * type and data type throws at the cast. A view id that is absent from the layout makes
     * getView fail. A new card type therefore needs its layout, its data shape and its branch here
     * to agree. View types with no branch fall through and leave the holder exactly as it was last
     * bound.
     */
    public override fun convert(helper: BaseViewHolder, item: TodayData?) {
        when (helper.itemViewType) {

            //步数
            70 -> {
                // A null item or null data writes nothing to the step card, so a recycled holder
                // keeps whatever the previous bind left in these views.
                val stepModel = item?.data as StepModel?
                if (stepModel != null) {
                    LogUtils.log("步数  $stepModel")
                    val stepNum = stepModel.steps//步数
                    val calories = stepModel.getCalories()//卡路里
                    val distance = stepModel.distance//距离

                    // Goals come from the user profile fetched through WelcomeHelper on each bind,
                    // so an edited goal shows up at the next bind without any change to the
                    // adapter.
                    val mCurrentUserInfo = WelcomeHelper.getUserInfo()
                    val mView =
                        helper.getView<TwoCircleScaleView>(ViewIds.tcsv_step)
                    // Passes three progress ratios against the profile goals, in the order
                    // distance, steps, calories. For example, 6500 steps against a 10000 goal
                    // gives 0.65 as the second value. Ratios above 1 are passed as they are,
                    // without clamping here.
                    mView.setAllPercent(
                        distance / mCurrentUserInfo.distanceGoal,
                        stepNum.toFloat() / mCurrentUserInfo.stepGoal,
                        (calories / mCurrentUserInfo.calorieGoal).toFloat()
                    )
                    // Two-entry label table indexed by the CURR_UNIT preference: index 0 holds the
                    // kilometre unit string and index 1 the imperial one. The lookup further down
                    // therefore expects the preference to hold only 0 or 1.
                    val mDistanceUnit = arrayOf(
                        OSportApplication.getContext().resources.getString(
                            StringRes.kmdistanceunit
                        ), OSportApplication.getContext().resources.getString(
                            StringRes.imdistanceunit
                        )
                    )
                    // The step line is count over goal, for example 6500/10000, built from the
                    // same profile object used for the ratios above.
                    helper.i(ViewIds.tv_step_line, "$stepNum/${mCurrentUserInfo.stepGoal}")
                    // Calories are formatted with two decimals, then a space and the calories unit
                    // string, giving for example 123.40 followed by that unit.
                    helper.i(
                        ViewIds.tv_kcal_card,
                        AppUtils2.formatNumber(
                            calories,
                            "0.00"
                        ) + " " + OSportApplication.getContext().resources.getString(StringRes.caloriesunit)
                    )

                    // When CURR_UNIT is 0 the stored distance is formatted as it is. Any other
                    // value multiplies it by 0.6213712, the kilometre-to-mile factor, so 5.00
                    // becomes 3.11. The preference is read twice, once for the number and once to
                    // index mDistanceUnit for the suffix. Both reads must agree for the label to
                    // match the converted number.
                    helper.i(
                        ViewIds.tv_distance_card,
                        ((if (SpUtils.getInt(
                                "CURR_UNIT",
                                0
                            ) == 0
                        ) {
                            AppUtils2.formatNumber(
                                distance,
                                "0.00"
                            )
                        } else {
                            AppUtils2.formatNumber(
                                distance * 0.6213712F,
                                "0.00"
                            )
                        }).toString()) + " " + mDistanceUnit[SpUtils.getInt(
                            "CURR_UNIT",
                            0
                        )]
                    )

                    // Containers for the three figures. Only the calories and distance containers
                    // get click listeners below, built from this adapter and the indexes 0 and 1.
                    val mLlStepsItem =
                        helper.getView<LinearLayout>(ViewIds.ll_steps_item)
                    val mLLCaOfTheDay =
                        helper.getView<LinearLayout>(ViewIds.ll_calories_item)
                    val mLlDistanceItem =
                        helper.getView<LinearLayout>(ViewIds.ll_distance_item)
                    // Setting the listeners on every bind replaces any listener already attached
                    // to the recycled views, so each click is handled by a listener made for the
                    // current adapter.
                    mLLCaOfTheDay.setOnClickListener(StepCardClickListener(this, 0))
                    mLlDistanceItem.setOnClickListener(StepCardClickListener(this, 1))
                }
            }
            // 睡眠
            2 -> {
                // Without sleep data, the placeholder image replaces the chart and the hour,
                // minute and last-time fields are reset. This keeps another row's values from
                // staying on a reused holder.
                if (item?.data == null) {
                    //没有数据显示图片
                    val mIvTodayCardSleep =
                        helper.getView<ImageView>(ViewIds.iv_today_card_sleep)
                    val mLcTodayCardSleep =
                        helper.getView<HomeLinChartLayout>(ViewIds.lc_today_card_sleep)

                    mIvTodayCardSleep.visibility = View.VISIBLE
                    mLcTodayCardSleep.visibility = View.GONE
                    helper.i(ViewIds.tv_sleep_hour, "-")
                    helper.i(ViewIds.tv_sleep_min, "-")
                    helper.i(ViewIds.tv_last_sleep_time, "")
                } else {
                    // Sleep data arrives as a map with two keys. totalSleep is a SleepModel whose
                    // light and deep fields are summed as minutes, and sleepList holds the
                    // individual segments. A missing key yields null, and the non-null casts below
                    // then throw.
                    val anys = item.data as HashMap<String, Any>
                    LogUtils.log("anys $anys")
                    val totalSleep = anys["totalSleep"] as SleepModel

                    val list = anys["sleepList"] as List<SleepModel>

                    //总睡眠时间
                    val sleepTime = totalSleep.light + totalSleep.deep
                    // A total of zero or less gives dashes for both fields rather than 0 and 0.
                    if (sleepTime > 0) {
                        helper.i(ViewIds.tv_sleep_hour, (sleepTime / 60).toString())
                        helper.i(ViewIds.tv_sleep_min, (sleepTime % 60).toString())
                    } else {
                        helper.i(ViewIds.tv_sleep_hour, "-")
                        helper.i(ViewIds.tv_sleep_min, "-")
                    }

                    val mIvTodayCardSleep =
                        helper.getView<ImageView>(ViewIds.iv_today_card_sleep)
                    val mLcTodayCardSleep =
                        helper.getView<HomeLinChartLayout>(ViewIds.lc_today_card_sleep)
                    // Both lists are created fresh on each bind, so the chart never receives
                    // stages left over from an earlier row. The chart data list ends up holding
                    // exactly one entry.
                    var mSleepStageList: ArrayList<SleepData> = ArrayList()
                    var mSleepLineChartDataList: ArrayList<SleepLineChartData> = ArrayList()
                    if (list.isNotEmpty()) {
                        mIvTodayCardSleep.visibility = View.GONE
                        mLcTodayCardSleep.visibility = View.VISIBLE
                        mLcTodayCardSleep.setHome(true)

                        // Model times are seconds since the epoch and are multiplied by 1000 to
                        // get the milliseconds Date expects. Every card in this adapter applies
                        // the same scaling.
                        val mTime = totalSleep.time * 1000L

                        // formatSleepRange returns bedtime and wake time separated by a slash, and
                        // only the part after the slash is kept. So 23:10/07:05 gives 07:05, and
                        // the method's placeholder gives -- : --. The totals record's time is what
                        // is passed in.
                        val formatSleepRange = formatSleepRange(Date(mTime))
                        helper.i(ViewIds.tv_last_sleep_time, formatSleepRange.substring(formatSleepRange.indexOf("/") + 1))

                        // Each segment becomes a chart stage of sleepMode and subTime. A mode-0
                        // segment is dropped only when it is the first or the last one, so mode-0
                        // segments in the middle still appear. With modes 0, 2, 1, 0, only the two
                        // middle segments become stages. A single mode-0 segment is dropped as
                        // well.
                        list.forEachIndexed { mIndex, sleepModel ->
                            if ((mIndex == 0 && sleepModel.sleepMode == 0) || (mIndex == list.size - 1 && sleepModel.sleepMode == 0)) {
                                //第一个或最后一个为清醒数据时跳过
                            } else {
                                LogUtils.log("sleepModelsubTime= ${sleepModel.subTime}")
                                mSleepStageList.add(
                                    SleepData(
                                        sleepModel.sleepMode, sleepModel.subTime
                                    )
                                )
                            }
                        }


                        if (list.isNotEmpty()) {
                            LogUtils.log("sleepModelsubTime== ${totalSleep.light} ${mSleepStageList}")
                            // Builds the single chart entry from the stages, the light total as a
                            // float, and a start time formatted as yyyy-MM-dd HH:mm:ss. When the
                            // first segment has mode 0 and a second exists, the second segment's
                            // time is used, matching the dropped first stage. Otherwise the first
                            // segment's time is used.
                            mSleepLineChartDataList.add(
                                SleepLineChartData(
                                    mSleepStageList,
                                    totalSleep.light.toFloat(),
                                    if (list[0].sleepMode == 0 && list.size > 1) TimeUtils.formatDate(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Date(list[1].time * 1000L)
                                    ) else
                                        TimeUtils.formatDate(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Date(list[0].time * 1000L)
                                        )
                                )
                            )
                        } else {

                            mSleepLineChartDataList.add(SleepLineChartData(null, 0f, null))

                        }

                        // The chart width is half the screen width in pixels minus 20; a
                        // 1080-pixel-wide screen gives 520. The metrics come from the application
                        // context's WindowManager rather than from the holder's own views.
                        val wm =
                            OSportApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val dm = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(dm)
                        //计算图表尺寸  view的外边距
                        mLcTodayCardSleep.setChartData(mSleepLineChartDataList,
                            (dm.widthPixels / 2 - 20))
                        mLcTodayCardSleep.refresh()
                    } else {
                        // An empty segment list hides the chart and clears the last-sleep time.
                        // The hour and minute fields still keep the totals written above, so
                        // totals can show without a chart.
                        mIvTodayCardSleep.visibility = View.VISIBLE
                        mLcTodayCardSleep.visibility = View.GONE
                        helper.i(ViewIds.tv_last_sleep_time, "")
                    }
                }

            }
            // 温度
            3 -> if (item != null) {
                // Temperature readings arrive as a list and only the first element is shown. Which
                // reading counts as current depends entirely on how the list was ordered before it
                // reached the adapter.
                val temperatureList = item.data as List<Any>
                val lpbTemp =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_temp)
                // With no reading, the value becomes a dash, the zone text is cleared, the time
                // becomes --:--, and the round bar is moved to 0.
                if (temperatureList.isEmpty()) {
                    helper.i(ViewIds.tv_temp_line, "-")
                    helper.i(ViewIds.tv_temp_zone, "")
                    helper.i(ViewIds.tv_last_temp_time, "--:--")
                    lpbTemp.setCurrX(0)
                } else {

                    val firstData = temperatureList[0] as TempModel
                    var temp = firstData.temperature
                    // When CURR_UNIT_TEMP is 1, the value is converted for display with F = C ×
                    // 1.8 + 32, so 36.5 becomes 97.7, and the Fahrenheit unit label is chosen. Any
                    // other value keeps the stored number and uses the temp_unit label.
                    if (SpUtils.getInt(
                            "CURR_UNIT_TEMP",
                            0
                        ) == 1) {
                        temp = temp*1.8f+32
                        helper.i(
                            ViewIds.str_temp,
                            OSportApplication.getContext().resources.getString(
                                StringRes.temp_fahrenheit_unit
                            )
                        )
                    } else {
                        helper.i(
                            ViewIds.str_temp,
                            OSportApplication.getContext().resources.getString(
                                StringRes.temp_unit
                            )
                        )
                    }
                    // The displayed temperature, possibly converted, is formatted with one
                    // decimal, for example 36.5 or 97.7.
                    helper.i(
                        ViewIds.tv_temp_line,
                        NumberFormatter.format(temp, "0.0").toString()
                    )

                    // The reading's time is formatted by DateUtils.formatTime after converting its
                    // seconds to milliseconds.
                    helper.i(
                        ViewIds.tv_last_temp_time,
                        DateUtils.formatTime(Date(firstData.time * 1000))
                    )
                    LogUtils.log("")
                    // The level helper gets firstData.temperature, not the converted temp. The
                    // zone text and bar position therefore come out the same whichever unit is
                    // displayed.
                    AppUtils2.showTemperatureLevel(
                        helper.getView<ThemeTextView>(ViewIds.tv_temp_zone),
                        firstData.temperature,
                        lpbTemp
                    )
                }
            }

            //血压
            5 -> if (item != null) {
                // Blood pressure readings arrive as a list, and the first element supplies both
                // values and the time.
                val bpList = item.data as List<Any>
                val lpbBp =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_bp)
                // With no reading, the time and value fields get dash placeholders and the round
                // bar moves to 0.
                if (bpList.isEmpty()) {
                    helper.i(ViewIds.tv_last_bp_time, "--:--")
                    helper.i(ViewIds.tv_unit_bp_card2, "--/--")
                    lpbBp.setCurrX(0)
                } else {
                    val firstData = bpList[0] as BPModel
                    // Systolic and diastolic are joined with a slash, for example 120/80, and the
                    // time uses an HH:mm pattern.
                    helper.i(
                        ViewIds.tv_unit_bp_card2,
                        firstData.systolic.toString() + "/" + firstData.diastolic
                    )
                    helper.i(
                        ViewIds.tv_last_bp_time,
                        DateUtils.formatDate("HH:mm", Date(firstData.time * 1000))
                    )

                    val tvLastBpTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_bp_time3)
                    // The same text view goes in as both of the helper's first two arguments, so
                    // whatever the helper writes to either one lands on tv_last_bp_time3. The
                    // heart-rate, oxygen, glucose, weight, emotion, breath, HRV, fatigue, pressure
                    // and PAI cards follow the same pattern.
                    AppUtils2.showBloodPressureLevel(
                        tvLastBpTime3,
                        tvLastBpTime3,
                        firstData.systolic,
                        firstData.diastolic, lpbBp
                    )
                }
            }


            //心率
            1 -> if (item != null) {
                // Heart-rate readings arrive as a list. The first element's heartRate goes to
                // tv_hr_line and to the level helper, and its time is formatted as HH:mm.
                val mList = item.data as List<Any>
                val lpbHr =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_hr)
                // With no reading, the level text is cleared, the value becomes a dash, the time
                // becomes --:--, and the bar moves to 0.
                if (mList.isEmpty()) {
                    helper.i(ViewIds.tv_last_hr_time3, "")
                    helper.i(ViewIds.tv_hr_line, "-")
                    helper.i(ViewIds.tv_last_hr_time, "--:--")
                    lpbHr.setCurrX(0)
                } else {
                    val firstData = mList[0] as HeartRateModel
                    val tvLastHrTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_hr_time3)
                    AppUtils2.showHeartRateLevel(
                        tvLastHrTime3,
                        tvLastHrTime3,
                        firstData.heartRate, lpbHr
                    )
                    helper.i(ViewIds.tv_hr_line, firstData.heartRate.toString())
                    LogUtils.log("当前时间  $firstData")
                    helper.i(
                        ViewIds.tv_last_hr_time,
                        DateUtils.formatDate("HH:mm", Date(firstData.time * 1000))
                    )
                }
            }

            //今日诗句线条静态条目
            14 -> if (item != null) {
                // This branch writes no quote text itself. The nullable model, the holder and the
                // value 2 are wrapped in a QuoteDbCallback and handed to RealmHolder.db.K.
                val poemModel = item.data as TodayQuoteTextModel?
                RealmHolder.db.K(
                    QuoteDbCallback(
                        helper,
                        poemModel, 2
                    )
                )
                // The author flag defaults to true when the preference has never been set. Its
                // negation is what goes with tv_today_quote_line, so the default passes false.
                val isShowFrom =
                    SpUtils.getBoolean("today_quote_notfication_is_author", true)
                helper.k(
                    ViewIds.tv_today_quote_line,
                    !isShowFrom
                )
            }

            //AI 分析
            20 -> if (item != null) {
                // Defaults are written before anything else: the failure tip with %s replaced by
                // 10, and --:-- as the time. A callback is registered only for a non-null model,
                // so without a model the defaults stay on the card.
                val aiModel = item.data as AiAnalyticsModel?
                val mTvAiTime =
                    helper.getView<ThemeTextView>(ViewIds.tv_ai_analytics_time_crad)
                val mLlItemAides =
                    helper.getView<LinearLayout>(ViewIds.ll_item_aides)
                // Enables nested scrolling on the card's NestedScrollView, so its content can
                // scroll in cooperation with the scrolling parent list.
                helper.getView<NestedScrollView>(ViewIds.scroll_ai_analytics_value_card)
                    .isNestedScrollingEnabled = true
                val tipFail = OSportApplication.getContext().resources.getString(
                    StringRes.ai_analysis_reporting_tip_fail
                )
                helper.i(ViewIds.tv_ai_analytics_value_card, tipFail.replace("%s", "10"))
                mTvAiTime.text = "--:--"
                if (aiModel != null) {
                    RealmHolder.db.K(AiAnalyticsCallback(aiModel, helper, mTvAiTime, 2))
                }
                LogUtils.log("mCurrDate==null")
                DateUtils.convertDate(null)
            }

            //运动
            12 -> {
                // The trajectory is hidden and the static icon shown first. This undoes a GPS
                // state left on a recycled holder, and the GPS query further down decides which
                // view finally stays visible.
                val mTvSportIconSort =
                    helper.getView<ImageView>(ViewIds.tv_sport_icon_sort)
                val lineGpsView =
                    helper.getView<TrajectoryView>(ViewIds.tv_location)
                lineGpsView?.visibility = View.GONE
                mTvSportIconSort?.visibility = View.VISIBLE
                // A null model takes the last branch of this card, which fills dashes and a
                // generic title and drawable.
                val sportModel = (item?.data as SportModel?)
                if (sportModel != null) {

                    // The unit label here depends on DateUtils.isMetric, while the no-data branch
                    // below chooses it from the CURR_UNIT preference.
                    val distanceUnit =
                        if (DateUtils.isMetric()) OSportApplication.getContext().resources.getString(
                            StringRes.kmdistanceunit
                        ) else OSportApplication.getContext().resources.getString(
                            StringRes.imdistanceunit
                        )
                    // Distance and duration are formatted by DateUtils; duration is converted to
                    // Int before formatting.
                    helper.i(
                        ViewIds.tv_sport_distance, DateUtils.formatDistance(sportModel.distance)
                    )
                    helper.i(
                        ViewIds.tv_sport_distance_unit,
                        distanceUnit
                    )
                    // Passes the model, a two-decimal pattern and tv_sport_kcal to
                    // CardTextHelper.setCalories. Many sport types below call it again with
                    // tv_sport_distance instead.
                    CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_kcal)
                    helper.i(
                        ViewIds.tv_sport_time, DateUtils.formatDuration(sportModel.duration.toInt())
                    )
                    // Types 4 and 6 show a speed figure with the pace-unit strings chosen by
                    // isMetric. Every other type shows a pace, with a slash followed by the
                    // distance unit as the label. The last expression of each branch becomes
                    // lineUnit.
                    val lineUnit = when {
                        sportModel.sportType == 4 || sportModel.sportType == 6 -> {
                            var strFormat = "0.00"
                            // A stored avgSpeed above 0 and below 5000 is formatted with two
                            // decimals. A value of 5000 or more writes nothing to tv_sport_pace.
                            // Zero or less falls through to deriving the speed from distance and
                            // duration.
                            if (sportModel.avgSpeed > 0) {
                                if (sportModel.avgSpeed < 5000) {
                                    val value = AppUtils2.formatNumber(
                                        sportModel.avgSpeed.toFloat(),
                                        strFormat
                                    )
                                    helper.i(ViewIds.tv_sport_pace, value)
                                }
                            } else {
                                // Distance is multiplied by 1000 before calculateSpeed, and the
                                // result by 3.6, the factor between metres per second and
                                // kilometres per hour. The derived value then uses the same
                                // two-decimal format.
                                val avgPace: Double =
                                    TimeUtils.calculateSpeed(
                                        sportModel.distance * 1000,
                                        sportModel.duration
                                    ) * 3.6

                                val value = AppUtils2.formatNumber(
                                    avgPace.toFloat(),
                                    strFormat
                                )
                                helper.i(ViewIds.tv_sport_pace,value)
                            }

                            if (DateUtils.isMetric()) OSportApplication.getContext().resources.getString(
                                StringRes.sport_chart_pace_unit_km
                            ) else
                           OSportApplication.getContext().resources.getString(
                                    StringRes.sport_chart_pace_unit
                            )

                        }

                        else -> {
                            LogUtils.log("平均配速 22 ${sportModel.avgPace}")

                            // avgPace may be null and is then treated as 0. A stored pace above 0
                            // and below 5000 is formatted by DateUtils.formatPace, and 5000 or
                            // more writes nothing. Without a stored pace, the pace is computed
                            // from distance and duration when both are positive; otherwise a zero
                            // pace text is written.
                            if ((sportModel.avgPace ?: 0) > 0) {
                                if ((sportModel.avgPace ?: 0) < 5000) {
                                    helper.i(
                                        ViewIds.tv_sport_pace, DateUtils.formatPace(
                                            sportModel.avgPace ?: 0
                                        )
                                    )
                                }
                            } else if (sportModel.distance > 0f && sportModel.duration > 0L) {
                                val avePaceTemp2 = DateUtils.calculatePace(
                                    sportModel.distance,
                                    sportModel.duration
                                )

                                helper.i(
                                    ViewIds.tv_sport_pace, avePaceTemp2
                                )
                            } else {
                                LogUtils.log("平均配速为空")

                                helper.i(
                                    ViewIds.tv_sport_pace,
                                    "00'00\""
                                )
                            }


                            "/" + distanceUnit
                        }
                    }
                    //配速单位
                    helper.i(
                        ViewIds.ttv_pace_unit,
                        lineUnit
                    )

                    // Title icon, title text and the three optional figure rows, whose visibility
                    // the type switch below adjusts.
                    val mIvTitleIcon =
                        helper.getView<ImageView>(ViewIds.iv_title_icon)
                    val mTvTitleType =
                        helper.getView<ThemeTextView>(ViewIds.tv_title_type)
                    val mLlHeartrate =
                        helper.getView<LinearLayout>(ViewIds.ll_heartrate)
                    val mLlPace = helper.getView<LinearLayout>(ViewIds.tv_pace_unit)
                    val mLlKcal = helper.getView<LinearLayout>(ViewIds.ll_kcal)
                    // The pace and calories rows are made visible before the type switch, because
                    // most types below hide them again. Without this reset, a recycled holder
                    // would keep them hidden for a distance sport.
                    mLlPace.visibility = View.VISIBLE
                    mLlKcal.visibility = View.VISIBLE

                    // The heart-rate row needs both the device_support_hr flag, which defaults to
                    // false, and a positive average; otherwise it is hidden.
                    if (SpUtils.getBoolean(
                            "device_support_hr",
                            false
                        ) && sportModel.avgHeartRate > 0) {

                        mLlHeartrate.visibility = View.VISIBLE
                        helper.i(
                            ViewIds.tv_sport_hr, sportModel.avgHeartRate.toString()
                        )

                    } else {
                        mLlHeartrate.visibility = View.GONE
                    }


                    // Declared without initial values, so Kotlin requires every branch of the
                    // switch, including else, to assign all three. A new sport type must set both
                    // icons and the title or the file will not compile.
                    val sportBigIcon: Int
                    val sportSmallIcon: Int
                    val sportTitle: String
                    // Types 1 to 5 keep distance, pace and calories as set above. From type 7
                    // onward, calories go into the distance slot with the uppercased calories
                    // unit, and the pace and calories rows are hidden. Type 6 does the same only
                    // when it has no valid GPS point.
                    when (sportModel.sportType) {
                        1 -> {
                            sportBigIcon = DrawableRes2.sport_history_walking_big
                            sportSmallIcon = DrawableRes2.sport_walking
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_walk
                            )
                        }
                        2 -> {
                            sportBigIcon = DrawableRes2.sport_history_running_big
                            sportSmallIcon = DrawableRes2.sport_running
                            sportTitle =
                                OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
                        }
                        3 -> {
                            sportBigIcon = DrawableRes2.sport_history_run_indoor_big
                            sportSmallIcon = DrawableRes2.sport_runindoor
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_runindoor
                            )
                        }
                        4 -> {
                            sportBigIcon = DrawableRes2.sport_history_hiking_big
                            sportSmallIcon = DrawableRes2.sport_hiking
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_hiking
                            )
                        }
                        5 -> {
                            sportBigIcon = DrawableRes2.sport_history_running_big
                            sportSmallIcon = DrawableRes2.sport_running
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_cross_run
                            )
                        }
                        6 -> {
                            // Type 6 looks up GPS points by gpsIndex. It keeps only points with
                            // longitude in −180..180, latitude in −90..90, and not both zero. The
                            // same query runs again after the switch for the trajectory.
                            val gpsIndex = sportModel.gpsIndex
                            LogUtils.log("queryGpsById==$gpsIndex")
                            val queryGpsList: List<GpsModel> =
                                RealmHolder.db.query(
                                    GpsModel::class,
                                    "gpsIndex == \$0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
                                    gpsIndex
                                ).find().toList()
                            sportBigIcon = DrawableRes2.sport_history_cycling_big
                            sportSmallIcon = DrawableRes2.sport_cycling
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_cycing
                            )
                            // With no valid point, the distance slot shows calories and the pace
                            // and calories rows are hidden, as for the types without a distance.
                            // With points, both rows stay visible.
                            if (queryGpsList.isEmpty()) {
                                mLlPace.visibility = View.GONE
                                mLlKcal.visibility = View.GONE
                                // Uppercasing with Locale.ROOT makes the unit text independent of
                                // the device language's casing rules.
                                CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                                helper.i(
                                    ViewIds.tv_sport_distance_unit,
                                    OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                        Locale.ROOT
                                    )
                                )
                            } else {
                                mLlPace.visibility = View.VISIBLE
                                mLlKcal.visibility = View.VISIBLE
                            }
                        }
                        7 -> {
                            // For type 7, calories replace the distance, and both optional rows
                            // are hidden after that write.
                            sportBigIcon = DrawableRes2.sport_history_swimming_big
                            sportSmallIcon = DrawableRes2.sport_swimming

                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_swim
                            )

                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                            mLlPace.visibility = View.GONE
                        }
                        8 -> {
                            // Each branch from here to type 31 follows one pattern: icons and
                            // title, pace row hidden, calories passed for the distance slot with
                            // the uppercased unit, then the calories row hidden. Only the
                            // drawables and the title string differ between branches.
                            sportBigIcon = DrawableRes2.sport_history_badminton
                            sportSmallIcon = DrawableRes2.sport_badminton_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_badminton
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        9 -> {
                            sportBigIcon = DrawableRes2.sport_history_baseball
                            sportSmallIcon = DrawableRes2.sport_baseball_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_baseball
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        10 -> {
                            sportBigIcon = DrawableRes2.sport_history_basketball
                            sportSmallIcon = DrawableRes2.sport_basketball_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_basketball
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        11 -> {
                            sportBigIcon = DrawableRes2.sport_history_football
                            sportSmallIcon = DrawableRes2.sport_football_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_football
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        12 -> {
                            sportBigIcon = DrawableRes2.sport_history_skipping
                            sportSmallIcon = DrawableRes2.sport_skipping_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_skipping
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        13 -> {
                            sportBigIcon = DrawableRes2.sport_history_tabletennis
                            sportSmallIcon = DrawableRes2.sport_tabletennis_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_tabletennis
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        14 -> {
                            sportBigIcon = DrawableRes2.sport_history_volleyball
                            sportSmallIcon = DrawableRes2.sport_volleyball_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_volleyball
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        15 -> {
                            sportBigIcon = DrawableRes2.sport_history_yoga
                            sportSmallIcon = DrawableRes2.sport_yoga_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_yoga
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        16 -> {
                            sportBigIcon = DrawableRes2.sport_history_tennis
                            sportSmallIcon = DrawableRes2.sport_tennis_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_tennis
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        17 -> {
                            sportBigIcon = DrawableRes2.sport_history_rower
                            sportSmallIcon = DrawableRes2.sport_rower_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_rower
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        18 -> {
                            sportBigIcon = DrawableRes2.sport_history_elliptical
                            sportSmallIcon = DrawableRes2.sport_elliptical_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_elliptical
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        19 -> {
                            sportBigIcon = DrawableRes2.sport_history_stair_climber
                            sportSmallIcon = DrawableRes2.sport_stair_climber_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_stairClimber
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        20 -> {
                            sportBigIcon = DrawableRes2.sport_history_workout
                            sportSmallIcon = DrawableRes2.sport_workout_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_workout
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        21 -> {
                            sportBigIcon = DrawableRes2.sport_history_golf
                            sportSmallIcon = DrawableRes2.sport_golf_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_golf
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        22 -> {
                            sportBigIcon = DrawableRes2.sport_history_gym
                            sportSmallIcon = DrawableRes2.sport_gym_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_gym
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        23 -> {
                            sportBigIcon = DrawableRes2.sport_history_cricket
                            sportSmallIcon = DrawableRes2.sport_criket_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_cricket
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        24 -> {
                            // Types 24 and 29 use the same pair of drawables and differ only in
                            // their title string.
                            sportBigIcon = DrawableRes2.sport_history_aerobic_exercises
                            sportSmallIcon = DrawableRes2.sport_aerobic_exercises_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_exercisebike
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        25 -> {
                            sportBigIcon = DrawableRes2.sport_history_lazycar
                            sportSmallIcon = DrawableRes2.sport_lazycar_smal
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_lazycar
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        26 -> {
                            sportBigIcon = DrawableRes2.sport_history_rugby
                            sportSmallIcon = DrawableRes2.sport_rugby_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_rugby
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        27 -> {
                            sportBigIcon = DrawableRes2.sport_history_spinning
                            sportSmallIcon = DrawableRes2.sport_spinning_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_spinning
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        28 -> {
                            sportBigIcon = DrawableRes2.sport_history_pilates
                            sportSmallIcon = DrawableRes2.sport_pilates_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_pilates
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        29 -> {
                            sportBigIcon = DrawableRes2.sport_history_aerobic_exercises
                            sportSmallIcon = DrawableRes2.sport_aerobic_exercises_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_aerobic_exercises
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        30 -> {
                            sportBigIcon = DrawableRes2.sport_history_boxing
                            sportSmallIcon = DrawableRes2.sport_boxing_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_boxing
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        31 -> {
                            sportBigIcon = DrawableRes2.sport_history_skating
                            sportSmallIcon = DrawableRes2.sport_skating_small
                            sportTitle = OSportApplication.getContext().resources.getString(
                                StringRes.sport_type_boxing
                            )
                            mLlPace.visibility = View.GONE
                            CardTextHelper.setCalories(sportModel, "0.00", helper, ViewIds.tv_sport_distance)
                            helper.i(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringRes.caloriesunit).uppercase(
                                    Locale.ROOT
                                ))
                            mLlKcal.visibility = View.GONE
                        }
                        //未知运动
                        else -> {
                            // Unknown types are logged and get an empty title and resource id 0
                            // for both icons. Their pace and calories rows keep the visibility set
                            // before the switch.
                            LogUtils.log("未知运动  ${sportModel.sportType}")
                            sportTitle = ""
                            sportBigIcon = 0
                            sportSmallIcon = 0
                        }
                    }
                    // The local drawables and title are applied first. The Glide loads and the
                    // sport-name lookup below may replace them afterwards.
                    mTvSportIconSort.setImageResource(sportBigIcon)
                    mIvTitleIcon.setImageResource(sportSmallIcon)
                    mTvTitleType.text = sportTitle
                    // anList is the key for both the image cache and the name map, and lookups use
                    // its string form.
                    val anList = AppUtils2.getSportImageType(sportModel.sportType)

                    val mGpsIndex = sportModel.gpsIndex
                    LogUtils.log("queryGpsById==$mGpsIndex")
                    // Same point filter as in type 6, run for every type. Its result alone decides
                    // between the trajectory and the static image.
                    val gpsList = RealmHolder.db.query(
                        GpsModel::class,
                        "gpsIndex == \$0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
                        mGpsIndex
                    ).find().toList()
                    // With no GPS points, the image path is used. If SportImageCache has data,
                    // image URLs keyed by anList are loaded into the big and small icon views,
                    // with the local drawables as placeholder and error images. A missing key
                    // gives a null URL, which ends on the local drawable. If the cache returns
                    // null, the drawables set above stay.
                    if (gpsList.isEmpty()) {
                        lineGpsView?.visibility = View.GONE
                        mTvSportIconSort.visibility = View.VISIBLE
                        val allSportImages = SportImageCache.getSportImageData()
                        allSportImages?.let { it ->
                            val mAllSportImages = it
                            // Memory caching stays on while disk caching is turned off, so a fresh
                            // process loads the image again from its source.
                            val mWhiteImages =
                                mAllSportImages.abstractImages.get(anList.toString()) as String?
                            Glide.with(OSportApplication.getContext())
                                .load(mWhiteImages)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(sportBigIcon)
                                .error(sportBigIcon).into(mTvSportIconSort)
                            // The small title icon comes from the fruity map under the same key,
                            // with the small local drawable as its placeholder and error image.
                            val fruity =
                                mAllSportImages.fruity.get(anList.toString()) as String?
                            Glide.with(OSportApplication.getContext())
                                .load(fruity)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(sportSmallIcon)
                                .error(sportSmallIcon).into(mIvTitleIcon)
                        }


                    } else {
                        // With points, the trajectory replaces the static icon. DeviceConfig
                        // converts the GPS models to the location list passed to TrajectoryView.
                        lineGpsView?.visibility = View.VISIBLE
                        mTvSportIconSort.visibility = View.GONE


                        val fruity = DeviceConfig.getInstance().toLatLngList(gpsList)
                        LogUtils.log("Today gpsList:  $gpsList")
                        LogUtils.log("Today latlngs:  $fruity")
                        lineGpsView?.setLocationList(fruity)
                    }
                    // If the name map contains the anList key, the title comes from
                    // ChildAwardUtils.getSportName, given the map entry, the key and the map.
                    // Otherwise the local title string is used. Either way tv_title_type is
                    // written again, after mTvTitleType.text above.
                    val data = SportImageCache.getSportNameMap()

                    val mSportMode = anList
                    if (data != null && data.containsKey(mSportMode.toString())) {
                        val mTempFruity = data[mSportMode.toString()]
                        val mOPFruity =
                            ChildAwardUtils.getSportName("运动类型名：", mTempFruity, mSportMode, data)
                        helper.i(
                            ViewIds.tv_title_type, mOPFruity as String?
                        )
                    } else {
                        helper.i(
                            ViewIds.tv_title_type, sportTitle
                        )
                    }
                } else {
                    //数据为空显示默认
                    val distanceUnit: String =
                        if (SpUtils.getInt(
                                "CURR_UNIT",
                                0
                            ) == 0
                        ) OSportApplication.getContext().resources.getString(
                            StringRes.kmdistanceunit
                            ) else OSportApplication.getContext().resources.getString(
                            StringRes.imdistanceunit
                        )
                    // With no sport model, the distance unit follows CURR_UNIT, where 0 selects
                    // the kilometre string. Every figure gets a dash or --:--. The title gets the
                    // title_er string, and both icon views are given the generic sport drawable
                    // through helper.g.
                    helper.i(
                        ViewIds.tv_sport_distance, "-"
                    )
                    helper.i(
                        ViewIds.tv_sport_distance_unit,
                        distanceUnit
                    )
                    helper.i(
                        ViewIds.tv_sport_kcal,"-"
                    )
                    helper.i(ViewIds.tv_sport_time, "--:--")
                    helper.i(ViewIds.tv_sport_hr, "-")
                    helper.i(ViewIds.tv_sport_pace, "-")
                    helper.i(ViewIds.tv_title_type, OSportApplication.getContext().resources.getString(StringRes.title_er))
                    helper.g(ViewIds.iv_title_icon, DrawableRes2.sport)
                    helper.g(ViewIds.tv_sport_icon_sort, DrawableRes2.sport)
                }

            }

            // 血氧
            4 -> if (item != null) {
                // Blood-oxygen readings arrive as a list. The first element's bloodOxygen supplies
                // the value and the level, and its time is formatted as HH:mm.
                val mList = item.data as List<Any>
                val lpbBo =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_bo)

                // With no reading, the level text is cleared, the value and time get placeholders,
                // and the round bar moves to 0.
                if (mList.isEmpty()) {
                    helper.i(ViewIds.tv_last_bo_time3, "")
                    helper.i(ViewIds.tv_bo_line, "-")
                    helper.i(ViewIds.tv_last_bo_time, "--:--")
                    lpbBo.setCurrX(0)
                } else {
                    val firstData = mList[0] as BOModel
                    helper.i(
                        ViewIds.tv_bo_line, firstData.bloodOxygen.toString()
                    )
                    helper.i(
                        ViewIds.tv_last_bo_time,
                        DateUtils.formatDate("HH:mm", Date(firstData.time * 1000))
                    )
                    val tvLastBoTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_bo_time3)
                    AppUtils2.showBloodOxygenLevel(
                        tvLastBoTime3,
                        tvLastBoTime3,
                        firstData.bloodOxygen,
                        lpbBo
                    )

                }
            }
            //血糖
            10 -> if (item != null) {
                // Blood glucose arrives as a single nullable model rather than a list. The value
                // is formatted with two decimals, and the level helper gets the raw reading.
                val aBloodGlucoseModel = item.data as BloodGlucoseModel?
                val aString = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
                val lpbBloodGlucoseCard =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_blood_glucose_card)
                if (aBloodGlucoseModel != null) {
                    helper.i(
                        ViewIds.tv_blood_glucose_card,
                        "" + NumberFormatter.format(aBloodGlucoseModel.bloodGlucose, "0.00")
                    )
                    //数据填充
                    helper.i(
                        ViewIds.tv_last_blood_glucose_card_time,
                        DateUtils.formatTime(Date(aBloodGlucoseModel.time * 1000))

                    )
                    val tvLastBgTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_bg_time3)

                    AppUtils2.showBloodGlucoseLevel(
                        tvLastBgTime3,
                        tvLastBgTime3,
                        aBloodGlucoseModel.bloodGlucose,
                        lpbBloodGlucoseCard
                    )
                } else {
                    // Without a model, the value shows 0.00 rather than a dash, the level text is
                    // cleared and the bar moves to 0.
                    helper.i(ViewIds.tv_blood_glucose_card, "0.00")
                    helper.i(ViewIds.tv_last_bg_time3, "")
                    lpbBloodGlucoseCard.setCurrX(0)
                }
            }

            //体重
            8 -> if (item != null) {
                // Weight records arrive as a list and the first one is shown. With none, the
                // profile weight from WelcomeHelper stands in, so the card still shows a number
                // and a level. CURR_UNIT_WEIGHT 0 means kilograms with one decimal, 2 means
                // stones, and any other value means pounds.
                val mList = item.data as List<Any>
                val lpbWeight =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_weight)
                // The profile is read in both cases, because the level helper always needs its
                // height.
                val mStaturValue = WelcomeHelper.getUserInfo()
                if (mList.isEmpty()) {
                    val currUnitWeight = SpUtils.getInt(
                        "CURR_UNIT_WEIGHT",
                        0
                    )
                    when (currUnitWeight) {
                        0 -> {
                            helper.i(
                                ViewIds.tv_weight_line,
                                NumberFormatter.format(
                                    (mStaturValue.weight),
                                    "0.0"
                                ).toString()
                            )
                            helper.i(
                                ViewIds.tv_weight_card,
                                OSportApplication.getContext().resources.getString(StringRes.kg)
                            )
                        }
                        // Stone display: kilograms times 2.2046225 gives pounds, and the remainder
                        // modulo 14 picks the format. When the remainder is 9 or less, the text is
                        // whole stones plus remainder/10, with one decimal. For example, 80 kg is
                        // 176.37 lb, the remainder is 8.37, and 12 + 0.837 shows as 12.8.
                        2 -> {
                            val weight: Float =
                                (mStaturValue.weight) * 2.2046225f //千克---st
                            val integer = weight % 14
                            // The remainder is turned into a String and back into a Float before
                            // the ±9 comparison. The round trip yields the same float value.
                            if (!((integer.toString().toFloat() > 9f || integer.toString()
                                    .toFloat() < -9f))
                            ) {

                                val numberFraction =
                                    ((weight - integer) / 14 + integer / 10)
                                helper.i(
                                    ViewIds.tv_weight_line,
                                    NumberFormatter.format(
                                        numberFraction,
                                        "0.0"
                                    ).toString()
                                )
                            } else {

                                // Remainders above 9 use remainder/100 instead. For 75 kg, 165.35
                                // lb leaves 11.35, so 11 + 0.1135 shows as 11.11. Below 11, the
                                // text is whole stones followed by .10, so 74 kg with a remainder
                                // of 9.14 shows 11.10. Above 13, the text already written is
                                // replaced by the next whole stone, so 76 kg with a remainder of
                                // 13.55 shows 12.0.
                                val stones = (weight - integer) / 14
                                val numberFraction =
                                    (integer / 100 + stones)
                                if (integer < 11f) {
                                    helper.i(
                                        ViewIds.tv_weight_line,
                                        (numberFraction.toInt()).toString() + ".10"
                                    )
                                } else {
                                    helper.i(
                                        ViewIds.tv_weight_line, NumberFormatter.format(
                                            numberFraction,
                                            "0.00"
                                        ).toString()
                                    )
                                }

                                if (integer > 13f) {
                                    helper.i(
                                        ViewIds.tv_weight_line,
                                        (stones.toInt() + 1).toString() + ".0"
                                    )
                                }
                            }
                            helper.i(ViewIds.tv_weight_card, "st")
                        }
                        else -> {
                            // Pounds are kilograms divided by 0.45359236, with two decimals; 70 kg
                            // gives 154.32.
                            val weight: Float = (mStaturValue.weight) / 0.45359236f
                            helper.i(
                                ViewIds.tv_weight_line,
                                NumberFormatter.format(weight, "0.00").toString()
                            )
                            helper.i(
                                ViewIds.tv_weight_card,
                                 OSportApplication.getContext().resources.getString(
                                    StringRes.lb
                                )
                            )
                        }
                    }
                    val tvLastWeightTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_weight_time3)
                    // With no records, the level comes from the profile height and weight. The bar
                    // therefore reflects the profile instead of being reset to 0.
                    AppUtils2.showWeightLevel(
                        tvLastWeightTime3,
                        tvLastWeightTime3,
                        mStaturValue.height,
                        mStaturValue.weight,
                        lpbWeight,
                        null
                    )

                } else {
                    // The same unit rules as the profile case above are applied to the record's
                    // weight, and the level helper still receives kilograms.
                    val firstData = mList[0] as WeightModel
                    val currUnitWeight = SpUtils.getInt(
                        "CURR_UNIT_WEIGHT",
                        0
                    )
                    when (currUnitWeight) {
                        0 -> {
                            helper.i(
                                ViewIds.tv_weight_line,
                                NumberFormatter.format(
                                    (firstData.weight),
                                    "0.0"
                                ).toString()
                            )
                            helper.i(
                                ViewIds.tv_weight_card,
                                OSportApplication.getContext().resources.getString(StringRes.kg)
                            )
                        }
                        2 -> {
                            val weight: Float =
                                (firstData.weight) * 2.2046225f //千克---st
                            val integer = weight % 14

                            // Same stone rule as the profile case. Here the comparison uses the
                            // Int literals 9 and −9, which Kotlin compares against the Float in
                            // the same way as 9f.
                            if (!((integer.toString().toFloat() > 9 || integer.toString()
                                    .toFloat() < -9))
                            ) {

                                val numberFraction =
                                    ((weight - integer) / 14 + integer / 10)
                                helper.i(
                                    ViewIds.tv_weight_line,
                                    NumberFormatter.format(
                                        numberFraction,
                                        "0.0"
                                    ).toString()
                                )
                            } else {

                                val stones = (weight - integer) / 14
                                val numberFraction =
                                    (integer / 100 + stones)
                                if (integer < 11f) {
                                    helper.i(
                                        ViewIds.tv_weight_line,
                                        (numberFraction.toInt()).toString() + ".10"
                                    )
                                } else {
                                    helper.i(
                                        ViewIds.tv_weight_line, NumberFormatter.format(
                                            numberFraction,
                                            "0.00"
                                        ).toString()
                                    )
                                }

                                if (integer > 13f) {
                                    helper.i(
                                        ViewIds.tv_weight_line,
                                        (stones.toInt() + 1).toString() + ".0"
                                    )
                                }
                            }

                            helper.i(ViewIds.tv_weight_card, "st")
                        }
                        else -> {
                            val weight: Float = (firstData.weight) / 0.45359236f
                            helper.i(
                                ViewIds.tv_weight_line,
                                NumberFormatter.format(weight, "0.00").toString()
                            )
                            helper.i(
                                ViewIds.tv_weight_card,
                                OSportApplication.getContext().resources.getString(StringRes.lb)
                            )
                        }
                    }
                    // The record time is formatted with the pattern from
                    // DateUtils.getDateTimePattern, instead of the HH:mm used by most other cards.
                    helper.i(
                        ViewIds.tv_last_weight_time, DateUtils.formatDate(
                            DateUtils.getDateTimePattern(), Date(firstData.time * 1000)
                        )
                    )
                    val tvLastWeightTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_weight_time3)
                    AppUtils2.showWeightLevel(
                        tvLastWeightTime3,
                        tvLastWeightTime3,
                        mStaturValue.height,
                        firstData.weight,
                        lpbWeight,
                        null
                    )
                }
            }

            //身体成分
            11 -> if (item != null) {
                // The card holds one nullable BodyCompositionModel. temperatureAbnormality is
                // fetched from resources here.
                val mList = item.data as BodyCompositionModel?
                val temperatureAbnormality = AppUtils.getResString(
                    StringRes.temp_nomal
                )
                //身体成分单位
                val currUnitWeight = SpUtils.getInt(
                    "CURR_UNIT_WEIGHT",
                    0
                )
                // The unit label follows CURR_UNIT_WEIGHT: 1 gives lbs, 2 gives st, and any other
                // value gives kg. Each is followed by a slash and the same escaped character.
                when (currUnitWeight) {
                    1 -> {
                        helper.i(
                            ViewIds.tv_body_composition_card, "lbs/" + "\u33A1"
                        )
                    }
                    2 -> {
                        helper.i(
                            ViewIds.tv_body_composition_card, "st/" + "\u33A1"
                        )
                    }
                    else -> {
                        helper.i(
                            ViewIds.tv_body_composition_card, "kg/" + "\u33A1"
                        )
                    }
                }
                val lpbBodyCompositionCard =
                    helper.getView<LevelProgressBar>(ViewIds.lpb_body_composition_card)
                if (mList == null) {
                    helper.i(ViewIds.tv_body_compositiont_line, "-")
                    helper.i(ViewIds.tv_last_body_composition_time_card, "--:--")
                    lpbBodyCompositionCard.setCurrX(0)
                } else {
                    // bmi is scaled with the same factors as weight: ×2.2046225 for 1, then ÷14
                    // more for 2. A bmi of 22 becomes about 48.50 or 3.46 before
                    // AppUtils.formatValue.
                    helper.i(
                        ViewIds.tv_body_compositiont_line, AppUtils.formatValue(
                            when (currUnitWeight) {
                                1 -> mList.bmi * 2.2046225f
                                2 -> mList.bmi * 2.2046225f / 14f
                                else -> mList.bmi
                            }
                        )
                    )
                    helper.i(
                        ViewIds.tv_last_body_composition_time_card,
                        DateUtils.formatTime(Date(mList.time * 1000))
                    )
                    // The bar position is 40 divided by bmi, truncated, so 20 gives 2 and 25 gives
                    // 1. The positive check keeps a zero bmi from producing an infinite quotient,
                    // whose toInt would be Int.MAX_VALUE; zero or negative bmi sets 0.
                    if (mList.bmi > 0f) {
                        lpbBodyCompositionCard.setCurrX((40 / mList.bmi).toInt())
                    } else {
                        lpbBodyCompositionCard.setCurrX(0)
                    }
                }

            }

            //情绪
            16 -> if (item != null) {
                // The shared EmoBreathModel list is filtered to entries with a positive emotion.
                // The first such entry in list order is shown, even if entries before it had
                // emotion 0.
                val fatigueInfoList = item.data as List<EmoBreathModel>
                val emoInfoList: MutableList<Any> = mutableListOf()
                fatigueInfoList.forEach { mFatigueInfo ->
                    if (mFatigueInfo.emotion > 0) {
                        emoInfoList.add(mFatigueInfo)
                    }
                }
                val lpbEmo =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_emo)
                // With no positive entry, value, time and level text get placeholders and the
                // round bar moves to 0.
                if (emoInfoList.isEmpty()) {
                    helper.i(ViewIds.tv_emo_line, "-")
                    helper.i(ViewIds.tv_last_emo_time, "--:--")
                    helper.i(ViewIds.tv_last_emo_time2, "")
                    lpbEmo.setCurrX(0)

                } else {
                    val firstData = emoInfoList[0] as EmoBreathModel
                    helper.i(
                        ViewIds.tv_emo_line, firstData.emotion.toString()
                    )
                    helper.i(
                        ViewIds.tv_last_emo_time, DateUtils.formatDate("HH:mm", Date(firstData.getTime() * 1000))
                    )
                    val tvLastEmoTime2 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_emo_time2)
                    AppUtils2.showEmotionLevel(
                        tvLastEmoTime2,
                        tvLastEmoTime2,
                        firstData.emotion,
                        lpbEmo,
                        null
                    )
                }
            }

            //呼吸
            18 -> if (item != null) {
                // Breath uses the same shared model list, filtered on a positive breath value. An
                // entry can therefore count for the breath card while the emotion card skips it,
                // and the reverse.
                val fatigueInfoList = item.data as List<EmoBreathModel>
                val brInfoList: MutableList<Any> = mutableListOf()
                fatigueInfoList.forEach { mFatigueInfo ->
                    if (mFatigueInfo.breath > 0) {
                        brInfoList.add(mFatigueInfo)
                    }
                }
                val lpbBr =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_br)
                // With no positive entry, the level text is cleared and the value becomes a dash.
                // Resetting lpbBr is left to showBreathLevel, called with null views and the value
                // 0 instead of setCurrX.
                if (brInfoList.isEmpty()) {
                    helper.i(ViewIds.tv_last_br_time3, "")
                    helper.i(ViewIds.tv_br_line, "-")
                    AppUtils2.showBreathLevel(
                        null,
                        null,
                        0, lpbBr, null
                    )
                } else {
                    val firstData = brInfoList[0] as EmoBreathModel

                    helper.i(ViewIds.tv_br_line, firstData.breath.toString())
                    helper.i(
                        ViewIds.tv_last_br_time, DateUtils.formatDate("HH:mm", Date(firstData.getTime() * 1000))
                    )
                    val tvLastBrTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_br_time3)
                    AppUtils2.showBreathLevel(
                        tvLastBrTime3,
                        tvLastBrTime3,
                        firstData.breath, lpbBr, null
                    )

                }
            }

            //HRV
            15 -> if (item != null) {
                // HRV readings arrive as a list. The first element's hrv supplies the value and
                // the level, and its time is formatted as HH:mm.
                val fatigueInfoList = item.data as List<Any>
                val lpbHrv =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_hrv)
                // With no reading, placeholders are written and the bar is handled by showHrvLevel
                // with null views and 0, as in the breath card.
                if (fatigueInfoList.isEmpty()) {
                    helper.i(ViewIds.tv_hrv_line, "-")
                    helper.i(ViewIds.tv_last_hrv_time, "--:--")
                    helper.i(ViewIds.tv_last_hrv_time3, "")
                    AppUtils2.showHrvLevel(
                        null,
                        null,
                        0, lpbHrv, null
                    )

                } else {
                    val firstData = fatigueInfoList[0] as HrvModel
                    helper.i(ViewIds.tv_hrv_line, firstData.hrv.toString())
                    helper.i(
                        ViewIds.tv_last_hrv_time, DateUtils.formatDate("HH:mm", Date(firstData.time * 1000))
                    )
                    val aCurrentHRV = firstData.hrv
                    val tvLastHrvTime3 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_hrv_time3)
                    AppUtils2.showHrvLevel(
                        tvLastHrvTime3,
                        tvLastHrvTime3,
                        aCurrentHRV,
                        lpbHrv, null
                    )
                }
            }

            //疲劳度
            17 -> if (item != null) {
                // Fatigue readings arrive as a list, and the first FatigueModel supplies value,
                // time and level.
                val fatigueInfoList = item.data as List<Any>
                val lpbFatigue =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_fatigue)
                if (fatigueInfoList.isEmpty()) {
                    helper.i(ViewIds.tv_fatigue_line, "-")
                    helper.i(ViewIds.tv_last_fatigue_time, "--:--")
                    helper.i(ViewIds.tv_last_fatigue_time2, "")
                    lpbFatigue.setCurrX(0)
                } else {
                    val firstData = fatigueInfoList[0] as FatigueModel
                    helper.i(ViewIds.tv_fatigue_line, firstData.fatigue.toString())
                    helper.i(
                        ViewIds.tv_last_fatigue_time,
                        DateUtils.formatDate("HH:mm", Date(firstData.time * 1000))
                    )
                    val aFatigueDegree = firstData.fatigue
                    val tvLastFatigueTime2 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_fatigue_time2)
                    AppUtils2.showFatigueLevel(
                        tvLastFatigueTime2,
                        tvLastFatigueTime2,
                        aFatigueDegree, lpbFatigue, null
                    )
                }
            }

            //压力
            7 -> if (item != null) {
                // Pressure readings arrive as a list, and the first PressureModel is shown. Its
                // level text goes to tv_percentage_card, which the empty case clears.
                val value = item.data as List<Any>
                val lpbPressure =
                    helper.getView<LevelProgressRoundBar>(ViewIds.lpb_pressure)
                if (value.isEmpty()) {
                    helper.i(ViewIds.tv_pressure_line, "-")
                    helper.i(ViewIds.tv_last_pressure_time, "--:--")
                    lpbPressure.setCurrX(0)
                    helper.i(ViewIds.tv_percentage_card, "")
                } else {
                    val firstData = value[0] as PressureModel
                    helper.i(ViewIds.tv_pressure_line, firstData.pressure.toString())
                    helper.i(
                        ViewIds.tv_last_pressure_time, DateUtils.formatDate("HH:mm", Date(firstData.time*1000))
                    )
                    val c = firstData.pressure
                    val tvPercentageCard =
                        helper.getView<ThemeTextView>(ViewIds.tv_percentage_card)
                    AppUtils2.showPressureLevel(
                        tvPercentageCard,
                        tvPercentageCard,
                        c,
                        lpbPressure
                    )
                }
            }

            //PAI值
            19 -> if (item != null) {
                // PAI arrives as a single nullable model. Its time is formatted with the date-time
                // pattern, as the weight card does.
                val pai = item.data as PAIModel?
                val lpbPai = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_pai)
                if (pai == null) {
                    helper.i(ViewIds.tv_pai_line, "-")
                    helper.i(ViewIds.tv_last_pai_time, "")
                    helper.i(ViewIds.tv_last_pai_time2, "")
                    lpbPai.setCurrX(0)
                } else {
                    val paiValue = pai.pai
                    helper.i(ViewIds.tv_pai_line, paiValue.toString())
                    helper.i(
                        ViewIds.tv_last_pai_time,
                        DateUtils.formatDate(DateUtils.getDateTimePattern(), Date(pai.time * 1000))
                    )
                    val tvLastPaiTime2 =
                        helper.getView<ThemeTextView>(ViewIds.tv_last_pai_time2)
                    AppUtils2.showPaiLevel(
                        tvLastPaiTime2,
                        tvLastPaiTime2,
                        paiValue, lpbPai
                    )
                }
            }

            //ecg
            9 -> if (item != null) {
                // With a record, its time is formatted and ecgValues go to EcgShowView.setData
                // with 0 as the second argument. Without one, only the time field is written.
                val ecgData = item.data as ECGModel?
                if (ecgData != null) {
                    helper.i(
                        ViewIds.tv_last_ecg_time, DateUtils.formatTime(Date(ecgData.time * 1000))
                    )
                    helper.getView<EcgShowView>(ViewIds.esv_main_card)
                        .setData(ecgData.ecgValues, 0)
                } else {
                    helper.i(ViewIds.tv_last_ecg_time, "--:--")
                }
            }
            //女性健康

            6 -> if (item != null) {
                // data is a nullable list whose first element is a status code, compared against
                // Int constants. A value of another numeric type, such as a Long 1, matches no
                // constant and lands in else. Each code sets a label and a fixed bar position of
                // 0, 12, 37, 62 or 87. Codes 2 and 3 share 62 with different labels, and codes 0,
                // 10 and unknown values share the generic label.
                val mTimeList = item.data as List<Any?>?
                val lpbFc = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_fc)

                if (mTimeList == null || mTimeList.isEmpty()) {
                    helper.i(
                        ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringRes.settings_womensHealth)
                    )
                    lpbFc.setCurrX(0)
                } else {
                    when (mTimeList[0]) {
                        0 -> {
                            helper.i(
                                ViewIds.tv_female_cycle_line,OSportApplication.getContext().resources.getString(StringRes.settings_womensHealth)
                            )
                            lpbFc.setCurrX(37)
                        }
                        //经期
                        1 -> {
                            helper.i(
                                ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringRes.womensHealth_menstruation)
                            )
                            lpbFc.setCurrX(12)
                        }
                        //排卵期
                        2 -> {
                            helper.i(
                                ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringRes.home_physiological_ovulation)
                            )
                            lpbFc.setCurrX(62)
                        }
                        10 -> {
                            helper.i(
                                ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringRes.settings_womensHealth)
                            )
                            lpbFc.setCurrX(87)
                        }
                        //易孕期
                        3 -> {
                            helper.i(
                                ViewIds.tv_female_cycle_line,
                                OSportApplication.getContext().resources.getString(StringRes.womensHealth_setting_fertilePeriodTitle)
                            )
                            lpbFc.setCurrX(62)
                        }
                        else -> {
                            helper.i(
                                ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringRes.settings_womensHealth)
                            )
                            lpbFc.setCurrX(0)
                        }

                    }
                }


            }


        }
    }

    /**
     * Builds bedtime and wake time as a slash-separated pair of HH:mm values, from HealthDataStore
     * queries keyed by mTime. It returns the placeholder "-- : --/-- : --" when either sleep list
     * query is empty or no total exists. Bedtime comes from the first entry with a nonzero
     * sleepMode in the list queried with true, or from its first entry. Wake time comes from that
     * list's last entry, with rules that vary by device type. The lint suppression covers the
     * SimpleDateFormat built without a locale for the wake time.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatSleepRange(mTime: Date): String {
        // The device type is read here and again before the wake computation, and both reads are
        // compared with string constants.
        val mSleepStartTime =
            DbQueryUtils.getDeviceType()
        val mMidnightToNoonList: List<SleepModel> =
            HealthDataStore.querySleepList(
                mTime,
                true
            )
        val mNoonToMidnightList: List<SleepModel> =
            HealthDataStore.querySleepList(
                mTime,
                false
            )
        val mWakeSleepModel: SleepModel? =
            HealthDataStore.queryTotalSleep(mTime)
        // The placeholder still contains a slash, so the caller's substring after "/" yields "-- :
        // --".
        if (mMidnightToNoonList.isEmpty() || mNoonToMidnightList.isEmpty() || mWakeSleepModel == null) {
            return "-- : --/-- : --"
        }
        //上床时间取第一条非清醒数据，没有则取第一条数据
        val mGoSleepTimeModel = mMidnightToNoonList.firstOrNull { it.sleepMode != 0 } ?: mMidnightToNoonList.first()
        // A Calendar in the default time zone turns the bedtime entry's seconds into hour and
        // minute. The same Calendar object is reused later for the wake entry, so the bedtime
        // fields must be read before its time is reassigned.
        val mGoSleepTimeCalendar = Calendar.getInstance()
        mGoSleepTimeCalendar.timeInMillis = mGoSleepTimeModel.time * 1000
        val mGoSleepT = mGoSleepTimeCalendar.get(Calendar.HOUR_OF_DAY)
        val mGoSleepM = mGoSleepTimeCalendar.get(Calendar.MINUTE)

        if (mSleepStartTime == "DEVICE_OPLAYER") {
            val mFirstDeepSleep = mNoonToMidnightList.firstOrNull { it.sleepMode != 0 } ?: mNoonToMidnightList.first()
            Calendar.getInstance()
            val deepTimeCalendar = Calendar.getInstance()
            deepTimeCalendar.timeInMillis = mFirstDeepSleep.time * 1000
            val mGoSleepHourTime = deepTimeCalendar.get(Calendar.HOUR_OF_DAY)
            val mGoSleepMinutes = deepTimeCalendar.get(Calendar.MINUTE)
        }

        LogUtils.log("startrotationAngle ++$mGoSleepT  ++$mGoSleepM")
        // Zero-padded, so hour 7 and minute 5 give 07:05.
        val mFormatForColck = "${String.format("%02d", mGoSleepT)}:${String.format("%02d", mGoSleepM)}"

        //最后一条数据的时间作为醒来时间的依据
        val mLastSleepModel = mMidnightToNoonList.last()

        // Minutes from midnight to waking, used only by the DEVICE_FITCLOUD path below. For a
        // start hour of 21 or later, the minutes before midnight are subtracted: 22:30 with 480
        // minutes of light plus deep gives 480 − 60 − 30 = 390, or 06:30. Otherwise the offset
        // after midnight is added: 01:15 with 420 minutes gives 420 + 75 = 495, or 08:15.
        val mTotalSleepMin = if (mGoSleepT > 20) { //晚上8点之后开始睡眠的
            mWakeSleepModel.light + mWakeSleepModel.deep - (23 * 60 - mGoSleepT * 60) - (60 - mGoSleepM)
        } else {
            mWakeSleepModel.light + mWakeSleepModel.deep + mGoSleepT * 60 + mGoSleepM
        }

        // The shared Calendar now holds the last entry's time, and the wake hour and minute are
        // read from it.
        mGoSleepTimeCalendar.timeInMillis = 1000 * mLastSleepModel.time
        val mWakeSleepT = mGoSleepTimeCalendar.get(Calendar.HOUR_OF_DAY)
        val mWakeSleepM = mGoSleepTimeCalendar.get(Calendar.MINUTE)

        var mFormatWakeForColck: String
        val mWakeDeviceType =
            DbQueryUtils.getDeviceType()
        // The wake rule depends on two things: whether the last entry has sleepMode 0, and the
        // device type.
        if (mLastSleepModel.sleepMode != 0) { //最后一条数据不是清醒数据，按算法计算醒来时间

            // FITCLOUD formats the derived total directly as hour and minute, with no wrap at 24.
            // The total must therefore stay below 1440 to read as a clock time.
            if (mWakeDeviceType == "DEVICE_FITCLOUD") {
                val mHour = mTotalSleepMin / 60
                val mMinutes = mTotalSleepMin % 60
                mFormatWakeForColck =
                    "${String.format("%02d", mHour)}:${String.format("%02d", mMinutes)}"
            } else {
                // Other devices parse the last entry's hour and minute back into a time value with
                // an HH:mm pattern, then add its subTime as minutes (× 60000 ms). A last entry at
                // 06:40 lasting 20 minutes gives 07:00.
                val aSleepTime = DateUtils.parseTime(
                    "$mWakeSleepT:$mWakeSleepM",
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                )

                val sleepTime =
                    mLastSleepModel.subTime * 60000 + aSleepTime
                mFormatWakeForColck =
                    SimpleDateFormat("HH:mm").format(Date(sleepTime))

            }

        } else { //最后一条数据是醒来数据，直接使用它的时间作为醒来时间
            if (mGoSleepTimeCalendar.time == null) {
                mFormatWakeForColck = "-- : --"
            } else {
                var mWakeSleepTimes = mWakeSleepT
                var mWakeSleepTimem = mWakeSleepM
                // The carry applies when the minute is above 58, meaning 59. The hour is then
                // incremented and the minute set to 0, so 06:59 becomes 07:00. All other minutes
                // simply gain one.
                if (mSleepStartTime == "DEVICE_EVMERO") { //EVMERO 平台醒来时间加一分钟
                    if (mWakeSleepM > 58) {
                        mWakeSleepTimes = mWakeSleepTimes + 1
                        mWakeSleepTimem = 0
                    } else {
                        mWakeSleepTimem = mWakeSleepTimem + 1
                    }
                }
                // Same zero-padded format as the bedtime, so the returned pair reads like
                // 23:10/07:05.
                mFormatWakeForColck =
                    "${String.format("%02d", mWakeSleepTimes)}:${
                        String.format(
                            "%02d",
                            mWakeSleepTimem
                        )
                    }"
            }

        }
        //入睡时间/醒来时间
        return "$mFormatForColck/$mFormatWakeForColck"
    }
}
