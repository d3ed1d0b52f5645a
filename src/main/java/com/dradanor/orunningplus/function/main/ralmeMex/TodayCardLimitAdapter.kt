/*
 * Binds the home screen's per-metric summary cards in a RecyclerView. Each TodayData row carries a
 * view type that selects one of seventeen registered layouts, plus an untyped data payload that
 * convert casts to the model that type expects. For each row, convert branches on the holder's
 * view type, fills in the value, time, level text and progress view from the payload (or
 * placeholder zeros when the payload is empty or null), then optionally recolours the card. Every
 * recolouring block reads the same three values captured at construction: colorModel,
 * useThemeColor and isNight. The sport card also queries stored GPS points, and the HRV card
 * compares against getAgeLevel, which is derived from the current user's birthday.
 */
package com.dradanor.orunningplus.function.main.ralmeMex

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import welcome.WelcomeHelper
import data.RealmHolder
import debug.DebugLog
import app.home.TodayData
import numbers.NumberFormatter
import map.MapHelper as TrackConverter
import java.util.Calendar
import java.util.Date

/**
 * Passes the initial TodayData rows to BaseMultiItemQuickAdapter, which inflates each row's layout
 * from the view types registered in the second init block. convert then fills the inflated holder.
 * The rows and their payloads are owned by whoever builds the list; this class only reads them
 * while binding.
 */
class TodayCardLimitAdapter(data: ArrayList<TodayData>) :
    BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>(data) {
    /**
     * Theme colours, read once from LogUtils.colorModel when the adapter is created. Every
     * recolouring block first requires a non-null textColor here. A null model, or one without
     * textColor, therefore leaves all cards in their layout colours for the lifetime of this
     * adapter, even if the colour model changes later.
     */
    val colorModel: DataColorModel? = LogUtils.colorModel

    /**
     * Kotlin runs property initializers and init blocks in source order. This block therefore runs
     * after colorModel is read and before useThemeColor and isNight are assigned, and the layout
     * registrations in the second init block come last.
     */
    init {
        DisplaySetActivity()
    }

    /**
     * A boolean taken once from DateUtils.ZeroTime.defaultTimeZoneMatch(). Together with isNight,
     * it decides whether the theme colours are applied. Either flag being true is enough, provided
     * colorModel has a textColor.
     */
    val useThemeColor = DateUtils.ZeroTime.defaultTimeZoneMatch()

    /**
     * Night flag from the IS_NIGHT preference, false when the key is unset. It is read only at
     * construction, so changing the preference has no effect on this adapter's cards. All three
     * theme inputs are fixed, so every card bound by one adapter is either themed or left plain.
     */
    val isNight = SpUtils.getBoolean("IS_NIGHT", false)

    /**
     * Maps each card view type to its layout. A row whose type has no registration is inflated
     * from the default layout set here. Unless that type is ONE, convert matches none of its
     * branches for it, so such a card keeps only what the layout itself contains.
     */
    init {
        ServiceLocator.getSyncManager().connSvc().connectState()
        // The heart-rate layout serves two roles: it is the fallback for unregistered types, and
        // it is registered explicitly for ONE just below.
        setDefaultViewTypeLayout(R.layout.item_today_heart_limit)
        addItemType(
            ONE,
            R.layout.item_today_heart_limit
        )
        addItemType(
            CARD_TYPE_TEMP,
            R.layout.item_today_temp_limit
        )
        addItemType(
            CARD_TYPE_BO,
            R.layout.item_today_bo_limit
        )
        addItemType(
            CARD_TYPE_BP,
            R.layout.item_today_bp_limit
        )
        addItemType(
            CARD_TYPE_SLEEP,
            R.layout.item_today_sleep_limit
        )
        addItemType(
            CARD_TYPE_SPORT,
            R.layout.item_today_sport_limit
        )
        addItemType(
            CARD_ECG,
            R.layout.item_today_ecg_limit
        )
        addItemType(
            CARD_HRV,
            R.layout.item_today_hrv_limit
        )
        addItemType(
            CARD_CYCLE,
            R.layout.item_today_female_cycle_limit
        )
        addItemType(
            CARD_PRESSURE,
            R.layout.item_today_pressure_limit
        )

        addItemType(
            CARD_WEIGHT,
            R.layout.item_today_weight_limit
        )

        addItemType(
            CARD_BLOOD_GLUCOSE,
            R.layout.item_today_blood_glucose_limit
        )

        addItemType(
            CARD_BODY_COMPOSITION,
            R.layout.item_today_body_composition_limit
        )
        addItemType(
            CARD_EMOTION,
            R.layout.item_today_emotion_limit
        )
        addItemType(
            CARD_FATIGUE,
            R.layout.item_today_fatigue_limit
        )
        addItemType(
            CARD_PAI, R.layout.item_today_pai_limit
        )
        addItemType(
            CARD_BREATH, R.layout.item_today_breath_limit
        )
    }

    /**
     * Called by the base adapter for each row being bound, with the holder already inflated for
     * that row's type. It branches on helper.itemViewType, not on the item, so the registered
     * layout and the cast of item.data must agree. A null helper returns at once. A null item
     * skips the data part of most branches but still runs their theme part. Views are reused
     * between rows, so any view a branch does not write keeps whatever an earlier bind put there.
     */
    override fun convert(helper: BaseViewHolder?, item: TodayData?) {
        if (helper == null) return
        when (helper.itemViewType) {
            // Heart-rate card, showing the first reading as a plain integer and its time as HH:mm.
            // Model times are seconds, so they are multiplied by 1000 to build a millisecond Date.
            // For example, 90 seconds becomes 90000 ms. Every card below follows the same rule.
            ONE -> {
                if (item != null) {
                    // The presenter adds card 1 without readings (null) while it hides it; it shows as empty.
                    val heartList = item.data as List<HeartRateModel>? ?: emptyList()
                    if (heartList.isEmpty()) {
                        helper.setText(R.id.tv_hr_line, "0")
                        helper.setText(R.id.tv_last_hr_time, "00:00")
                    } else {
                        // Only index 0 is displayed, so whichever reading the presenter puts first
                        // is the one the card reports. The cast above checks only that the payload
                        // is a List. A list of another model type would fail here, when its first
                        // element is read as a HeartRateModel.
                        val heartRateModel = heartList[0]
                        helper.setText(R.id.tv_hr_line, heartRateModel.heartRate.toString())
                        LogUtils.logZ("\u5f53\u524d\u65f6\u95f4  $heartRateModel")
                        helper.setText(
                            R.id.tv_last_hr_time,
                            DateUtils.formatDateTime("HH:mm", Date(heartRateModel.time * 1000))
                        )
                    }
                }
                // Theme block, repeated in this shape in every branch. It runs only when
                // colorModel has a textColor and either useThemeColor or isNight is true. It
                // paints the card's root LinearLayout with backgroundColor and dims the whole card
                // to 0.7 alpha for the theme named black. It then passes textColor for the title
                // and value views, and subTextColor for the time and unit views, to j.
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_heart_rate).setBackgroundColor(
                            AppUtils2.getColor(colorModel?.backgroundColor)
                        )
                        // Alpha on a layout also fades its children's drawing. The text colours
                        // set afterwards are therefore shown at the same reduced opacity on the
                        // black theme.
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_heart_rate).alpha = 0.7f
                        }
                        helper.j(R.id.tv_heart_rates, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_hr_line, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_last_hr_time, AppUtils2.getColor(colorModel?.subTextColor))
                        helper.j(R.id.tv_bpms, AppUtils2.getColor(colorModel?.subTextColor))
                    }
                }
            }
            // Body-temperature card. An empty list shows 0.00, the normal-level text and 00:00,
            // and it leaves the progress bar as it was. A non-empty list shows the first reading,
            // places the bar on a 35 to 38 scale, and picks a level text from that position.
            CARD_TYPE_TEMP -> {
                if (item != null) {
                    val tempList = item.data as List<TempModel>
                    var zoneText = AppUtils.getString(R.string.temp_nomal)
                    if (tempList.isEmpty()) {
                        helper.setText(R.id.tv_temp_line, "0.00")
                        helper.setText(R.id.tv_temp_zone, zoneText)
                        helper.setText(R.id.tv_last_temp_time, "00:00")
                    } else {
                        val tempModel = tempList[0]
                        helper.setText(R.id.tv_temp_line, tempModel.temp.toString())
                        // This zone text is only a first value. The level chosen from progress
                        // below always overwrites tv_temp_zone in this branch.
                        helper.setText(R.id.tv_temp_zone, AppUtils.getString(R.string.str_main_hr_zone_0))
                        helper.setText(
                            R.id.tv_last_temp_time,
                            DateUtils.formatDateTime("HH:mm", Date(tempModel.time * 1000))
                        )
                        val levelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_temp)
                        LogUtils.logZ("")
                        // 35..38 degrees mapped to 0..100
                        val progress = (tempModel.temp - 35) / 3 * 100
                        // currX takes the percentage truncated toward zero. For example, 36.5
                        // gives (1.5 / 3) × 100 = 50. Readings outside 35 to 38 fall below 0 or
                        // above 100 and are passed on unclamped: 34.4 gives about -20, and 38.6
                        // about 120.
                        levelProgressBar.currX = progress.toInt()
                        // Thirds of the scale pick the level, using the untruncated float: below
                        // 33 is low, 33 up to 66 is normal, and 66 or above is high. So 35.5
                        // (about 16.7) is low, 36.5 (50) is normal, and 37.2 (about 73.3) is high.
                        if (progress < 33f) {
                            zoneText = AppUtils.getString(R.string.temp_low)
                        } else if (progress >= 33f && progress < 66f) {
                            zoneText = AppUtils.getString(R.string.temp_nomal)
                        } else if (progress >= 66f) {
                            zoneText = AppUtils.getString(R.string.temp_height)
                        }
                        helper.setText(R.id.tv_temp_zone, zoneText)
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_body_temps).setBackgroundColor(
                            AppUtils2.getColor(colorModel?.backgroundColor)
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_body_temps).alpha = 0.7f
                        }
                        helper.j(R.id.tv_body_temps, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_last_temp_time, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_temp_line, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.str_temp, AppUtils2.getColor(colorModel?.subTextColor))
                        // the level (Low/Normal/High) beside the time, as the time (its default dark lay on the dark card)
                        helper.j(R.id.tv_temp_zone, AppUtils2.getColor(colorModel?.textColor))
                    }
                }
            }
            // Blood-oxygen card. The first reading's boValue is both the displayed number and the
            // bar position, so a value of 97 sets currX to 97. An empty list shows 0.00 and 00:00
            // and leaves the bar untouched.
            CARD_TYPE_BO -> {
                if (item != null) {
                    val boList = item.data as List<BOModel>
                    if (boList.isEmpty()) {
                        helper.setText(R.id.tv_bo_line, "0.00")
                        helper.setText(R.id.tv_last_bo_time, "00:00")
                    } else {
                        val boModel = boList[0]
                        helper.setText(R.id.tv_bo_line, boModel.boValue.toString())
                        helper.setText(
                            R.id.tv_last_bo_time,
                            DateUtils.formatDateTime("HH:mm", Date(boModel.time * 1000))
                        )
                        helper.getView<LevelProgressBar>(R.id.lpb_bo).currX = boModel.boValue
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_bo).setBackgroundColor(
                            AppUtils2.getColor(colorModel?.backgroundColor)
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_bo).alpha = 0.7f
                        }
                        helper.j(R.id.tv_sp, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_bo_line, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_percentage, AppUtils2.getColor(colorModel?.subTextColor))
                        helper.j(R.id.tv_last_bo_time, AppUtils2.getColor(colorModel?.subTextColor))
                    }
                }
            }
            // Blood-pressure card. The value is written as systolic/diastolic, so sbp 120 and dbp
            // 80 give 120/80. An empty list resets only the time text; tv_unit_bp_card2 and the
            // bar keep their earlier contents.
            CARD_TYPE_BP -> {
                if (item != null) {
                    val bpList = item.data as List<BPModel>
                    if (bpList.isEmpty()) {
                        helper.setText(R.id.tv_last_bp_time, "00:00")
                    } else {
                        val bp = bpList[0]
                        OSportApplication.getContext().resources.getString(R.string.unit_bp)
                        helper.setText(R.id.tv_unit_bp_card2, bp.sbpValue.toString() + "/" + bp.dbpValue)
                        helper.setText(
                            R.id.tv_last_bp_time,
                            DateUtils.formatDateTime("HH:mm", Date(bp.time * 1000))
                        )
                        // setCurrXBP takes the diastolic value first and the systolic value
                        // second, which is the reverse of the text order above.
                        helper.getView<LevelProgressBar>(R.id.lpb_bp).setCurrXBP(bp.dbpValue, bp.sbpValue)
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_blood_pressures).setBackgroundColor(
                            AppUtils2.getColor(colorModel?.backgroundColor)
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_blood_pressures).alpha = 0.7f
                        }
                        helper.j(R.id.tv_bp_card, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_unit_bp_card2, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_unit_bp_card, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_last_bp_time, AppUtils2.getColor(colorModel?.subTextColor))
                    }
                }
            }
            // Sleep card. It expects a HashMap payload with the keys totalSleep (a SleepModel
            // whose awake, light and deep fields are read as minutes) and sleepList (a list of
            // SleepModel sessions). A null item or null payload shows 00 h 00 min and 00:00. A map
            // missing either key makes the matching cast throw.
            CARD_TYPE_SLEEP -> {
                if (item?.data == null) {
                    helper.setText(R.id.tv_sleep_hour, "00")
                    helper.setText(R.id.tv_sleep_min, "00")
                    helper.setText(R.id.tv_last_sleep_time, "00:00")
                } else {
                    val sleepMap = item.data as HashMap<String, Any>
                    LogUtils.logZ("anys $sleepMap")
                    val totalSleep = sleepMap["totalSleep"] as SleepModel
                    val sleepList = sleepMap["sleepList"] as List<SleepModel>
                    // Awake time counts toward the total. For example, 30 awake, 300 light and 125
                    // deep give 455 minutes, shown as 07 and 35 through %02d. A total of 6000
                    // minutes or more prints three hour digits, because %02d only pads and never
                    // truncates.
                    val totalMinutes = totalSleep.awakeSleep + (totalSleep.lightSleep + totalSleep.deepSleep)
                    helper.setText(R.id.tv_sleep_hour, String.format("%02d", totalMinutes / 60))
                    helper.setText(R.id.tv_sleep_min, String.format("%02d", totalMinutes % 60))
                    // The time shown is the endTime of the first element of sleepList, in seconds
                    // like the other models. An empty list falls back to 00:00 while still showing
                    // the duration.
                    if (sleepList.isNotEmpty()) {
                        helper.setText(
                            R.id.tv_last_sleep_time,
                            DateUtils.formatDateTime(
                                "HH:mm",
                                Date((sleepList.first() as SleepModel).endTime * 1000)
                            )
                        )
                    } else {
                        helper.setText(R.id.tv_last_sleep_time, "00:00")
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_sleep).setBackgroundColor(
                            AppUtils2.getColor(colorModel?.backgroundColor)
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_sleep).alpha = 0.7f
                        }
                        helper.j(R.id.tv_sleeps, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_sleep_hour, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_sleep_min, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_h, AppUtils2.getColor(colorModel?.subTextColor))
                        helper.j(R.id.tv_min, AppUtils2.getColor(colorModel?.subTextColor))
                        helper.j(R.id.tv_last_sleep_time, AppUtils2.getColor(colorModel?.subTextColor))
                    }
                }
            }
            // Sport card. The payload is cast to a nullable SportModel, so a null item or null
            // payload takes the placeholder branch at the end. Both the track view and the icon
            // are first reset to icon-visible before any data is applied. The safe calls on
            // trajectoryView and sportIcon tolerate a layout that lacks them.
            CARD_TYPE_SPORT -> {
                val sportModel = item?.data as SportModel?
                val sportIcon = helper.getView<ImageView>(R.id.tv_sport_icon)
                val trajectoryView = helper.getView<TrajectoryView>(R.id.tv_location_card)
                trajectoryView?.visibility = View.GONE
                sportIcon?.visibility = View.VISIBLE
                LogUtils.logZ("\u9875\u5361\u754c\u9762 $sportModel")
                // CURR_UNIT 0 selects kilometres and any other value the imperial unit. This text
                // is applied as the unit label unless a calorie sport replaces it.
                val unitText = if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                    "/" + OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
                } else {
                    "/" + OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
                }
                if (sportModel != null) {
                    // Distance is written with pattern 0.00 and the unit text chosen above. For
                    // calorie-based types, both are overwritten inside the when that follows.
                    helper.setText(R.id.tv_sport_distance, AppUtils2.formatNumber(sportModel.distance, "0.00"))
                    helper.setText(R.id.tv_sport_distance_unit, unitText)
                    val titleView: TextView = helper.getView<ThemeTextView>(R.id.tv_title_type)
                    // Runs before any text is written. It changes only colours and alpha, so the
                    // texts set afterwards keep them.
                    setRunningCardTheme(helper)
                    var sportName = ""
                    val iconRes: Int
                    // Maps sportType to an icon and a name. Types 1 to 5 keep the distance and the
                    // unit from CURR_UNIT. Every other listed type (6 to 16 and 22 to 31) rewrites
                    // the value through DebugLog.setCalories and replaces the unit with the
                    // calories unit. iconRes is a val, so every branch, including else, must
                    // assign it exactly once; the compiler checks this.
                    when (sportModel.sportType) {
                        1 -> {
                            iconRes = R.drawable.sport_history_walking_big
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_walk)
                        }
                        2 -> {
                            iconRes = R.drawable.sport_history_running_big
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_run)
                        }
                        3 -> {
                            iconRes = R.drawable.sport_history_run_indoor_big
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_runindoor)
                        }
                        4 -> {
                            iconRes = R.drawable.sport_history_hiking_big
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_hiking)
                        }
                        5 -> {
                            // Type 5 reuses the type 2 icon; only sportName differs.
                            iconRes = R.drawable.sport_history_running_big
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_cross_run)
                        }
                        6 -> {
                            val cyclingGpsIndex = sportModel.gpsIndex
                            DebugLog.logValue(cyclingGpsIndex, "queryGpsById==")
                            RealmHolder.db.query(
                                GpsModel::class,
                                "gpsIndex == $0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
                                cyclingGpsIndex
                            ).find().isEmpty()
                            iconRes = R.drawable.sport_history_cycling_big
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_cycing)
                            // Like types 7 to 31 below, this overwrites the distance text written
                            // before the when. For these types the distance figure is never what
                            // remains on screen.
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        7 -> {
                            iconRes = R.drawable.sport_history_swimming_big
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_swim)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        8 -> {
                            iconRes = R.drawable.sport_history_badminton
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_badminton)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        9 -> {
                            iconRes = R.drawable.sport_history_baseball
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_baseball)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        10 -> {
                            iconRes = R.drawable.sport_history_basketball
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_basketball)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        11 -> {
                            iconRes = R.drawable.sport_history_football
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_football)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        12 -> {
                            iconRes = R.drawable.sport_history_skipping
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_skipping)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        13 -> {
                            iconRes = R.drawable.sport_history_tabletennis
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_tabletennis)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        14 -> {
                            iconRes = R.drawable.sport_history_volleyball
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_volleyball)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        15 -> {
                            iconRes = R.drawable.sport_history_yoga
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_yoga)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        16 -> {
                            iconRes = R.drawable.sport_history_tennis
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_tennis)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        22 -> {
                            iconRes = R.drawable.sport_history_gym
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_gym)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        27 -> {
                            iconRes = R.drawable.sport_history_spinning
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_spinning)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        28 -> {
                            iconRes = R.drawable.sport_history_pilates
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_pilates)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        29 -> {
                            iconRes = R.drawable.sport_history_aerobic_exercises
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_aerobic_exercises)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        30 -> {
                            iconRes = R.drawable.sport_history_boxing
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_boxing)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        31 -> {
                            iconRes = R.drawable.sport_history_skating
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_skating)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        // A when on constants matches by value, not by position. Placing 23 to 26
                        // after 31 does not change which branch a type reaches.
                        23 -> {
                            iconRes = R.drawable.sport_history_cricket
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_cricket)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        24 -> {
                            // Type 24 reuses the icon of type 29 but has its own name.
                            iconRes = R.drawable.sport_history_aerobic_exercises
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_exercisebike)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        25 -> {
                            iconRes = R.drawable.sport_history_lazycar
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_lazycar)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        26 -> {
                            iconRes = R.drawable.sport_history_rugby
                            sportName = OSportApplication.getContext().resources.getString(R.string.sport_type_rugby)
                            DebugLog.setCalories(sportModel, "0.00", helper, R.id.tv_sport_distance)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                            )
                        }
                        else -> {
                            // Unknown types log the value with a fixed label, use 0 as the icon
                            // resource and leave sportName empty. The title then stays empty
                            // unless sportTypeNames supplies a name for the converted id.
                            DebugLog.logValue(sportModel.sportType, "\u672a\u77e5\u8fd0\u52a8  ")
                            iconRes = 0
                        }
                    }
                    // Sets the local icon and title first. The image load and the name lookup
                    // below may replace them; when they do not, these values stay.
                    sportIcon.setImageResource(iconRes)
                    titleView.text = sportName
                    // sportTypeId is the key for SportImageCache's maps. Both the abstract-image
                    // map and sportTypeNames are looked up with its decimal string, so both depend
                    // on getSportTypeId recognising sportType.
                    val sportTypeId = AppUtils2.getSportTypeId(sportModel.sportType)
                    val gpsIndex = sportModel.gpsIndex
                    DebugLog.logValue(gpsIndex, "queryGpsById==")
                    // Loads this session's GPS points by gpsIndex. It keeps only coordinates
                    // inside the longitude range -180 to 180 and the latitude range -90 to 90, and
                    // it drops points where both are exactly 0.0. A session whose points are all
                    // at 0,0 therefore counts as having no track and shows the icon.
                    val gpsList = RealmHolder.db.query(
                        GpsModel::class,
                        "gpsIndex == $0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
                        gpsIndex
                    ).find()
                    // No usable points, so the icon is shown. When SportImageCache holds pushed
                    // image data, Glide loads the URL stored for this sport id, showing iconRes
                    // while loading and on failure. The memory cache stays on but disk caching is
                    // off, so the image is fetched again once the process restarts. Without pushed
                    // data, the icon set from iconRes remains.
                    if (gpsList.isEmpty()) {
                        trajectoryView?.visibility = View.GONE
                        sportIcon.visibility = View.VISIBLE
                        val pushImageData = SportImageCache.pushImageData
                        if (pushImageData != null) {
                            // A missing key in the abstract-image map yields null here rather than
                            // throwing, because of the nullable cast.
                            val imageUrl = pushImageData.getAbstractImages()[sportTypeId.toString()] as String?
                            Glide.with(OSportApplication.getContext())
                                .load(imageUrl)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(iconRes)
                                .error(iconRes)
                                .into(sportIcon)
                        }
                    } else {
                        // Track present, so the icon is hidden and the trajectory view draws the
                        // points. TrackConverter is the import alias of map.MapHelper, which
                        // converts the GpsModel rows into the list the view takes.
                        trajectoryView?.visibility = View.VISIBLE
                        sportIcon.visibility = View.GONE
                        val locationList = TrackConverter.getInstance().convertToLatLngs(gpsList)
                        trajectoryView?.setLocationList(locationList)
                    }
                    // A name from sportTypeNames for this id takes precedence over the local
                    // sportName. The return value of ChildAwardUtils.getTypeName is cast to a
                    // non-null String, so a null or non-String result would throw at this point.
                    val sportTypeNames = SportImageCache.getSportTypeNames()
                    if (sportTypeNames != null && sportTypeNames.containsKey(sportTypeId.toString())) {
                        titleView.text = ChildAwardUtils.getTypeName(
                            "\u8fd0\u52a8\u7c7b\u578b\u540d\uff1a",
                            sportTypeNames[sportTypeId.toString()],
                            sportTypeId,
                            sportTypeNames
                        ) as String
                    } else {
                        titleView.text = sportName
                    }
                } else {
                    // No session: a themed card with --.-- as the distance, the current distance
                    // unit, the generic sport drawable passed to g, and the running name as the
                    // title.
                    setRunningCardTheme(helper)
                    helper.setText(R.id.tv_sport_distance, "--.--")
                    helper.setText(R.id.tv_sport_distance_unit, unitText)
                    helper.g(R.id.tv_sport_icon, R.drawable.sport)
                    helper.setText(
                        R.id.tv_title_type,
                        OSportApplication.getContext().resources.getString(R.string.sport_type_run)
                    )
                }
            }
            // ECG card. A present model shows its date through getYearMonthDay, not a clock time.
            // It hands its points to the EcgShowView with 0 as the second argument. A null model
            // shows --:-- and leaves the chart as an earlier bind drew it.
            CARD_ECG -> {
                if (item != null) {
                    val ecg = item.data as ECGModel?
                    if (ecg != null) {
                        helper.setText(
                            R.id.tv_last_ecg_time,
                            DateUtils.getYearMonthDay(Date(ecg.time * 1000))
                        )
                        helper.getView<EcgShowView>(R.id.esv_main_card).setData(ecg.ecgPoints, 0)
                    } else {
                        helper.setText(R.id.tv_last_ecg_time, "--:--")
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        // Unlike the other cards, this block parses the colour strings itself with
                        // Color.parseColor. That accepts #RRGGBB, #AARRGGBB and a set of colour
                        // names, and throws IllegalArgumentException for anything else.
                        // TextUtils.isEmpty is true for both null and "", and those cases fall
                        // back to the white colour resource from the agentweb library.
                        val backgroundColor = colorModel?.backgroundColor
                        helper.getView<LinearLayout>(R.id.ll_ecgs).setBackgroundColor(
                            if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                            else ContextCompat.getColor(helper.itemView.context, com.just.agentweb.R.color.white)
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_ecgs).alpha = 0.7f
                        }
                        val textColor = colorModel?.textColor
                        helper.j(
                            R.id.tv_ecgs,
                            if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor)
                            else ContextCompat.getColor(helper.itemView.context, com.just.agentweb.R.color.white)
                        )
                        val subTextColor = colorModel?.subTextColor
                        helper.j(
                            R.id.tv_last_ecg_time,
                            if (subTextColor != "" && !TextUtils.isEmpty(subTextColor)) Color.parseColor(subTextColor)
                            else ContextCompat.getColor(helper.itemView.context, com.just.agentweb.R.color.white)
                        )
                    }
                }
            }

            // HRV card. The first reading is compared with getAgeLevel(), which reads the current
            // user's birthday on every bind. Values below the threshold show the low text, and
            // equal or higher values show the normal text. With a threshold of 40, for example, 39
            // is low and 40 is normal. An empty list shows 0 and 00:00 and clears the level text.
            CARD_HRV -> {
                if (item != null) {
                    val hrvList = item.data as List<HrvModel>
                    if (hrvList.isEmpty()) {
                        helper.setText(R.id.tv_hrv_line, "0")
                        helper.setText(R.id.tv_last_hrv_time, "00:00")
                        helper.setText(R.id.tv_last_hrv_time3, "")
                    } else {
                        val hrv = hrvList[0]
                        helper.setText(R.id.tv_hrv_line, hrv.hrv.toString())
                        helper.setText(
                            R.id.tv_last_hrv_time, DateUtils.formatDateTime(
                                "HH:mm",
                                Date(hrv.time * 1000)
                            )
                        )
                        if (hrv.hrv < getAgeLevel()) {
                            helper.setText(
                                R.id.tv_last_hrv_time3,
                                OSportApplication.getContext().resources.getString(R.string.temp_low)
                            )
                        } else {
                            helper.setText(
                                R.id.tv_last_hrv_time3,
                                OSportApplication.getContext().resources.getString(R.string.temp_nomal)
                            )
                        }
                    }
                }

                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_hrv).setBackgroundColor(
                            (AppUtils2.getColor(colorModel?.backgroundColor))
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_hrv).alpha = 0.7f
                        }
                        helper.j(
                            R.id.tv_hrv,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_hrv_time,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_hrv_line,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_hrv_time2,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_last_hrv_time3,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                    }
                }
            }
            // Breathing card, using the first EmoBreathModel's breath rate. Rates below 12 show
            // the slow level and rates of 12 or more show the normal level, so 11 is slow and 12
            // is normal; there is no upper band. An empty list shows 0 and 00:00 and clears the
            // level.
            CARD_BREATH -> {
                if (item != null) {
                    val hrvlist =
                        item.data as List<EmoBreathModel>
                    if (hrvlist.isEmpty()) {
                        helper.setText(R.id.tv_br_line, "0")
                        helper.setText(R.id.tv_last_br_time, "00:00")
                        helper.setText(R.id.tv_last_br_time3, "")
                    } else {
                        val breathModel = hrvlist[0]
                        helper.setText(
                            R.id.tv_br_line,
                            breathModel.getBreathRate().toString()
                        )
                        helper.setText(
                            R.id.tv_last_br_time, DateUtils.formatDateTime(
                                "HH:mm",
                                Date(
                                    breathModel.getTime() * 1000
                                )
                            )
                        )
                        if (breathModel.getBreathRate() < 12) {
                            helper.setText(
                                R.id.tv_last_br_time3,
                                OSportApplication.getContext().resources.getString(R.string.single_measurement_level_slow)
                            )
                        } else {
                            helper.setText(
                                R.id.tv_last_br_time3,
                                OSportApplication.getContext().resources.getString(R.string.single_measurement_level_normal)
                            )
                        }
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_br).setBackgroundColor(
                            (AppUtils2.getColor(colorModel?.backgroundColor))
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_br).alpha = 0.7f
                        }
                        helper.j(
                            R.id.tv_br,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_br_time,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_br_line,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_br_time2,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_last_br_time3,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                    }
                }
            }


            // Emotion card. It reads getEmo() from the same EmoBreathModel type as the breathing
            // card. The score sets both the round bar, unclamped, and a three-band label. Below 34
            // is low, 34 to 66 is calm, and 67 or above is excited, so 33, 34 and 67 each start a
            // different band.
            CARD_EMOTION -> {
                if (item != null) {
                    val hrvlist =
                        item.data as List<EmoBreathModel>
                    if (hrvlist.isEmpty()) {
                        helper.setText(R.id.tv_emo_line, "0")
                        helper.setText(R.id.tv_last_emo_time, "00:00")
                        helper.setText(R.id.tv_last_emo_time2, "")
                    } else {
                        val emoModel = hrvlist[0]
                        helper.setText(
                            R.id.tv_emo_line,
                            emoModel.getEmo().toString()
                        )

                        helper.setText(
                            R.id.tv_last_emo_time, DateUtils.formatDateTime(
                                "HH:mm",
                                Date(
                                    emoModel.getTime() * 1000
                                )
                            )
                        )

                        val progress = helper.getView<LevelProgressRoundBar>(R.id.lpb_emo)
                        val levelI: Int = emoModel.getEmo()
                        when {
                            levelI < 34 -> {
                                helper.setText(
                                    R.id.tv_last_emo_time2,
                                    OSportApplication.getContext().resources.getString(R.string.emotion_low)
                                )
                            }
                            levelI < 67 -> {
                                helper.setText(
                                    R.id.tv_last_emo_time2,
                                    OSportApplication.getContext().resources.getString(R.string.emotion_calm)
                                )
                            }
                            else -> {
                                helper.setText(
                                    R.id.tv_last_emo_time2,
                                    OSportApplication.getContext().resources.getString(R.string.emotion_excited)
                                )
                            }
                        }

                        progress.currX = levelI
                    }
                }

                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_emo).setBackgroundColor(
                            (AppUtils2.getColor(colorModel?.backgroundColor))
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_emo).alpha = 0.7f
                        }
                        helper.j(
                            R.id.tv_emo,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_emo_time,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_emo_line,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_emo_time2,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                    }
                }
            }

            // Fatigue card. The first value goes to the text and to the round bar unchanged.
            // Labels run: below 30 normal, 30 to 59 light, 60 to 79 medium, and 80 or above heavy.
            // For example, 59 is light, 60 is medium and 80 is heavy. An empty list clears the
            // label.
            CARD_FATIGUE -> {
                if (item != null) {
                    val hrvlist =
                        item.data as List<FatigueModel>
                    if (hrvlist.isEmpty()) {
                        helper.setText(R.id.tv_fatigue_line, "0")
                        helper.setText(R.id.tv_last_fatigue_time, "00:00")
                        helper.setText(R.id.tv_last_fatigue_time2, "")
                    } else {
                        val fatigueModel = hrvlist[0]
                        helper.setText(
                            R.id.tv_fatigue_line,
                            fatigueModel.fatigue.toString()
                        )

                        helper.setText(
                            R.id.tv_last_fatigue_time, DateUtils.formatDateTime(
                                "HH:mm",
                                Date(
                                    fatigueModel.time * 1000
                                )
                            )
                        )

                        val progress = helper.getView<LevelProgressRoundBar>(R.id.lpb_fatigue)
                        val levelI: Int = fatigueModel.fatigue
                        when {
                            levelI < 30 -> {
                                helper.setText(
                                    R.id.tv_last_fatigue_time2,
                                    OSportApplication.getContext().resources.getString(R.string.fatigue_normal)
                                )
                            }
                            levelI < 60 -> {
                                helper.setText(
                                    R.id.tv_last_fatigue_time2,
                                    OSportApplication.getContext().resources.getString(R.string.fatigue_light)
                                )
                            }
                            levelI < 80 -> {
                                helper.setText(
                                    R.id.tv_last_fatigue_time2,
                                    OSportApplication.getContext().resources.getString(R.string.fatigue_medium)
                                )
                            }
                            else -> {
                                helper.setText(
                                    R.id.tv_last_fatigue_time2,
                                    OSportApplication.getContext().resources.getString(R.string.fatigue_heavy)
                                )
                            }
                        }

                        progress.currX = levelI
                    }
                }

                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_fatigue).setBackgroundColor(
                            (AppUtils2.getColor(colorModel?.backgroundColor))
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_fatigue).alpha = 0.7f
                        }
                        helper.j(
                            R.id.tv_fatigue,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_fatigue_time,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_fatigue_line,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_fatigue_time2,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                    }
                }
            }
            // PAI card. The payload is a single nullable PAIModel, not a list. Bands: below 26 not
            // good, 26 to 50 normal, 51 to 79 better, and 80 or above great, with 26, 51 and 80
            // each opening a band. The raw number is also the bar position, so values above the
            // bar's range are passed on as they are.
            CARD_PAI -> {
                if (item != null) {
                    val paiModel =
                        item.data as PAIModel?
                    if (paiModel == null) {
                        helper.setText(R.id.tv_pai_line, "0")
                        helper.setText(R.id.tv_last_pai_time, "00:00")
                        helper.setText(R.id.tv_last_pai_time2, "")
                    } else {
                        val numI = paiModel.pai
                        helper.setText(
                            R.id.tv_pai_line,
                            numI.toString()
                        )

                        helper.setText(
                            R.id.tv_last_pai_time, DateUtils.formatDateTime(
                                "HH:mm",
                                Date(
                                    paiModel.time * 1000
                                )
                            )
                        )

                        val progress = helper.getView<LevelProgressRoundBar>(R.id.lpb_pai)
                        if (numI < 26) {
                            helper.setText(
                                R.id.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(R.string.pai_not_good)
                            )
                        } else if (numI < 51) {
                            helper.setText(
                                R.id.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(R.string.pai_normal)
                            )
                        } else if (numI < 80) {
                            helper.setText(
                                R.id.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(R.string.pai_better)
                            )
                        } else {
                            helper.setText(
                                R.id.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(R.string.pai_great)
                            )
                        }

                        progress.currX = numI
                    }
                }

                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_pai).setBackgroundColor(
                            (AppUtils2.getColor(colorModel?.backgroundColor))
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_pai).alpha = 0.7f
                        }
                        helper.j(
                            R.id.tv_pai,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_pai_time,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_pai_line,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_pai_time2,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                    }
                }
            }
            // Women's-health card. It expects a list whose element 0 is an Int status code and
            // whose element 2 is a Date; element 1 is not read. A non-empty list with fewer than
            // three elements throws at index 2. A status of another numeric type, such as Long,
            // matches none of the Int branches.
            CARD_CYCLE -> {
                if (item != null) {
                    val cycleList = item.data as List<Any>?
                    val womensHealthText =
                        OSportApplication.getContext().resources.getString(R.string.settings_womensHealth)
                    val womensHealthText2 =
                        OSportApplication.getContext().resources.getString(R.string.settings_womensHealth)
                    val womensHealthText3 =
                        OSportApplication.getContext().resources.getString(R.string.settings_womensHealth)
                    // Written first, so a null or empty list still shows the label; the date text
                    // is then left untouched. All three womensHealthText values come from the same
                    // resource, so only status 1 (menstruation) visibly changes this line.
                    helper.setText(R.id.tv_female_cycle_line, womensHealthText)
                    if (cycleList != null && cycleList.isNotEmpty()) {
                        helper.setText(R.id.tv_female_cycle_time, DateUtils.getMonthDayText(cycleList[2] as Date))
                        when (cycleList[0]) {
                            0 -> {
                            }
                            1 -> {
                                helper.setText(
                                    R.id.tv_female_cycle_line,
                                    OSportApplication.getContext().resources.getString(R.string.womensHealth_menstruation)
                                )
                            }
                            4 -> {
                                helper.setText(R.id.tv_female_cycle_line, womensHealthText)
                            }
                            5 -> {
                                helper.setText(R.id.tv_female_cycle_line, womensHealthText2)
                            }
                            6 -> {
                                helper.setText(R.id.tv_female_cycle_line, womensHealthText3)
                            }
                            else -> {
                            }
                        }
                    }
                    // Here the theme block is nested inside item != null. A null item therefore
                    // also skips the recolouring, which the other cards still apply.
                    if (colorModel?.textColor != null) {
                        if (useThemeColor || isNight) {
                            helper.getView<LinearLayout>(R.id.ll_women_health).setBackgroundColor(
                                AppUtils2.getColor(colorModel?.backgroundColor)
                            )
                            if (colorModel?.themeName == "black") {
                                helper.getView<LinearLayout>(R.id.ll_women_health).alpha = 0.7f
                            }
                            helper.j(R.id.tv_female_cycle, AppUtils2.getColor(colorModel?.textColor))
                            helper.j(R.id.tv_female_cycle_time, AppUtils2.getColor(colorModel?.subTextColor))
                            helper.j(R.id.tv_female_cycle_line, AppUtils2.getColor(colorModel?.textColor))
                        }
                    }
                }
            }
            // Stress card. Its time comes from DateUtils.getTimeText rather than the HH:mm pattern
            // used elsewhere. Bands: below 30 relax, 30 to 59 normal, 60 to 79 medium, and 80 or
            // above high, so 59 is normal and 60 is medium. The same value becomes the bar's
            // currX. An empty list shows 0.00 and 00:00.
            CARD_PRESSURE -> {
                if (item != null) {
                    val pressureList = item.data as List<PressureModel>
                    if (pressureList.isEmpty()) {
                        helper.setText(R.id.tv_pressure_line, "0.00")
                        helper.setText(R.id.tv_last_pressure_time, "00:00")
                    } else {
                        val pressureModel = pressureList[0]
                        helper.setText(R.id.tv_pressure_line, pressureModel.pressure.toString())
                        helper.setText(
                            R.id.tv_last_pressure_time,
                            DateUtils.getTimeText(Date(pressureModel.time * 1000))
                        )
                        val levelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_pressure)
                        val pressure = pressureModel.pressure
                        if (pressureModel.pressure < 30) {
                            helper.setText(
                                R.id.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(R.string.stress_relax)
                            )
                        } else if (pressureModel.pressure < 60) {
                            helper.setText(
                                R.id.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(R.string.stress_normal)
                            )
                        } else if (pressureModel.pressure < 80) {
                            helper.setText(
                                R.id.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(R.string.stress_medium)
                            )
                        } else {
                            helper.setText(
                                R.id.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(R.string.stress_high)
                            )
                        }
                        levelProgressBar.currX = pressure
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_pressure).setBackgroundColor(
                            AppUtils2.getColor(colorModel?.backgroundColor)
                        )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_pressure).alpha = 0.7f
                        }
                        helper.j(R.id.tv_pressure, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_pressure_line, AppUtils2.getColor(colorModel?.textColor))
                        helper.j(R.id.tv_last_pressure_time, AppUtils2.getColor(colorModel?.subTextColor))
                        helper.j(R.id.tv_percentage_card, AppUtils2.getColor(colorModel?.subTextColor))
                    }
                }
            }
            // Weight card. CURR_UNIT_WEIGHT 0 shows kilograms, 2 shows stones, and any other value
            // shows pounds. With an empty list, the figure comes from the current user's profile
            // weight and no time is written. Otherwise it comes from the first WeightModel, with
            // its date and time.
            CARD_WEIGHT -> {
                if (item != null) {
                    val date = item.data as List<WeightModel>
                    val lpb_weight =
                        helper.getView<LevelProgressRoundBar>(R.id.lpb_weight)
                    // The user is read once per bind. It supplies the profile weight for the empty
                    // path and the BMI used by both paths.
                    val user = WelcomeHelper.currentUser()
                    if (date.isEmpty()) {
                        when (SpUtils.getInt(
                            "CURR_UNIT_WEIGHT",
                            0
                        )) {
                            0 -> {
                                helper.setText(
                                    R.id.tv_weight_line, NumberFormatter.format(
                                        user.weight,
                                        "0.0"
                                    ).toString()
                                )
                                helper.setText(
                                    R.id.tv_weight_card,
                                    OSportApplication.getContext().resources.getString(R.string.kg)
                                )
                            }
                            2 -> {
                                // stone display: pounds split into whole stones and remaining pounds
                                val pounds = user.weight * 2.2046225f
                                val stoneDivisor = 14f
                                val remainder = pounds % stoneDivisor
                                // Remainders from -9 to 9 inclusive go through
                                // WelcomeHelper.scaledFloat with the whole stone count and pattern
                                // 0.0. Larger remainders use the manual formatting in the else
                                // branch. Negative remainders only arise from a negative weight.
                                if (!(remainder.toString().toFloat() > 9.0f) && !(remainder.toString().toFloat() < -9.0f)) {
                                    val stoneValue = WelcomeHelper.scaledFloat(remainder, 10, (pounds - remainder) / stoneDivisor, "0.0")
                                    helper.setText(R.id.tv_weight_line, stoneValue.toString())
                                } else {
                                    // The manual form packs the leftover pounds into the decimals
                                    // as remainder / 100. For example, 75 kg gives 165.35 lb, or
                                    // 11 stones with about 11.35 left over, so 11.1135 is
                                    // formatted with 0.00 as 11.11. A remainder from just above 9
                                    // up to 11, such as 9.5 with 10 stones, prints 10.10 from the
                                    // integer part.
                                    val stones = (pounds - remainder) / stoneDivisor
                                    val stoneValue = remainder / 100 + stones
                                    if (remainder < 11.0f) {
                                        helper.setText(R.id.tv_weight_line, "${stoneValue.toInt()}.10")
                                    } else {
                                        helper.setText(
                                            R.id.tv_weight_line,
                                            NumberFormatter.format(stoneValue, "0.00").toString()
                                        )
                                    }
                                    // Checked after the text above and overwrites it. A remainder
                                    // over 13, such as 13.5 with 12 stones, shows 13.0, rounding
                                    // up to the next stone.
                                    if (remainder > 13.0f) {
                                        helper.setText(R.id.tv_weight_line, "${stones.toInt() + 1}.0")
                                    }
                                }
                                helper.setText(R.id.tv_weight_card, "st")
                            }
                            else -> {
                                // Pounds here divide kilograms by 0.45359236 instead of
                                // multiplying as the stone path does. Both give 154.32 for 70 kg,
                                // written with pattern 0.00.
                                helper.setText(
                                    R.id.tv_weight_line,
                                    NumberFormatter.format(
                                        user.weight / 0.45359236f,
                                        "0.00"
                                    )
                                        .toString()
                                )
                                helper.setText(
                                    R.id.tv_weight_card,
                                    OSportApplication.getContext().resources.getString(R.string.lb)
                                )
                            }
                        }
                        // Both paths pass the profile BMI, the same ThemeTextView as both of the
                        // first two arguments, and the round bar to showBmiLevel. The weight
                        // argument is the one shown on the card: the profile weight here, and the
                        // record's weight in the other path.
                        val bmi = user.bmi
                        (helper.getView<ThemeTextView>(R.id.tv_last_weight_time3)).run {
                            AppUtils2.showBmiLevel(
                                this,
                                this,
                                bmi,
                                user.weight,
                                lpb_weight,
                                null
                            )
                        }
                    } else {
                        // Only the first record is used; its weight is in kilograms before any
                        // unit conversion.
                        val weightModel = date[0]
                        when (SpUtils.getInt(
                            "CURR_UNIT_WEIGHT",
                            0
                        )) {
                            0 -> {
                                helper.setText(
                                    R.id.tv_weight_line, NumberFormatter.format(
                                        weightModel.weight,
                                        "0.0"
                                    ).toString()
                                )
                                helper.setText(
                                    R.id.tv_weight_card,
                                    OSportApplication.getContext().resources.getString(R.string.kg)
                                )
                            }
                            // The same stone conversion as the profile path above, applied to the
                            // record's weight. The traced examples there hold unchanged, including
                            // the overwrite when the remainder exceeds 13.
                            2 -> {
                                val pounds = weightModel.weight * 2.2046225f
                                val stoneDivisor = 14f
                                val remainder = pounds % stoneDivisor
                                if (!(remainder.toString().toFloat() > 9.0f) && !(remainder.toString().toFloat() < -9.0f)) {
                                    val stoneValue = WelcomeHelper.scaledFloat(remainder, 10, (pounds - remainder) / stoneDivisor, "0.0")
                                    helper.setText(R.id.tv_weight_line, stoneValue.toString())
                                } else {
                                    val stones = (pounds - remainder) / stoneDivisor
                                    val stoneValue = remainder / 100 + stones
                                    if (remainder < 11.0f) {
                                        helper.setText(R.id.tv_weight_line, "${stoneValue.toInt()}.10")
                                    } else {
                                        helper.setText(
                                            R.id.tv_weight_line,
                                            NumberFormatter.format(stoneValue, "0.00").toString()
                                        )
                                    }
                                    if (remainder > 13.0f) {
                                        helper.setText(R.id.tv_weight_line, "${stones.toInt() + 1}.0")
                                    }
                                }
                                helper.setText(R.id.tv_weight_card, "st")
                            }
                            else -> {
                                helper.setText(
                                    R.id.tv_weight_line,
                                    NumberFormatter.format(
                                        weightModel.weight / 0.45359236f,
                                        "0.00"
                                    )
                                        .toString()
                                )
                                helper.setText(
                                    R.id.tv_weight_card,
                                    OSportApplication.getContext().resources.getString(R.string.lb)
                                )
                            }
                        }
                        // Only the record path writes tv_last_weight_time, using the date-and-time
                        // pattern from getYyyyMmDdHhMmDateFormat. The profile path leaves it as
                        // the layout or an earlier bind set it.
                        helper.setText(
                            R.id.tv_last_weight_time,
                            DateUtils.formatDateTime(
                                DateUtils.getYyyyMmDdHhMmDateFormat(),
                                Date(
                                    weightModel.time * 1000
                                )
                            )
                        )
                        val bmi = user.bmi
                        (helper.getView<ThemeTextView>(R.id.tv_last_weight_time3)).run {
                            AppUtils2.showBmiLevel(
                                this,
                                this,
                                bmi,
                                weightModel.weight,
                                lpb_weight,
                                null
                            )
                        }
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_weight)
                            .setBackgroundColor(
                                (AppUtils2.getColor(colorModel?.backgroundColor))
                            )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_weight).alpha = 0.7f
                        }
                        helper.j(
                            R.id.tv_weight,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_weight_line,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_weight_time,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                        helper.j(
                            R.id.tv_weight_card,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                    }
                }
            }
            // Blood-glucose card. A null model shows 0.00 and leaves the date and bar alone.
            // Otherwise it shows the value formatted with 0.00 and its date through
            // getYearMonthDay.
            CARD_BLOOD_GLUCOSE -> {
                if (item != null) {
                    val bloodGlucoseModel =
                        item.data as BloodGlucoseModel?
                    OSportApplication.getContext().resources.getString(R.string.temp_nomal)
                    if (bloodGlucoseModel == null) {
                        helper.setText(R.id.tv_blood_glucose_card, "0.00")
                    } else {
                        helper.setText(
                            R.id.tv_blood_glucose_card,
                            "" + NumberFormatter.format(
                                bloodGlucoseModel.bloodGlucose,
                                "0.00"
                            )
                        )
                        helper.setText(
                            R.id.tv_last_blood_glucose_card_time,
                            DateUtils.getYearMonthDay(Date(bloodGlucoseModel.time * 1000))
                        )
                        (helper.getView<LevelProgressBar>(R.id.lpb_blood_glucose_card)).run {
                            LogUtils.logZ("")
                            // Bar position is the value divided by 8, truncated toward zero. So
                            // 6.4 gives 0, 8.0 gives 1 and 16.8 gives 2.
                            currX = (bloodGlucoseModel.bloodGlucose / 8.0f).toInt()
                        }
                    }
                }
                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_body_blood_glucose_card)
                            .setBackgroundColor(
                                AppUtils2.getColor(colorModel?.backgroundColor)
                            )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_body_blood_glucose_card).alpha =
                                0.7f
                        }
                        helper.j(
                            R.id.tv_body_blood_glucose_cards,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_blood_glucose_card_time,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_blood_glucose_card,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.str_blood_glucose_card,
                            AppUtils2.getColor(colorModel?.subTextColor)
                        )
                    }
                }
            }
            // Body-composition card, showing a BMI-based figure. Its unit label follows
            // CURR_UNIT_WEIGHT: 1 is lbs/㎡, 2 is st/㎡, and anything else is kg/㎡. Unlike the
            // weight card, which treats every value except 0 and 2 as pounds, here unknown values
            // fall back to kilograms.
            CARD_BODY_COMPOSITION -> {
                if (item != null) {
                    val bodyComposition = item.data as BodyCompositionModel?
                    AppUtils.getString(R.string.temp_nomal)

                    when (SpUtils.getInt(
                        "CURR_UNIT_WEIGHT",
                        0
                    )) {
                        1 -> {
                            helper.setText(R.id.tv_body_composition_card, "lbs/㎡")
                        }
                        2 -> {
                            helper.setText(R.id.tv_body_composition_card, "st/㎡")
                        }
                        else -> {
                            helper.setText(R.id.tv_body_composition_card, "kg/㎡")
                        }
                    }

                    // A null model shows 0.0 and writes 00.00 as the time text, leaving the bar
                    // untouched.
                    if (bodyComposition == null) {
                        helper.setText(R.id.tv_body_compositiont_line, "0.0")
                        helper.setText(R.id.tv_last_body_composition_time_card, "00.00")
                    } else {
                        // The value is scaled like the unit label before AppUtils.formatValue. For
                        // example, bmi 22 stays 22 in kg, becomes about 48.50 in lbs (22 ×
                        // 2.2046225), and about 3.46 in st (that result divided by 14).
                        helper.setText(
                            R.id.tv_body_compositiont_line,
                            AppUtils.formatValue(
                                when (SpUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                                    1 -> bodyComposition.bmi * 2.2046225f
                                    2 -> bodyComposition.bmi * 2.2046225f / 14f
                                    else -> bodyComposition.bmi
                                }
                            )
                        )
                        helper.setText(
                            R.id.tv_last_body_composition_time_card,
                            DateUtils.getYearMonthDay(Date(bodyComposition.time * 1000))
                        )

                        (helper.getView<LevelProgressBar>(R.id.lpb_body_composition_card)).run {
                            // Bar position is 40 divided by bmi, truncated. So bmi 20 gives 2, bmi
                            // 22 gives 1, and any bmi over 40 gives 0. The guard stops a zero bmi
                            // from producing an infinite quotient, whose toInt would be
                            // Int.MAX_VALUE, and it maps negative values to 0 as well.
                            if (bodyComposition.bmi > 0.0f) {
                                val levelI = 40 / bodyComposition.bmi
                                currX = levelI.toInt()
                            } else {
                                currX = 0
                            }
                        }
                    }
                }

                if (colorModel?.textColor != null) {
                    if (useThemeColor || isNight) {
                        helper.getView<LinearLayout>(R.id.ll_body_composition_card)
                            .setBackgroundColor(
                                AppUtils2.getColor(colorModel?.backgroundColor)
                            )
                        if (colorModel?.themeName == "black") {
                            helper.getView<LinearLayout>(R.id.ll_body_composition_card).alpha =
                                0.7f
                        }
                        helper.j(
                            R.id.tv_body_composition_card,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_body_compositiont_line,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_body_composition,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                        helper.j(
                            R.id.tv_last_body_composition_time_card,
                            AppUtils2.getColor(colorModel?.textColor)
                        )
                    }
                }
            }
        }
    }

    /**
     * Recolours the sport card under the same conditions as the other theme blocks. convert calls
     * it in both the session branch and the placeholder branch, before writing texts. It passes
     * textColor to j for the title, distance and unit views; this card has no subTextColor views.
     */
    fun setRunningCardTheme(helper: BaseViewHolder) {
        if (colorModel?.textColor != null) {
            if (useThemeColor || isNight) {
                helper.getView<LinearLayout>(R.id.ll_running).setBackgroundColor(
                    AppUtils2.getColor(colorModel?.backgroundColor)
                )
                if (colorModel?.themeName == "black") {
                    helper.getView<LinearLayout>(R.id.ll_running).alpha = 0.7f
                }
                helper.j(
                    R.id.tv_title_type,
                    AppUtils2.getColor(colorModel?.textColor)
                )
                helper.j(
                    R.id.tv_sport_distance,
                    AppUtils2.getColor(colorModel?.textColor)
                )
                helper.j(
                    R.id.tv_sport_distance_unit,
                    AppUtils2.getColor(colorModel?.textColor)
                )
            }
        }
    }

    /**
     * View type ids registered in the second init block. A TodayData row's type must be one of
     * them to get its own layout and a convert branch. The numbers do not follow display order,
     * and 13 and 14 are not used. CARD_BREATH is the only private id, so code outside this class
     * cannot name it.
     */
    companion object {
        /**
         * The heart-rate card. Its layout is also the default for types without a registration.
         */
        const val ONE: Int = 1
        const val CARD_TYPE_SPORT: Int = 12
        const val CARD_TYPE_TEMP: Int = 3
        const val CARD_TYPE_BO: Int = 4
        const val CARD_TYPE_BP: Int = 5
        const val CARD_TYPE_SLEEP: Int = 2
        const val CARD_HRV: Int = 15
        const val CARD_ECG: Int = 9
        const val CARD_EMOTION: Int = 16
        const val CARD_FATIGUE: Int = 17
        const val CARD_PAI: Int = 19
        private const val CARD_BREATH: Int = 18

        const val CARD_CYCLE: Int = 6
        const val CARD_PRESSURE: Int = 7
        const val CARD_WEIGHT: Int = 8

        const val CARD_BLOOD_GLUCOSE: Int = 10
        const val CARD_BODY_COMPOSITION: Int = 11

        // HRV reference value by the user's age
        @JvmStatic
        fun getAgeLevel(): Int {
            // The birthday is stored in seconds on the current user. The multiplication by 1000L
            // produces the millisecond value for Date as a Long.
            val date = Date(WelcomeHelper.currentUser().birthday * 1000L)
            // Calendar.getInstance reads the current time in the device's default time zone. The
            // birthday fields are later read from this same instance, in the same zone.
            val calendar: Calendar = Calendar.getInstance()
            if (calendar.before(date) == true) {
                throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
            }
            // The current year, month and day must be saved before setTime below, because setTime
            // replaces the instance's date with the birthday.
            val yearNow: Int = calendar.get(Calendar.YEAR)
            val monthNow: Int = calendar.get(Calendar.MONTH)

            val dayOfMonthNow: Int = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.setTime(date)
            val yearBirth: Int = calendar.get(Calendar.YEAR)

            val monthBirth: Int = calendar.get(Calendar.MONTH)

            val dayOfMonthBirth: Int = calendar.get(Calendar.DAY_OF_MONTH)
            // Age in whole years is the year difference, minus one when this year's birthday has
            // not arrived yet. That is the case when the birth month is later than the current
            // month, or the month is the same and the birth day is later than today's.
            var age: Int = yearNow - yearBirth

            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) age-- else Unit
                } else {
                    age--
                }
            }
            // The bands apply to age minus 15. An actual age of 25 gives 10, which maps to 60; 40
            // gives 25, mapping to 40; 60 gives 45, mapping to 30; and 85 gives 70, mapping to 10.
            // Any age under 27 gets the highest value, 60, and any age of 80 or more gets 10.
            age = age - 15
            return if (age < 12) 60
            else if (age < 19) 50
            else if (age < 35) 40
            else if (age < 50) 30
            else if (age < 65) 20
            else
                10
        }
    }
}
