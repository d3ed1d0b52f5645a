/*
 * Binds the cards of a daily health dashboard in a RecyclerView. Each TodayData item is drawn into
 * the layout registered for its numeric view type, and convert switches on that type to fill the
 * step, sport, trajectory, sleep, temperature, cycle, weight, quote, heart, stress, PAI, body
 * composition, ECG, AI analysis and edit cards. Theme flags and the DataColorModel are read once,
 * when the adapter is built. Every card then reuses them to recolour its background and texts. The
 * viewed day is kept in mCurrDate, and only the AI analysis card reads it. formatSleepRange feeds
 * the sleep card: it queries HealthDataStore and returns a "start/end" string, which convert
 * splits at the slash.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.EventBridge
import app.home.TodayData
import app.home.AiAnalyticsCallback
import app.home.AiAnalyticsClickListener
import app.home.CaloriesClickListener
import app.home.QuoteDbCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.AiAnalyticsModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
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
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.function.main.vallaTia.adapter.TodayHealthAdapter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.TwoCircleScaleView
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import appcontext.AppContextHolder as ContextHolder
import data.RealmHolder
import com.dradanor.orunningplus.utils.DateUtils as DateFormatUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import health.HealthItem
import map.MapHelper
import numbers.NumberUtils
import time.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Multi-type adapter whose binding all happens in convert. RecyclerView reuses holders, so a card
 * may arrive still showing values from another item. Most branches therefore write placeholders,
 * reset visibility or move progress bars to 0 when their data is missing. Any new branch should do
 * the same for every view it changes.
 */
open class TodayAdapter(data: ArrayList<TodayData>, currDate: Date) :
    BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>(data) {

    var eventBridge: EventBridge? = null
    /**
     * Colour scheme fetched once, at construction. A later change of scheme is not seen until a
     * new adapter is created. In nearly every card, a non-null mainColor together with one theme
     * flag is the gate for recolouring. backgroundColor, textColor, secondaryTextColor and
     * themeStyle supply the colours and the dimming.
     */
    val dataColorModel: DataColorModel? = LogUtils.colorManager.getDataColorModel()

    //是否浅色模式
    val isLightTheme = DateUtils.getThemeConfig().isLightTheme()
    /**
     * Read once from preferences under the "IS_NIGHT" key, defaulting to false. Like isLightTheme
     * and isGlobalTheme, it only widens the recolour gate used in convert; it never picks colours
     * itself.
     */
    val isNight = SpUtils.getBoolean("IS_NIGHT", false)

    init {
        // result is not used
        Date(DeviceManager.getInstance().getDeviceInfo().syncTime * 1000)
    }

    /**
     * Backing store for the viewed day. Only the type 20 branch reads it, to decide whether the
     * manual analysis row may appear. It starts as the constructor's date.
     */
    var mCurrDate: Date = currDate

    /** The viewed day under the name the today page sets it. */
    var currDate: Date
        get() = mCurrDate
        set(value) {
            // Only replaces the stored date. Cards that are already bound keep what they show
            // until the owner has them rebound.
            mCurrDate = value
        }
    /**
     * Third theme flag, read once like the others. Any one of the three flags, together with a
     * non-null mainColor, turns recolouring on.
     */
    val isGlobalTheme = DateUtils.getThemeConfig().isGlobalTheme()
    /**
     * Both colour fields start as resource colours, but the init block below always replaces them,
     * either with the scheme's colours or with white. The resource values are therefore never what
     * convert uses.
     */
    var grayDateTextColor = AppUtils.getColor(R.color.gray_date_text_color)
    var whiteDateTextColor = AppUtils.getColor(R.color.white_date_text_color)

    /**
     * Runs after the property initialisers declared above it, and that order matters. It reads
     * dataColorModel and overwrites the two colour fields, so it must stay below their
     * declarations. Moved higher, it would run before they are set.
     */
    init {
        // view type -> layout
        setDefaultViewTypeLayout(R.layout.item_today_step_line)
        // Each numeric type is tied to one layout. convert must use the same number to find the
        // views of that layout, because getView looks up ids that only exist in the matching
        // layout.
        addItemType(70, R.layout.item_today_step_line)
        addItemType(80, R.layout.item_today_heart_line)
        addItemType(3, R.layout.item_today_temp_line)
        addItemType(2, R.layout.item_today_sleep_line)
        addItemType(12, R.layout.item_today_sport)
        addItemType(9, R.layout.item_today_ecg_line)
        addItemType(6, R.layout.item_today_female_cycle_line)
        addItemType(7, R.layout.item_today_female_pressure_line)
        addItemType(8, R.layout.item_today_female_weight_line)
        addItemType(11, R.layout.item_today_female_body_composition_line)
        addItemType(13, R.layout.item_today_trajectory)
        addItemType(14, R.layout.item_today_quote_line)
        addItemType(19, R.layout.item_today_pai_line)
        addItemType(100, R.layout.item_today_edit_sort)
        // Type 81 reuses the pressure layout also mapped to type 7. Its branch in convert fills
        // that layout with a stress, emotion or fatigue reading, depending on the data.
        addItemType(81, R.layout.item_today_female_pressure_line)
        addItemType(20, R.layout.item_today_ai_analytics_line)

        val textColor = dataColorModel?.textColor
        // Falls back to white when the colour string is null or empty. A non-empty string that
        // Color.parseColor cannot read throws here and stops construction. Example: "#333333"
        // becomes the main text colour; null gives Color.WHITE.
        whiteDateTextColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
        val secondaryTextColor = dataColorModel?.secondaryTextColor
        // secondaryTextColor becomes grayDateTextColor, used for units and labels. When it is
        // missing, it also falls back to white, not to a grey.
        grayDateTextColor = if (secondaryTextColor != "" && !TextUtils.isEmpty(secondaryTextColor)) Color.parseColor(secondaryTextColor) else Color.WHITE
    }

    /**
     * Called by the base adapter for each bind, with the holder and its item (holder1); the
     * holder's itemViewType picks the branch. Branches cast holder1.data to the model their type
     * expects, so data of another class throws a ClassCastException. A null holder returns at
     * once. Most branches write placeholder texts for a null item or empty data.
     */
    public override fun convert(holder: BaseViewHolder?, holder1: TodayData?) {
        if (holder == null) return

        when (holder.itemViewType) {
            70 -> {
                // A null step model skips the whole branch, theming included, so the card keeps
                // whatever it last showed.
                val data = holder1?.data as StepModel?
                if (data != null) {
                    LogUtils.debug("步数  $data")
                    val step = data.step
                    val cal = data.calorie
                    val dis = data.distance

                    // The step target is read from the user setting on each bind, so a changed
                    // goal shows on the next rebind.
                    val settingStepTemp = DeviceManager.getInstance().getUserSetting().stepTarget

                    val tcsl = holder.getView<TwoCircleScaleView>(R.id.tcsl)
                    // Each ring gets its actual value divided by the target from the user setting.
                    // Example: 6000 steps against a 10000 target gives 0.6, and 3.2 distance
                    // against 8 gives 0.4. The step count is turned into a Float first, so that
                    // ratio keeps its fraction.
                    tcsl.setAllPercent(
                        dis / DeviceManager.getInstance().getUserSetting().distanceTarget,
                        step.toFloat() / settingStepTemp,
                        cal / DeviceManager.getInstance().getUserSetting().calorieTarget
                    )

                    holder.setText(R.id.tv_step_line, step.toString())
                    // Calories are formatted with the "0.00" pattern, so 245.5 shows as "245.50".
                    holder.setText(R.id.tv_calories, AppUtils2.formatDecimal(cal, "0.00"))
                    // With CURR_UNIT 0, the distance is shown as stored. Any other value
                    // multiplies it by 0.6213712, the km-to-mile factor; for example, 5.00 becomes
                    // 3.11. Both cases are formatted to two decimals.
                    holder.setText(
                        R.id.tv_distance,
                        if (SpUtils.getInt("CURR_UNIT", 0) == 0) AppUtils2.formatDecimal(dis, "0.00")
                        else AppUtils2.formatDecimal(dis * 0.6213712f, "0.00")
                    )
                    // Index 0 of this array is the km label and index 1 the imperial label,
                    // matching the two values of CURR_UNIT.
                    val units = arrayOf(
                        OSportApplication.getContext().resources.getString(R.string.kmdistanceunit),
                        OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
                    )
                    // The label indexes the array with the same preference. CURR_UNIT must be 0 or
                    // 1 here, or this index throws.
                    holder.setText(R.id.tv_distance_unit, units[SpUtils.getInt("CURR_UNIT", 0)])

                    // Two CaloriesClickListener instances are made with this adapter and an index:
                    // 0 for the calories block and 1 for the distance block. A new listener
                    // replaces the old one on every bind.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_calories).setOnClickListener(
                        CaloriesClickListener(this, 0)
                    )
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_distance).setOnClickListener(
                        CaloriesClickListener(this, 1)
                    )
                    // Recolouring happens only when the scheme has a mainColor and one of the
                    // three theme flags is on; otherwise the layout's own colours stay. In the
                    // "black" style, the card is also dimmed to 70% alpha.
                    if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                        val ll_heart_rate = holder.getView<LinearLayout>(R.id.ll_steps)
                        // This card sends the background through AppUtils2.parseColor, while most
                        // other cards use the inline empty check that falls back to white.
                        ll_heart_rate.setBackgroundColor(AppUtils2.parseColor(dataColorModel?.backgroundColor))
                        if (dataColorModel?.themeStyle == "black") {
                            ll_heart_rate.alpha = 0.7f
                        }
                        // The value texts are paired with whiteDateTextColor and the unit labels
                        // (distance unit, kcal) with grayDateTextColor in these j calls.
                        holder.j(R.id.tv_activity, whiteDateTextColor)
                        holder.j(R.id.tv_step_line, whiteDateTextColor)
                        holder.j(R.id.tv_distance, whiteDateTextColor)
                        holder.j(R.id.tv_calories, whiteDateTextColor)
                        holder.j(R.id.tv_distance_unit, grayDateTextColor)
                        holder.j(R.id.tv_kacls, grayDateTextColor)
                    }
                }
            }
            // Shows one sport session. A static image is shown by default, and a TrajectoryView
            // replaces it when GPS points exist. Both views are reset first because a recycled
            // holder may still show another session's route.
            12 -> {
                val iv_sport_icon_sort = holder.getView<ImageView>(R.id.tv_sport_icon_sort)
                val tv_location = holder.getView<TrajectoryView>(R.id.tv_location)
                tv_location?.visibility = View.GONE
                iv_sport_icon_sort?.visibility = View.VISIBLE
                val runningData = holder1?.data as SportModel?
                if (runningData != null) {
                    // Here the unit label follows DateUtils.isMetric, while the null-data branch
                    // below reads CURR_UNIT instead. Both give the km or the imperial distance
                    // string.
                    val unit = if (DateUtils.isMetric()) {
                        OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
                    } else {
                        OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
                    }
                    holder.setText(R.id.tv_sport_distance, DateUtils.formatDistance(runningData.distance))
                    holder.setText(R.id.tv_sport_distance_unit, unit)
                    holder.setText(R.id.tv_sport_kcal, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                    // duration is narrowed to Int for formatDuration. startTime is multiplied by
                    // 1000 because Date expects milliseconds, so it is stored in seconds.
                    holder.setText(R.id.tv_sport_time, DateUtils.formatDuration(runningData.duration.toInt()))
                    holder.setText(
                        R.id.tv_title_sport_time,
                        DateFormatUtils.format("HH:mm", Date(1000L * runningData.startTime))
                    )

                    // Types 4 and 6 (hiking and cycling in the when below) show speed; every other
                    // type shows pace. The unit label under the value is chosen in each branch to
                    // match.
                    if (runningData.sportType != 4 && runningData.sportType != 6) {
                        LogUtils.debug("平均配速 22 " + runningData.avgPace)
                        // A stored avgPace wins when it is positive and below 5000; 5000 or more
                        // leaves the pace text unchanged. Without a stored pace, it is computed
                        // from distance and duration when both are positive. Otherwise "00'00\""
                        // is shown.
                        if ((runningData.avgPace ?: 0) > 0) {
                            if ((runningData.avgPace ?: 0) < 5000) {
                                holder.setText(R.id.tv_sport_pace, DateUtils.formatPace(runningData.avgPace ?: 0))
                            }
                        } else if (runningData.distance > 0f && runningData.duration > 0L) {
                            holder.setText(
                                R.id.tv_sport_pace,
                                DateUtils.calculatePace(runningData.distance, runningData.duration)
                            )
                        } else {
                            LogUtils.debug("平均配速为空")
                            holder.setText(R.id.tv_sport_pace, "00'00\"")
                        }
                        // The pace unit is a slash followed by the distance label chosen above, so
                        // it switches with DateUtils.isMetric.
                        holder.setText(R.id.ttv_pace_unit, "/$unit")
                    } else {
                        // avgSpeed is divided by 10 before formatting, so 125 shows through
                        // formatSpeed as 12.5. As with pace, 5000 or more leaves the text
                        // unchanged. Zero or less falls back to calculateSpeed from duration and
                        // distance.
                        if (runningData.avgSpeed > 0) {
                            if (runningData.avgSpeed < 5000) {
                                holder.setText(R.id.tv_sport_pace, DateUtils.formatSpeed(runningData.avgSpeed / 10.0f))
                            }
                        } else {
                            holder.setText(
                                R.id.tv_sport_pace,
                                DateUtils.calculateSpeed(runningData.duration, runningData.distance)
                            )
                        }
                        // The speed unit is the metric resource string, or the literal "mile/h"
                        // when isMetric is false.
                        holder.setText(
                            R.id.ttv_pace_unit,
                            if (DateUtils.isMetric()) {
                                OSportApplication.getContext().resources.getString(R.string.sport_chart_pace_unit_km)
                            } else {
                                "mile/h"
                            }
                        )
                    }
                    val iv_title_icon = holder.getView<ImageView>(R.id.iv_title_icon)
                    val tv_title_type = holder.getView<ThemeTextView>(R.id.tv_title_type)
                    val ll_heartrate = holder.getView<LinearLayout>(R.id.ll_heartrate)
                    val tv_pace_unit = holder.getView<LinearLayout>(R.id.tv_pace_unit)
                    val ll_kcal = holder.getView<LinearLayout>(R.id.ll_kcal)
                    // The when below fills these. Types it does not list keep 0 and an empty name,
                    // and those go into setImageResource and the title unchanged.
                    var sportPicRes = 0
                    var iconPicRes = 0
                    var sportName = ""
                    // Uses the non-short-circuit or, so both sides are always evaluated. The row
                    // hides when the device_support_hr preference is false or the session has no
                    // positive average heart rate.
                    if (!SpUtils.getBoolean("device_support_hr", false) or (runningData.avgHeartRate <= 0)) {
                        ll_heartrate.visibility = View.GONE
                    } else {
                        ll_heartrate.visibility = View.VISIBLE
                        holder.setText(R.id.tv_sport_hr, runningData.avgHeartRate.toString())
                    }
                    // This is the same recolour gate that ends the branch. For a filled session
                    // both blocks run, and the later one wins where they differ. For example,
                    // tv_title_sport_time ends up in the secondary colour.
                    if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                        val tv_pressure_line = holder.getView<LinearLayout>(R.id.ll_runnings)
                        tv_pressure_line.setBackgroundColor(AppUtils2.parseColor(dataColorModel?.backgroundColor))
                        if (dataColorModel?.themeStyle == "black") {
                            tv_pressure_line.alpha = 0.7f
                        }
                        holder.j(R.id.tv_sport_distance, whiteDateTextColor)
                        holder.j(R.id.tv_sport_time, whiteDateTextColor)
                        holder.j(R.id.tv_sport_hr, whiteDateTextColor)
                        holder.j(R.id.tv_sport_kcal, whiteDateTextColor)
                        holder.j(R.id.tv_sport_pace, whiteDateTextColor)
                        holder.j(R.id.tv_title_sport_time, whiteDateTextColor)
                        holder.j(R.id.tv_sport_distance_unit, grayDateTextColor)
                        holder.j(R.id.tv_bpms, grayDateTextColor)
                        holder.j(R.id.tv_kacls, grayDateTextColor)
                        holder.j(R.id.ttv_pace_unit, grayDateTextColor)
                        holder.j(R.id.tv_title_type, whiteDateTextColor)
                    }
                    // Both blocks are made visible before the when. A recycled holder that hid
                    // them for a calorie-only type thus gets them back, and the branches hide them
                    // again where needed.
                    tv_pace_unit.visibility = View.VISIBLE
                    ll_kcal.visibility = View.VISIBLE
                    // Each branch picks a large history image, a small title icon and a localized
                    // name. Types 1 to 5 keep the distance, and 6 may switch to calories. Types 7
                    // to 31 put the calorie value and an upper-cased calorie unit into the
                    // distance field and hide the pace and kcal blocks.
                    when (runningData.sportType) {
                        1 -> {
                            sportPicRes = R.mipmap.sport_history_walking_big
                            iconPicRes = R.mipmap.sport_walking
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_walk)
                        }
                        2 -> {
                            sportPicRes = R.mipmap.sport_history_running_big
                            iconPicRes = R.mipmap.sport_running
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_run)
                        }
                        3 -> {
                            sportPicRes = R.mipmap.sport_history_run_indoor_big
                            iconPicRes = R.mipmap.sport_runindoor
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_runindoor)
                        }
                        4 -> {
                            sportPicRes = R.mipmap.sport_history_hiking_big
                            iconPicRes = R.mipmap.sport_hiking
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_hiking)
                        }
                        5 -> {
                            sportPicRes = R.mipmap.sport_history_running_big
                            iconPicRes = R.mipmap.sport_running
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_cross_run)
                        }
                        // For cycling, this GPS query only checks whether the session has usable
                        // points. With none, the card shows calories in place of distance, like
                        // the ball-sport types.
                        6 -> {
                            val gpsIndex = runningData.gpsIndex
                            LogUtils.debug("queryGpsById==$gpsIndex")
                            // Keeps only points of this session that lie within the valid
                            // longitude and latitude ranges and are not exactly at 0,0; $0 binds
                            // gpsIndex. condition is true when no such point exists.
                            val condition = RealmHolder.db.query(
                                GpsModel::class,
                                "gpsIndex == $0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
                                gpsIndex
                            ).find().toList().isEmpty()
                            sportPicRes = R.mipmap.sport_history_cycling_big
                            iconPicRes = R.mipmap.sport_cycling
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_cycing)
                            if (condition) {
                                tv_pace_unit.visibility = View.GONE
                                ll_kcal.visibility = View.GONE
                                // With no usable points, the distance field takes the calorie
                                // value, formatted "0.00".
                                holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                                holder.setText(
                                    R.id.tv_sport_distance_unit,
                                    OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                                )
                            } else {
                                // When points exist, the two blocks are shown again. This repeats
                                // the reset made before the when.
                                tv_pace_unit.visibility = View.VISIBLE
                                ll_kcal.visibility = View.VISIBLE
                            }
                        }
                        7 -> {
                            sportPicRes = R.mipmap.sport_history_swimming_big
                            iconPicRes = R.mipmap.sport_swimming
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_swim)
                            // Swimming, like the types after it, shows calories in the distance
                            // field and hides both the pace and kcal blocks.
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                            tv_pace_unit.visibility = View.GONE
                        }
                        8 -> {
                            sportPicRes = R.mipmap.sport_history_badminton
                            iconPicRes = R.mipmap.sport_badminton_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_badminton)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        9 -> {
                            sportPicRes = R.mipmap.sport_history_baseball
                            iconPicRes = R.mipmap.sport_baseball_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_baseball)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        10 -> {
                            sportPicRes = R.mipmap.sport_history_basketball
                            iconPicRes = R.mipmap.sport_basketball_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_basketball)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        11 -> {
                            sportPicRes = R.mipmap.sport_history_football
                            iconPicRes = R.mipmap.sport_football_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_football)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        12 -> {
                            sportPicRes = R.mipmap.sport_history_skipping
                            iconPicRes = R.mipmap.sport_skipping_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_skipping)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        13 -> {
                            sportPicRes = R.mipmap.sport_history_tabletennis
                            iconPicRes = R.mipmap.sport_tabletennis_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_tabletennis)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        14 -> {
                            sportPicRes = R.mipmap.sport_history_volleyball
                            iconPicRes = R.mipmap.sport_volleyball_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_volleyball)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        15 -> {
                            sportPicRes = R.mipmap.sport_history_yoga
                            iconPicRes = R.mipmap.sport_yoga_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_yoga)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        16 -> {
                            sportPicRes = R.mipmap.sport_history_tennis
                            iconPicRes = R.mipmap.sport_tennis_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_tennis)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        17 -> {
                            sportPicRes = R.mipmap.sport_history_rower
                            iconPicRes = R.mipmap.sport_rower_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_rower)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        18 -> {
                            sportPicRes = R.mipmap.sport_history_elliptical
                            iconPicRes = R.mipmap.sport_elliptical_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_elliptical)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        19 -> {
                            sportPicRes = R.mipmap.sport_history_stair_climber
                            iconPicRes = R.mipmap.sport_stair_climber_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_stairClimber)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        20 -> {
                            sportPicRes = R.mipmap.sport_history_workout
                            iconPicRes = R.mipmap.sport_workout_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_workout)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        21 -> {
                            sportPicRes = R.mipmap.sport_history_golf
                            iconPicRes = R.mipmap.sport_golf_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_golf)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        22 -> {
                            sportPicRes = R.mipmap.sport_history_gym
                            iconPicRes = R.mipmap.sport_gym_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_gym)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        27 -> {
                            sportPicRes = R.mipmap.sport_history_spinning
                            iconPicRes = R.mipmap.sport_spinning_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_spinning)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        28 -> {
                            sportPicRes = R.mipmap.sport_history_pilates
                            iconPicRes = R.mipmap.sport_pilates_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_pilates)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        29 -> {
                            sportPicRes = R.mipmap.sport_history_aerobic_exercises
                            iconPicRes = R.mipmap.sport_aerobic_exercises_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_aerobic_exercises)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        30 -> {
                            sportPicRes = R.mipmap.sport_history_boxing
                            iconPicRes = R.mipmap.sport_boxing_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_boxing)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        31 -> {
                            sportPicRes = R.mipmap.sport_history_skating
                            iconPicRes = R.mipmap.sport_skating_small
                            // Each name comes from the string resource named in its branch, so the
                            // title shown for a type is whatever that resource holds.
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_boxing)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        23 -> {
                            sportPicRes = R.mipmap.sport_history_cricket
                            iconPicRes = R.mipmap.sport_criket_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_cricket)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        24 -> {
                            // Types 24 and 29 share the same images. Only the name resource tells
                            // them apart on the card, unless the remote name map below overrides
                            // it.
                            sportPicRes = R.mipmap.sport_history_aerobic_exercises
                            iconPicRes = R.mipmap.sport_aerobic_exercises_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_exercisebike)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        25 -> {
                            sportPicRes = R.mipmap.sport_history_lazycar
                            iconPicRes = R.mipmap.sport_lazycar_smal
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_lazycar)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        26 -> {
                            sportPicRes = R.mipmap.sport_history_rugby
                            iconPicRes = R.mipmap.sport_rugby_small
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_rugby)
                            tv_pace_unit.visibility = View.GONE
                            holder.setText(R.id.tv_sport_distance, AppUtils2.formatDecimal(runningData.calorie, "0.00"))
                            holder.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit).uppercase()
                            )
                            ll_kcal.visibility = View.GONE
                        }
                        else -> {
                            // Unknown types are only logged. Images and name keep their initial 0
                            // and empty values, and the remote lookups below still run with that
                            // type's key.
                            LogUtils.debug("未知运动  " + runningData.sportType)
                        }
                    }
                    // The local resources are applied first, so the card shows something at once.
                    // When there is no route, the remote images below may replace them.
                    iv_sport_icon_sort.setImageResource(sportPicRes)
                    iv_title_icon.setImageResource(iconPicRes)
                    tv_title_type.text = sportName
                    // sportModle is the key into the remote image and name maps in
                    // SportImageCache. It is converted to a string for every lookup.
                    val sportModle = AppUtils2.getSportModelType(runningData.sportType)
                    val gpsIndex = runningData.gpsIndex
                    LogUtils.debug("queryGpsById==$gpsIndex")
                    // This is the same filtered query as the cycling check, this time keeping the
                    // points. Whether the list is empty decides between the static image and the
                    // trajectory.
                    val gpsList = RealmHolder.db.query(
                        GpsModel::class,
                        "gpsIndex == $0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
                        gpsIndex
                    ).find().toList()
                    if (gpsList.isEmpty()) {
                        tv_location?.visibility = View.GONE
                        iv_sport_icon_sort.visibility = View.VISIBLE
                        // Glide loads the remote image URLs from SportImageCache for this sport
                        // key. Memory caching is allowed, but disk caching is off. The local
                        // resources are both placeholder and error image, so a missing map entry,
                        // which gives a null URL, leaves the local picture. If the cache holds
                        // nothing, the local resources set above stay.
                        val sportPushImageData = SportImageCache.getSportPushImageData()
                        if (sportPushImageData != null) {
                            val abstractImage =
                                sportPushImageData.abstractImages.get(sportModle.toString()) as String?
                            Glide.with(OSportApplication.getContext()).load(abstractImage)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(sportPicRes)
                                .error(sportPicRes)
                                .into(iv_sport_icon_sort)
                            val fruity = sportPushImageData.fruity.get(sportModle.toString()) as String?
                            Glide.with(OSportApplication.getContext()).load(fruity)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(iconPicRes)
                                .error(iconPicRes)
                                .into(iv_title_icon)
                        }
                    } else {
                        // With points found, the trajectory view replaces the image. It receives
                        // the points converted by MapHelper into map coordinates.
                        tv_location?.visibility = View.VISIBLE
                        iv_sport_icon_sort.visibility = View.GONE
                        val gpsToLatlngList = MapHelper.getInstance().convertToLatLngs(gpsList)
                        LogUtils.debug("Today gpsList:  $gpsList")
                        LogUtils.debug("Today latlngs:  $gpsToLatlngList")
                        tv_location?.setLocationList(gpsToLatlngList)
                    }
                    // A name found in SportImageCache for this sport key overrides the localized
                    // name set above; otherwise the localized name stays.
                    val runTypeNameMap = SportImageCache.getSportTypeNames()
                    if (runTypeNameMap != null && runTypeNameMap.containsKey(sportModle.toString())) {
                        LogUtils.debug("运动类型名：" + runTypeNameMap.get(sportModle.toString()))
                        tv_title_type.text = runTypeNameMap.get(sportModle.toString()) as String?
                    } else {
                        tv_title_type.text = sportName
                    }
                } else {
                    // No session: placeholders and the generic sport icon are written so a
                    // recycled holder does not keep a previous session. Here the unit label
                    // follows CURR_UNIT.
                    val unit = if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                        OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
                    } else {
                        OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
                    }
                    holder.setText(R.id.tv_sport_distance, "-")
                    holder.setText(R.id.tv_sport_distance_unit, unit)
                    holder.setText(R.id.tv_sport_kcal, "-")
                    holder.setText(R.id.tv_sport_time, "--:--")
                    holder.setText(R.id.tv_title_sport_time, "--:--")
                    holder.setText(R.id.tv_sport_hr, "-")
                    holder.setText(R.id.tv_sport_pace, "-")
                    holder.setText(
                        R.id.tv_title_type,
                        OSportApplication.getContext().resources.getString(R.string.title_er)
                    )
                    // Both image views are given the generic sport mipmap through g. In the filled
                    // branch, the same views receive the sport images instead.
                    holder.g(R.id.iv_title_icon, R.mipmap.sport)
                    holder.g(R.id.tv_sport_icon_sort, R.mipmap.sport)
                }
                // Final recolour pass, run for both the filled and the empty case. Here the
                // background uses the inline check, which falls back to white. The title time gets
                // the secondary colour, overriding the first pass.
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val tv_pressure_line = holder.getView<LinearLayout>(R.id.ll_runnings)
                    val backgroundColor = dataColorModel?.backgroundColor
                    tv_pressure_line.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        tv_pressure_line.alpha = 0.7f
                    }
                    holder.j(R.id.tv_sport_distance, whiteDateTextColor)
                    holder.j(R.id.tv_sport_time, whiteDateTextColor)
                    holder.j(R.id.tv_sport_hr, whiteDateTextColor)
                    holder.j(R.id.tv_sport_kcal, whiteDateTextColor)
                    holder.j(R.id.tv_sport_pace, whiteDateTextColor)
                    holder.j(R.id.tv_sport_time_title, whiteDateTextColor)
                    holder.j(R.id.tv_sport_pace_title, whiteDateTextColor)
                    holder.j(R.id.tv_sport_kcal_title, whiteDateTextColor)
                    holder.j(R.id.tv_sport_hr_title, whiteDateTextColor)
                    holder.j(R.id.tv_title_sport_time, grayDateTextColor)
                    holder.j(R.id.tv_sport_distance_unit, grayDateTextColor)
                    holder.j(R.id.tv_bpms, grayDateTextColor)
                    holder.j(R.id.tv_kacls, grayDateTextColor)
                    holder.j(R.id.ttv_pace_unit, grayDateTextColor)
                    holder.j(R.id.tv_title_type, whiteDateTextColor)
                }
            }
            // The trajectory card binds no data here. Only its background, alpha and title colour
            // follow the scheme.
            13 -> {
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val tv_pressure_line = holder.getView<LinearLayout>(R.id.ll_runnings_trajectory)
                    val backgroundColor = dataColorModel?.backgroundColor
                    tv_pressure_line.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        tv_pressure_line.alpha = 0.7f
                    }
                    holder.j(R.id.tv_body_trajectory, whiteDateTextColor)
                }
            }
            // Null data resets every text and gives the bar an empty list, so no earlier chart
            // stays drawn.
            2 -> {
                val lpb_sleep = holder.getView<LevelProgressBar>(R.id.lpb_sleep)
                if (holder1?.data == null) {
                    holder.setText(R.id.tv_sleep_start, "--:--")
                    holder.setText(R.id.tv_sleep_end, "--:--")
                    holder.setText(R.id.tv_sleep_hour, "-")
                    holder.setText(R.id.tv_sleep_min, "-")
                    holder.setText(R.id.tv_last_sleep_time, "")
                    lpb_sleep.setSleepList(ArrayList<SleepChart>())
                } else {
                    // The data is a map holding "totalSleep" (the day's totals) and "sleepList"
                    // (the segments). A missing key fails the non-null cast and throws.
                    val anys = holder1.data as HashMap<String, Any>
                    LogUtils.print(4, LogConfig.TAG, "anys $anys")
                    val totalSleepList = anys.get("totalSleep") as SleepModel
                    // rem, deep and light are summed and treated as minutes by the /60 and %60
                    // below. For example, 90 + 120 + 240 = 450 shows as 7 h and 30 min.
                    val totalTime = totalSleepList.rem + (totalSleepList.deep + totalSleepList.light)
                    LogUtils.debug("totalTime $totalTime")
                    val sleepList = anys.get("sleepList") as List<SleepModel>
                    // formatSleepRange returns "start/end", which is split at the first slash.
                    // With no data it returns "-- : --/-- : --", which gives "-- : --" on each
                    // side. The record's time is in seconds, hence the multiplication by 1000.
                    val seleptime = formatSleepRange(Date(totalSleepList.time * 1000))

                    holder.setText(R.id.tv_sleep_start, seleptime.substring(0, seleptime.indexOf("/")))
                    holder.setText(R.id.tv_sleep_end, seleptime.substring(seleptime.indexOf("/") + 1))
                    // A total of zero or less shows dashes instead of "0" hours and minutes.
                    if (totalTime > 0) {
                        holder.setText(R.id.tv_sleep_hour, (totalTime / 60).toString())
                        holder.setText(R.id.tv_sleep_min, (totalTime % 60).toString())
                    } else {
                        holder.setText(R.id.tv_sleep_hour, "-")
                        holder.setText(R.id.tv_sleep_min, "-")
                    }
                    // Shows the day of the total record in the app's date pattern, not a clock
                    // time.
                    holder.setText(
                        R.id.tv_last_sleep_time,
                        DateUtils.format(DateUtils.getDatePattern(), Date(totalSleepList.time * 1000))
                    )
                    val list = ArrayList<SleepChart>()
                    // Each kept segment becomes one chart entry. It holds the segment's duration
                    // (subTime) as a float and the chart type from AppUtils2.getSleepType.
                    for (model in sleepList) {
                        // awake segments are only drawn for this device type
                        if (model.sleepMode == 0) {
                            if (DeviceManager.getInstance().getDeviceType() != "DEVICE_OPLAYER") {
                                continue
                            }
                        }
                        val markerValue = model.subTime.toFloat()
                        val sileenpType = AppUtils2.getSleepType(model.sleepMode)
                        list.add(SleepChart(markerValue, sileenpType))
                    }
                    // If every segment was skipped, the date text is cleared so the card reads as
                    // empty. The hour and minute texts stay as written above.
                    if (list.isEmpty()) {
                        holder.setText(R.id.tv_last_sleep_time, "")
                    }
                    lpb_sleep.setSleepList(list)
                }
                // The recolour gate runs whether or not sleep data exists, so an empty card is
                // also themed.
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val ll_heart_rate = holder.getView<LinearLayout>(R.id.ll_sleep)
                    val backgroundColor = dataColorModel?.backgroundColor
                    ll_heart_rate.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        ll_heart_rate.alpha = 0.7f
                    }
                    holder.j(R.id.tv_last_sleep_time, whiteDateTextColor)
                    holder.j(R.id.tv_sleep_hour, whiteDateTextColor)
                    holder.j(R.id.tv_sleep_min, whiteDateTextColor)
                    holder.j(R.id.tv_sleep_start, grayDateTextColor)
                    holder.j(R.id.tv_sleep_end, grayDateTextColor)
                    holder.j(R.id.tv_sleeps, whiteDateTextColor)
                    holder.j(R.id.tv_h, grayDateTextColor)
                    holder.j(R.id.tv_min, grayDateTextColor)
                }
            }
            3 -> {
                if (holder1 != null) {
                    // The data must be a list, and its first element is taken as the latest
                    // temperature reading. Data of another class throws here.
                    val watchData = holder1.data as List<*>
                    val lpb_temp = holder.getView<LevelProgressRoundBar>(R.id.lpb_temp)
                    if (!watchData.isEmpty()) {
                        val model = watchData[0] as TempModel
                        val temps = HealthDataStore.queryTempModels(Date(model.time * 1000), false)
                        if (!temps.isEmpty()) {
                            val topTemp: Float? = temps.maxByOrNull { it.temperature }?.temperature
                            val lowTemp: Float? = temps.minByOrNull { it.temperature }?.temperature
                        }
                        // Shows the time of that reading; its seconds are multiplied by 1000 for
                        // Date.
                        holder.setText(R.id.tv_last_temp_time, DateUtils.formatTime(Date(model.time * 1000)))
                        // The level bar gets the raw Celsius value before any unit conversion, so
                        // its position does not depend on the unit preference.
                        AppUtils2.setTempLevel(null, model.temperature, lpb_temp)
                        var temp = model.temperature
                        LogUtils.debug("")
                        // With CURR_UNIT_TEMP set to 1, the value is converted to Fahrenheit: 36.5
                        // × 1.8 + 32 = 97.7. Any other value keeps Celsius, and the unit label is
                        // set in both cases.
                        if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                            temp = temp * 1.8f + 32
                            holder.setText(
                                R.id.tv_temp_line_temperature,
                                OSportApplication.getContext().resources.getString(R.string.temp_fahrenheit_unit)
                            )
                        } else holder.setText(
                            R.id.tv_temp_line_temperature,
                            OSportApplication.getContext().resources.getString(R.string.temp_unit)
                        )

                        // Rounded to one decimal, so 97.7 stays "97.7" and 36.52 shows as "36.5".
                        holder.setText(R.id.tv_temp_line, NumberUtils.round(temp, "0.0").toString())
                    } else {
                        // An empty list resets the value, time and bar. A null item skips binding
                        // and goes straight to theming.
                        holder.setText(R.id.tv_temp_line, "-")
                        holder.setText(R.id.tv_last_temp_time, "--:--")
                        lpb_temp.setCurrX(0)
                    }
                }
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val llBodyTemp = holder.getView<LinearLayout>(R.id.ll_body_temp)
                    val backgroundColor = dataColorModel?.backgroundColor
                    llBodyTemp.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        llBodyTemp.alpha = 0.7f
                    }
                    holder.j(R.id.tv_temp_rate, whiteDateTextColor)
                    holder.j(R.id.tv_last_temp_time, whiteDateTextColor)
                    holder.j(R.id.tv_temp_line, whiteDateTextColor)
                    holder.j(R.id.tv_temp_line_temperature, whiteDateTextColor)
                }
            }
            // The first element of the list is a phase code, mapped to a label and a marker
            // position on the round bar. Null or empty data shows the general label with the
            // marker at 0.
            6 -> {
                if (holder1 != null) {
                    val listAny = holder1.data as List<*>?
                    val lpb_fc = holder.getView<LevelProgressRoundBar>(R.id.lpb_fc)
                    if (!listAny.isNullOrEmpty()) {
                        // The code is compared with Int literals, so only a boxed Int can match a
                        // case. For example, a Long 1 falls into else. Positions: 1 → 12, 0 → 37,
                        // 2 and 3 → 62, 10 → 87, anything else → 0.
                        val type = listAny[0]
                        when (type) {
                            0 -> {
                                holder.setText(
                                    R.id.tv_female_cycle_line,
                                    OSportApplication.getContext().resources.getString(R.string.settings_womensHealth)
                                )
                                lpb_fc.setCurrX(37)
                            }
                            1 -> {
                                holder.setText(
                                    R.id.tv_female_cycle_line,
                                    OSportApplication.getContext().resources.getString(R.string.womensHealth_menstruation)
                                )
                                lpb_fc.setCurrX(12)
                            }
                            2 -> {
                                holder.setText(
                                    R.id.tv_female_cycle_line,
                                    OSportApplication.getContext().resources.getString(R.string.home_physiological_ovulation)
                                )
                                lpb_fc.setCurrX(62)
                            }
                            10 -> {
                                holder.setText(
                                    R.id.tv_female_cycle_line,
                                    OSportApplication.getContext().resources.getString(R.string.settings_womensHealth)
                                )
                                lpb_fc.setCurrX(87)
                            }
                            3 -> {
                                holder.setText(
                                    R.id.tv_female_cycle_line,
                                    OSportApplication.getContext().resources.getString(R.string.womensHealth_setting_fertilePeriodTitle)
                                )
                                lpb_fc.setCurrX(62)
                            }
                            else -> {
                                holder.setText(
                                    R.id.tv_female_cycle_line,
                                    OSportApplication.getContext().resources.getString(R.string.settings_womensHealth)
                                )
                                lpb_fc.setCurrX(0)
                            }
                        }
                    } else {
                        holder.setText(
                            R.id.tv_female_cycle_line,
                            OSportApplication.getContext().resources.getString(R.string.settings_womensHealth)
                        )
                        lpb_fc.setCurrX(0)
                    }
                    // Theming for this card sits inside the null check, so a null item is left
                    // unthemed as well.
                    if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                        val ll_female_cycle = holder.getView<LinearLayout>(R.id.ll_female_cycle)
                        val backgroundColor = dataColorModel?.backgroundColor
                        ll_female_cycle.setBackgroundColor(
                            if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                            else Color.WHITE
                        )
                        if (dataColorModel?.themeStyle == "black") {
                            ll_female_cycle.alpha = 0.7f
                        }
                        holder.j(R.id.tv_female_cycle, whiteDateTextColor)
                        holder.j(R.id.tv_female_cycle_line, whiteDateTextColor)
                    }
                }
            }
            8 -> {
                if (holder1 != null) {
                    val anyList = holder1.data as List<*>?
                    val bityList = ArrayList<WeightModel>()
                    val lpb_weight = holder.getView<LevelProgressRoundBar>(R.id.lpb_weight)
                    if (!anyList.isNullOrEmpty()) {
                        // The first element is taken as the latest weight record. The unit
                        // preference below chooses how it is shown: 0 for kg, 2 for stone,
                        // anything else for pounds.
                        val top = anyList[0] as WeightModel
                        val index = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                        val height = DeviceManager.getInstance().getUserSetting().height / 100
                        // BMI is the weight divided by the square of the user's height divided by
                        // 100, rounded to one decimal. The bar position then comes from
                        // thresholds: below 18 → 15, below 24 → 43, below 28 → 70, else 90. For
                        // example, a BMI of 22.9 → 43.
                        val bmi = NumberUtils.round(top.weight / (height * height), "0.0")
                        lpb_weight.setCurrX(
                            if (bmi < 18) 15 else if (bmi < 24) 43 else if (bmi < 28) 70 else 90
                        )
                        when (index) {
                            0 -> {
                                holder.setText(R.id.tv_female_weight_line, NumberUtils.round(top.weight, "0.0").toString())
                                holder.setText(
                                    R.id.tv_female_weight_unit_line,
                                    OSportApplication.getContext().resources.getString(R.string.kg)
                                )
                            }
                            // The weight is converted to pounds (kg × 2.2046225), and decimal is
                            // the pound remainder after whole stones. For remainders up to 9, the
                            // text is whole stones plus remainder/10. For example, 70 kg → 154.32
                            // lb, remainder 0.32, 11 + 0.032 → "11.0".
                            2 -> {
                                holder.setText(R.id.tv_female_weight_unit_line, "st")
                                val pounds = top.weight * 2.2046225f
                                val decimal = pounds % 14
                                top.weight
                                if (!(decimal.toString().toFloat() > 9) && !(decimal.toString().toFloat() < -9)) {
                                    val st = NumberUtils.round(decimal / 10 + (pounds - decimal) / 14, "0.0")
                                    holder.setText(R.id.tv_female_weight_line, st.toString())
                                } else {
                                    // Remainders above 9 use remainder/100. For example, 75 kg →
                                    // 165.35 lb, remainder 11.35, 11.1135 → "11.1". A remainder
                                    // between 9 and 11 prints the whole stones with ".10". Above
                                    // 13, the value rounds up to the next stone, so remainder 13.5
                                    // with 11 stones → "12.0".
                                    val latestWeightST = decimal / 100 + (pounds - decimal) / 14
                                    if (decimal < 11) {
                                        holder.setText(R.id.tv_female_weight_line, "${latestWeightST.toInt()}.10")
                                    } else {
                                        holder.setText(
                                            R.id.tv_female_weight_line,
                                            NumberUtils.round(latestWeightST, "0.0").toString()
                                        )
                                    }
                                    if (decimal > 13)
                                        holder.setText(R.id.tv_female_weight_line, "${latestWeightST.toInt() + 1}.0")
                                }
                            }
                            else -> {
                                // Pounds come from dividing kg by 0.45359236 and rounding to one
                                // decimal, so 70 kg → "154.3".
                                holder.setText(
                                    R.id.tv_female_weight_unit_line,
                                    OSportApplication.getContext().resources.getString(R.string.lb)
                                )
                                holder.setText(
                                    R.id.tv_female_weight_line,
                                    NumberUtils.round(top.weight / 0.45359236f, "0.0").toString()
                                )
                            }
                        }
                        // The record's day is shown in the app's date pattern; its seconds are
                        // converted to milliseconds for Date.
                        holder.setText(
                            R.id.tv_female_weight_time,
                            DateUtils.format(DateUtils.getDatePattern(), Date(top.time * 1000))
                        )
                    } else {
                        // No record: the value becomes "-" and the time and unit labels are
                        // cleared, so no stale unit stays next to the dash.
                        holder.setText(R.id.tv_female_weight_line, "-")
                        holder.setText(R.id.tv_female_weight_time, "")
                        lpb_weight.setCurrX(0)
                        holder.setText(R.id.tv_female_weight_unit_line, "")
                    }
                }
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val ll_female_weight = holder.getView<LinearLayout>(R.id.ll_female_weight)
                    val backgroundColor = dataColorModel?.backgroundColor
                    ll_female_weight.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        ll_female_weight.alpha = 0.7f
                    }
                    holder.j(R.id.tv_female_weight_time, whiteDateTextColor)
                    holder.j(R.id.tv_female_weight, whiteDateTextColor)
                    holder.j(R.id.tv_female_weight_unit_line, grayDateTextColor)
                    holder.j(R.id.tv_female_weight_line, whiteDateTextColor)
                }
            }
            14 -> {
                if (holder1 != null) {
                    // The quote model may be null. This branch writes no quote text itself; it
                    // builds a QuoteDbCallback from the holder, the model and 0, and passes it to
                    // RealmHolder.db.K.
                    val top = holder1.data as TodayQuoteTextModel?
                    RealmHolder.db.K(QuoteDbCallback(holder, top, 0))
                    // k is called with the quote text id and the
                    // "today_quote_notfication_is_author" preference, which defaults to true.
                    holder.k(
                        R.id.tv_today_quote_line,
                        SpUtils.getBoolean("today_quote_notfication_is_author", true)
                    )
                    // The quote card recolours only its two texts; its background is left as
                    // inflated.
                    if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                        holder.j(R.id.tv_today_quote_line, whiteDateTextColor)
                        holder.j(R.id.tv_quote_today_value_line, whiteDateTextColor)
                    }
                }
            }
            // The edit card only follows the theme; it shows no data.
            100 -> {
                val relativeLayout = holder.getView<RelativeLayout>(R.id.rl_edit)
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val backgroundColor = dataColorModel?.backgroundColor
                    relativeLayout.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        relativeLayout.alpha = 0.7f
                    }
                    holder.j(R.id.tv_manager_line, whiteDateTextColor)
                }
            }
            // The data is a list. Its first element is a TodayData holding heart-rate models, and
            // the rest are TodayData entries for other vitals, told apart by modelType. Data that
            // is not a list leaves the card as last bound.
            80 -> {
                if (holder1 != null) {
                    if (holder1.data is List<*>) {
                        val listAny = holder1.data as List<Any>
                        val anyList = (listAny[0] as TodayData).data as List<Any>

                        val lpb_hr = holder.getView<LevelProgressRoundBar>(R.id.lpb_hr)
                        val healthRecyclerView = holder.getView<RecyclerView>(R.id.item_heart_health_rv)

                        val healthList = ArrayList<HealthItem>()

                        // Starts at index 1, because index 0 is the heart-rate entry handled after
                        // the loop.
                        for (i in 1 until listAny.size) {
                            val listHolder = listAny[i] as TodayData
                            LogUtils.debug("HomeModel.MODE_HEART  listAny.size " + i + "  " + listAny[i])
                            val modeType = listHolder.modelType
                            // 15 gives HRV, 4 blood oxygen, 5 blood pressure, 10 blood glucose and
                            // 18 respiratory rate. Other types add no row. Values below 1 show
                            // "-", so a missing reading and a zero reading look the same.
                            if (modeType == 15) {
                                val hrvBean = listHolder.data as List<HrvModel>
                                val hrvValue = hrvBean.firstOrNull()?.hrv ?: 0
                                healthList.add(
                                    HealthItem(
                                        if (hrvValue < 1) "-" else hrvValue,
                                        OSportApplication.getContext().resources.getString(R.string.hrv),
                                        OSportApplication.getContext().resources.getString(R.string.millisecond_unit)
                                    )
                                )
                            } else if (modeType == 4) {
                                val bloodOxygenBean = listHolder.data as List<BOModel>
                                val bloodOxygenValue = bloodOxygenBean.firstOrNull()?.bloodOxygen ?: 0
                                healthList.add(
                                    HealthItem(
                                        if (bloodOxygenValue < 1) "-" else bloodOxygenValue,
                                        OSportApplication.getContext().resources.getString(R.string.str_main_sp02),
                                        "%"
                                    )
                                )
                            } else if (modeType == 5) {
                                // Both readings come from the first model. Systolic below 1 shows
                                // "-/-"; otherwise the text is "systolic/diastolic", e.g.
                                // "120/80".
                                val sbpValue = (listHolder.data as List<BPModel>).firstOrNull()?.systolic ?: 0
                                val dbpValue = (listHolder.data as List<BPModel>).firstOrNull()?.diastolic ?: 0
                                healthList.add(
                                    HealthItem(
                                        if (sbpValue < 1) "-/-" else "$sbpValue/$dbpValue",
                                        OSportApplication.getContext().resources.getString(R.string.str_main_bp),
                                        OSportApplication.getContext().resources.getString(R.string.unit_bp)
                                    )
                                )
                            } else if (modeType == 10) {
                                // Unlike the others, glucose data is a single nullable model
                                // rather than a list. A null model or a value below 1.0 shows "-".
                                val bloodGlucoseBean = listHolder.data as BloodGlucoseModel?
                                val bloodGlucoseValue = bloodGlucoseBean?.bloodGlucose ?: 0f
                                healthList.add(
                                    HealthItem(
                                        if (bloodGlucoseValue < 1.0f) "-" else bloodGlucoseValue,
                                        OSportApplication.getContext().resources.getString(R.string.blood_glucose),
                                        null
                                    )
                                )
                            } else if (modeType == 18) {
                                val breathBean = listHolder.data as List<EmoBreathModel>
                                // Takes the first model with a positive breath rate, skipping
                                // earlier zero readings. If there is none, the value is 0, which
                                // shows "-".
                                val breathValue = breathBean.firstOrNull {
                                    it.getBreathRate() > 0
                                }?.getBreathRate() ?: 0
                                healthList.add(
                                    HealthItem(
                                        if (breathValue < 1) "-" else breathValue,
                                        OSportApplication.getContext().resources.getString(R.string.main_respiratory_rate),
                                        null
                                    )
                                )
                            }
                        }
                        // A new layout manager and TodayHealthAdapter are created on every bind,
                        // so the rows always match this item. Row order follows the order of the
                        // entries in the data.
                        healthRecyclerView.layoutManager = LinearLayoutManager(this.mContext)
                        healthRecyclerView.adapter = TodayHealthAdapter(
                            R.layout.item_health_type_level,
                            healthList
                        )
                        // The first heart-rate model is shown with its clock time, and
                        // AppUtils2.setHeartRateLevel positions the bar from the value.
                        if (!anyList.isEmpty()) {
                            val model = anyList[0] as HeartRateModel
                            holder.setText(R.id.tv_hr_line, model.heartRate.toString())
                            LogUtils.debug("当前时间  $model")
                            holder.setText(
                                R.id.tv_last_hr_time,
                                DateUtils.format("HH:mm", Date(model.time * 1000))
                            )
                            AppUtils2.setHeartRateLevel(null, null, model.heartRate, lpb_hr)
                        } else {
                            // No heart reading: placeholders, and the bar moves to 0. The vitals
                            // rows above are still filled from the remaining entries.
                            holder.setText(R.id.tv_hr_line, "-")
                            holder.setText(R.id.tv_last_hr_time, "--:--")
                            lpb_hr.setCurrX(0)
                        }
                        if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                            val tv_pressure_line = holder.getView<LinearLayout>(R.id.ll_heart_rate)
                            val backgroundColor = dataColorModel?.backgroundColor
                            tv_pressure_line.setBackgroundColor(
                                if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                                else Color.WHITE
                            )
                            if (dataColorModel?.themeStyle == "black") {
                                tv_pressure_line.alpha = 0.7f
                            }
                            holder.j(R.id.tv_heart_rate, whiteDateTextColor)
                            holder.j(R.id.tv_hr_line, whiteDateTextColor)
                            holder.j(R.id.tv_last_hr_time, whiteDateTextColor)
                            holder.j(R.id.tv_last_hr_time2, grayDateTextColor)
                        }
                    }
                }
            }
            81 -> {
                if (holder1 != null) {
                    // The first element's modelType chooses the main value: 7 gives pressure, 16
                    // emotion, and anything else fatigue. Its data is the list of models for that
                    // value.
                    val any = holder1.data as List<Any>
                    val listPressureModel = (any[0] as TodayData).data as List<Any>
                    val modeType = (any[0] as TodayData).modelType

                    val lpb_stress = holder.getView<LevelProgressRoundBar>(R.id.lpb_stress)
                    val healthRecyclerView = holder.getView<RecyclerView>(R.id.item_emotion_health_rv)

                    val healthList = ArrayList<HealthItem>()

                    // From index 1 onward, each entry's data must be an Int, or the cast throws.
                    // Type 16 adds an emotion row and 17 a fatigue row; 0 shows as "-".
                    for (i in 1 until any.size) {
                        val listHolder = any[i] as TodayData
                        val healthData = listHolder.data as Int
                        val healthTange = listHolder.modelType

                        if (healthTange == 16) {
                            healthList.add(
                                HealthItem(
                                    if (healthData == 0) "-" else healthData,
                                    OSportApplication.getContext().resources.getString(R.string.main_emotion),
                                    null
                                )
                            )
                        } else if (healthTange == 17) {
                            healthList.add(
                                HealthItem(
                                    if (healthData == 0) "-" else healthData,
                                    OSportApplication.getContext().resources.getString(R.string.main_fatigue),
                                    null
                                )
                            )
                        }
                    }

                    // The rows list is copied with toList before it is handed to a new
                    // TodayHealthAdapter on each bind.
                    healthRecyclerView.layoutManager = LinearLayoutManager(this.mContext)
                    healthRecyclerView.adapter = TodayHealthAdapter(
                        R.layout.item_health_type_level,
                        healthList.toList()
                    )

                    if (modeType == 7) {
                        // The bar's modelType is set to 12, 15 or 16 depending on the mode. It is
                        // written only when it differs, and it is set before any level call that
                        // draws the bar.
                        if (lpb_stress.modelType != 12) {
                            lpb_stress.modelType = 12
                        }
                        if (!listPressureModel.isEmpty()) {
                            val stress = listPressureModel[0] as PressureModel
                            val top = stress.pressure
                            holder.setText(R.id.tv_pressure_line, top.toString())
                            holder.setText(
                                R.id.tv_last_pressure_time,
                                DateUtils.format("HH:mm", Date(stress.time * 1000))
                            )
                            val tv_last_pressure_time3 = holder.getView<ThemeTextView>(R.id.tv_last_pressure_time3)
                            // setPressureLevel receives the same text view twice, along with the
                            // pressure value as a Float and the bar.
                            AppUtils2.setPressureLevel(tv_last_pressure_time3, tv_last_pressure_time3, top.toFloat(), lpb_stress)
                        } else {
                            holder.setText(R.id.tv_pressure_line, "-")
                            holder.setText(R.id.tv_last_pressure_time, "--:--")
                            holder.setText(R.id.tv_last_pressure_time3, "")
                            // The neutral colour is looked up first through the context from
                            // ContextHolder. If that call throws, it falls back to the application
                            // context and logs the message.
                            val color = try {
                                ContextCompat.getColor(ContextHolder.getInstance().getContext(), R.color.scale_nomal)
                            } catch (e: Exception) {
                                LogUtils.debug("getColor Exception :" + e.message)
                                ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_nomal)
                            }
                            holder.j(R.id.tv_last_pressure_time3, color)
                            lpb_stress.setCurrX(0)
                        }
                    } else if (modeType == 16) {
                        // The emotion mode reads the first EmoBreathModel through getEmo and
                        // getTime. The time is in seconds, so it is multiplied by 1000.
                        if (lpb_stress.modelType != 15) {
                            lpb_stress.modelType = 15
                        }
                        if (!listPressureModel.isEmpty()) {
                            val stress = listPressureModel[0] as EmoBreathModel
                            val top = stress.getEmo()
                            holder.setText(R.id.tv_pressure_line, top.toString())
                            holder.setText(
                                R.id.tv_last_pressure_time,
                                DateUtils.format("HH:mm", Date(stress.getTime() * 1000))
                            )
                            val tv_last_pressure_time3 = holder.getView<ThemeTextView>(R.id.tv_last_pressure_time3)
                            AppUtils2.setEmotionLevel(tv_last_pressure_time3, tv_last_pressure_time3, top, lpb_stress, null)
                        } else {
                            holder.setText(R.id.tv_pressure_line, "-")
                            holder.setText(R.id.tv_last_pressure_time, "--:--")
                            holder.setText(R.id.tv_last_pressure_time3, "")
                            val color = try {
                                ContextCompat.getColor(ContextHolder.getInstance().getContext(), R.color.scale_nomal)
                            } catch (e: Exception) {
                                LogUtils.debug("getColor Exception :" + e.message)
                                ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_nomal)
                            }
                            holder.j(R.id.tv_last_pressure_time3, color)
                            lpb_stress.setCurrX(0)
                        }
                    } else {
                        // Any mode other than 7 and 16 is treated as fatigue, so the first model
                        // must then be a FatigueModel or the cast throws.
                        if (lpb_stress.modelType != 16) {
                            lpb_stress.modelType = 16
                        }
                        if (!listPressureModel.isEmpty()) {
                            val stress = listPressureModel[0] as FatigueModel
                            val top = stress.fatigue
                            holder.setText(R.id.tv_pressure_line, top.toString())
                            holder.setText(
                                R.id.tv_last_pressure_time,
                                DateUtils.format("HH:mm", Date(stress.time * 1000))
                            )
                            val tv_last_pressure_time3 = holder.getView<ThemeTextView>(R.id.tv_last_pressure_time3)
                            AppUtils2.setFatigueLevel(tv_last_pressure_time3, tv_last_pressure_time3, top, lpb_stress, null)
                        } else {
                            holder.setText(R.id.tv_pressure_line, "-")
                            holder.setText(R.id.tv_last_pressure_time, "--:--")
                            holder.setText(R.id.tv_last_pressure_time3, "")
                            val color = try {
                                ContextCompat.getColor(ContextHolder.getInstance().getContext(), R.color.scale_nomal)
                            } catch (e: Exception) {
                                LogUtils.debug("getColor Exception :" + e.message)
                                ContextCompat.getColor(OSportApplication.getContext(), R.color.scale_nomal)
                            }
                            holder.j(R.id.tv_last_pressure_time3, color)
                            lpb_stress.setCurrX(0)
                        }
                    }
                }
                // This theming sits outside the null check, so the card is themed even when the
                // item is null.
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val tv_pressure_line = holder.getView<LinearLayout>(R.id.ll_female_pressure)
                    val backgroundColor = dataColorModel?.backgroundColor
                    tv_pressure_line.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        tv_pressure_line.alpha = 0.7f
                    }
                    holder.j(R.id.tv_female_pressure, whiteDateTextColor)
                    holder.j(R.id.tv_pressure_line, whiteDateTextColor)
                    holder.j(R.id.tv_last_pressure_time, whiteDateTextColor)
                }
            }
            19 -> {
                if (holder1 != null) {
                    // PAI data is a single nullable model. When present, its value, day and level
                    // are shown; null resets all three texts and the bar.
                    val anyList = holder1.data as PAIModel?
                    val lpb_pai = holder.getView<LevelProgressRoundBar>(R.id.lpb_pai)
                    if (anyList != null) {
                        val top = anyList.pai
                        holder.setText(R.id.tv_pai_line, top.toString())
                        holder.setText(
                            R.id.tv_last_pai_time,
                            DateUtils.format(DateUtils.getDatePattern(), Date(anyList.time * 1000))
                        )
                        val tv_last_pai_time2 = holder.getView<ThemeTextView>(R.id.tv_last_pai_time2)
                        // setPaiLevel receives the same text view twice, along with the PAI value
                        // and the bar.
                        AppUtils2.setPaiLevel(tv_last_pai_time2, tv_last_pai_time2, top, lpb_pai)
                    } else {
                        holder.setText(R.id.tv_pai_line, "-")
                        holder.setText(R.id.tv_last_pai_time, "")
                        holder.setText(R.id.tv_last_pai_time2, "")
                        lpb_pai.setCurrX(0)
                    }
                }
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val ll_pai = holder.getView<LinearLayout>(R.id.ll_pai)
                    val backgroundColor = dataColorModel?.backgroundColor
                    ll_pai.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        ll_pai.alpha = 0.7f
                    }
                    holder.j(R.id.tv_pai, whiteDateTextColor)
                    holder.j(R.id.tv_last_pai_time, whiteDateTextColor)
                    holder.j(R.id.tv_pai_line, whiteDateTextColor)
                }
            }
            11 -> {
                if (holder1 != null) {
                    val bodyCompositionModel = holder1.data as BodyCompositionModel?
                    val index = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                    when (index) {
                        1 -> holder.setText(R.id.tv_female_body_composition_unit_line, "lbs/㎡")
                        2 -> holder.setText(R.id.tv_female_body_composition_unit_line, "st/㎡")
                        else -> holder.setText(R.id.tv_female_body_composition_unit_line, "kg/㎡")
                    }
                    if (bodyCompositionModel != null) {
                        holder.setText(
                            R.id.tv_female_body_composition_time,
                            DateUtils.formatTime(Date(bodyCompositionModel.time * 1000))
                        )

                        val lpb_sleep = holder.getView<LevelProgressBar>(R.id.lpb_body_composition)
                        // The bar position is 40 divided by bmi, truncated: a BMI of 20 → 2, 25 →
                        // 1, 45 → 0. A BMI of zero or less sets 0 directly, so there is no
                        // division by zero.
                        if (bodyCompositionModel.bmi > 0.0f) {
                            lpb_sleep.setCurrX((40 / bodyCompositionModel.bmi).toInt())
                        } else {
                            lpb_sleep.setCurrX(0)
                        }
                        // The BMI value is scaled by the weight unit: × 2.2046225 for 1 and ×
                        // 2.2046225 / 14 for 2. For example, 22 gives 48.5 or 3.46, before
                        // AppUtils.formatWeight.
                        holder.setText(
                            R.id.tv_female_body_composition_line,
                            AppUtils.formatWeight(
                                when (index) {
                                    1 -> bodyCompositionModel.bmi * 2.2046225f
                                    2 -> bodyCompositionModel.bmi * 2.2046225f / 14f
                                    else -> bodyCompositionModel.bmi
                                }
                            )
                        )
                    } else {
                        // A null model resets the value and time texts. The bar is not touched in
                        // this case.
                        holder.setText(R.id.tv_female_body_composition_line, "-")
                        holder.setText(R.id.tv_female_body_composition_time, "--:--")
                    }
                }
                if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val llBodyComposition = holder.getView<LinearLayout>(R.id.ll_female_body_composition)
                    val backgroundColor = dataColorModel?.backgroundColor
                    llBodyComposition.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )

                    holder.j(R.id.tv_female_body_composition_line, whiteDateTextColor)
                    holder.j(R.id.tv_female_body_composition_time, whiteDateTextColor)
                    if (dataColorModel?.themeStyle == "black") {
                        llBodyComposition.alpha = 0.7f
                    }
                    holder.j(R.id.tv_female_body_composition_unit_line, whiteDateTextColor)
                    holder.j(R.id.tv_female_body_composition, whiteDateTextColor)
                }
            }
            9 -> {
                val anyList = holder1?.data as ECGModel?
                val tv_last_time = holder.getView<ThemeTextView>(R.id.tv_last_time)
                // The time text is hidden first and shown again only after the data is bound, so a
                // recycled holder without ECG data shows no time.
                tv_last_time.visibility = View.GONE
                if (anyList != null) {
                    // setData receives the model's ecgData and 0. The time is converted from
                    // seconds.
                    holder.getView<EcgShowView>(R.id.esv_main).setData(anyList.ecgData, 0)
                    holder.setText(R.id.tv_last_time, DateUtils.formatTime(Date(anyList.time * 1000)))
                    tv_last_time.visibility = View.VISIBLE
                }
                // Unlike the other cards, this gate checks backgroundColor rather than mainColor.
                // The empty-string fallback to white still applies inside it.
                if (dataColorModel?.backgroundColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                    val ll_item_ecg_bgk = holder.getView<LinearLayout>(R.id.ll_line_ecg_bgk)
                    val backgroundColor = dataColorModel?.backgroundColor
                    ll_item_ecg_bgk.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                        else Color.WHITE
                    )
                    if (dataColorModel?.themeStyle == "black") {
                        ll_item_ecg_bgk.alpha = 0.7f
                    }
                    holder.j(R.id.tv_ecg, whiteDateTextColor)
                    holder.j(R.id.tv_last_time, whiteDateTextColor)
                }
            }
            20 -> {
                if (holder1 != null) {
                    val anyList = holder1.data as AiAnalyticsModel?
                    val tvTime = holder.getView<ThemeTextView>(R.id.tv_ai_analytics_time_line)
                    val llItemAi = holder.getView<LinearLayout>(R.id.ll_item_aides)
                    // The analysis text starts as the failure tip with "%s" replaced by "10", and
                    // the time starts as "--:--". When a model exists, AiAnalyticsCallback
                    // receives the model, holder, time view and 0 through RealmHolder.db.K.
                    val tipFail = OSportApplication.getContext().resources.getString(R.string.ai_analysis_reporting_tip_fail)
                    holder.setText(R.id.tv_ai_analytics_line, tipFail.replace("%s", "10"))
                    tvTime.text = "--:--"
                    if (anyList != null) {
                        RealmHolder.db.K(AiAnalyticsCallback(anyList, holder, tvTime, 0))
                    }
                    LogUtils.debug("mCurrDate==" + mCurrDate)
                    // The manual row can only appear while the viewed day is today. On today it
                    // shows when there is no model, or when the model is stale according to the
                    // check below. On any other day it is hidden.
                    if (DateUtils.isToday(mCurrDate)) {
                        llItemAi.visibility = if (anyList == null) View.VISIBLE else View.GONE
                        if (anyList != null) {
                            val lastTime = anyList.lastTime
                            // The current time is divided by 1000 and compared with lastTime; a
                            // gap of more than 6000 shows the row. For example, now 100000 and
                            // lastTime 93000 → 7000 > 6000, so the row is visible; with lastTime
                            // 95000 → 5000, it is hidden.
                            val isMaual = TimeUtils.getCurrentTime() / 1000 - lastTime > 6000L
                            LogUtils.debug("isMaual==" + isMaual + " " + Date().time / 1000 + "  " + lastTime)
                            llItemAi.visibility = if (isMaual) View.VISIBLE else View.GONE
                        }
                    } else {
                        llItemAi.visibility = View.GONE
                    }

                    // A new AiAnalyticsClickListener, built with the row and 0, is set on every
                    // bind, whether or not the row is visible.
                    llItemAi.setOnClickListener(AiAnalyticsClickListener(llItemAi, 0))

                    // The two texts are recoloured before the background. The row's container is a
                    // RelativeLayout, unlike the LinearLayout containers of the other cards.
                    if (dataColorModel?.mainColor != null && (isLightTheme || isNight || isGlobalTheme)) {
                        holder.j(R.id.tv_ai_analytics_value_line, whiteDateTextColor)
                        holder.j(R.id.tv_ai_analytics_line, whiteDateTextColor)

                        val rlAiAnalyticsLine = holder.getView<RelativeLayout>(R.id.ll_ai_analytics_line)
                        val backgroundColor = dataColorModel?.backgroundColor
                        rlAiAnalyticsLine.setBackgroundColor(
                            if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                            else Color.WHITE
                        )
                        if (dataColorModel?.themeStyle == "black") {
                            rlAiAnalyticsLine.alpha = 0.7f
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds the "HH:mm/HH:mm" range shown on the sleep card. It queries sleep models for the date
     * with the flags true and false, plus the longest segment, and returns "-- : --/-- : --" if
     * any of these is empty or null. The start comes from the first non-awake model of the
     * true-flag list. The end depends on the device type and on whether the last segment of that
     * list is awake.
     */
    fun formatSleepRange(date: Date): String {
        val s = DeviceManager.getInstance().getDeviceType()
        val sleepDataList = HealthDataStore.querySleepModels(date, true)
        // Starts at 0 and is raised only in the DEVICE_EVMERO branch when the minute is 58 or
        // less. At 59 it stays 0 while the hour goes up.
        var nextMinute = 0
        val sleepDataList2 = HealthDataStore.querySleepModels(date, false)
        val homeSleepModel = HealthDataStore.getLongestSleepSegment(date)
        // All three sources must have data; a single missing one gives the placeholder range even
        // if the others exist.
        if (sleepDataList.isEmpty() || sleepDataList2.isEmpty() || homeSleepModel == null) {
            return "-- : --/-- : --"
        }
        // first segment that is not awake, otherwise the first one
        val startModel = sleepDataList.firstOrNull { it.sleepMode != 0 } ?: sleepDataList.first()
        // The epoch seconds are converted into the default time zone's clock. The start hour and
        // minute read here also feed the end computation below.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startModel.time * 1000L
        var hour = calendar.get(Calendar.HOUR_OF_DAY)
        var minute = calendar.get(Calendar.MINUTE)

        if (s == "DEVICE_OPLAYER") {
            val endModel = sleepDataList2.firstOrNull { it.sleepMode != 0 } ?: sleepDataList2.first()
            Calendar.getInstance()
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = endModel.time * 1000L
            calendar1.get(Calendar.HOUR_OF_DAY)
            calendar1.get(Calendar.MINUTE)
        }

        LogUtils.debug("startrotationAngle ++" + hour + "  ++" + minute)
        // The fields are zero-padded to two digits with %02d, so 7 becomes "07", using the default
        // locale.
        val startHour = String.format("%02d", hour)
        val startMinute = String.format("%02d", minute)
        val startTime = "${startHour}:${startMinute}"

        // The last model of the true-flag list is the reference for the end: for its awake state,
        // its clock time and its subTime.
        val hour_next = sleepDataList.last()
        // minute of the day at which the sleep ends
        val minute_next = ((if (hour > 20) {
            // Computes the minute of the day at which sleep ends. The total comes from the longest
            // segment's rem, deep and light minutes; 1380 is 23 × 60, 1440 the minutes in a day.
            // Example: a start at 22:30 with 480 minutes gives 480 − 60 − 30 = 390, which is
            // 06:30. Start 23:50 with 5 minutes gives −5, which the double modulo turns into 1435,
            // i.e. 23:55.
            homeSleepModel.rem + (homeSleepModel.deep + homeSleepModel.light) - (1380 - hour * 60) - (60 - minute)
        } else {
            // Before 21:00, the total is added to the start's minute of the day. For example, a
            // start at 01:15 with 400 minutes gives 400 + 60 + 15 = 475, which is 07:55.
            homeSleepModel.rem + (homeSleepModel.deep + homeSleepModel.light) + hour * 60 + minute
        }) % 1440 + 1440) % 1440

        // The calendar is reused for the last model's time, and hour and minute now hold that
        // model's clock time rather than the start.
        calendar.timeInMillis = 1000L * hour_next.time
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        val deviceType = DeviceManager.getInstance().getDeviceType()
        val endTime: String
        // When the last segment is not awake, DEVICE_FITCLOUD uses the computed end minute, e.g.
        // 390 → "06:30". Other devices add the segment's duration to its own start time.
        if (hour_next.sleepMode != 0) {
            if (deviceType == "DEVICE_FITCLOUD") {
                endTime = "${String.format("%02d", minute_next / 60)}:${String.format("%02d", minute_next % 60)}"
            } else {
                // The last segment's clock time is parsed with an HH:mm formatter, and subTime ×
                // 60000 turns minutes into milliseconds. For example, 06:10 plus 20 → "06:30".
                val lastStart = DateUtils.parseTime("$hour:$minute", SimpleDateFormat("HH:mm", Locale.getDefault()))
                endTime = SimpleDateFormat("HH:mm").format(Date(hour_next.subTime * 60000 + lastStart))
            }
        } else if (calendar.time == null) {
            endTime = "-- : --"
        } else if (s == "DEVICE_EVMERO") {
            // For an awake last model on DEVICE_EVMERO, the end is one minute after it: 06:30 →
            // "06:31". At minute 59 the hour goes up and the minute stays 0, so 06:59 → "07:00".
            if (minute > 58) {
                hour++
            } else {
                nextMinute = minute + 1
            }
            endTime = "${String.format("%02d", hour)}:${String.format("%02d", nextMinute)}"
        } else {
            // For other devices, the end is the awake last model's own clock time, with no
            // adjustment.
            endTime = "${String.format("%02d", hour)}:${String.format("%02d", minute)}"
        }
        // The start and end are joined with a single slash, which the sleep branch relies on when
        // it splits the string with indexOf.
        return "$startTime/$endTime"
    }
}
