/*
 * Shows one day of readings from the connected device as cards on a single page: step rings,
 * sleep, heart rate, HRV, temperature, blood oxygen, blood pressure, stress, weight, glucose,
 * emotion, breath, fatigue, PAI and the latest sport session. initView turns the device's ability
 * bits and the stored card settings into supportsCard and showCard flags, wires the click handlers
 * and calls updateDate. updateDate sets selectedDate and reloads each card for that day, while the
 * HomePresenter made in initInjector pushes further values back through the HomeView callbacks.
 * Event bus messages, registered in onStart, ask for fresh data while the viewed day is today, and
 * updateConnectState blanks every card once the device is gone. currentState is the shared bitmask
 * of shown cards: callbacks and onItemChanged set its bits and store it under SPECIFIC_MODEL.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import android.widget.PopupWindow
import app.home.HomePresenter
import app.home.HomeView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradanor.orunningplus.manager.AppState
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.valbelia.bluetooth.conn.ConnHelper
import res.StringRes
import debug.DebugLog
import welcome.WelcomeHelper
import numbers.NumberFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import clock.ClockUtils
import com.github.mikephil.charting.data.BarEntry
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.manager.DeviceManager
import app.bridge.TodayQuoteRepository
import sorting.SortOrder
import data.RealmHolder
import tasks.FragmentTask
import time.DayBounds
import java.util.Calendar
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import constants.IntentExtras as AppConfig
import config.PermissionConfig
import com.github.mikephil.charting.charts.BarChart
import com.dradanor.orunningplus.R
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.function.details.sportDetails.AxisLabelFormatter
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.CommonUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import java.util.ArrayList
import android.graphics.drawable.GradientDrawable
import appcontext.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.utils.ColorUtils as ColorParser
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags
import theme.ThemeBinder
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import com.github.mikephil.charting.charts.LineChart
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.ResUtils
import time.TimeUtils
import app.worker.DispatchRunnable
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.SportImageCache
import me.DeviceConfig
import java.util.Locale
import android.annotation.SuppressLint
import time.TimeUtils as CalendarUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.utils.DateFormats
import app.vallatia.LineGradientFillRenderer
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import com.dradanor.orunningplus.LayoutIds
import app.callbacks.ActionInvoker
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import java.text.SimpleDateFormat
import todaycallbacks.BannerCallback
import todaycallbacks.BannerListener
import todaycallbacks.IconListener
import todaycallbacks.IndexedClickAction
import todaycallbacks.OnClickAction
import todaycallbacks.PullListener
import todaycallbacks.ToggleClickAction
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ble2.BleHelper
import app.manual.listener.DetectionItem
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import detection.ManualItemClickListener
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bridge.PopupDismissListener
import bitmap.DateUtils as TimeFormatter
import java.util.LinkedHashSet
import time.DayBounds as DayUtils
import com.dradanor.orunningplus.manager.AppState as DeviceInfoManager
import com.github.mikephil.charting.utils.Utils

/**
 * 今日专项数据卡片页：体温、ECG、体重等卡片的显示与数据刷新。
 *
 * 卡片显示状态以 bitmask 形式保存到 SP 的 SPECIFIC_MODEL 中，
 * 对应卡片数据首次到来且功能开关打开时自动显示卡片并写入对应位。
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {

    // ═══════════════════════════════════════════════════════════════
    //  数据容器
    // ═══════════════════════════════════════════════════════════════

    lateinit var presenter: HomePresenter
    /**
     * Holds the step goal of the current user. initView loads it and the SELECT_TARGET event
     * reloads it. onStepData divides the day's step count by it to get the ring fraction, so 6,000
     * steps against a goal of 10,000 give 0.6.
     */
    var chartDays = 0
    /**
     * Holds the distance goal, loaded together with chartDays. onStepData divides the stored
     * distance by it for both distance rings, whatever distance unit is on screen.
     */
    var chartScale = 0f
    /**
     * Holds the calorie goal, loaded together with chartDays. onStepData divides the unrounded
     * calorie value by it for the calorie ring.
     */
    var calorieGoal = 0f
    /**
     * Heart-rate points for the selected day, one per reading, at x = minute of day / 10.
     * updateHeartRate clears and refills the list, and updateDate clears it before asking for new
     * data.
     */
    val heartRateEntries    = ArrayList<Entry>()
    /**
     * Despite its name, this list holds temperature points: showTempData fills it with stored
     * temperature values at minute of day / 10. onItemChanged, updateDate and initView then draw
     * it as the "temp" chart.
     */
    val hrvEntries          = ArrayList<Entry>()
    /**
     * Glucose points built by refreshBloodGlucose at minute of day / 10 with the measured value,
     * and drawn by setupGlucoseLineChart.
     */
    val bloodGlucoseEntries = ArrayList<Entry>()
    /**
     * At most seven weight points. updateWeightChart fills the list in the reverse of the order
     * its query returns, and showWeightData and updateDate clear it first.
     */
    val weightEntries       = ArrayList<Entry>()
    /**
     * The day that every query and presenter call on this page reads. updateDate sets it first,
     * and onActivityResult sets it again after a date is picked.
     */
    var selectedDate        = Date()
    // ═══════════════════════════════════════════════════════════════
    //  标志位
    // ═══════════════════════════════════════════════════════════════

    var showBit0Feature = false
    var isStepsEnabled = false
    var extraFlagI = false
    /** 体温卡片开关：数据到来时决定是否显示体温卡片 */
    var featureFlag14 = false
    var emotionTwoEnabled = false
    var bloodGlucoseEnabled = false
    var isHeartRateEnabled = false
    var isSleepExpanded = false
    /** ECG 卡片开关：数据到来时决定是否显示 ECG 卡片 */
    var ecgFlag8 = false
    var emoBreathCardFlag = false
    var bpCardFlag = false
    var bpFlagZ = false
    var ecgCardEnabled = false
    /**
     * Decides, together with deviceSupportsHeartRate, whether onFatigueUpdated, onHeartRateData
     * and onHrvData reveal their hidden layout and set bit 0 in the card mask.
     */
    var hasFeature0 = false
    var bloodGlucoseCardFlag = false
    var bpEnabled2 = false
    var bpEnabled = false
    var emoBreathCardFlag2 = false
    var emoBreathEnableFlag = false
    var bpCardVisibleFlag = false
    var bloodGlucoseVisibleFlag = false
    var emotionVisibleFlag = false
    var bpVisibleFlagZ = false
    var isConnected = false
    var isAutoRefresh = false
    var isSyncing = false
    var bodyWeightReady = false
    var isHeartRateEnabled2 = false
    var isCalorieEnabled = false
    var showBit1Feature = false
    var showBit2Feature = false
    var showBit3Feature = false

    /** 当前显示卡片状态（bitmask），保存到 SPECIFIC_MODEL */
    var currentState = 0

    var sportModel: SportModel? = null

    // ── 显示设置 ─────────────────────────────────────────────────────────
    val hasSteps     = DateUtils.getSettings().isCustomThemeColor
    /**
     * These four settings and the night flag below are read once, when the fragment object is
     * built, so a later change reaches only a new instance. hasHeartRate together with isDarkTheme
     * picks the themed colors in the chart styling methods. hasSleep is read from the
     * isCalorieEnabled setting.
     */
    val hasHeartRate = DateUtils.getSettings().isRemoteThemeHomeCardColor
    val hasSleep     = DateUtils.getSettings().isCalorieEnabled
    val showExtraBar = DateUtils.getSettings().isCustomRefreshHeaderColor
    val isDarkTheme  = SpUtils.getBoolean("IS_NIGHT", false)

    // ── 其他 ─────────────────────────────────────────────────────────────
    var dateTimePattern = "HH:mm yyyy-MM-dd"
    /**
     * Read here when the fragment is built and read again in onItemChanged for module 1. When
     * false, refreshTodayColors hides the heart-rate card and bindSportModel hides the sport
     * card's heart-rate row.
     */
    var deviceSupportsHeartRate = SpUtils.getBoolean("device_support_hr", false)

    /**
     * Runs when the fragment is constructed, before any view exists, so the sync preparation does
     * not wait for onCreateView.
     */
    init {
        ServiceLocator.getSyncManager().getDataSync().prepare()
    }

    /**
     * refreshTodayColors compares this value against one fixed application id and, on a match,
     * forces the battery text to white.
     */
    val defaultTitle = DebugLog.format(OSportApplication.Companion, DateUtils.formatDefaultTitle)

    /**
     * Width -1 and height -2 are the MATCH_PARENT and WRAP_CONTENT layout constants.
     * showPopupWindow reuses this single window and gives it a new content view on every call.
     */
    val popupWindow: PopupWindow = PopupWindow(-1, -2)

    // ═══════════════════════════════════════════════════════════════
    //  HomeView 接口数据回调
    // ═══════════════════════════════════════════════════════════════

    override fun onTempData(model: TempModel?, value: Float, secondValue: Float) {
        // A null model means there is no reading. The method then does nothing, and the card keeps
        // whatever text it showed before.
        if (model != null) {
            // The card can only be revealed while it is still GONE. The first reading shows it
            // when featureFlag14 is on, sets bit 2 and stores the mask, and later readings skip
            // this block.
            if (mBind.tempCard.visibility == View.GONE) {
                if (featureFlag14) {
                    mBind.tempCard.visibility = View.VISIBLE
                    currentState = setBit(2, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.tempCard.visibility = View.GONE
                }
            }
            // model.time is in seconds, so it is multiplied by 1000 for Date. The value is kept in
            // Celsius until the unit check below.
            var tempValue = model.tempValue
            val date = Date(model.time * 1000)
            mBind.tvTempTime.text = DateUtils.formatDate(date)
            // CURR_UNIT_TEMP 1 selects Fahrenheit. For example, 36.6 °C becomes 36.6 × 1.8 + 32 =
            // 97.88, and FLOOR rounding to one decimal shows 97.8 rather than 97.9.
            if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                tempValue = tempValue * 1.8f + 32
                try {
                    val df = DecimalFormat("#.#")
                    val symbols = DecimalFormatSymbols.getInstance()
                    // The separator is forced to '.', so locales that use a comma still print
                    // 97.8. The '#.#' pattern drops a trailing zero, so 37.0 prints as 37.
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    df.roundingMode = RoundingMode.FLOOR
                    mBind.tvTempValue.text = df.format(tempValue.toBigDecimal())
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_fahrenheit_unit)
                } catch (e: Exception) {
                    // This fallback runs only when the formatting above throws. The leading space
                    // is part of the text the card shows.
                    mBind.tvTempValue.text = " " + NumberFormatter.format(tempValue, "0.0")
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_fahrenheit_unit)
                }
            } else {
                // The Celsius branch uses the same floor rounding: 36.66 shows as 36.6, and a
                // whole 37.0 shows as 37.
                try {
                    val df = DecimalFormat("#.#")
                    val symbols2 = DecimalFormatSymbols.getInstance()
                    symbols2.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols2
                    df.roundingMode = RoundingMode.FLOOR
                    mBind.tvTempValue.text = df.format(tempValue.toBigDecimal())
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_unit)
                } catch (e: Exception) {
                    mBind.tvTempValue.text = " " + NumberFormatter.format(tempValue, "0.0")
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_unit)
                }
            }
            LogUtils.d("showTemp $model++$tempValue")
        }
    }

    override fun onEcgData(model: ECGModel?) {
        // A non-null model reveals ecgCard while ecgContainer is GONE, but only when ecgFlag8 is
        // on, and it records bit 8 in SPECIFIC_MODEL. A null model leaves everything unchanged.
        if (model != null) {
            if (mBind.ecgContainer.visibility == View.GONE) {
                if (ecgFlag8) {
                    mBind.ecgCard.visibility = View.VISIBLE
                    currentState = setBit(8, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.ecgCard.visibility = View.GONE
                }
            }
            mBind.tvEcgTime.text = DateUtils.formatTime(Date(model.time * 1000))
            // The time label comes from the reading's timestamp in seconds. The raw samples go to
            // the ECG view with the second argument fixed at 1.
            mBind.ecgView.setData(model.value, 1)
        }
    }

    /** 按当前体重单位（0=kg，2=st，其他=lb）显示体重值与单位 */
    override fun onWeightData(model: WeightModel, weight: Float) {
        val unit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        var value = weight
        when (unit) {
            0 -> {
                mBind.tvWeightValue.text = "${NumberFormatter.format(weight, "0.0")}"
                mBind.tvWeightUnit.text = AppHelper.getContext().resources.getString(StringRes.kg)
            }
            2 -> {
                // Converts kilograms to pounds, and value3 is the pounds left over after whole
                // stones of 14 lb. For example, 74 kg gives 163.14 lb, which is 11 stones and 9.14
                // lb.
                val value2 = 2.2046225f * weight
                val poundsPerStone = 14
                val value3 = value2 % poundsPerStone

                // The remainder is compared after a round trip through toString. A remainder of at
                // most 9 lb goes to WelcomeHelper.scaledFloat together with the whole stones,
                // (value2 - value3) / 14. Larger remainders take the branch below, which writes
                // the pounds as hundredths after the point.
                if (!(value3.toString().toFloat() > 9.0f) &&
                    !(value3.toString().toFloat() < -9.0f)) {
                    value = WelcomeHelper.scaledFloat(value3, 10f, (value2 - value3) / poundsPerStone, "0.00")
                    mBind.tvWeightValue.text = "$value"
                } else {
                    // st adds the remainder as hundredths: 74 kg gives 11 + 9.14 / 100 = 11.0914.
                    // A remainder under 11 prints the whole stones followed by ".10", so the card
                    // reads 11.10.
                    val st = value3 / 100 + (value2 - value3) / poundsPerStone
                    if (value3 < 11.0f) {
                        mBind.tvWeightValue.text = "${st.toInt()}.10"
                    } else {
                        mBind.tvWeightValue.text =
                            "${NumberFormatter.format(st, "0.00")}"
                    }
                    // This check runs after the two branches above and overrides them. For 76 kg,
                    // 167.55 lb leaves 13.55 lb, so the text becomes the next whole stone, 12.0.
                    if (value3 > 13.0f) {
                        mBind.tvWeightValue.text = "${st.toInt() + 1}.0"
                    }
                }
                LogUtils.d("\u8f93\u51fatext==$value ++" + value2 + "+" + value3 + "++")
                mBind.tvWeightUnit.text = "st"
            }
            else -> {
                // Units other than 0 and 2, including 1, divide by 0.45359236 kg per pound, so 70
                // kg shows as 154.3 lb.
                mBind.tvWeightValue.text = "${NumberFormatter.format(weight / 0.45359236f, "0.0")}"
                mBind.tvWeightUnit.text = AppHelper.getContext().resources.getString(StringRes.lb)
            }
        }
    }

    /**
     * 查询所选日期的体重数据，按当前单位换算后倒序填入近7天体重图表数据
     */
    fun updateWeightChart() {
        // Unit 1 multiplies kilograms by 2.2045856 to get pounds. Unit 2 repeats the stone
        // arithmetic of onWeightData, with pattern "0.0" in the scaledFloat call. Any other unit
        // plots kilograms unchanged.
        val unit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        // The query uses selectedDate and not a list passed in, so the list given to
        // showWeightData never reaches this chart.
        val all = HealthDataStore.queryWeightByDate(selectedDate)
        val converted = ArrayList<Entry>()
        // An empty result returns without touching weightEntries. Callers such as showWeightData
        // clear that list beforehand.
        if (all.isNotEmpty()) {
            var index = -1
            var i = -1
            // i counts every model, but only the first seven (i from 0 to 6) become entries. Any
            // later models are passed over by the loop.
            for (model in all) {
                if (++i < 7) {
                    val weight = when (unit) {
                        1 -> model.weight * 2.2045856f
                        2 -> {
                            val value2 = model.weight * 2.2046225f
                            val poundsPerStone = 14
                            val value3 = value2 % poundsPerStone
                            model.weight

                            if (!(value3.toString().toFloat() > 9.0f) &&
                                !(value3.toString().toFloat() < -9.0f)) {
                                WelcomeHelper.scaledFloat(value3, 10f, (value2 - value3) / poundsPerStone, "0.0")
                            } else {
                                val st = value3 / 100 + (value2 - value3) / poundsPerStone
                                val rounded = if (value3 < 11.0f) {
                                    "${st.toInt()}.10".toFloat()
                                } else {
                                    NumberFormatter.format(st, "0.00")
                                }
                                if (value3 > 13.0f) {
                                    (st.toInt() + 1).toString().toFloat()
                                } else {
                                    rounded
                                }
                            }
                        }
                        else -> model.weight
                    }
                    // x is the model's position in the query result, and y is the converted weight
                    // formatted to two decimals.
                    converted.add(Entry(i.toFloat(), NumberFormatter.format(weight, "0.00")))
                }
            }
            // Copies converted in reverse order. With three results a, b and c the chart gets (0,
            // c), (1, b) and (2, a), so the last query result is drawn at x 0.
            weightEntries.clear()
            // converted never holds more than seven items, so the index < 7 guard always passes
            // here.
            repeat(converted.size) {
                if (++index < 7) {
                    val size = converted.size - index
                    weightEntries.add(Entry(index.toFloat(), converted[size - 1].y))
                }
            }
        }
    }


    var item13Supported = false
    var todayQuoteSupported = false
    var hrvSupported = false
    var item16Supported = false
    var fatigueSupported = false
    var item18Supported = false
    var paiSupported = false
    var statusFlag = false
    var hrvAvailable = false
    var emotionEnabled = false
    var fatigueAvailable = false
    var paiAvailable = false

    var mActiveX = 0f
    var weightAllowed = false
    var heartSupported = false
    var item2Supported = false
    var tempSupported = false
    var bloodOxygenSupported = false
    var bloodPressureSupported = false
    var stressSupported = false
    var weightSupported = false
    var item9Supported = false
    var item10Supported = false
    var item11Supported = false
    var item12Supported = false
    /**
     * Readings drawn by homePageBpView. refreshBloodPressure replaces them with the day's list,
     * onBloodPressure appends one per callback, and the disconnect branch of updateConnectState
     * clears them.
     */
    val bpEntries: ArrayList<BPModel> = ArrayList()
    override fun onItemChanged(moduleId: Int, enabled: Boolean) {
        // moduleId picks the card. Bits set here: 1→0, 3→2, 4→3, 5→4, 7→6, 8→7, modules 9 to
        // 14→bits 8 to 13, 15→14, 17→16, 16 or 18→15 and 17, 19→18. Module 2 sets no bit. This
        // method only ever sets bits and never clears them, so hiding a card keeps its bit. Each
        // enabled branch first shows the card and then hides it again when support is missing.
        if (moduleId == 3) {
            if (enabled) {
                mBind.clSpecificTemp?.visibility = View.VISIBLE
                // supportsCard2 comes from ability bit 3 in initView. showTempData puts the day's
                // readings into hrvEntries before the chart draws that list.
                if (supportsCard2) {
                    mBind.clSpecificTemp?.visibility = View.VISIBLE
                    showTempData(HealthDataStore.queryDeviceTemps(selectedDate, false))
                    if (mBind.lcSpecificTemp != null) {
                        val chart = mBind.lcSpecificTemp
                        val caloriesDeepRed = ColorRes.calories_deep_red
                        // getColor is tried against the provider's context first. If it throws,
                        // the message is logged and the value of the catch branch becomes the
                        // color. The same pattern repeats for every chart color below.
                        val color = try {
                            ContextCompat.getColor(AppContextProvider.getInstance().context, caloriesDeepRed)
                        } catch (e: Exception) {
                            g.u("getColor Exception :", e.message)
                            g.c(OSportApplication.Companion, caloriesDeepRed)
                        }
                        // The "temp" type gives this chart a y range of 34 to 41 in
                        // drawDayLineChart.
                        drawDayLineChart("temp", chart, hrvEntries, color)
                    }
                    currentState = setBit(2, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificTemp?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificTemp?.visibility = View.GONE
            }
        } else if (moduleId == 1) {
            if (enabled) {
                mBind.clSpecificHeart?.visibility = View.VISIBLE
                // The heart card needs both supportsCard0 (ability bit 0) and device_support_hr.
                // The flag is read again here, so a change since the fragment was built is picked
                // up.
                deviceSupportsHeartRate = SpUtils.getBoolean("device_support_hr", false)
                if (supportsCard0 && deviceSupportsHeartRate) {
                    updateHeartRate()
                    mBind.clSpecificHeart?.visibility = View.VISIBLE
                    currentState = setBit(0, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificHeart?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificHeart?.visibility = View.GONE
            }
        } else if (moduleId == 2) {
            if (enabled) {
                // Module 2 only toggles visibility and sets no bit. Disabling it makes the card
                // INVISIBLE, so it keeps its space, while the other cards become GONE.
                mBind.clSpecificItem2?.visibility = View.VISIBLE
                if (supportsCard1) {
                    mBind.clSpecificItem2?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem2?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem2?.visibility = View.INVISIBLE
            }
        } else if (moduleId == 4) {
            if (enabled) {
                mBind.clSpecificBloodOxygen?.visibility = View.VISIBLE
                if (supportsCard3) {
                    mBind.clSpecificBloodOxygen?.visibility = View.VISIBLE
                    // Readings are taken for the stored mac and the selected day. A day without
                    // readings resets the labels to 00:00 and 0, so another day's values do not
                    // stay on screen.
                    val data = HealthDataStore.queryBoByMacAndDate(AppState.macAddress, selectedDate, false)
                    if (data.isNotEmpty()) {
                        updateBloodOxygenChart(data)
                    } else {
                        mBind.tvBloodOxygenTime.text = "00:00"
                        mBind.tvBloodOxygenValue.text = "0"
                        mBind.bcBloodOxygen.g()
                    }
                    currentState = setBit(3, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificBloodOxygen.visibility = View.GONE
                }
            } else {
                mBind.clSpecificBloodOxygen.visibility = View.GONE
            }
        } else if (moduleId == 5) {
            if (enabled) {
                mBind.clSpecificBloodPressure.visibility = View.VISIBLE
                if (supportsCard4) {
                    mBind.clSpecificBloodPressure.visibility = View.VISIBLE
                    // The de-duplicated day list is checked here, and refreshBloodPressure then
                    // runs the same query again to fill the card.
                    if (HealthDataStore.getDistinctBpByDay(DeviceManager.getInstance().syncDataState.mac, selectedDate).isNotEmpty()) {
                        refreshBloodPressure(selectedDate)
                    } else {
                        mBind.tvBloodPressureTime?.text = "00:00"
                        mBind.tvBloodPressureValue?.text = "0"
                        bpEntries.clear()
                        mBind.homePageBpView?.setBPData(bpEntries)
                    }
                    currentState = setBit(4, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificBloodPressure?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificBloodPressure?.visibility = View.GONE
            }
        } else if (moduleId == 7) {
            if (enabled) {
                mBind.clSpecificStress?.visibility = View.VISIBLE
                if (supportsCard6) {
                    // Stress readings for the mac and the day. The chart gets one bar per clock
                    // hour.
                    val list: List<PressureModel> = HealthDataStore.queryPressureByDate(AppState.macAddress, selectedDate)
                    if (list.isNotEmpty()) {
                        val entries = ArrayList<BarEntry>()
                        val colors = ArrayList<Int>()
                        val calendar = Calendar.getInstance()
                        // keep only the first reading of each hour
                        val hourlyList = list.distinctBy { model ->
                            calendar.timeInMillis = 1000 * model.time
                            calendar.get(Calendar.HOUR_OF_DAY)
                        }
                        for (model in hourlyList) {
                            val date = Date(model.time * 1000)
                            val time = DateUtils.formatTime(date)
                            // Each hourly reading overwrites the label, so it ends with the time
                            // of the last hourly reading.
                            mBind.tvPressureTime.text = time
                            // Bars sit at minute of day / 10, so a reading at 14:30 (870 minutes)
                            // lands at x 87. The bar height is 100 minus the stress value, so
                            // stress 25 draws a bar of 75 on the 0 to 100 axis set by
                            // styleBarChartNoOffset.
                            val minutes = DateUtils.getHour(date) * 60.0f + DateUtils.getMinute(date)
                            val yData = (100 - model.pressure).toFloat()
                            // A reading at exactly 00:00 has minutes equal to 0 and gets no bar
                            // and no color, though it still sets the time label above.
                            if (minutes > 0.0f) {
                                entries.add(BarEntry(minutes / 10, yData))
                                // Color bands: below 30, 30 to 59, 60 to 79, and 80 and up. A
                                // color is added only together with its entry, so the two lists
                                // stay the same length and pair by position.
                                if (model.pressure < 30) {
                                    val scaleRelax = ColorRes.scale_relax
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleRelax)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleRelax)
                                    }
                                    colors.add(color)
                                } else if (model.pressure < 60) {
                                    val scaleNomal = ColorRes.scale_nomal
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleNomal)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleNomal)
                                    }
                                    colors.add(color)
                                } else if (model.pressure < 80) {
                                    val scaleMedium = ColorRes.scale_medium
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleMedium)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleMedium)
                                    }
                                    colors.add(color)
                                } else {
                                    val scaleHigh = ColorRes.scale_high
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleHigh)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleHigh)
                                    }
                                    colors.add(color)
                                }
                            }
                        }

                        updateBarChart(mBind.bcSpecificStress, entries, colors)
                    } else {
                        // With no readings the labels reset to 00:00, 0 and "--".
                        mBind.tvPressureTime.text = "00:00"
                        mBind.tvPressureValue.text = "0"
                        mBind.tvPressureLevel.text = "--"
                        mBind.bcSpecificStress.g()
                    }
                    mBind.clSpecificStress.visibility = View.VISIBLE
                    currentState = setBit(6, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificStress.visibility = View.GONE
                }
            } else {
                mBind.clSpecificStress.visibility = View.GONE
            }
        } else if (moduleId == 8) {
            if (enabled) {
                mBind.clSpecificWeight.visibility = View.VISIBLE
                // initView sets both card7Available and supportsCard7 from the same
                // DateUtils.isCard7Enabled call.
                if (card7Available) {
                    if (supportsCard7) {
                        val list = HealthDataStore.queryWeightByDate(selectedDate)
                        if (list.isNotEmpty()) {
                            // showWeightData refills weightEntries through updateWeightChart
                            // before the chart draws that list.
                            showWeightData(list)
                            if (mBind.lcSpecificWeight != null) {
                                val chart = mBind.lcSpecificWeight
                                drawWeightChart(chart, weightEntries)
                            }
                        } else {
                            mBind.tvWeightTime.text = "00:00"
                            ServiceLocator.getInstance()
                            // A day without weights falls back to the weight stored in the user
                            // profile, shown as is, with no unit conversion.
                            mBind.tvWeightValue.text = "" + DeviceManager.userInfo().weight
                            mBind.lcSpecificWeight.g()
                        }
                        mBind.clSpecificWeight.visibility = View.VISIBLE
                        // The weight index is stored only when card7Available and supportsCard7
                        // are both true.
                        currentState = setBit(7, currentState, true)
                        SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                    } else {
                        mBind.clSpecificWeight.visibility = View.GONE
                    }
                } else {
                    mBind.clSpecificWeight.visibility = View.GONE
                }
            } else {
                mBind.clSpecificWeight.visibility = View.GONE
            }
        } else if (moduleId == 9) {
            if (enabled) {
                // Modules 9 to 14 set their bit before checking support, so the bit is stored even
                // when the card then stays hidden.
                currentState = setBit(8, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item9Supported) {
                    mBind.clSpecificItem9.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem9.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem9.visibility = View.GONE
            }
        } else if (moduleId == 10) {
            if (enabled) {
                currentState = setBit(9, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item10Supported) {
                    mBind.clSpecificItem10.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem10.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem10.visibility = View.GONE
            }
        } else if (moduleId == 11) {
            if (enabled) {
                currentState = setBit(10, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item11Supported) {
                    mBind.clSpecificItem11?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem11?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem11?.visibility = View.GONE
            }
        } else if (moduleId == 12) {
            if (enabled) {
                currentState = setBit(11, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                // Module 12 depends on supportsCard11, and initView always sets that flag to true.
                if (supportsCard11) {
                    mBind.clSpecificItem12?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem12?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem12?.visibility = View.GONE
            }
        } else if (moduleId == 13) {
            if (enabled) {
                currentState = setBit(12, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item13Supported) {
                    mBind.clSpecificItem13?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem13?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem13?.visibility = View.GONE
            }
        } else if (moduleId == 14) {
            LogUtils.log("TodayQuote " + enabled + "  " + todayQuoteSupported)
            if (enabled) {
                currentState = setBit(13, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (todayQuoteSupported) {
                    // Starts loading the quote with a FragmentTask tagged 1. The card is shown on
                    // the next line without waiting for the quote.
                    TodayQuoteRepository.loadTodayQuote(FragmentTask(this, 1))
                    mBind.clSpecificTodayQuote.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificTodayQuote.visibility = View.GONE
                }
            } else {
                mBind.clSpecificTodayQuote.visibility = View.GONE
            }
        } else if (moduleId == 15) {
            if (enabled) {
                mBind.clSpecificHrv.visibility = View.VISIBLE
                // The HRV card needs supportsCard14 (health-data-type bit 0) and showCard14 (card
                // config bit 14).
                if (supportsCard14 && showCard14) {
                    LogUtils.log("输出view != null=" + (view != null))
                    // view is null outside the view's lifetime. The query is then skipped, but the
                    // card is still shown and bit 14 is still set.
                    if (view != null) {
                        val realm = RealmHolder.db
                        // Readings for the current mac between the start and end of selectedDate,
                        // sorted in ascending order, so last() is taken as the newest.
                        val allData: List<HrvModel> = WelcomeHelper.findSorted(
                            realm.I(
                                HrvModel::class,
                                "mac == \$0 AND time >= \$1 AND time <= \$2",
                                AppState.macAddress,
                                DayBounds.startOfDay(selectedDate),
                                DayBounds.endOfDay(selectedDate)
                            ),
                            SortOrder.ASCENDING
                        )
                        g.z("查询的结果hrv===", allData)
                        if (allData.isNotEmpty()) {
                            val entries = ArrayList<Entry>()
                            // The labels start at 00:00, 0 and the normal level, and the newest
                            // reading overwrites them below.
                            mBind.tvHrvTime.text = "00:00"
                            mBind.tvHrvValue.text = "0"
                            g.r(OSportApplication.Companion, StringRes.temp_nomal, "getString(...)", mBind.tvHrvLevel)
                            for (hrvBean in allData) {
                                val date = Date(1000 * hrvBean.time)
                                // Each point sits at minute of day / 10 with the HRV value. For
                                // example, 08:20 is 500 minutes, giving x 50.
                                val hourMinutes = ClockUtils.hourOf(date) * 60
                                val index = ClockUtils.minuteOf(date) + hourMinutes
                                entries.add(Entry(index / 10.0f, hrvBean.hrv.toFloat()))
                            }
                            if (allData.isNotEmpty()) {
                                val currLastHr = allData.last()
                                mBind.tvHrvTime.text = timeFormatData(Date(currLastHr.time * 1000))
                                mBind.tvHrvValue.text = currLastHr.hrv.toString()
                                LogUtils.log("Date(currLastHr.time * 1000)=" + Date(currLastHr.time * 1000))
                                val value = currLastHr.hrv
                                val user = WelcomeHelper.currentUserInfo()
                                // user!! requires stored user info and throws without it. The
                                // birthday is stored in seconds.
                                val birthDay = Date(user!!.birthday * 1000)
                                val calendar = Calendar.getInstance()
                                // Calendar.before is true only for a Calendar, so with a Date this
                                // never throws: a birthday later than now (the welcome wizard offers
                                // every day of the current year) reads as a negative age instead of
                                // ending the card.
                                if (calendar.before(birthDay)) {
                                    throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
                                }
                                val nowYear = calendar.get(Calendar.YEAR)
                                val nowMonth = calendar.get(Calendar.MONTH)
                                val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
                                calendar.time = birthDay
                                val birthYear = calendar.get(Calendar.YEAR)
                                val birthMonth = calendar.get(Calendar.MONTH)
                                val birthDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                                val years = nowYear - birthYear
                                // One year is taken off while this year's birthday is still ahead,
                                // meaning an earlier month, or the same month with an earlier day.
                                val age = if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDayOfMonth)) {
                                    years - 1
                                } else {
                                    years
                                }
                                // Lower HRV limits by age: under 27 → 60, 27 to 33 → 50, 34 to 49
                                // → 40, 50 to 64 → 30, 65 to 79 → 20, 80 and over → 10. For
                                // example, age 40 gives midAge 25 and a limit of 40, so an HRV of
                                // 35 reads as low.
                                val midAge = age - 15

                                // lowest normal HRV for the age group
                                val pVal = if (midAge >= 12) {
                                    if (midAge < 19) {
                                        50
                                    } else if (midAge < 35) {
                                        40
                                    } else if (midAge < 50) {
                                        30
                                    } else if (midAge < 65) {
                                        20
                                    } else {
                                        10
                                    }
                                } else {
                                    60
                                }

                                // Only a value below the limit changes the level. Otherwise it
                                // keeps the normal text set earlier.
                                if (value < pVal) {
                                    g.r(OSportApplication.Companion, StringRes.temp_low, "getString(...)", mBind.tvHrvLevel)
                                }
                            }
                            if (entries.isEmpty()) {
                                mBind.lcSpecificHrv.g()
                            } else {
                                val chart = mBind.lcSpecificHrv
                                val chartViewRed = ColorRes.chartViewRed
                                val color = try {
                                    ContextCompat.getColor(AppContextProvider.getInstance().context, chartViewRed)
                                } catch (e: Exception) {
                                    g.u("getColor Exception :", e.message)
                                    g.c(OSportApplication.Companion, chartViewRed)
                                }
                                // The "heart" type gives the HRV chart a y range of 50 to 200 in
                                // drawDayLineChart.
                                drawDayLineChart("heart", chart, entries, color)
                            }
                        } else {
                            mBind.tvHrvTime.text = "00:00"
                            mBind.tvHrvValue.text = "0"
                            mBind.lcSpecificHrv.g()
                            g.r(OSportApplication.Companion, StringRes.temp_nomal, "getString(...)", mBind.tvHrvLevel)
                        }
                    }
                    mBind.clSpecificHrv.visibility = View.VISIBLE
                    currentState = setBit(14, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificHrv.visibility = View.GONE
                }
            } else {
                mBind.clSpecificHrv.visibility = View.GONE
            }
        } else if (moduleId == 17) {
            ConnHelper.appendAndLog(
                com.arialyy.aria.core.download.a_2.i("HomeModel.MODE_FATIGUE ", " ", " ", enabled, supportsCard16),
                showCard16
            )
            if (enabled) {
                mBind.clSpecificFatigue.visibility = View.VISIBLE
                // The fatigue card needs supportsCard16 (health-data-type bit 3) and showCard16.
                // updateFatigue reloads the whole day from the database.
                if (supportsCard16 && showCard16) {
                    updateFatigue()
                    mBind.clSpecificFatigue.visibility = View.VISIBLE
                    currentState = setBit(16, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificFatigue.visibility = View.GONE
                }
            } else {
                mBind.clSpecificFatigue.visibility = View.GONE
            }
        } else if (moduleId != 16 && moduleId != 18) {
            if (moduleId == 19) {
                if (enabled) {
                    mBind.clSpecificPai.visibility = View.VISIBLE
                    // The PAI card needs supportsCard18 (health-data-type bit 4) and showCard18.
                    // Without a view the query is skipped, but the card still shows.
                    if (supportsCard18 && showCard18) {
                        LogUtils.log("输出view != null=" + (view != null))
                        if (view != null) {
                            val realm = RealmHolder.db
                            val paiModel: PAIModel? = realm.I(
                                PAIModel::class,
                                "mac == \$0 AND time >= \$1 AND time <= \$2",
                                AppState.macAddress,
                                DayBounds.startOfDay(selectedDate),
                                DayBounds.endOfDay(selectedDate)
                            ).g(SortOrder.ASCENDING).b().firstOrNull()
                            // firstOrNull gives null for a day without readings, which takes the
                            // zero branch below.
                            LogUtils.log("查询的结果pais===$paiModel")
                            // A PAI of 0 counts as no data. Levels: above 80 great, 51 to 80
                            // better, 26 to 50 normal, 1 to 25 not good. For example, 60 reads
                            // "better".
                            if (paiModel != null && paiModel.pai > 0) {
                                mBind.tvPaiTime.text = timeFormatData(Date(paiModel.time * 1000))
                                val pai = paiModel.pai
                                mBind.tvPaiValue.text = pai.toString()
                                val level = if (pai > 80) {
                                    ConnHelper.getStringResource(OSportApplication.Companion, StringRes.pai_great, "getString(...)")
                                } else if (pai > 50) {
                                    ConnHelper.getStringResource(OSportApplication.Companion, StringRes.pai_better, "getString(...)")
                                } else if (pai > 25) {
                                    ConnHelper.getStringResource(OSportApplication.Companion, StringRes.pai_normal, "getString(...)")
                                } else {
                                    ConnHelper.getStringResource(OSportApplication.Companion, StringRes.pai_not_good, "getString(...)")
                                }
                                mBind.tvPaiLevel.text = level
                                mBind.paiView.setCurrX(paiModel.pai.toFloat())
                            } else {
                                mBind.tvPaiTime.text = "00:00"
                                mBind.tvPaiValue.text = "0"
                                g.r(OSportApplication.Companion, StringRes.pai_normal, "getString(...)", mBind.tvPaiLevel)
                            }
                        }
                        mBind.clSpecificPai.visibility = View.VISIBLE
                        currentState = setBit(18, currentState, true)
                        SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                    } else {
                        mBind.clSpecificPai.visibility = View.GONE
                    }
                } else {
                    mBind.clSpecificPai.visibility = View.GONE
                }
            } else {
                LogUtils.log("未知item")
            }
        } else {
            LogUtils.log(
                com.arialyy.aria.core.download.a_2.i("HomeModel.MODE_EMOTION ", " ", " ", enabled, supportsCard15)
                    .append(supportsCard17).append(" ").append(emotionEnabled).toString()
            )
            // Both cards are made visible first. With emotionEnabled, each card's support flag
            // decides it: bit 15 for item 16 and bit 17 for item 18. updateEmoBreath fills both
            // cards whatever the support flags say.
            if (enabled) {
                mBind.clSpecificItem16.visibility = View.VISIBLE
                mBind.clSpecificItem18.visibility = View.VISIBLE
                if (emotionEnabled) {
                    if (supportsCard15) {
                        mBind.clSpecificItem16.visibility = View.VISIBLE
                        currentState = setBit(15, currentState, true)
                    } else {
                        mBind.clSpecificItem16.visibility = View.GONE
                    }
                    if (supportsCard17) {
                        mBind.clSpecificItem18.visibility = View.VISIBLE
                        currentState = setBit(17, currentState, true)
                    } else {
                        mBind.clSpecificItem18.visibility = View.GONE
                    }
                    updateEmoBreath()
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificItem16.visibility = View.GONE
                    mBind.clSpecificItem18.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem16.visibility = View.GONE
                mBind.clSpecificItem18.visibility = View.GONE
            }
        }
        // Runs for every moduleId, unknown ones included, so HOME_FUNCTION_DEFAUL_EDIT always
        // receives the current mask. updateConnectState writes 1 to that key on disconnect.
        SpUtils.putInt(currentState, "HOME_FUNCTION_DEFAUL_EDIT")
    }

    
    var caloriesEnabled = false
    var distanceEnabled = false
    var healthDataSupported = false
    var flagZ: Boolean = false
    /**
     * 样式 BarChart 不带轴偏移
     */
    fun styleBarChartNoOffset(barChart: BarChart?) {
        // A null chart is ignored. updateBarChart calls this after every data update, and initView
        // applies it to three of its bar charts.
        barChart?.let {
            // 设置无数据文本
            it.setNoDataText("")
            // 禁用柱子的阴影
            it.setDrawBarShadow(false)
            // 禁用在柱子顶部绘制值
            it.setDrawValueAboveBar(false)
            // 禁用描述
            it.description.a = false
            // 设置最大可见值数量
            it.setMaxVisibleValueCount(24)
            // 禁用双指缩放
            it.setPinchZoom(false)
            // 禁用绘制网格背景
            it.setDrawGridBackground(false)
            // X轴
            val xAxis = it.xAxis
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            // x spans 0 to 144 ten-minute slots (24 × 6). This matches bars placed at minute of
            // day / 10, so 23:50 falls on slot 143.
            xAxis.setAxisMinimum(0f)
            xAxis.setAxisMaximum(24f * 6f)
            xAxis.setLabelCount(5)
            xAxis.b()
            // 设置自定义标签格式器
            xAxis.f = AxisLabelFormatter(11)
            val carouselColor = getThemeColor()?.primaryColor
            val darkMode = isDarkTheme
            val hasHeartRateData = hasHeartRate
            // Axis colors change only when the theme has a primaryColor. The themed branch applies
            // with hasHeartRate or the night theme, where babyblue uses the toolbar title color
            // and an empty theme color falls back to white. In every other case the toolbar title
            // color is used.
            if (carouselColor != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        if (getThemeColor()?.themeName != "babyblue") {
                            xAxis.e = if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.primaryColor)
                            xAxis.i = if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.primaryColor)
                        } else {
                            xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }
            // 左侧Y轴
            val leftAxis = it.axisLeft
            // The label count is set three times. The later setLabelCount(2, true) call is the one
            // that stays, forcing two labels.
            leftAxis.setLabelCount(10, false)
            leftAxis.J = 1
            leftAxis.setAxisMinimum(0f)
            leftAxis.setLabelCount(5)
            // y spans 0 to 100, which holds the stress bars because each one is 100 minus the
            // stress value.
            leftAxis.setAxisMaximum(20f * 5)
            leftAxis.c(5f, 5f)

            it.getAxisLeft().setLabelCount(2, true)
            leftAxis.e = 0
            leftAxis.s = false
            leftAxis.i = 0
            val carouselColor2 = getThemeColor()?.primaryColor
            if (carouselColor2 != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        if (getThemeColor()?.themeName != "babyblue") {
                            leftAxis.e = if (getThemeColor()?.accentColor == "" || TextUtils.isEmpty(getThemeColor()?.accentColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.accentColor)
                            leftAxis.i = if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.subColor)
                            leftAxis.g =  if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.subColor)
                        } else {
                            leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                            leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                    leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }

            // 右侧Y轴
            val rightAxis = it.axisRight
            rightAxis.a = false

            val legend = it.legend
            legend.a = false

        }
    }

    /**
     * 样式 BarChart 带轴偏移
     */
    fun styleBarChartWithOffset(barChart: BarChart?) {
        // Used for the blood oxygen bars and for bcSpecificMain. The x axis starts at -0.5, so the
        // first slot has room for half a bar.
        barChart?.let {
            // 设置无数据文本
            it.setNoDataText("")
            // 禁用柱子的阴影
            it.setDrawBarShadow(false)
            // 在柱子顶部绘制值
            it.setDrawValueAboveBar(true)
            // 禁用描述
            it.description.a = false
            // 设置最大可见值数量
            it.setMaxVisibleValueCount(24)
            // 禁用双指缩放
            it.setPinchZoom(false)
            // 禁用绘制网格背景
            it.setDrawGridBackground(false)

            // X轴
            val xAxis = it.xAxis
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setAxisMaximum(24f * 6f)
            xAxis.setLabelCount(5)
            xAxis.b()
            // 设置自定义标签格式器
            xAxis.f = AxisLabelFormatter(12)
            val carouselColor = getThemeColor()?.primaryColor
            val darkMode = isDarkTheme
            val hasHeartRateData = hasHeartRate
            if (carouselColor != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        if (getThemeColor()?.themeName != "babyblue") {
                            xAxis.e =  if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.primaryColor)
                            xAxis.i = if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.primaryColor)
                        } else {
                            xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }
            // 左侧Y轴
            val leftAxis = it.axisLeft
            leftAxis.setLabelCount(10, false)
            leftAxis.J = 1
            leftAxis.H = 10f
            // y spans -30 to 0 because blood oxygen bars are drawn as -(100 - SpO2). For example,
            // 97 % becomes -3, and anything at 70 % or below reaches the bottom of the axis.
            leftAxis.setAxisMinimum(-30f)
            leftAxis.setLabelCount(5)
            leftAxis.setAxisMaximum(0f)
            leftAxis.c(5f, 5f)

            it.getAxisLeft().setLabelCount(2, true)
            leftAxis.e = 0
            leftAxis.s = false
            leftAxis.i = 0

            val carouselColor2 = getThemeColor()?.primaryColor
            if (carouselColor2 != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        if (getThemeColor()?.themeName != "babyblue") {
                            leftAxis.e =  if (getThemeColor()?.accentColor == "" || TextUtils.isEmpty(getThemeColor()?.accentColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.accentColor)
                            leftAxis.i = if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.subColor)
                            leftAxis.g =  if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) Color.WHITE
                            else Color.parseColor(getThemeColor()?.subColor)
                        } else {
                            leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                            leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                    leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }

            // 右侧Y轴
            val rightAxis = it.axisRight
            rightAxis.a = false

            // 图例
            val legend = it.legend
            legend.a = false
        }
    }

    /**
     * 压力通知
     */
    override fun onFatigueUpdated(model: FatigueModel?) {
        // Reveals specificLayout while it is GONE, using the heart-rate conditions (hasFeature0
        // and device_support_hr) and bit 0, not a fatigue bit.
        if (mBind.specificLayout.visibility == View.GONE) {
            if (hasFeature0 && deviceSupportsHeartRate) {
                mBind.specificLayout.visibility = View.VISIBLE
                currentState = setBit(0, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
            } else {
                mBind.specificLayout.visibility = View.GONE
            }
        }

        // A null model fails the type check, so only a real reading triggers updateFatigue. That
        // call reloads the whole day on the UI thread.
        when (model) {
            is FatigueModel -> activity?.runOnUiThread { updateFatigue() }
        }
    }

    /**
     * 是否是同一天
     */
    fun isSameDay(date: Date): Boolean {
        // Compares only DateUtils.dayOf of both dates. The event handlers pass the current time,
        // so they refresh only while today is selected.
        return DateUtils.dayOf(date) == DateUtils.dayOf(selectedDate)
    }

    /**
     * 更新睡眠
     */
    fun updateSleepData(selectedDate: Date) {
        // The sleep day comes from CommonUtils.convertDate. The same segment query runs twice,
        // once for sleepList and once for bedTime.
        val convertDate = CommonUtils.convertDate(selectedDate)
        val sleepList = HealthDataStore.querySleepModels(convertDate, true)
        // 清空睡眠时间
        mBind.tvBedTime?.text = "--:--"
        LogUtils.i("睡眠分段时间 $sleepList")
        // totalSleep is the summary of the longest segment. Its light field becomes the chart's
        // total, and its time decides whether a bed time is shown.
        val totalSleep = HealthDataStore.getLongestSleepSegment(convertDate)
        val bedTime = HealthDataStore.querySleepModels(convertDate, true)
        LogUtils.i("查询睡眠 totalSleep  $totalSleep")
        // With no summary, or no light value, the chart list is reset to a single placeholder
        // (null data, 0 and a null date), and the layout draws an empty chart.
        totalSleep?.light?.let {
            sleepChartData.clear()
            val sleepData = arrayListOf<SleepData>()
            val listSleepModelAM: ArrayList<SleepModel> = ArrayList()
            val listSleepModelPM: ArrayList<SleepModel> = ArrayList()
            sleepList.forEachIndexed { index, sleepModel ->
                if (((index != 0 || sleepModel.sleepMode != 0) && (index != (sleepList.size - 1) || sleepModel.sleepMode != 0))) {
                    sleepData.add(
                        SleepData(
                            mode = sleepModel.sleepMode,
                            duration = sleepModel.subTime
                        )
                    )
                    val sleepCalendar = Calendar.getInstance()
                    val time = sleepModel.time
                    val timeMillis = time * 1000
                    sleepCalendar.timeInMillis = timeMillis
                    // Segments starting at hours 0 to 12 go to the AM list, and those from 13 to
                    // 23 go to the PM list.
                    if (sleepCalendar[Calendar.HOUR_OF_DAY] <= 12) {
                        listSleepModelAM.add(sleepModel)
                    } else {
                        listSleepModelPM.add(sleepModel)
                    }
                }
            }
            // An empty segment list still adds the placeholder, even when a summary exists.
            sleepList.takeIf { it.isNotEmpty() }?.let {
                val firstModel = it[0]
                val modeLight = firstModel.sleepMode
                val size = it.size
                // When the first segment is mode 0 and another follows, the date label comes from
                // the second segment, in line with the filtering above.
                if (modeLight == 0 && size > 1) {
                    val time = it[1].time
                    sleepChartData.add(
                        SleepLineChartData(
                            chartData = sleepData,
                            totalSleep = totalSleep.light.toFloat(),
                            sleepDate = DateUtils.format(
                                "yyyy-MM-dd HH:mm:ss",
                                Date(time.times(1000))
                            )
                        )
                    )
                } else {
                    val time = it[0].time
                    sleepChartData.add(
                        SleepLineChartData(
                            chartData = sleepData,
                            totalSleep = totalSleep.light.toFloat(),
                            sleepDate = DateUtils.format(
                                "yyyy-MM-dd HH:mm:ss",
                                Date(time.times(1000))
                            )
                        )
                    )
                }
                // The bed time is the start of the last segment, and it is shown only when the
                // summary's time is non-zero. Otherwise it keeps the "--:--" set earlier.
                if (totalSleep.time != 0L && bedTime.isNotEmpty()) {
                    mBind.tvBedTime.text =
                        CommonUtils.formatTime(Date(bedTime.last().time.times(1000)))
                }
            } ?: run {
                // 没有任何有效数据
                sleepChartData.add(
                    SleepLineChartData(
                        null, 0F, null
                    )
                )
            }
        } ?: run {
            sleepChartData.clear()
            // 没有任何有效数据
            sleepChartData.add(
                SleepLineChartData(
                    null, 0F, null
                )
            )
        }

        totalSleep?.let {
            LogUtils.i("查询睡眠 返回有效数据  ${hashMapOf("totalSleep" to totalSleep, "sleepList" to sleepList)}  it  $it ")
        }
    }

    /**
     * 检查权限
     */
    fun checkPermissions() {
        DebugLog.log("permissionStateTip: 检测权限", CommonUtils.bluetoothConnectState)
        // The order of steps matters. The clear below wipes everything added so far for a user
        // without a bound device, yet the permissions added after it still apply.
        val permissionList: MutableList<String> = PermissionConfig.permissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.FOREGROUND_SERVICE)
        }

        permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
        ) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        // For one device brand, a list that holds only WRITE_EXTERNAL_STORAGE is emptied.
        if (android.os.Build.BRAND == "samsung" && permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionList.size == 1) {
            permissionList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (!ServiceLocator.userManager().hasBoundDevice()) {
            permissionList.clear()
        }

        // API 31 is Android 12 (S), so BLUETOOTH_SCAN can be in the list twice. Both copies are
        // checked and give the same result.
        if (Build.VERSION.SDK_INT >= 31)
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)

        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // Android 11 and lower need the legacy BLUETOOTH permission, and Android 12 and higher
        // need BLUETOOTH_CONNECT.
        if (android.os.Build.VERSION.SDK_INT <= 30)
            permissionList.add(Manifest.permission.BLUETOOTH)
        else
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)

        // With no bound device and an empty device name, the list is emptied again. Only the
        // single status permission added below is then left.
        if (!ServiceLocator.userManager().hasBoundDevice()) {
            if (ServiceLocator.syncManager().getDeviceInfo().deviceName == "")
                permissionList.clear()
        }

        if (ServiceLocator.userManager().hasBoundDevice())
            permissionList.addAll(CommonUtils.getRequiredPermissions())
        else {
            // Only the first missing item among location, Bluetooth and Bluetooth connect is
            // added, checked in that order.
            val statusArray = ArrayList<String>()
            if (!CommonUtils.accessFineLocationState) {
                statusArray.add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else if (!CommonUtils.bluetoothState) {
                statusArray.add(Manifest.permission.BLUETOOTH)
            } else if (!CommonUtils.bluetoothConnectState) {
                statusArray.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionList.addAll(statusArray)
        }

        var permissionState = true
        for (permission in permissionList) {
            // -1 is PackageManager.PERMISSION_DENIED. Every permission's result is recorded
            // through the save helpers, and one denial is enough to make permissionState false.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permission
                ) == -1
            ) {
                permissionState = false
                saveUngrantedPermission(permission)
            } else
                saveGrantPermission(permission)
        }

        //后台运行
        val packageName: String = mActivity.packageName
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The battery optimization exemption and the notification listener both count as granted
        // for users without a bound device.
        var permissionStatus = pm.isIgnoringBatteryOptimizations(packageName)

        //通知使用权
        val enabledListeners = Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        // The setting lists the enabled listener components. A substring match against the app's
        // listener name counts as enabled, and a null setting counts as not enabled.
        var notificationStatus = enabledListeners != null && enabledListeners.contains(AppConfig.notificationListener)

        if (!ServiceLocator.userManager().hasBoundDevice()) {
            permissionStatus = true
            notificationStatus = true
        }

        // The flag is only ever set to true here, never cleared.
        if (notificationStatus) {
            CommonUtils.notificationStatusFlag = true
        }

        //蓝牙
        val deviceInfo = ServiceLocator.syncManager().getDeviceInfo()
        var bluetoothStatus = true
        // Bluetooth state matters only when a device is bound or a device name is known. A phone
        // without an adapter counts as Bluetooth off.
        if (ServiceLocator.userManager().hasBoundDevice() || deviceInfo.deviceName != "") {
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            bluetoothStatus =
                if (bluetoothAdapter == null) {
                    // Device doesn't support Bluetooth
                    false
                } else
                    bluetoothAdapter.isEnabled
        }

        // Any single failing check shows the tip. All four checks must pass to hide it.
        if (permissionState && permissionStatus && notificationStatus && bluetoothStatus) {
            showPermissionTip(false)
        } else {
            showPermissionTip(true)
        }
    }




    @JvmField
    var isBatteryVisible = false

    fun refreshTodayColors() {
        // the value is not used; only the static read is made
        DeviceManager.connectionState
        // The battery label is updated only for a positive level, so a level of 0 keeps the
        // previous text.
        val battery = ServiceLocator.getSyncManager().getDeviceState().getBattery()
        if (battery > 0) {
            mBind.batteryText?.text = "$battery %"
        }
        // Icon by level: below 5 → 0, 5 to 19 → 20, 20 to 39 → 40, 40 to 59 → 60, 60 to 79 → 80,
        // 80 and up → 100. For example, 45 % shows the 60 icon. getDrawable returning null would
        // make !! throw.
        val bitmapDrawable = when {
            battery < 5 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_0)!!
            battery < 20 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_20)!!
            battery < 40 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_40)!!
            battery < 60 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_60)!!
            battery < 80 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_80)!!
            else -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_100)!!
        }
        // The icon is first tinted with the toolbar icon color. The block below retints it with
        // the nav image color, unless that color is empty, the theme is white or the night theme
        // is on.
        bitmapDrawable.setTint(ColorUtils.getColorCompat(ColorRes.toolbarIconColor))
        mBind.batteryText?.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmapDrawable, null)
        bitmapDrawable.let {
            if (getnavImageColor1() == "") {
                return@let
            } else if (getThemeColor()?.name == "white" || isDarkTheme) {
                return@let
            } else {
                bitmapDrawable.setTint(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) Color.WHITE else Color.parseColor(getnavImageColor1())
                )
            }
        }
        // One fixed application id always gets white battery text here, and again at the end of
        // the method.
        if (defaultTitle == "com.dradanor.crivitwatch") {
            mBind.batteryText.setTextColor(ColorUtils.getColorCompat(R.color.white))
        }
        // Without hasSleep, both ends of the sleep card are hidden and a placeholder takes their
        // place.
        if (!hasSleep) {
            mBind.sleepCardStart.visibility = View.GONE
            mBind.sleepCardEnd.visibility = View.GONE
            mBind.sleepCardPlaceholder.visibility = View.VISIBLE
        }
        if (!deviceSupportsHeartRate) {
            mBind.heartRateCard.visibility = View.GONE
        }
        // Everything in this block depends on the theme having a non-empty nav back color.
        if (getNavBackColor1() != "") {
            // The white theme in night mode keeps the nav bar's own background.
            if (getThemeColor()?.name == "white" && isDarkTheme) {
            } else {
                mBind.navBar.setBackgroundColor(
                    if (getNavBackColor1() == null || getNavBackColor1() == "" || TextUtils.isEmpty(
                            getNavBackColor1()
                        )
                    ) Color.WHITE else Color.parseColor(getNavBackColor1())
                )
            }
            // The cell backgrounds and theme binders run only with hasHeartRate or hasSteps, and
            // never for the babyblue theme.
            if (hasHeartRate || hasSteps) {
                if (getThemeColor()?.name != "babyblue") {
                    mBind.homeCell1.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell2.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell3.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell4.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell5.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell6.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell7.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell8.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell9.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell10.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell11.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell12.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell13.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell14.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell15.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell16.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.headerBackground.setBackgroundColor(ColorParser.parseColorOrWhite(getNavBackColor1()))

                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem1) as FragmentTodaySpecificBinding)
                        .homeCell17.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell18.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell19.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell20.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell21.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell22.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell23.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell24.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell25.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    // each binder call styles one view and hands back the binding for the next one
                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem2) as FragmentTodaySpecificBinding)
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem3) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem4) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem5) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem6) as FragmentTodaySpecificBinding }
                        .navSection1.setBackgroundColor(ColorParser.parseColorOrWhite(getNavBackColor1()))

                    mBind.navSection2.setBackgroundColor(ColorParser.parseColorOrWhite(getNavBackColor1()))
                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem7) as FragmentTodaySpecificBinding)
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem8) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem1) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem2) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem3) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem4) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem9) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem5) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem6) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem10) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem11) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem12) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem13) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem14) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem15) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem16) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem17) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem18) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem19) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem20) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem21) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem22) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem23) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem7) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem24) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem25) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem26) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem8) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem27) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem28) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem9) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem29) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem30) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem31) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem32) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem33) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem34) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem10) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem11) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem12) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem13) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem14) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem15) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem16) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem35) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem17) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem36) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem37) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem38) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem39) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem40) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem41) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem42) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem43) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem44) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem45) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem46) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem47) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem48) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem49) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem18) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem19) as FragmentTodaySpecificBinding }
                        .homeCell26.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell27.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell28.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell29.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell30.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem50) as FragmentTodaySpecificBinding)
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem51) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem20) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem21) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem22) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem52) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem53) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem54) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem23) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem24) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem55) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem56) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem25) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem26) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem57) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem58) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem59) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem27) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem28) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem29) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem60) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem61) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem30) as FragmentTodaySpecificBinding }
                        .grayText.setTextColor(ColorParser.parseColorOrWhite(getgrayTextColor1()))
                }
            }
            // The title is white for the white theme under that one application id. Otherwise it
            // takes the nav text color, or white when that color is empty.
            if (getThemeColor()?.name == "white" && defaultTitle == "com.dradanor.crivitwatch") {
                mBind.titleText.setTextColor(
                    ColorUtils.getColorCompat(R.color.white)
                )

            } else {
                mBind.titleText.setTextColor(
                    if (getnavTextColor1() == null || getnavTextColor1() == "" || TextUtils.isEmpty(
                            getnavTextColor1()
                        )
                    ) Color.WHITE else Color.parseColor(getnavTextColor1())
                )

            }
            mBind.navText.setTextColor(
                ColorParser.parseColorOrWhite(getnavTextColor1())
            )
            mBind.batteryText.setTextColor(
                ColorParser.parseColorOrWhite(getnavTextColor1())
            )
            mBind.lightBackground.setBackgroundColor(
                ColorParser.parseColorOrWhite(getLightWhiteBackColor1())
            )
            (ThemeBinder.bindTodayTheme(this, mBind.titleBar.mBind.titleBarText1) as FragmentTodaySpecificBinding)
                .let { ThemeBinder.bindTodayTheme(this, it.titleBar.mBind.titleBarText2) as FragmentTodaySpecificBinding }
                .titleBar.mBind.titleBarText3.setTextColor(
                    ColorParser.parseColorOrWhite(getglobalTextColor1())
                )
            // The black theme dims a fixed set of cells to 70 % opacity. An exception is printed
            // and leaves the remaining cells undimmed.
            if (getThemeColor()?.name == "black") {
                try {
                    mBind.homeCell1.alpha = 0.7f
                    mBind.todayCard.alpha = 0.7f
                    mBind.homeCell2.alpha = 0.7f
                    mBind.homeCell3.alpha = 0.7f
                    mBind.homeCell4.alpha = 0.7f
                    mBind.homeCell5.alpha = 0.7f
                    mBind.homeCell6.alpha = 0.7f
                    mBind.homeCell7.alpha = 0.7f
                    mBind.homeCell8.alpha = 0.7f
                    mBind.homeCell9.alpha = 0.7f
                    mBind.homeCell10.alpha = 0.7f
                    mBind.homeCell11.alpha = 0.7f
                    mBind.homeCell19.alpha = 0.7f
                    mBind.homeCell17.alpha = 0.7f
                    mBind.homeCell12.alpha = 0.7f
                    mBind.homeCell18.alpha = 0.7f
                    mBind.homeCell13.alpha = 0.7f
                    mBind.homeCell22.alpha = 0.7f
                    mBind.homeCell21.alpha = 0.7f
                    mBind.homeCell26.alpha = 0.7f
                    mBind.homeCell27.alpha = 0.7f
                    mBind.homeCell28.alpha = 0.7f
                    mBind.homeCell29.alpha = 0.7f
                    mBind.homeCell30.alpha = 0.7f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A background list of two entries draws a left-to-right gradient. Otherwise a single
            // color is used: the list's first entry with hasHeartRate but not hasSteps, else the
            // nav back color. showExtraBar then overrides both with the list's first entry.
            if ((getBackGroundColorLists()?.size ?: 0) == 2) {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0)), if (getBackGroundColorLists()?.get(
                                1
                            ) == null || getBackGroundColorLists()?.get(
                                1
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(1))
                        ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.toolbarBackground.background = gradient
            } else {
                if (hasHeartRate && !hasSteps) {
                    mBind.toolbarBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                    mBind.headerBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                } else {
                    mBind.toolbarBackground.setBackgroundColor(
                        if (getNavBackColor1() == null || getNavBackColor1() == "" || TextUtils.isEmpty(
                                getNavBackColor1()
                            )
                        ) Color.WHITE else Color.parseColor(getNavBackColor1())
                    )
                }

                if (showExtraBar) {
                    mBind.toolbarBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                    mBind.headerBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                }
            }
        }
        // The nav icons are tinted unless the theme is white, babyblue or one other named theme.
        // That other theme instead tints the title bar icon with the global text color.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.name == "white" || getThemeColor()?.name == "babyblue" || getThemeColor()?.name == "Avonsmart") {

            } else {
                mBind.navIcon.setColorFilter(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) Color.WHITE else Color.parseColor(getnavImageColor1())
                )
                mBind.navIconSecondary.setColorFilter(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) Color.WHITE else Color.parseColor(getnavImageColor1())
                )
                mBind.titleBar.mBind.titleBarIcon.setColorFilter(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) Color.WHITE else Color.parseColor(getnavImageColor1())
                )
            }

            if (getThemeColor()?.name == "Avonsmart") {
                mBind.titleBar.mBind.titleBarIcon.setColorFilter(
                    if (getglobalTextColor1() == null || getglobalTextColor1() == "" || TextUtils.isEmpty(
                            getglobalTextColor1()
                        )
                    ) Color.WHITE else Color.parseColor(getglobalTextColor1())
                )
            }
        }
        // The white theme's battery text uses the nav text color, which overrides the colors set
        // earlier in this method.
        if (getThemeColor()?.name.toString() == "white") {
            mBind.batteryText.setTextColor(
                if (getnavTextColor1() == null || getnavTextColor1() == "" || TextUtils.isEmpty(
                        getnavTextColor1()
                    )
                ) Color.WHITE else Color.parseColor(getnavTextColor1())
            )
        }
        // Runs last, so for that one application id the battery text is white whatever the theme
        // set above.
        if (defaultTitle == "com.dradanor.crivitwatch") {
            val batteryText = mBind.batteryText
            var white = R.color.white
            try {
                // the value is not used; only the static read is made
                AppContextProvider.holder
                white = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), white)
            } catch (e: Exception) {
                LogTags.TAG
                com.valbelia.bluetooth.conn.g.u("getColor Exception :", e.message)
                white = com.valbelia.bluetooth.conn.g.c(OSportApplication.Companion, white)
            }
            batteryText.setTextColor(white)
        }
    }


    var hasFeature9 = false
    var isRefreshPending = false
    /**
     * Chart data for sleepChartLayout. updateSleepData and updateConnectState leave it holding
     * either one real entry or one empty placeholder.
     */
    val sleepChartData = ArrayList<SleepLineChartData>()
    fun setChartExpanded(isExpanded: Boolean, arrow: ImageView, chart: LineChart) {
        // isExpanded true collapses the chart: the arrow shows pull_hidden and the chart hides.
        // Only the blood pressure, temperature, heart-rate and stress charts have footers that
        // follow it, and charts are matched by identity (===).
        if (isExpanded) {
            arrow.setImageResource(DrawableRes2.pull_hidden)
            chart.visibility = View.GONE
            if (chart === mBind.lcSpecificBloodPressure) {
                mBind.bloodPressureChartFooter.visibility = View.GONE
            } else if (chart === mBind.lcSpecificTemp) {
                mBind.tempChartFooter.visibility = View.GONE
            } else if (chart === mBind.lcSpecificHeartRate) {
                mBind.heartRateChartFooter.visibility = View.GONE
            } else if (chart === mBind.lcSpecificStress) {
                mBind.stressChartFooter.visibility = View.GONE
            }


        } else {
            arrow.setImageResource(DrawableRes2.drop_down)
            chart.visibility = View.VISIBLE
            if (chart === mBind.lcSpecificBloodPressure) {
                mBind.bloodPressureChartFooter.visibility = View.VISIBLE
            } else if (chart === mBind.lcSpecificTemp) {
                mBind.tempChartFooter.visibility = View.VISIBLE
            } else if (chart === mBind.lcSpecificHeartRate) {
                mBind.heartRateChartFooter.visibility = View.VISIBLE
            } else if (chart === mBind.lcSpecificStress) {
                mBind.stressChartFooter.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Emotion and breath values are read from the database by updateEmoBreath, so this callback
     * leaves the page unchanged.
     */
    override fun onEmoBreathData(emoBreathModel: EmoBreathModel?) {
    }

    fun updateConnectState(isConnected: Boolean) {
        DebugLog.log("setConnectState  ", isConnected)
        // The latest device's own connection state decides the branch. The isConnected argument
        // only chooses the icon when that device is connected.
        val latestDeviceMac = DeviceManager.getInstance().getLatestDevice()
        if (latestDeviceMac.isConnected()) {
            mBind.tvDeviceName.text = latestDeviceMac.getName()
            mBind.tvBattery.visibility = View.VISIBLE
            mBind.deviceStatusLayout.visibility = View.VISIBLE
            if (isConnected) {
                val packageName = DebugLog.getPackageName(OSportApplication.helper, AppUtils2.appUtils)
                // these builds keep the view hidden and the connect icon unchanged
                if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.gojiactive") {
                    mBind.connectedActionView.visibility = View.VISIBLE
                    mBind.ivConnectState.setImageResource(DrawableRes2.today_connect)
                } else {
                    mBind.connectedActionView.visibility = View.GONE
                }
            } else {
                mBind.ivConnectState.setImageResource(DrawableRes2.today_disconnect)
            }
        } else {
            LogUtils.e("断开连接2")
            // Writes 1 to the key where onItemChanged stores the card mask, replacing the stored
            // mask.
            SpUtils.putInt(1, "HOME_FUNCTION_DEFAUL_EDIT")
            mBind.progressSteps.setPercent(0f)
            // Inside run, this is sleepChartData: it is cleared and then gets one empty
            // placeholder, while the other lists and charts are reset alongside it.
            sleepChartData.run {
                clear()
                bpEntries.clear()
                hrvEntries.clear()
                mBind.lcSpecificBloodPressure.g()
                mBind.lcSpecificTemp.g()
                mBind.bcBloodOxygen.g()
                this.add(SleepLineChartData(null, 0f, null))
                val manager = ChildAwardUtils.getSystemServiceOrThrow(
                    OSportApplication.helper, "window",
                    "null cannot be cast to non-null type android.view.WindowManager"
                ) as WindowManager
                // The screen width in pixels sizes the sleep chart layout.
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                HomeLinChartLayout.setData(mBind.sleepChartLayout, this, metrics.widthPixels)
            }
            mBind.sleepChartLayout.refresh()
            mBind.tvHeartRateTime.text = "00:00"
            mBind.tvHeartRateValue.text = "0"
            mBind.tvTempTime.text = "00:00"
            mBind.tvSystolic.text = "0"
            mBind.tvTempValue.text = "0"
            // The unit label still follows CURR_UNIT_TEMP while the values are reset to 0.
            val tempunit: Int = SpUtils.getInt("CURR_UNIT_TEMP", 0)
            if (tempunit == 1) {
                mBind.tvTempUnit.text = ResUtils.getString(StringRes.temp_fahrenheit_unit)
            } else {
                mBind.tvTempUnit.text = ResUtils.getString(StringRes.temp_unit)
            }
            mBind.tvBloodOxygenTime.text = "00:00"
            mBind.tvBloodOxygenValue.text = "0"
            mBind.tvPressureTime.text = "00:00"
            mBind.tvPressureValue.text = "0"
            mBind.tvPressureLevel.text = "--"
            mBind.tvBloodPressureTime.text = "00:00"
            mBind.tvBloodPressureValue.text = "0"
            mBind.tvSystolic.text = "0"
            mBind.tvDiastolic.text = "0"
            mBind.deviceDataLayout.visibility = View.GONE
            mBind.tvDeviceName.text = ""
            mBind.ivConnectState.setImageResource(DrawableRes2.today_disconnect)
            mBind.deviceStatusLayout.visibility = View.GONE
            mBind.tvBattery.text = "--%"
            val drawable =
                ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes2.battery_0)
            // getDrawable may return null, in which case !! throws. The icon is tinted white on
            // the reset card.
            drawable!!.setTint(ResUtils.getColor(R.color.white))
            mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    override fun onStepData(stepModel: StepModel?) {

        // A null model changes nothing. The ring fractions divide by the user's goals, so a goal
        // of 0 gives Infinity, or NaN with 0 steps.
        stepModel?.run {
            mBind.progressSteps?.setCenterInt(stepModel.getStepCount())
            mBind.progressSteps?.setPercent(stepModel.getStepCount().toFloat() / chartDays)
            val distance = stepModel.distance
            val unit: Array<String?> = arrayOfNulls<String>(2)
            unit[0] = ConnHelper.getStringResource(OSportApplication.helper, StringRes.kmdistanceunit, "getString(...)")
            unit[1] = ConnHelper.getStringResource(OSportApplication.helper, StringRes.imdistanceunit, "getString(...)")
            val index = SpUtils.getInt("CURR_UNIT", 0)
            // CURR_UNIT 1 shows miles: 10 km × 0.6213712 = 6.21 mi. Any other value shows
            // kilometres with two decimals.
            if (index == 1) {
                // kilometres to miles
                val imDistance = distance * 0.6213712f
                mBind.progressDistance.setCenterAndBottomStr(
                    TimeUtils.formatNumber(NumberFormatter.format(imDistance, "0.00")), unit[1]!!
                )
                mBind.progressDistanceDetail.setCenterAndBottomStr(
                    TimeUtils.formatNumber(NumberFormatter.format(imDistance, "0.00")), unit[1]!!
                )
                mBind.tvDistanceUnit.text = unit[1]
            } else {
                val kmDistance = AppUtils.formatDecimal(distance, "0.00").toFloat()
                mBind.progressDistance.setCenterFloat(kmDistance)
                mBind.progressDistanceDetail.setCenterFloat(kmDistance)
                mBind.tvDistanceUnit.text = unit[0]
            }
            // The distance fraction uses the stored kilometres, whatever unit the rings display.
            mBind.progressDistance.setPercent(stepModel.distance / chartScale)
            mBind.progressDistanceDetail.setPercent(stepModel.distance / chartScale)
            // The calories are rounded through a two-decimal string before display, while the ring
            // fraction uses the unrounded value.
            val calories = ("" + NumberFormatter.format(stepModel.getCalories(), "0.00")).toFloat()
            mBind.progressCalories.setCenterFloat(calories)
            mBind.progressCalories.setPercent(stepModel.getCalories() / calorieGoal)
        }

    }

    override fun onHeartRateData(heartRateModel: HeartRateModel?, hrvUtil: Int, heartRateUtil: Int) {
        //检查心率显示

        if (mBind.heartRateLayout.visibility == View.GONE) {
            // Reveals heartRateLayout once, while it is GONE, and records bit 0 when both the
            // feature and device_support_hr are on.
            val showHeartRate = hasFeature0 && deviceSupportsHeartRate
            if (showHeartRate) {
                mBind.heartRateLayout.visibility = View.VISIBLE
                currentState = setBit(0, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
            } else {
                mBind.heartRateLayout.visibility = View.GONE
            }
        }
        if (heartRateModel != null) {
            // The model goes to a DispatchRunnable with code 7 on the UI thread. Nothing is posted
            // for null, or when the fragment has no activity.
            activity?.runOnUiThread(DispatchRunnable(7, heartRateModel, this))
        }

    }

    fun updateDate(date: Date) {
        // Set first, because every query and presenter call below reads selectedDate.
        selectedDate = date

        // 获取当前设备
        val latestDeviceMac = DeviceManager.getInstance().getLatestDevice()

        // 更新日期选择控件
        mBind.bannerView.setDayTime2(selectedDate)
        mBind.bannerView.setIconText(AppUtils2.getDayOfMonth(date).toString() + "")

        // Data is reloaded only while the latest device is connected. Otherwise only the banner
        // date changes and the refresh spinner stops.
        if (latestDeviceMac.isConnected()) {
            // 刷新所有数据
            LogUtils.log("时间改变 切换数据源$date")
            val oxygenList = HealthDataStore.queryBoByMacAndDate(latestDeviceMac.getMac(), date, false)
            updateSleepData(date)
            refreshStepData(date)
            (parentFragment as? com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment)?.lazyLoadData()
            val layout = mBind.sleepChartLayout
            if (layout != null) {
                val manager = ChildAwardUtils.getSystemServiceOrThrow(
                    OSportApplication.helper, "window",
                    "null cannot be cast to non-null type android.view.WindowManager"
                ) as WindowManager
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                HomeLinChartLayout.setData(layout, sleepChartData, metrics.widthPixels)
            }
            mBind.sleepChartLayout?.refresh()
            // The same oxygen list decides between redrawing the bars and resetting the labels to
            // 00:00 and 0.
            if (oxygenList.isNotEmpty()) {
                updateBloodOxygenChart(oxygenList)
            } else {
                mBind.tvBloodOxygenTime?.text = "00:00"
                mBind.tvBloodOxygenValue.text = "0"
                mBind.bcBloodOxygen?.g()
            }
            // The presenter shows the day's blood pressure and stress only when it has some, so a
            // day without them shows zeros instead of the previous day's values.
            mBind.tvBloodPressureValue.text = "0"
            mBind.tvPressureValue.text = "0"
            mBind.tvPressureLevel.text = "--"
            mBind.tvPressureTime.text = "00:00"
            refreshBloodPressure(selectedDate)
            // presenter is reached only after this null check.
            if (presenter != null) {
                presenter.onDateChanged(selectedDate)
            }
            // Temperature points go into hrvEntries, which the temperature chart below draws. A
            // day without readings resets the labels, with the unit shown as Celsius.
            val tempList = HealthDataStore.queryTemperature(selectedDate, false)
            hrvEntries.clear()
            if (tempList.isNotEmpty()) {
                showTempData(tempList)
            } else {
                mBind.tvTempTime.text = "00:00"
                mBind.tvTempValue.text = "0"
                mBind.tvTempUnit.text =
                    AppHelper.getAppContext().resources.getString(StringRes.temp_unit)
                mBind.lcSpecificTemp.g()
            }
            // The heart-rate list is cleared here, refilled by updateHeartRate from the database,
            // and then the presenter is asked for the same day.
            heartRateEntries.clear()
            updateHeartRate()
            refreshTodayHeart(date)
            val chart = mBind.lcSpecificTemp
            var textColor = ColorRes.calories_deep_red
            try {
                textColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), textColor)
            } catch (e: Exception) {
                g.u("getColor Exception :", e.message)
                textColor = g.c(OSportApplication.helper, textColor)
            }
            drawDayLineChart("temp", chart, hrvEntries, textColor)
            if (hrvEntries.isEmpty()) {
                mBind.lcSpecificTemp?.g()
            }
            // A day with weights asks the presenter for the value and draws up to seven points.
            // The time label ends with the time of the last weight in the loop.
            val weightList = HealthDataStore.queryWeight(selectedDate)
            weightEntries.clear()
            mBind.tvWeightTime?.text = "00:00"
            if (weightList.isNotEmpty()) {
                // The day's weight reaches its value through the presenter (onWeightData).
                presenter.updateWeight(selectedDate)
                showWeightData(weightList)
                drawWeightChart(mBind.lcSpecificWeight, weightEntries)
                for (weight: WeightModel in weightList) {
                    val time = Date(weight.getTimestamp() * 1000)
                    mBind.tvWeightTime?.text = timeFormatData(time)
                }
            } else {
                mBind.tvWeightTime?.text = "00:00"
                mBind.tvWeightValue?.text = "" + UserManager.getUserInfo().getWeight()
                mBind.lcSpecificWeight.g()
                weightEntries.clear()
            }
            // Ends by having the presenter reapply the cards' visibility from the stored settings.
            refreshCardVisibility()
        }
        // Stops the pull-to-refresh indicator on every path, whether or not the device is
        // connected.
        mBind.refreshLayout.finishRefresh()
    }


    var currentModel: SportModel? = null
    /**
     * A null model resets the sport card to placeholders. Otherwise the card gets the date, the
     * distance or calories, the duration, heart rate, pace, icons and name, and then either the
     * GPS route map or the sport images.
     */
    override fun bindSportModel(model: SportModel?) {
        mBind.iconSport.visibility = View.VISIBLE
        mBind.mapview.visibility = View.GONE
        // CURR_UNIT 0 gives the per-kilometre unit, and any other value gives the per-mile unit.
        if (model == null) {
            val unit =
                if (PreferenceUtils2.getInt("CURR_UNIT", 0) == 0) {
                    "/${AppHelper.appContext.resources.getString(StringRes.kmdistanceunit)}"
                } else {
                    "/${AppHelper.appContext.resources.getString(StringRes.imdistanceunit)}"
                }
        
            mBind.nosports.visibility = View.VISIBLE
            mBind.iconSport.setImageResource(DrawableRes.sport)
            mBind.ivSportType.setImageResource(DrawableRes.sport_sport)
            mBind.sportType.text = AppHelper.appContext.resources.getString(StringRes.title_er)
            mBind.historyDate.text = "---------- --:--"
            mBind.tvDistanceValue.text = "0.00"
            mBind.tvDistanceUnit.text = unit
            mBind.tvAvspeedValue.text = "--:--"
            mBind.bottomLayoutHeartValue.text = "--:--"
            mBind.tvTime.text = "--:--"
            mBind.tvPaceValue.text = "--:--"
            currentModel = null
        } else {
            mBind.nosports?.visibility = View.VISIBLE
            model.sportType
            currentModel = model
            // The GPS points for this session. An empty list means there is no route, and the
            // images are shown instead of the map.
            val gpsMode = HealthDataStore.queryGpsById(model.id)
        
            // Distance unit follows the user's unit setting
            val unit =
                if (com.dradanor.orunningplus.utils.DateUtils.isMetric()) {
                    "/${AppHelper.appContext.resources.getString(StringRes.kmdistanceunit)}"
                } else {
                    "/${AppHelper.appContext.resources.getString(StringRes.imdistanceunit)}"
                }
            mBind.historyDate?.text =
                DateUtils.formatDate("yyyy-MM-dd HH:mm",
                    Date(model.startTime * 1000L)
                )
            // A session without distance shows calories with a kcal unit and hides the moderate
            // and kcal rows.
            if (model.distance > 0) {
                mBind.tvDistanceValue?.text =
                    com.dradanor.orunningplus.utils.DateUtils.formatDistance(
                        model.distance
                    )
                mBind.tvDistanceUnit?.text = unit
                mBind.bottomLayoutModerateValue.visibility = View.VISIBLE
                mBind.historyKcal.visibility = View.VISIBLE
            } else {
                mBind.tvDistanceValue.text = AppUtils2.formatFloat(model.calories,"0.00")
                mBind.tvDistanceUnit.text  = "kcal"
                mBind.bottomLayoutModerateValue.visibility = View.GONE
                mBind.historyKcal.visibility = View.GONE
            }
            TimeUtils.bindCalories(model,
                "0.00",mBind.tvTime)
            // hasSleep is read from the isCalorieEnabled setting. When it is false, the moderate
            // row is hidden whatever the branch above chose.
            if (hasSleep == false){
                mBind.bottomLayoutModerateValue.visibility = View.GONE
            }
        
            mBind.tvAvspeedValue.text =
                com.dradanor.orunningplus.utils.DateUtils.formatDuration(
                    model.duration
                )
        
            // The non-short-circuit "or" evaluates both sides. The heart-rate row hides when the
            // device lacks heart rate or the average is 0 or lower.
            if (deviceSupportsHeartRate.not() or (model.avgHeartRate <= 0)) {
                mBind.bottomLayoutRate?.visibility = View.GONE
            } else {
                mBind.bottomLayoutHeartValue?.text = model.avgHeartRate.toString()
            }
        
            val avpace = model.avgPace
            // Uses the stored average pace when it is positive. Otherwise the pace is worked out
            // from distance and duration when both are positive, and 00'00" is shown when neither
            // is possible.
            if (avpace != null && avpace > 0) {
           
                mBind.tvPaceValue?.text = com.dradanor.orunningplus.utils.DateUtils.formatPace(avpace)
            } else if (model.distance > 0 && model.duration > 0) {
                mBind.tvPaceValue?.text =
                    com.dradanor.orunningplus.utils.DateUtils.calculatePace(
                        model.distance,
                        model.duration
                    )
            }else{
                mBind.tvPaceValue?.text = "00'00\""
            }
            // res is the large history image and iconRes the small type icon. Both also serve as
            // the Glide placeholder and error image below.
            var res = 0;
            val iconRes: Int
            var sportsName = "";
            // Types 1 to 5 keep the distance set above. Type 5 reuses the running images under the
            // cross-run name.
            if (model.sportType == 1) {
                res = DrawableRes.sport_history_walking_big
                iconRes = DrawableRes.sport_walking
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_walk)
            } else if (model.sportType == 2) {
                res = DrawableRes.sport_history_running_big
                iconRes = DrawableRes.sport_running
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_run)
            } else if (model.sportType == 3) {
                res = DrawableRes.sport_history_run_indoor_big
                iconRes = DrawableRes.sport_runindoor
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_runindoor)
            } else if (model.sportType == 4) {
                res = DrawableRes.sport_history_hiking_big
                iconRes = DrawableRes.sport_hiking
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_hiking)
            } else if (model.sportType == 5) {
                res = DrawableRes.sport_history_running_big
                iconRes = DrawableRes.sport_running
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_cross_run)
            } else if (model.sportType == 6) {
                // Cycling without a GPS track shows calories instead of distance
                val cycinglmode =
                    HealthDataStore.queryGpsById(model.id)
                res = DrawableRes.sport_history_cycling_big
                iconRes = DrawableRes.sport_cycling
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_cycing)
                // Cycling without GPS points shows calories in place of distance and hides the
                // moderate and kcal rows. With points, the kcal row is shown.
                if (cycinglmode.isEmpty()) {
                    mBind.bottomLayoutModerateValue?.visibility = View.GONE
                    mBind.historyKcal?.visibility = View.GONE
                    TimeUtils.bindCalories(model,
                        "0.00",mBind.tvDistanceValue)
                    mBind.tvDistanceUnit?.text =
                        "${
                            AppHelper.appContext.resources.getString(
                                StringRes.caloriesunit
                            )
                        }".uppercase(Locale.ROOT)
                } else {
                    mBind.historyKcal?.visibility = View.VISIBLE
                    if (hasSleep == false){
                        mBind.bottomLayoutModerateValue?.visibility = View.VISIBLE
                    }
                }
            } else if (model.sportType == 7) {
                // Types 7 to 31 (23 to 26 are listed after 31) show calories in place of distance,
                // with the upper-cased calorie unit, and hide the moderate row.
                res = DrawableRes.sport_history_swimming_big
                iconRes = DrawableRes.sport_swimming
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_swim)
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                mBind.historyKcal?.visibility = View.GONE
            } else if (model.sportType == 8) {
                res = DrawableRes.sport_history_badminton
                iconRes = DrawableRes.sport_badminton_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_badminton)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model, "0.00", mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 9) {
                res = DrawableRes.sport_history_baseball
                iconRes = DrawableRes.sport_baseball_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_baseball)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 10) {
                res = DrawableRes.sport_history_basketball
                iconRes = DrawableRes.sport_basketball_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_basketball)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
            } else if (model.sportType == 11) {
                res = DrawableRes.sport_history_football
                iconRes = DrawableRes.sport_football_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_football)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
                
            } else if (model.sportType == 12) {
                res = DrawableRes.sport_history_skipping
                iconRes = DrawableRes.sport_skipping_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_skipping)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
            } else if (model.sportType == 13) {
                res = DrawableRes.sport_history_tabletennis
                iconRes = DrawableRes.sport_tabletennis_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_tabletennis)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 14) {
                res = DrawableRes.sport_history_volleyball
                iconRes = DrawableRes.sport_volleyball_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_volleyball)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 15) {
                res = DrawableRes.sport_history_yoga
                iconRes = DrawableRes.sport_yoga_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_yoga)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 16) {
                res = DrawableRes.sport_history_tennis
                iconRes = DrawableRes.sport_type_tennis
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_tennis)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 17) {
                res = DrawableRes.sport_history_rower
                iconRes = DrawableRes.sport_rower_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_rower)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 18) {
                res = DrawableRes.sport_history_elliptical
                iconRes = DrawableRes.sport_elliptical_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_elliptical)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 19) {
                res = DrawableRes.sport_history_stair_climber
                iconRes = DrawableRes.sport_stair_climber_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_stairClimber)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 20) {
                res = DrawableRes.sport_history_workout
                iconRes = DrawableRes.sport_workout_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_workout)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 21) {
                res = DrawableRes.sport_history_golf
                iconRes = DrawableRes.sport_golf_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_golf)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 22) {
                res = DrawableRes.sport_history_gym
                iconRes = DrawableRes.sport_type_gym
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_gym)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 27) {
                res = DrawableRes.sport_history_spinning
                iconRes = DrawableRes.sport_type_spinning
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_spinning)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 28) {
                res = DrawableRes.sport_history_pilates
                iconRes = DrawableRes.sport_type_pilates
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_pilates)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 29) {
                res = DrawableRes.sport_history_aerobic_exercises
                iconRes = DrawableRes.sport_type_aerobic_exercise
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_aerobic_exercises)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 30) {
                res = DrawableRes.sport_history_boxing
                iconRes = DrawableRes.sport_type_boxing
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_aerobic_exercises)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 31) {
                res = DrawableRes.sport_history_skating
                iconRes = DrawableRes.sport_type_skating
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_skating)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 23) {
                res = DrawableRes.sport_history_cricket
                iconRes = DrawableRes.sport_type_cricket
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_cricket)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 24) {
                res = DrawableRes.sport_history_elliptical
                iconRes = DrawableRes.sport_type_aerobic_exercise
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_exercisebike)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 25) {
                res = DrawableRes.sport_history_lazycar
                iconRes = DrawableRes.sport_type_lazycar
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_lazycar)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 26) {
                res = DrawableRes.sport_history_rugby
                iconRes = DrawableRes.sport_type_rugby
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_rugby)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else {
                // An unknown type is logged and uses resource id 0 for both images, with an empty
                // name.
                DebugLog.log(model.sportType, "未知运动  ")
                iconRes = 0
                res = 0
            }

            mBind.iconSport?.setImageResource(res)
            mBind.ivSportType?.setImageResource(iconRes)

            mBind.sportType?.text = sportsName
        // mapDeviceType turns the sport type into the key for the image maps and for the name
        // cache.
        val deviceType = AppUtils2.mapDeviceType(model.sportType)

        // Without a GPS track the sport images are shown, otherwise the route on the map
        if (gpsMode.isEmpty()) {
            mBind.iconSport?.visibility = View.VISIBLE
            mBind.mapview?.visibility = View.GONE
            
            // Without cached image data the bundled images set above stay on screen.
            val sportImageData = SportImageCache.data
            sportImageData?.let {
                // The disk cache is off and the memory cache is on. The bundled images stand in
                // while loading and on error, and a missing key loads nothing.
                Glide.with(AppHelper.appContext).load(it.abstractImages[deviceType.toString()])
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(res)
                    .error(res)
                    .into(mBind.iconSport)
                Glide.with(AppHelper.appContext).load(it.fruity[deviceType.toString()]).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(iconRes)
                    .error(iconRes)
                    .into(mBind.ivSportType)
            }
        } else {
            mBind.iconSport?.visibility = View.GONE
            mBind.mapview?.visibility = View.VISIBLE

            // The stored GPS points become a location list for the map view.
            DeviceConfig.getInstance().toLocationList(gpsMode).let {
            mBind.mapview.setLocationList(it)
        }
        }


        // A cached name for the mapped type replaces sportsName. An empty cache, or one without
        // that key, keeps the built-in name.
        val cache = SportImageCache.cache
        if (!cache.isNullOrEmpty()) {
            if (cache.containsKey(deviceType.toString())) {
                val sportsNamenew = ChildAwardUtils.logAndGet("运动类型名：",
                    cache[deviceType.toString()], deviceType, cache) as String?
                mBind.sportType?.text = sportsNamenew
            } else {
                mBind.sportType?.text = sportsName
            }
        } else {
            mBind.sportType?.text = sportsName
        }
        }

    }
    var stateFlag = false


    fun updateBarChart(
        barChart: BarChart?, values: java.util.ArrayList<BarEntry>,
        colorslist: ArrayList<Int>
    ) {


        // A null chart is ignored. Touch is turned off, so the bars cannot be tapped or
        // highlighted.
        barChart?.let {
            it.setNoDataText("")
            it.setTouchEnabled(false) // 禁止任何触摸，包括点击


            // When a data set already exists, its values and colors are replaced. The bar width
            // from the first build is kept.
            if (it.data != null && it.data.dataSetCount > 0) {
                val barDataSet = it.data.getDataSetByIndex(0) as BarDataSet
                barDataSet.values = values
                barDataSet.setColors(colorslist)
                it.data.notifyDataChanged()
                it.notifyDataSetChanged()
            } else {
                // 创建新的数据集

                val barDataSet = BarDataSet(values)
                barDataSet.setColors(colorslist)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)
                val data = BarData(dataSets)
                // A bar width of 1 fills one ten-minute slot on the 0 to 144 axis.
                data.barWidth = 1f
                it.data = data
            }
            // The background follows the home cell color only when a global text color exists. All
            // three branches assign it the same way, with white for an empty color.
            if (getglobalTextColor1() != "") {
                if (hasHeartRate || (isDarkTheme)) {
                    if (getThemeColor()?.id == "babyblue") {
                        val homeCellBackColor1 = getHomeCellBackColor1()
                        it.setBackgroundColor(
                            if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                                Color.parseColor(homeCellBackColor1) else Color.WHITE
                        )
                    } else {
                        val homeCellBackColor11 = getHomeCellBackColor1()
                        it.setBackgroundColor(
                            if (homeCellBackColor11 != "" && !TextUtils.isEmpty(homeCellBackColor11))
                                Color.parseColor(homeCellBackColor11) else Color.WHITE
                        )
                    }

                } else {
                    val homeCellBackColor1 = getHomeCellBackColor1()
                    it.setBackgroundColor(
                        if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                            Color.parseColor(homeCellBackColor1) else Color.WHITE
                    )
                }
            }



            for (set in it.data.dataSets) {
                (set as BarDataSet).g = false
            }




            // 刷新图表
            it.d()
            it.invalidate()

            // Styling runs after every data update, so the 0 to 144 x range and the 0 to 100 y
            // range are applied again each time.
            styleBarChartNoOffset(it)

        }
    }


    /**
     * PAI is read from the database in onItemChanged (module 19), so this callback leaves the page
     * unchanged.
     */
    override fun onPaiData(model: PAIModel) {


    }

    @SuppressLint("SetTextI18n")
    override fun updatePressure(model: PressureModel?, showValue: Int) {


        // The level bands match the stress bar colors: below 30 relax, 30 to 59 normal, 60 to 79
        // medium, 80 and up high. For example, 65 reads medium.
        mBind.tvPressureValue.text = "${showValue}"

        if (showValue < 30) {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_relax)
        } else if (showValue < 60) {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_normal)
        } else if (showValue < 80) {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_medium)
        } else {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_high)
        }
        // Without a model, the previous time label stays.
        if (model != null) mBind.tvPressureTime?.text = DateUtils.formatTime(Date(model.timestamp * 1000))


    }
    
    fun refreshBloodPressure(date: Date) {
        val bpList = HealthDataStore.getDistinctBpByDay(
            DeviceManager.getInstance().syncDataState.mac,
            date
        )
        // The time label shows the reading with the highest systolic value, not the newest. On a
        // tie, maxByOrNull keeps the first in list order.
        val bpdata = bpList.maxByOrNull { it.highPressure }
        if (bpdata != null) {
            val date = Date(bpdata.timestamp * 1000)
            val time = DateFormats.timeFormat.format(date)
            mBind.tvBloodPressureTime?.text = time
        } else {
            mBind.tvBloodPressureTime?.text = "00:00"
        }

        // The list is replaced completely, which drops any readings onBloodPressure appended
        // earlier.
        bpEntries.clear()
        bpEntries.addAll(bpList)
        mBind.homePageBpView?.setBPData(bpEntries)

    }

    @SuppressLint("SetTextI18n")
    fun refreshBloodGlucose(date: Date) {

        // 读取当天的血糖数据
        val bloodGlucoseList = HealthDataStore.getBloodGlucoseByDate(date)
        bloodGlucoseEntries.clear() // 清空集合
        // 如果有数据，添加到图表,取最新的一条数据
        if (bloodGlucoseList.isNotEmpty()) {
            LogUtils.d("showbloodGlucosesdate $bloodGlucoseList")
            mBind.tvBloodGlucoseTime.text = "00:00"
            // Each reading is plotted at minute of day / 10 with its value, and the label ends
            // with the last reading's time. The value label is not set here.
            for (glucose in bloodGlucoseList as List<BloodGlucoseModel>) {

                val currentDate = Date((glucose.timestamp * 1000))
                val currentHour: Int =
                    CalendarUtils.getHour(currentDate)
                val currentMinute: Int =
                    CalendarUtils.getMinute(currentDate)

                val time = currentHour * 60 + currentMinute
                bloodGlucoseEntries.add(Entry(time.toFloat() / 10, glucose.value))
                mBind.tvBloodGlucoseTime.text = DateUtils.formatTime(currentDate)

            }
            setupGlucoseLineChart(mBind.lcSpecificBloodGlucose, bloodGlucoseEntries)
        } else {
            mBind.lcSpecificBloodGlucose.g()
            mBind.tvBloodGlucoseTime.text = "00:00"
            mBind.tvBloodGlucoseValue.text = "0"

        }
    }
    override fun onBloodGlucose(model: BloodGlucoseModel?) {
        model?.let {
            // Reveals bloodGlucoseCard while it is GONE, but only with hasFeature9, and records
            // bit 9.
            if (mBind.bloodGlucoseCard?.visibility == View.GONE) {
                if (hasFeature9) {
                    mBind.bloodGlucoseCard?.visibility = View.VISIBLE

                    currentState = setBit(9, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.bloodGlucoseCard?.visibility = View.GONE
                }
            }
            val bloodGlucoseValue = it.value
            val currentDate = Date((it.timestamp * 1000))
            mBind.tvBloodGlucoseTime.text = DateUtils.formatTime(currentDate)
            try {
                // FLOOR rounding to one decimal, so 5.67 shows as 5.6. No separator is forced
                // here, so the default locale's decimal mark is used.
                val df = DecimalFormat("#.#") // 设置格式，整数部分保留所有数字，小数部分保留一位
                df.roundingMode = java.math.RoundingMode.FLOOR // 设置舍入

                mBind.tvBloodGlucoseValue.text = df.format(bloodGlucoseValue).toString()
            } catch (e: Exception) {
                mBind.tvBloodGlucoseValue.text = "0"
            }

            LogUtils.d("showBloodGlucose $bloodGlucoseValue")
        }


    }

    fun updateBloodOxygenChart(showList: List<BOModel>) {


        val entries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        var currentDate: Date
        var maxOxygenValue: Float
        (showList as List<BOModel>)
            .forEach {
                // Every reading sets the time label, so it ends at the last one. Bars go at minute
                // of day / 10 with a height of -(100 - SpO2).
                currentDate = Date((it.timestamp * 1000))
                mBind.tvBloodOxygenTime?.text = DateUtils.formatTime(currentDate)
                val time = (DateUtils.getHourOfDay(currentDate) * 60.0F) + DateUtils.getMinuteOfHour(currentDate)
                maxOxygenValue = -(100 - it.value).toFloat()
                // A reading at 00:00 gets no bar and no color, although it still set the time
                // label.
                if (time > 0) {
                    entries.add(BarEntry(time / 10, maxOxygenValue))
                    // 90 % and above takes the green color, and below 90 % the yellow one.
                    if (it.value >= 90) {
                        var color = ColorRes.distance_deep_green
                        try {
                            color = ContextCompat.getColor(
                                AppContextProvider.getInstance().context,
                                color
                            )
                        } catch (e: Exception) {
                            LogUtils.d(
                                "getColor Exception :${e.message}"
                            )
                            color = OSportApplication.helper.getAppColor(color)
                        }
                        colors.add(color)

                    } else {
                        var color = ColorRes.colorLyellow
                        try {
                            color = ContextCompat.getColor(
                                AppContextProvider.getInstance().context,
                                color
                            )
                        } catch (e: Exception) {
                            LogUtils.d(
                                "getColor Exception :${e.message}"
                            )
                            color = OSportApplication.helper.getAppColor(color)
                        }
                        colors.add(color)

                    }
                }
            }
        // 更新图表的数据集的方法
        mBind.bcBloodOxygen?.let {



            it.setTouchEnabled(false) // 禁止任何触摸，包括点击

            // 判断是否已经有数据

            if (it.data != null && it.data.dataSetCount > 0) {
                val barDataSet = it.data.getDataSetByIndex(0) as BarDataSet
                barDataSet.values = entries
                it.data.notifyDataChanged()
                it.notifyDataSetChanged()
            } else {
                // 创建新的数据集

                val barDataSet = BarDataSet(entries)
                barDataSet.setColors(colors)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)
                val data = BarData(dataSets)
                data.barWidth = 0.5f
                it.data = data
            }



            for (set in it.data.dataSets) {
                (set as BarDataSet).g = false
            }



            it.d()
            it.invalidate()

            // styleBarChartWithOffset sets the -30 to 0 axis that these negative bars need.
            styleBarChartWithOffset(mBind.bcBloodOxygen)

        }





    }

    /** The day's latest blood pressure and its time on the card's value (DispatchTask 23). */
    override fun updateBloodPressure(bp: BPModel?, sys: Int, dia: Int) {
        if (bp != null) activity?.runOnUiThread(app.dispatch.DispatchTask(this, bp, 23, bp))
    }

    override fun onBloodPressure(model: BPModel, maxPressureValue: Int, maxBPValue: Int) {

        // 数据变化时调用这个方法
        activity?.runOnUiThread {
            // Runs on the UI thread. Each call appends one reading to the list the view draws, and
            // refreshBloodPressure later replaces that list with the day's readings.
            bpEntries.add(model)
            mBind.tvBloodPressureTime?.text = DateUtils.formatTime(Date(model.timestamp * 1000))
            // 更新血压图表
            mBind.homePageBpView?.setBPData(bpEntries)

        }
    }

    fun setupGlucoseLineChart(
        lineChart: LineChart, entries: ArrayList<Entry>
    ) {


        // The line is drawn in the gray heart color with red circles and a gradient fill renderer.
        val c = AppUtils.getColorCompat(ColorRes.red_heart_color)
        val dataSet = LineDataSet(entries).apply {
            setColor(AppUtils.getColorCompat(ColorRes.gray_heart_color))
            setCircleColor(c)
            setLineWidth(3f)
            F = true
        }

        // 配置图表的 X 轴和 Y 轴
        val xAxis = lineChart.xAxis
        val leftAxis = lineChart.axisLeft


        lineChart.description.isEnabled = false
        val animator = lineChart.animator // 获取动画控制器

        // 使用自定义的 Renderer
        lineChart.renderer = LineGradientFillRenderer(
            lineChart, animator, lineChart.viewPortHandler, 2
        )

        // 设置坐标轴
        leftAxis.setLabelCount(1, false)
        leftAxis.s = false
        leftAxis.i = 0
        leftAxis.c(5f, 5f)
        // y is fixed at 1 to 10 and x at -0.1 to 144, so readings above 10 fall outside the axis.
        leftAxis.setAxisMinimum(1f)
        leftAxis.setAxisMaximum(10f)
        xAxis.e = 0
        // 按主题设置左侧 Y 轴颜色
        if (getglobalTextColor1() != "") {
            if (hasHeartRate || isDarkTheme) {
                if (getThemeColor()?.id != "babyblue") {
                    val homeCellBackColor1 = getHomeCellBackColor1()
                    leftAxis.e =
                        if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                            Color.parseColor(homeCellBackColor1) else Color.WHITE
                    val textColor1 = getglobalTextColor1()
                    leftAxis.g =
                        if (textColor1 != "" && !TextUtils.isEmpty(textColor1))
                            Color.parseColor(textColor1) else Color.WHITE
                    val textColor2 = getglobalTextColor1()
                    leftAxis.i =
                        if (textColor2 != "" && !TextUtils.isEmpty(textColor2))
                            Color.parseColor(textColor2) else Color.WHITE
                } else {
                    leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                    leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
                }
            } else {
                leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
            }
        }
        xAxis.H = 2
        lineChart.axisRight.isEnabled = false // 禁用右侧 Y 轴
        lineChart.legend.isEnabled = false // 禁用数据图例
        xAxis.s = true
        xAxis.r = false
        xAxis.setAxisMinimum(-0.1f)
        xAxis.b()

        // 按主题设置 X 轴颜色和图表背景
        if (getglobalTextColor1() != "") {
            if (hasHeartRate || isDarkTheme) {
                if (getThemeColor()?.id != "babyblue") {
                    val textColor1 = getglobalTextColor1()
                    xAxis.e =
                        if (textColor1 != "" && !TextUtils.isEmpty(textColor1))
                            Color.parseColor(textColor1) else Color.WHITE
                    val textColor2 = getglobalTextColor1()
                    xAxis.i =
                        if (textColor2 != "" && !TextUtils.isEmpty(textColor2))
                            Color.parseColor(textColor2) else Color.WHITE
                    val homeCellBackColor1 = getHomeCellBackColor1()
                    lineChart.setBackgroundColor(
                        if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                            Color.parseColor(homeCellBackColor1) else Color.WHITE
                    )
                } else {
                    xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                }
            } else {
                xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
            }
        }
        lineChart.description.isEnabled = false

        // 应用数据集到图表
        val data = LineData(dataSet)
        data.getEntryCount()
        lineChart.data = data
        lineChart.invalidate() // 刷新图表

        lineChart.e(1000)

        // 禁止缩放和拖动
        lineChart.setScaleEnabled(false)
        lineChart.setTouchEnabled(false)

        // The two forced labels replace the single label set earlier.
        lineChart.axisLeft.setLabelCount(2, true)
        lineChart.setNoDataText("")

        xAxis.setAxisMaximum(144f)
        xAxis.setLabelCount(5)
        xAxis.f = AxisLabelFormatter(13) // 对于 X 轴

    }


    var isLoaded = false
    var isRefreshing = false
    fun drawDayLineChart(type: String, lineChart: LineChart?, lineAverage: ArrayList<Entry>, color: Int) {
        // A null chart returns at once, with nothing drawn or styled.
        val chart: LineChart = lineChart ?: return
        LogUtils.debug("entriesentriesentries=$lineAverage")
        LogUtils.debug("entriesentriesentries=lineChart" +
                "${chart.childCount != 0}" +
                " ++$type")
        val line1 = LineDataSet(lineAverage)
        line1.setColor(color)
        line1.setCircleColor(color)
        line1.setLineWidth(1f)
        line1.x = true
        chart.setDrawBorders(false)
        chart.setRenderer(
            LineGradientFillRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler,
                2
            )
        )
        line1.F = false
        line1.setFillColor(color)

        line1.v = 70
        line1.y = 4

        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        chart.description.a = false
        leftAxis.setLabelCount(1,false)
        leftAxis.s=false
        leftAxis.i=0
        leftAxis.c(5f,5f)
        leftAxis.g=Color.GRAY
        leftAxis.h=Utils.convertDpToPixel(1f)
        // The type picks the y range: "heart" gives 50 to 200 (used for heart rate and HRV),
        // "breath" gives 0 to 40, and anything else gives 34 to 41. showTempData plots the stored
        // temperature values as they are.
        when (type) {
            "heart" -> {
                leftAxis.setAxisMinimum(50f)
                leftAxis.setAxisMaximum(200f)
            }
            "breath" -> {
                leftAxis.setAxisMinimum(0f)
                leftAxis.setAxisMaximum(40f)
            }
            else -> {
                leftAxis.setAxisMinimum(34f)
                leftAxis.setAxisMaximum(41f)
            }
        }

        xAxis.e = 0
        if (getglobalTextColor1()!=""){
            if (hasHeartRate || isDarkTheme){
                // The themed left-axis colors apply only with a global text color and either
                // hasHeartRate or the night theme. babyblue and the other cases fall back to fixed
                // resource colors.
                if (themeColor?.themeName != "babyblue"){
                    leftAxis.e = if (homeCellBackColor1 == "" || TextUtils.isEmpty(homeCellBackColor1))
                        Color.WHITE
                    else
                        Color.parseColor(homeCellBackColor1)
                    leftAxis.g = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        Color.WHITE
                    else
                        Color.parseColor(getglobalTextColor1())
                    leftAxis.i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        Color.WHITE
                    else
                        Color.parseColor(getglobalTextColor1())
                }else{
                    leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                    leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
                }
            }else{
                leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
            }
        }

        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.b()
        if (getglobalTextColor1()!=""){
            if (hasHeartRate || isDarkTheme) {
                if (themeColor?.themeName != "babyblue"){
                    xAxis.e = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        Color.WHITE
                    else
                        Color.parseColor(getglobalTextColor1())
                    xAxis.i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        Color.WHITE
                    else
                        Color.parseColor(getglobalTextColor1())
                    chart.setBackgroundColor(
                        if (homeCellBackColor1 == "" || TextUtils.isEmpty(homeCellBackColor1))
                            Color.WHITE
                        else
                            Color.parseColor(homeCellBackColor1)
                    )
                }else{
                    xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                }
            }else{
                xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
            }
        }
        chart.description.a = false
        val lineData = LineData(line1)
        lineData.getEntryCount()
        chart.data = lineData
        chart.invalidate()
        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)

        chart.axisLeft.setLabelCount(2, true)
        chart.setNoDataText("")


        xAxis.setAxisMinimum(-0.5f)
        // One point every ten minutes over a whole day
        xAxis.setAxisMaximum((24 * 60 / 10).toFloat())
        xAxis.setLabelCount(5)
        xAxis.f = AxisLabelFormatter(14)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_specific
    }

    override fun initInjector() {
        // Creates the presenter and links it to this view. onDetach removes the link, so the
        // presenter stops calling back after detach.
        presenter=HomePresenter()
        presenter.view=this
    }

    override fun onHrvData(hrvModel: HrvModel?) {
        // Reveals hrvLayout once, while it is GONE, using the heart-rate conditions and bit 0.
        if (mBind.hrvLayout.visibility == View.GONE) {
            if (hasFeature0 && deviceSupportsHeartRate) {
                mBind.hrvLayout.visibility = View.VISIBLE
                currentState = setBit(0, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
            } else {
                mBind.hrvLayout.visibility = View.GONE
            }
        }
        if (hrvModel == null) return
        // The model goes to a DispatchRunnable with code 6 on the UI thread, and only when it is
        // not null.
        activity?.runOnUiThread(DispatchRunnable(6, hrvModel, this))
    }

    override fun onEntries(entriesHeart: ArrayList<Entry>) {
    }

    fun drawWeightChart(
        lineChart: LineChart,
        entries: ArrayList<Entry>,
    ) {

        val line1 = LineDataSet(entries)
        line1.setLineWidth(3f)
        line1.setColor(AppUtils.getColorCompat(ColorRes.gray_heart_color))
        line1.setCircleColor(AppUtils.getColorCompat(ColorRes.green_heart_color))
        line1.F = true
        val xAxis = lineChart.xAxis
        xAxis.H = 2
        lineChart.axisRight.a = false
        lineChart.legend.a = false
        lineChart.setRenderer(
            LineGradientFillRenderer(
                lineChart,
                lineChart.animator,
                lineChart.viewPortHandler,
                2
            )
        )
        xAxis.s = true
        xAxis.r = false

        xAxis.setAxisMinimum(-0.5f)
        if (getglobalTextColor1()!=""){
            xAxis.e = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                Color.WHITE
            else
                Color.parseColor(getglobalTextColor1())
            xAxis.i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                Color.WHITE
            else
                Color.parseColor(getglobalTextColor1())
        }

        lineChart.description.a = false
        val leftAxis = WelcomeHelper.configureAxisLeft(lineChart, "getAxisLeft(...)", 10, false)
        leftAxis.s=false
        leftAxis.c(5f,5f)
        // The y range follows the weight unit: kg 1 to 250, stone 1 to 40, and any other unit
        // (pounds) 1 to 551.
        when (SpUtils.getInt(
            "CURR_UNIT_WEIGHT",
            0
        )) {
            0 -> {
                leftAxis.setAxisMinimum(1.0f)
                leftAxis.setAxisMaximum(250.0f)
            }
            2 -> {
                leftAxis.setAxisMinimum(1.0f)
                leftAxis.setAxisMaximum(40.0f)
            }
            else -> {
                leftAxis.setAxisMinimum(1.0f)
                leftAxis.setAxisMaximum(551.0f)
            }
        }
        if (getglobalTextColor1()!=""){
            // The left-axis theming here checks only for a global text color and the babyblue
            // theme, not hasHeartRate or night mode.
            if(themeColor?.themeName != "babyblue"){
                leftAxis.e = if (getnavTextColor1() == "" || TextUtils.isEmpty(getnavTextColor1()))
                    Color.WHITE
                else
                    Color.parseColor(getnavTextColor1())
                leftAxis.g = if (themeColor?.lineColor == "" || TextUtils.isEmpty(themeColor?.lineColor))
                    Color.WHITE
                else
                    Color.parseColor(themeColor?.lineColor)
                leftAxis.i = if (themeColor?.lineColor == "" || TextUtils.isEmpty(themeColor?.lineColor))
                    Color.WHITE
                else
                    Color.parseColor(themeColor?.lineColor)
            }
        }
        val dataSets = arrayOf(line1)

        val lineData = LineData(*dataSets)
        lineData.getEntryCount()
        lineChart.data = lineData
        lineChart.invalidate()
        line1.setCircleRadius(3f)
        lineChart.e(1000)
        lineChart.setScaleEnabled(false)
        lineChart.setTouchEnabled(false)
        lineChart.setNoDataText("")

        lineChart.axisLeft.setLabelCount(0, true)
        // x spans -0.5 to 7, enough for the seven points updateWeightChart produces at x 0 to 6.
        xAxis.setAxisMaximum(7f)
        xAxis.i()
        xAxis.setAxisMinimum(-0.5f)

        xAxis.setLabelCount(5)
        xAxis.f = AxisLabelFormatter(15)
    }

    fun setFlashingVisible(
        visiable: Boolean
    ) {
        // The empty click listener makes the flash view take taps while it is visible, so views
        // beneath it get none.
        if (visiable) {
            mBind.flashView.visibility = View.VISIBLE
            mBind.flashView.setOnClickListener {
            }
        } else {
            mBind.flashView.visibility = View.GONE
        }
        val view = mBind.flashView
        if (visiable) {
            // Fades from opaque to transparent in 800 ms and repeats without end until the view is
            // hidden.
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 800
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            view?.startAnimation(animation)
        } else {
            val animation: Animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            // Hiding cancels the view's own animation and restores full opacity.
            view?.animation?.cancel()
            view?.alpha = 1.0f
        }
    }




    //今日详情

    // 控件显示标志（设备是否支持该卡片，对应位掩码中的位）
    var supportsCard0: Boolean = false
    var supportsCard1: Boolean = false
    var supportsCard2: Boolean = false
    var supportsCard3: Boolean = false
    var supportsCard4: Boolean = false
    var supportsCard6: Boolean = false
    var supportsCard7: Boolean = false
    var supportsCard11: Boolean = false
    var supportsCard14: Boolean = false
    var supportsCard15: Boolean = false
    var supportsCard16: Boolean = false
    var supportsCard17: Boolean = false
    var supportsCard18: Boolean = false

    // 卡片配置中各位的开关
    var showCard0: Boolean = false
    var showCard1: Boolean = false
    var showCard2: Boolean = false
    var showCard3: Boolean = false
    var showCard4: Boolean = false
    var showCard6: Boolean = false
    var showCard7: Boolean = false
    var showCard8: Boolean = false
    var showCard9: Boolean = false
    var showCard10: Boolean = false
    var showCard11: Boolean = false
    var showCard12: Boolean = false
    var showCard13: Boolean = false
    var showCard14: Boolean = false
    var showCard15: Boolean = false
    var showCard16: Boolean = false
    var showCard17: Boolean = false
    var showCard18: Boolean = false

    var card7Available: Boolean = false
    /**
     * Set from DateUtils.isBasicDevice in initView. A basic device with no ability bits supports
     * only cards 1 and 11.
     */
    var basicDevice: Boolean = false

    // 支持的卡片位掩码
    var currentDevice: Int = 0

    /**
     * Assigned in initView and again on SELECT_TARGET. getCurrentUser returns it, so reading a
     * goal before initView throws for an uninitialized lateinit.
     */
    lateinit var userInfo: UserInfoModel
    var remindDay: Int = 0
    var totalTarget: Float = 0f
    var defaultTarget: Float = 0f

    override fun initView() {
        card7Available = DateUtils.isCard7Enabled()
        val heightOffset = DateUtils.hasCardSettings()
        // oplayer_device_function_long holds the device's ability bits, and 0 means none were
        // reported.
        val abilityCode = SpUtils.getLong("oplayer_device_function_long", 0L)
        basicDevice = DateUtils.isBasicDevice()

        // Health-data-type bits: 0 → card 14 (HRV), 1 → card 17, 2 → card 15, 3 → card 16
        // (fatigue), 4 → card 18 (PAI).
        val obj = SpUtils.getInt("is_support_health_data_type", 0)

        supportsCard15 = isBitSet(2, obj)
        supportsCard16 = isBitSet(3, obj)
        supportsCard17 = isBitSet(1, obj)
        supportsCard18 = isBitSet(4, obj)
        supportsCard14 = isBitSet(0, obj)

        // With no ability bits on a basic device, only cards 1 and 11 are supported. Otherwise bit
        // 0 → card 0, bit 1 → card 4, bit 2 → card 3, bit 3 → card 2, bit 13 → card 6. For
        // example, abilityCode 11 (binary 1011) enables cards 0, 4 and 2 but not 3.
        if (abilityCode == 0L && basicDevice) {
            supportsCard1 = true
            supportsCard11 = true
        } else {
            supportsCard0 = (abilityCode and 1L) != 0L
            supportsCard1 = true
            supportsCard2 = ((abilityCode shr 3) and 1L) != 0L
            supportsCard3 = ((abilityCode shr 2) and 1L) != 0L
            supportsCard4 = ((abilityCode shr 1) and 1L) != 0L
            supportsCard6 = ((abilityCode shr 13) and 1L) != 0L
            supportsCard7 = DateUtils.isCard7Enabled()
            supportsCard11 = true
        }

        // With card settings, an ability code of 0 takes the default config and any other code
        // takes the stored config, each showCard flag mirroring its bit. Without card settings
        // every card shows.
        if (heightOffset) {

            if (abilityCode == 0L) {
                val defaultConfig = DateUtils.getDefaultCardConfig()
                showCard0 = isBitSet(0, defaultConfig)
                showCard1 = isBitSet(1, defaultConfig)
                showCard2 = isBitSet(2, defaultConfig)
                showCard3 = isBitSet(3, defaultConfig)
                showCard4 = isBitSet(4, defaultConfig)
                showCard6 = isBitSet(6, defaultConfig)
                showCard7 = isBitSet(7, defaultConfig)
                showCard8 = isBitSet(8, defaultConfig)
                showCard9 = isBitSet(9, defaultConfig)
                showCard10 = isBitSet(10, defaultConfig)
                showCard11 = isBitSet(11, defaultConfig)
                showCard12 = isBitSet(12, defaultConfig)
                showCard13 = isBitSet(13, defaultConfig)
                showCard14 = isBitSet(14, defaultConfig)
                showCard15 = isBitSet(15, defaultConfig)
                showCard16 = isBitSet(16, defaultConfig)
                showCard17 = isBitSet(17, defaultConfig)
                showCard18 = isBitSet(18, defaultConfig)
            } else {
                val cardConfig = DateUtils.getCardConfig()
                showCard0 = isBitSet(0, cardConfig)
                showCard1 = isBitSet(1, cardConfig)
                showCard2 = isBitSet(2, cardConfig)
                showCard3 = isBitSet(3, cardConfig)
                showCard4 = isBitSet(4, cardConfig)
                showCard6 = isBitSet(6, cardConfig)
                showCard7 = isBitSet(7, cardConfig)
                showCard8 = isBitSet(8, cardConfig)
                showCard9 = isBitSet(9, cardConfig)
                showCard10 = isBitSet(10, cardConfig)
                showCard11 = isBitSet(11, cardConfig)
                showCard12 = isBitSet(12, cardConfig)
                showCard13 = isBitSet(13, cardConfig)
                showCard14 = isBitSet(14, cardConfig)
                showCard15 = isBitSet(15, cardConfig)
                showCard16 = isBitSet(16, cardConfig)
                showCard17 = isBitSet(17, cardConfig)
                showCard18 = isBitSet(18, cardConfig)
            }

        } else {
            showCard0 = true
            showCard1 = true
            showCard2 = true
            showCard3 = true
            showCard4 = true
            showCard6 = true
            showCard7 = true
            showCard8 = true
            showCard9 = true
            showCard10 = true
            showCard11 = true
            showCard12 = true
            showCard13 = true
            showCard14 = true
            showCard15 = true
            showCard16 = true
            showCard17 = true
            showCard18 = true
        }

        // 按支持情况拼出卡片位掩码，8、9、10 位始终关闭
        currentDevice = setBit(0, 0, supportsCard0)
        currentDevice = setBit(1, currentDevice, supportsCard1)
        currentDevice = setBit(2, currentDevice, supportsCard2)
        currentDevice = setBit(3, currentDevice, supportsCard3)
        currentDevice = setBit(4, currentDevice, supportsCard4)
        currentDevice = setBit(6, currentDevice, supportsCard6)
        currentDevice = setBit(7, currentDevice, supportsCard7)
        currentDevice = setBit(8, currentDevice, false)
        currentDevice = setBit(9, currentDevice, false)
        currentDevice = setBit(10, currentDevice, false)
        currentDevice = setBit(11, currentDevice, supportsCard11)
        currentDevice = setBit(14, currentDevice, supportsCard14)
        currentDevice = setBit(15, currentDevice, supportsCard15)
        currentDevice = setBit(16, currentDevice, supportsCard16)
        currentDevice = setBit(17, currentDevice, supportsCard17)
        currentDevice = setBit(18, currentDevice, supportsCard18)

        // Each unsupported card is hidden. When the device reported ability bits, that card's bit
        // is also cleared and the config saved at once, so one pass can save the config many
        // times.
        if (supportsCard0) {
            mBind.cardLayout0.visibility = View.VISIBLE
        } else {
            mBind.cardLayout0.visibility = View.GONE
            // For card 0 the bit becomes the result of isBasicDevice rather than plain false.
            if (abilityCode != 0L) {
                val basic = DateUtils.isBasicDevice()
                currentDevice = setBit(0, currentDevice, basic)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard1) {
            mBind.cardLayout1.visibility = View.VISIBLE
        } else {
            mBind.cardLayout1.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(1, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard2) {
            mBind.cardLayout2.visibility = View.VISIBLE
        } else {
            mBind.cardLayout2.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(2, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard3) {
            mBind.cardLayout3.visibility = View.VISIBLE
        } else {
            mBind.cardLayout3.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(3, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard4) {
            mBind.cardLayout4.visibility = View.VISIBLE
        } else {
            mBind.cardLayout4.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(4, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard6) {
            mBind.cardLayout6.visibility = View.VISIBLE
        } else {
            mBind.cardLayout6.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(6, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        // Cards 7 and 11 clear their bit and save the config even when abilityCode is 0.
        if (supportsCard7) {
            mBind.cardLayout7.visibility = View.VISIBLE
        } else {
            mBind.cardLayout7.visibility = View.GONE
            currentDevice = setBit(7, currentDevice, false)
            // 更新
            DateUtils.setCardConfig(currentDevice)
        }

        // Cards 8, 9 and 10 are always hidden, and the cleared config is saved after each one.
        mBind.cardLayout8.visibility = View.GONE
        currentDevice = setBit(8, currentDevice, false)
        // 更新
        DateUtils.setCardConfig(currentDevice)

        mBind.cardLayout9.visibility = View.GONE
        currentDevice = setBit(9, currentDevice, false)
        // 更新
        DateUtils.setCardConfig(currentDevice)

        mBind.cardLayout10.visibility = View.GONE
        currentDevice = setBit(10, currentDevice, false)
        // 更新
        DateUtils.setCardConfig(currentDevice)

        if (supportsCard11) {
            mBind.cardLayout11.visibility = View.VISIBLE
        } else {
            mBind.cardLayout11.visibility = View.GONE
            currentDevice = setBit(11, currentDevice, false)
            // 更新
            DateUtils.setCardConfig(currentDevice)
        }

        if (supportsCard14) {
            mBind.cardLayout14.visibility = View.VISIBLE
        } else {
            mBind.cardLayout14.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(14, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard15) {
            mBind.cardLayout15.visibility = View.VISIBLE
        } else {
            mBind.cardLayout15.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(15, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard16) {
            mBind.cardLayout16.visibility = View.VISIBLE
        } else {
            mBind.cardLayout16.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(16, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard17) {
            mBind.cardLayout17.visibility = View.VISIBLE
        } else {
            mBind.cardLayout17.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(17, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard18) {
            mBind.cardLayout18.visibility = View.VISIBLE
        } else {
            mBind.cardLayout18.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(18, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        DateUtils.getCardConfig()

        // The custom device entry shows only for a custom device in mode "0".
        if (DateUtils.isCustomDevice() && DateUtils.getDeviceMode().equals("0")) {
            mBind.customDeviceLayout.visibility = View.VISIBLE
        } else {
            mBind.customDeviceLayout.visibility = View.GONE
        }

        // The goals are loaded before updateDate, so onStepData already has its divisors.
        userInfo = ServiceLocator.getUserManager().getUserInfo()
        remindDay = userInfo.remindDay
        totalTarget = userInfo.totalTarget
        defaultTarget = userInfo.defaultTarget
        chartDays = getCurrentUser().getStepGoal()
        chartScale = getCurrentUser().getDistanceGoal().toFloat()
        calorieGoal = getCurrentUser().getCalorieGoal().toFloat()
        userInfo.isFahrenheit

        val item = mBind.ivToolbarIcon
        if (item != null) {

            // 使用统一的颜色，根据主题变化
            val iconColor = R.color.toolbarIconColor
            val argb = try {
                ContextCompat.getColor(AppContextProvider.getInstance().context, iconColor)
            } catch (e: Exception) {
                com.valbelia.bluetooth.conn.g.u("getColor Exception :", e.message)
                com.valbelia.bluetooth.conn.g.c(OSportApplication.helper, iconColor)
            }
            item.setColorFilter(argb)
        }

        // Loads the selected day, which is today when the fragment is created, before the charts
        // below are styled.
        updateDate(selectedDate)

        mBind.tvUserSummary.text = "${userInfo.displayValue}"
        // The Name row shows only with a name in it (a bare "Name" stood at the page's foot).
        (mBind.tvUserSummary.parent as View).visibility =
            if (userInfo.displayValue.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Draws the charts with the lists updateDate just filled. A device that is not connected
        // leaves those lists empty.
        drawDayLineChart("heart", mBind.lcSpecificHeart, heartRateEntries, ColorUtils.getColorCompat(R.color.red_heart_color))
        // 设置体温折线图
        drawDayLineChart("temp", mBind.lcSpecificTemp, hrvEntries, ColorUtils.getColorCompat(R.color.calories_deep_red))
        // 设置血糖折线图
        setupGlucoseLineChart(mBind.lcSpecificBloodGlucose, bloodGlucoseEntries)
        // 设置体重折线图
        drawWeightChart(mBind.lcSpecificWeight, weightEntries)

        styleBarChartWithOffset(mBind.bcSpecificMain)
        styleBarChartNoOffset(mBind.bcSpecificFirst)
        styleBarChartNoOffset(mBind.bcSpecificSecond)
        styleBarChartNoOffset(mBind.bcSpecificThird)

        refreshBloodPressure(selectedDate)

        mBind.refreshLayout.finishRefresh()
        LogUtils.log("当前线程: ${Thread.currentThread().name}")

        // A pull on the refresh layout is handed to PullListener with this fragment.
        mBind.refreshLayout.setOnRefreshListener(PullListener(this))

        val stringResource1 = com.valbelia.bluetooth.conn.ConnHelper.getStringResource(
            OSportApplication.helper,
            R.string.refresh_last_update, "getString(...)"
        )
        // The localized "last update" text is quoted, so SimpleDateFormat prints it literally,
        // followed by day, month and time.
        val stringResource = "'${stringResource1}' dd-MM HH:mm"
        mBind.refreshHeader.setTimeFormat(SimpleDateFormat(stringResource, Locale.getDefault()))
        mBind.bannerView.setIconListeren(IconListener(this))
        mBind.bannerView.setListener(BannerListener(this))

        // Each handler receives this fragment and a fixed number. Every OnClickAction also gets
        // its own BooleanRef, created afresh on each initView.
        mBind.ivToolbarIcon.setOnClickListener(IndexedClickAction(this, 1))
        mBind.headerEntry1.setOnClickListener(IndexedClickAction(this, 12))
        mBind.headerEntry2.setOnClickListener(IndexedClickAction(this, 18))
        mBind.headerEntry3.setOnClickListener(IndexedClickAction(this, 23))
        mBind.headerEntry4.setOnClickListener(IndexedClickAction(this, 28))
        mBind.headerEntry5.setOnClickListener(IndexedClickAction(this, 29))
        mBind.cardLayout0.setOnClickListener(ToggleClickAction(this, 0))
        mBind.cardLayout1.setOnClickListener(ToggleClickAction(this, 1))
        mBind.cardLayout6.setOnClickListener(ToggleClickAction(this, 2))
        mBind.cardLayout11.setOnClickListener(ToggleClickAction(this, 3))

        mBind.cardLayout3.setOnClickListener(IndexedClickAction(this, 2))
        mBind.measureEntry1.setOnClickListener(IndexedClickAction(this, 3))
        mBind.measureEntry2.setOnClickListener(IndexedClickAction(this, 4))
        mBind.measureEntry3.setOnClickListener(IndexedClickAction(this, 5))
        mBind.crpRingEntry.setOnClickListener(IndexedClickAction(this, 6))

        // 主动测量设备或戒指
        if (SpUtils.getBoolean("device_active_measurement", false) || SpUtils.getBoolean("device_ring", false)) {
            mBind.measureEntry1.visibility = View.VISIBLE
            mBind.measureEntry2.visibility = View.VISIBLE
            mBind.measureEntry3.visibility = View.VISIBLE

            if (ServiceLocator.getDeviceManager().getCurrentDevice().deviceType == "DEVICE_CRP_RING") {
                mBind.crpRingEntry.visibility = View.VISIBLE
            }
            mBind.measureEntry4.visibility = View.VISIBLE
            mBind.measureEntry5.visibility = View.VISIBLE

        }

        mBind.cardLayout4.setOnClickListener(IndexedClickAction(this, 7))
        mBind.cardLayout2.setOnClickListener(IndexedClickAction(this, 8))
        mBind.extraEntry1.setOnClickListener(IndexedClickAction(this, 9))
        mBind.extraEntry2.setOnClickListener(IndexedClickAction(this, 10))
        mBind.cardLayout9.setOnClickListener(IndexedClickAction(this, 11))
        mBind.customDeviceLayout.setOnClickListener(IndexedClickAction(this, 13))
        mBind.cardLayout7.setOnClickListener(IndexedClickAction(this, 14))
        mBind.cardLayout8.setOnClickListener(IndexedClickAction(this, 15))
        mBind.cardLayout10.setOnClickListener(IndexedClickAction(this, 16))
        mBind.extraEntry3.setOnClickListener(IndexedClickAction(this, 17))

        val detailEntry1Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry2Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry3Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry4Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry5Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry6Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry7Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry8Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry10Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry11Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry12Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry15Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry14Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry13Ref = kotlin.jvm.internal.Ref.BooleanRef()
        val detailEntry16Ref = kotlin.jvm.internal.Ref.BooleanRef()

        mBind.detailEntry1.setOnClickListener(OnClickAction(detailEntry1Ref, this, 0))
        mBind.detailEntry2.setOnClickListener(OnClickAction(detailEntry2Ref, this, 1))
        mBind.detailEntry3.setOnClickListener(OnClickAction(detailEntry3Ref, this, 2))
        mBind.detailEntry4.setOnClickListener(OnClickAction(detailEntry4Ref, this, 3))
        mBind.detailEntry5.setOnClickListener(OnClickAction(detailEntry5Ref, this, 4))
        mBind.detailEntry6.setOnClickListener(OnClickAction(detailEntry6Ref, this, 5))
        mBind.detailEntry7.setOnClickListener(OnClickAction(detailEntry7Ref, this, 6))
        mBind.detailEntry8.setOnClickListener(OnClickAction(detailEntry8Ref, this, 7))
        mBind.detailEntry9.setOnClickListener(IndexedClickAction(this, 19))
        mBind.detailEntry10.setOnClickListener(OnClickAction(detailEntry10Ref, this, 8))
        mBind.detailEntry11.setOnClickListener(OnClickAction(detailEntry11Ref, this, 9))
        mBind.cardLayout14.setOnClickListener(IndexedClickAction(this, 20))
        mBind.detailEntry12.setOnClickListener(OnClickAction(detailEntry12Ref, this, 10))
        mBind.measureEntry4.setOnClickListener(IndexedClickAction(this, 21))
        mBind.cardLayout17.setOnClickListener(IndexedClickAction(this, 22))
        mBind.detailEntry13.setOnClickListener(OnClickAction(detailEntry13Ref, this, 11))
        mBind.cardLayout16.setOnClickListener(IndexedClickAction(this, 24))
        mBind.detailEntry14.setOnClickListener(OnClickAction(detailEntry14Ref, this, 12))
        mBind.measureEntry5.setOnClickListener(IndexedClickAction(this, 25))
        mBind.cardLayout15.setOnClickListener(IndexedClickAction(this, 26))
        mBind.detailEntry15.setOnClickListener(OnClickAction(detailEntry15Ref, this, 13))
        mBind.cardLayout18.setOnClickListener(IndexedClickAction(this, 27))
        mBind.detailEntry16.setOnClickListener(OnClickAction(detailEntry16Ref, this, 14))

        // Colors and permissions are applied after every view is set up, and the banner request
        // comes last.
        refreshTodayColors()

        checkPermissions()

        BannerHelper.getTodayBanner(
            BannerCallback(this@TodaySpecificFragment, 0),
            ActionInvoker(this@TodaySpecificFragment, 26)
        )
    }


    fun showTempData(tempList: List<TempModel>) {
        com.valbelia.bluetooth.conn.g.z("showtempdate ", tempList)
        // Clears and refills hrvEntries from tempList at minute of day / 10 with the stored value.
        // The time label ends at the last item, or stays 00:00 for an empty list.
        hrvEntries.clear()
        mBind.tvTempTime.setText("00:00")
        if (tempList.isNotEmpty()) {
            tempList.forEach { item ->
                val date = Date(item.time * 1000)

                val hour: Int = TimeUtils.getHour(date) * 60
                val minute: Int = TimeUtils.getMinute(date) + hour
                hrvEntries.add(Entry(minute.toFloat() / 10, item.tempValue))
                DateUtils.formatTime(date)
                mBind.tvTempTime.setText(DateUtils.formatTime(date))
            }
        }
    }

    fun showWeightData(weightList: List<WeightModel>) {
        // The label uses the first model's time. updateWeightChart then reloads the chart points
        // from the database for selectedDate.
        weightEntries.clear()
        mBind.tvWeightTime.setText("00:00")
        if (weightList.isNotEmpty()) {
            val model: WeightModel = weightList.first()
            val date = Date(model.time * 1000)
            mBind.tvWeightTime.setText(DateUtils.formatTime(date))

            // 更新数据
            updateWeightChart()
        }
        LogUtils.log("showtempdateweight== ${weightList}++${weightEntries}")
    }


    override fun lazyLoadData() {

    }


    override fun showBodyComposition(bodyCompositionModel: BodyCompositionModel?) {
        val unit = when(PreferenceUtils.getInt("CURR_UNIT_WEIGHT", 0)){
            1 -> {
                //lbs
                "lbs/\u33A1"
            }
            2 -> {
                //st
                "st/\u33A1"
            }
            else -> {
                //kg
                "kg/\u33A1"
            }
        }
        // The labels are reset first, so a null model leaves zeros with the current unit.
        mBind.c2.text = "00:00"
        mBind.y1.text = "0.0" + unit
        mBind.A1.text = "0%"
        mBind.C1.text = "0%"


        bodyCompositionModel?.let {
            // Reveals the card once, while it is GONE, when emoBreathCardFlag is on, and records
            // bit 10.
            if (mBind.g.visibility == View.GONE) {
                if (emoBreathCardFlag){
                    mBind.g.visibility = View.VISIBLE
                    currentState = setBit(10, currentState, true)
                    PreferenceUtils.putInt(currentState, "SPECIFIC_MODEL")
                }else{
                    mBind.g.visibility = View.GONE
                }
            }

            var weightFloat:Float = it.getWeight()
            var fatFloat :Float = it.getFatRate()
            var musFloat:Float = it.getMuscleRate()
            var timeL = bodyCompositionModel.getTime()
            var timeDate = Date(timeL * 1000)
            mBind.c2?.text  = DateUtils.formatTime(timeDate)

            // Each value shows only when positive, and zero keeps the reset text. Fat and muscle
            // are printed with Float.toString, not a fixed pattern.
            if(weightFloat > 0F) mBind.y1?.text =ResourceUtils.formatWeight(bodyCompositionModel.getWeight()) + unit
            if(fatFloat > 0F)  mBind.A1?.text = fatFloat.toString() + "%"
            if(musFloat > 0F)  mBind.C1?.text = musFloat.toString() + "%"
        }
        Logger.log("showBodyComposition $bodyCompositionModel")

    }

    override fun showHeartRate(firstValue: Int?, secondValue: Int?, thirdValue: Int?) {
        // Visibility follows healthDataSupported, but a false bpCardFlag then forces the view
        // visible.
        if (healthDataSupported) {
                mBind.v.visibility = View.VISIBLE

        } else {
            mBind.v.visibility = View.GONE
        }
        if (!bpCardFlag){
            mBind.v.visibility = View.VISIBLE
        }
        mBind.S2.text = "0"
        mBind.T2.text = "0"

        // firstValue must be non-null, or !! throws. Only this first value is passed on, to
        // TodayUiUpdate with code 4 on the UI thread.
        val intValue = firstValue!!
        activity?.runOnUiThread(androidx.core.content.res.TodayUiUpdate(this, intValue, 4))
    }
    var ecgCardVisible: Boolean = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("回调到fragment")
        // Request 1 with result 2 carries a SELECT_DATE string in yyyy-MM-dd form. data must be
        // non-null here, and a date that does not parse changes nothing.
        if (1 == requestCode) {
            if (2 == resultCode) {
                val date = data!!.getStringExtra("SELECT_DATE")

                //刷新数据
                DateUtils.parseDate(date, "yyyy-MM-dd")?.let {
                    updateDate(it)
                    //保存
                    selectedDate = it
                }
                BleHelper.printLog("接收到选择值 ",date)
            }
        }
    }

    val dataHR = java.util.ArrayList<Int>()
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // presenter is lateinit, so the check avoids an exception when initInjector never ran.
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Runs on the main thread because of the subscription mode. Registration happens in
        // onStart.
        val strType = event.type
        val strData = event.data
        when (strType) {
            "BLUETOOTH_MESSAGE" -> {
                when (strData) {
                    "CONNECTION_SUCCESS" -> {
                        Logger.log("连接成功  " + ServiceLocator.getDeviceManager().getDeviceName() + " ")
                        updateConnectState(true)
                        // After a connection succeeds, the page starts a pull refresh so the day's
                        // data is fetched again.
                        mBind.refreshLayout?.autoRefresh()
                    }
                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
                        updateConnectState(false)
                    }
                    "CONNECTIONNTING" -> {//正在连接中

                        mBind.S.setImageResource(DrawableRes2.today_disconnect)
                        mBind.K1.text = OSportApplication.getInstance().resources.getString(StringRes.device_state_connecting)

                    }

                    else -> {

                    }
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                refreshTodayColors()
            }

            "UPDATE_TYPE_STEP" -> {//健康数据 当前选择日期和现在同一天则刷新
                // The step event carries its own Date and refreshes when that day is the selected
                // one. strData must be a Date, or the cast throws.
                if (isSameDay(strData as Date)) {
                    presenter.updateStep(selectedDate)
                }
            }
            "UPDATE_TYPE_HR" -> {//健康数据 当前选择日期和现在同一天则刷新
                // These handlers compare now with the selected day, so data events refresh only
                // while today is shown.
                if (isSameDay(Date())) {
                    presenter.updateHeartRate(selectedDate)
                }
            }
            "UPDATE_TYPE_TEMP" -> {//健康数据 当前选择日期和现在同一天则刷新
                if (isSameDay(Date())) {
                    presenter.updateTemp(selectedDate)
                }
            }
            "UPDATE_TYPE_BP" -> {//健康数据 当前选择日期和现在同一天则刷新
                if (isSameDay(Date())) {
                    presenter.updateBp(selectedDate)
                }
            }
            "UPDATE_TYPE_BO" -> {//健康数据 当前选择日期和现在同一天则刷
                if (isSameDay(Date())) {
                    presenter.updateBo(selectedDate)
                }
            }
            "authorize_complete", "bluetooth_enabled_change" -> {
                checkPermissions()
            }
            "event_change_unit" -> {

                val stringArray = arrayOf(
                    OSportApplication.getInstance().getString(StringRes.kmdistanceunit),
                    OSportApplication.getInstance().getString(StringRes.imdistanceunit)
                )
                var unitValue = PreferenceUtils.getInt("CURR_UNIT", 0)

                // CURR_UNIT 1 switches the distance rings and label to the mile unit, and any
                // other value to kilometres.
                if (unitValue == 1) {
                    mBind.progressDistance.setCenterAndBottom(stringArray[1])
                    mBind.progressDistanceDetail.setCenterAndBottom(stringArray[1])
                    mBind.s1.text = stringArray[1]

                } else {
                    mBind.progressDistance.setCenterAndBottom(stringArray[0])
                    mBind.progressDistanceDetail.setCenterAndBottom(stringArray[0])
                    mBind.s1.text = stringArray[0]
                }
            }
            "event_change_unit_temperature" -> {
                val unitValue = PreferenceUtils.getInt("CURR_UNIT_TEMP", 0)
                //华氏度
                if (unitValue == 1) {
                    mBind.c3?.text = OSportApplication.getInstance()
                        .getString(StringRes.temp_fahrenheit_unit)

                } else {
                    mBind.c3?.text = OSportApplication.getInstance().getString(StringRes.temp_unit)

                }

            }

            "SELECT_TARGET" -> {
                // The goals are reloaded from the device manager's user info, and d1 is
                // invalidated to redraw.
                userInfo = ServiceLocator.getDeviceManager().getUserInfo()
                chartDays = getCurrentUser().getStepGoal()
                chartScale = getCurrentUser().getDistanceGoal().toFloat()
                calorieGoal = getCurrentUser().getCalorieGoal().toFloat()
                mBind.d1.invalidate()
                Logger.log("不是实时数据存储SELECT_TARGET")
            }
            "event_change_unit_format" -> {
                mBind.bannerView.setDayTime2(selectedDate)
            }
            "event_change_menstrual_cycle" -> {

                // The view is shown only when the women's health button was switched on and the
                // first selected mode is "0".
                var userGoogleDriveEveryDayData = PreferenceUtils.getInt("google_dirve_syn_every_day", 0)
                if (PreferenceUtils.getBoolean("first_womens_health_button_open", false) &&
                        PreferenceUtils.getString(
                            "first_selected_mode",
                            "0"
                        ) == "0"
                ) {
                    mBind.l.visibility = View.VISIBLE
                } else {
                    mBind.l.visibility = View.GONE
                }
            }

            "9" -> {
                // "9" reloads the selected day, while TIME_REFRESH_MESSAGE jumps to today.
                updateDate(selectedDate)
            }
            "TIME_REFRESH_MESSAGE" -> {//健康数据 当前选择日期和现在同一天则刷
                updateDate(Date())
            }
            "UPDATE_TYPE_PRESSURE" -> {
                if (isSameDay(Date())) {
                    presenter.updatePressure(selectedDate)
                }
            }
            "update_type_weight" -> {
                if (isSameDay(Date())) {
                    presenter.updateWeight(selectedDate)
                }
            }
            "update_type_bloodglucose" -> {//健康数据 当前选择日期和现在同一天则刷
                if (isSameDay(Date())) {
                    presenter.updateBloodGlucose(selectedDate)
                }
            }


            "ECG_DETAIL_DATA"->{
                // An ECG detail is shown at once and records bit 8, the same bit onEcgData uses.
                if(strData != null){
                    var ecgModel = strData as ECGModel
                    mBind.i?.visibility = View.VISIBLE
                    mBind.tvEcgTime.text = DateUtils.formatDateTime(Date(ecgModel.getTime() * 1000))
                    mBind.ecgView.setData(ecgModel.getData(), 1)
                    currentState = setBit(8, currentState, true)
                    PreferenceUtils.putInt(currentState, "SPECIFIC_MODEL")
                }


            }

            "update_type_body_composition" -> {
                if (isSameDay(Date())) {
                    Logger.log("刷新身体成分")
                    presenter.updateBodyComposition(selectedDate)
                }else{
                    Logger.log("不是实时数据存储")
                }
            }

            "update_type_hrv" -> {
                if (isSameDay(Date())) {
                    presenter.updateHrv(selectedDate)
                }
            }
            "update_type_fatigue" -> {
                if (isSameDay(Date())) {
                    presenter.updateFatigue(selectedDate)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        mBind.o1.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()

        //同步数据显示状态
        updateConnectState(ServiceLocator.getUserManager().isConnected())
        if(ServiceLocator.getUserManager().isConnected()){
            refreshTodayColors()
        }else{
            //需要做第一次没有同步成功手动刷新一遍
            if(WelcomeHelper.isSignedIn()){
                mBind?.refreshLayout?.autoRefresh()
            }
        }

    }



    override fun onStart() {
        super.onStart()
        // Registers for events on every start. onDetach is where registration is removed.
        registerEventBus(this)
        updateConnectState(ServiceLocator.getUserManager().isConnected())
        mBind.o1.executeDelayedTask()

    }
    override fun showBO(bodyOxygenModel: BOModel?, BO_STATE: Int, MAX_BO: Int) {
        // The reading goes to a DispatchRunnable with code 9 on the UI thread, even when it is
        // null.
        activity?.runOnUiThread(DispatchRunnable(9, this, bodyOxygenModel))
    }

    fun showPopupWindow(view: View) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root layout parameters come from the popup window's
        // own size.
        val popview = layoutInflater.inflate(LayoutIds.pop_manuai_model, null)
        if (getNavBackColor1() != "") {
            setBackgroundColorAndLogo(
                popview,
                null,
                null
            )
        }
        val rv_manuai_model = popview.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        val tv_more = popview.findViewById<ThemeTextView>(ViewIds.tv_more)
        if (getnavImageColor1() != "") {
            val themeColor: DataColorModel? = getThemeColor()
            if (themeColor?.getNavigationBarImageColor() != "white" && tv_more != null) {
                val navImageColor = getnavImageColor1()
                tv_more.setTextColor(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                    else Color.WHITE
                )
            }
        }

        // A LinkedHashSet keeps insertion order: heart rate, SpO2, blood pressure, temperature and
        // blood glucose, with ids 1, 4, 5, 3 and 10.
        val detectionList: MutableSet<DetectionItem> = LinkedHashSet<DetectionItem>()
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_heartrate,
                getString(StringRes.manage_hr),
                1
            )
        )

        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_spo2,
                getString(StringRes.str_main_sp02),
                4
            )
        )
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_bloodpressure,
                getString(StringRes.str_main_bp),
                5
            )
        )
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_bodytemp,
                getString(StringRes.body_temperature),
                3
            )
        )
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_bloodglucose,
                getString(StringRes.blood_glucose),
                10
            )
        )
        val manualDetectionAdapter = ManualDetectionAdapter(
            LayoutIds.item_manuai_model,
            detectionList.toMutableList()
        )
        // Four columns put the five items in two rows, four in the first and one in the second.
        rv_manuai_model.layoutManager = GridLayoutManager(activity, 4)
        rv_manuai_model.adapter = manualDetectionAdapter

        manualDetectionAdapter.setOnItemClickListener(ManualItemClickListener(this))
        popupWindow.contentView = popview
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false

        // A window that is already open is not shown again, but its content view was still
        // replaced above.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        // The dismiss listener is set again on every call, replacing the previous one.
        popupWindow.setOnDismissListener(PopupDismissListener(requireActivity(), 1))
    }

    fun timeFormatData(date: Date): String{
        // time_format 0 gives "HH:mm yyyy-MM-dd", 1 puts the day before the month, and 2 gives
        // month-day-year. Any other value, including the default 3, gives "HH:mm dd-MM-yyyy". The
        // chosen pattern is also stored in dateTimePattern.
        if (PreferenceUtils.getInt("time_format", 3) == 0){
            dateTimePattern = "HH:mm yyyy-MM-dd"
        }else if (PreferenceUtils.getInt("time_format", 3) == 1){
            dateTimePattern = "HH:mm yyyy-dd-MM"
        }else if (PreferenceUtils.getInt("time_format", 3) == 2){
            dateTimePattern = "HH:mm MM-dd-yyyy"
        }else {
            dateTimePattern = "HH:mm dd-MM-yyyy"
        }
        return TimeFormatter.date2Str(dateTimePattern, date)
    }



    var hasFeature6 = false
    fun updateEmoBreath() {

        LogUtils.debug("输出view != null=${view != null}")

        // Without a view nothing is queried. One query for the day feeds both the breath line and
        // the emotion bars.
        if (view != null){
            val allResults = AppUtils.findSorted(
                RealmHolder.db.query(
                    EmoBreathModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    DeviceInfoManager.getInstance().getMac(),
                    DayUtils.getDayStart(selectedDate),
                    DayUtils.getDayEnd(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            LogUtils.debug("查询的结果ebsv===$allResults")
            if (allResults.isNotEmpty()) {
                val eLineChartEntryList1 = ArrayList<Entry>()
                mBind.tvEbsEmo.text  = "00:00"
                mBind.tvBreathAverage.text = "0"
                mBind.breathTvState.text = OSportApplication.getContext().resources.getString(StringRes.single_measurement_level_normal)
                for (bean in allResults) {
                    val date = Date(bean.getTime() * 1000)
                    val minuteOfDay = TimeUtils.getHourOfDay(date) * 60 + TimeUtils.getMinuteOfHour(date)
                    val eLineChartEntry = Entry(minuteOfDay / 10f, bean.getBreathRate().toFloat())
                    // Only positive breath rates are plotted, but the latest reading's rate is
                    // shown even when it is 0.
                    if (bean.getBreathRate() > 0) {
                        eLineChartEntryList1.add(eLineChartEntry)
                    }
                }

                if (allResults.isNotEmpty()) {
                    val currLastHr1 = allResults.last()
                    mBind.tvEbsEmo.text = timeFormatData(Date(currLastHr1.getTime() * 1000))
                    mBind.tvBreathAverage.text = currLastHr1.getBreathRate().toString()
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr1.getTime() * 1000)}")
                    // A rate below 12 reads slow. Otherwise the normal text set earlier stays.
                    if (currLastHr1.getBreathRate() < 12) {
                        mBind.breathTvState.text = OSportApplication.getContext().resources.getString(StringRes.single_measurement_level_slow)
                    }
                }


                if (eLineChartEntryList1.isEmpty()) {
                    mBind.mLineChartBreath.g()
                } else {
                    // Resolve the color from the current context, falling back to the application context
                    val breathColor = try {
                        ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.chartViewBlue)
                    } catch (e: Exception) {
                        LogUtils.debug("getColor Exception :${e.message}")
                        ContextCompat.getColor(OSportApplication.getContext(), ColorRes.chartViewBlue)
                    }
                    drawDayLineChart("breath", mBind.mLineChartBreath, eLineChartEntryList1, breathColor)
                }

                mBind.tvEmotionTime.text  = "00:00"
                mBind.tvEmotionAverage.text = "0"
                mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_calm)
                val bnprEntries = ArrayList<BarEntry>()
                val colors = ArrayList<Int>()
                val calendar = Calendar.getInstance()

                val uniqueHours = HashSet<Int>()
                val filteredAllResults = ArrayList<EmoBreathModel>()
                // Keeps the first reading of each clock hour, which is the earliest since the
                // results are ascending.
                allResults.forEach { data ->
                    //过滤到相同小时的数据 只显示第一个
                    calendar.setTimeInMillis(data.getTime() * 1000)
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    if (uniqueHours.add(hour)) {
                        filteredAllResults.add(data)
                    }
                }
                filteredAllResults.forEach {
                    val date = Date(it.getTime() * 1000)
                    val hourMinute = DateUtils.getHour(date).toFloat() * 60 + DateUtils.getMinute(date).toFloat()
                    val value = it.getEmo().toFloat()

                    // A bar needs a positive time and a positive value. Colors: below 33, 33 to
                    // 66, and 67 and up.
                    if (hourMinute > 0f && value > 0f) {

                        bnprEntries.add(BarEntry(hourMinute/10, value))
                        if (it.getEmo()  < 33) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorBred)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred)
                                }
                            )
                        } else if (it.getEmo() < 67){
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLblue)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue)
                                }
                            )
                        } else {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLimitStep)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep)
                                }
                            )
                        }

                    }
                }
                if (allResults.isNotEmpty()) {
                    val currLastHr = allResults.last()
                    mBind.tvEmotionAverage.text = currLastHr.getEmo().toString()
                    mBind.tvEmotionTime.text = timeFormatData(Date(currLastHr.getTime() * 1000))
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr.getTime() * 1000)}")
                    // The state bands are one step off the color bands: below 34 low, above 66
                    // excited, otherwise calm. So 33 gets the middle bar color but the low state.
                    if (currLastHr.getEmo() < 34) {
                        mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_low)
                    } else if (currLastHr.getEmo() > 66) {
                        mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_excited)
                    }
                }
                // updateBarChart also restyles the chart with the 0 to 144 and 0 to 100 axes.
                updateBarChart(mBind.barChart, bnprEntries, colors)
            } else {
                mBind.tvEbsEmo.text  = "00:00"
                mBind.tvBreathAverage.text = "0"
                mBind.mLineChartBreath.g()
                mBind.breathTvState.text = OSportApplication.getContext().resources.getString(StringRes.single_measurement_level_normal)

                mBind.tvEmotionTime.text  = "00:00"
                mBind.tvEmotionAverage.text = "0"
                mBind.barChart.g()
                mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_calm)

            }
        }

    }

    /**
     * Does nothing until a presenter is set. For the device type "DEVICE_EVMERO", the date push
     * and home refresh are skipped, while the connect state, colors and permissions still update.
     */
    public override fun viewResume() {
        if (presenter != null) {
            updateConnectState(DeviceManager.getInstance().isConnected())
            if (!DeviceManager.isDeviceType("DEVICE_EVMERO")){
                DeviceManager.getInstance().setSelectDate(selectedDate)
                presenter.refreshHome(selectedDate)
            }
            refreshTodayColors()
            checkPermissions()
        }

    }

    fun updateFatigue() {

        LogUtils.debug("输出view != null=${view != null}")

        if (view != null) {
            val allResults = AppUtils.findSorted(
                RealmHolder.db.query(
                    FatigueModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    DeviceInfoManager.getInstance().getMac(),
                    DayUtils.getDayStart(selectedDate),
                    DayUtils.getDayEnd(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            LogUtils.debug("查询的结果fatigue===$allResults")
            // Labels start at 00:00, 0 and normal. Only the first reading of each hour becomes a
            // bar, at minute of day / 10.
            if (allResults.isNotEmpty()) {
                mBind.tvMrfEmo.text = "00:00"
                mBind.tvMrfwithMid.text = "0"
                mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_normal)
                val bnprEntries = ArrayList<BarEntry>()
                val colors = ArrayList<Int>()
                val calendar = Calendar.getInstance()

                val uniqueHours = HashSet<Int>()
                val filteredAllResults = ArrayList<FatigueModel>()
                allResults.forEach { data ->
                    //过滤到相同小时的数据 只显示第一个
                    calendar.setTimeInMillis(data.time * 1000)
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    if (uniqueHours.add(hour)) {
                        filteredAllResults.add(data)
                    }
                }
                filteredAllResults.forEach {
                    val date = Date(it.time * 1000)
                    val hourMinute = DateUtils.getHour(date).toFloat() * 60 + DateUtils.getMinute(date).toFloat()

                    if (hourMinute > 0f) {
                        val value = it.fatigue.toFloat()
                        bnprEntries.add(BarEntry(hourMinute/10, value))
                        // Color bands: below 30, 30 to 59, 60 to 79, and 80 and up. A reading at
                        // 00:00 gets no bar.
                        if (it.fatigue < 30) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLimitStep)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep)
                                }
                            )
                        } else if (it.fatigue < 60) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLblue)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue)
                                }
                            )
                        } else if (it.fatigue < 80) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.chartViewPurple)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.chartViewPurple)
                                }
                            )
                        } else {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorBred)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred)
                                }
                            )
                        }
                    }
                }

                if (allResults.isNotEmpty()) {
                    val currLastHr = allResults.last()
                    mBind.tvMrfEmo.text = timeFormatData(Date(currLastHr.time * 1000))
                    val currLastHrEmo = currLastHr.fatigue
                    mBind.tvMrfwithMid.text = currLastHrEmo.toString()
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr.time * 1000)}")
                    // State: above 79 heavy, 60 to 79 medium, 30 to 59 light, below 30 normal.
                    // These match the color bands, so 65 gives medium with the third color.
                    if (currLastHrEmo > 79) {
                        mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_heavy)
                    } else if (currLastHrEmo > 59) {
                        mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_medium)
                    } else if (currLastHrEmo > 29) {
                        mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_light)
                    }
                }
                updateBarChart(mBind.tr12, bnprEntries, colors)
            } else {
                mBind.tvMrfEmo.text = "00:00"
                mBind.tvMrfwithMid.text = "0"
                mBind.tr12.g()
                mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_normal)
            }
        }

    }


    fun updateHeartRate() {


        LogUtils.debug("输出view != null=${view != null}")

        if (view != null){
            val allResults = AppUtils.findSorted(
                RealmHolder.db.query(
                    HeartRateModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    DeviceInfoManager.getInstance().getMac(),
                    DayUtils.getDayStart(selectedDate),
                    DayUtils.getDayEnd(selectedDate)
                ),
                SortOrder.ASCENDING
            )

            LogUtils.debug("查询的结果===$allResults")
            if (allResults.isEmpty()) {
                // Drop entries of a previously shown day so they are not drawn again below
                heartRateEntries.clear()
                mBind.tvHeartRateTime.text = "00:00"
                mBind.tvHeartRateValue.text = "0"
                mBind.lineChartHeartRate.g()
            } else {
                heartRateEntries.clear()
                mBind.tvHeartRateTime.text = "00:00"
                mBind.tvHeartRateValue.text = "0"
                // Each reading is plotted at minute of day / 10 with its beats per minute. The
                // newest reading sets the labels below.
                allResults.forEach { data ->
                    val date = Date(data.time * 1000)
                    val minuteOfDay = TimeUtils.getHourOfDay(date) * 60 + TimeUtils.getMinuteOfHour(date)
                    heartRateEntries.add(Entry(minuteOfDay / 10f, data.hrValue.toFloat()))
                }
                if (allResults.isNotEmpty()) {
                    val currLastHr = allResults.last()
                    mBind.tvHeartRateTime.text = timeFormatData(Date(currLastHr.time * 1000))
                    mBind.tvHeartRateValue.text = currLastHr.hrValue.toString()
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr.time * 1000)}")
                }
            }

            val heartColor = try {
                ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.red_heart_color)
            } catch (e: Exception) {
                LogUtils.debug("getColor Exception :${e.message}")
                ContextCompat.getColor(OSportApplication.getContext(), ColorRes.red_heart_color)
            }
            // Draws even when the list is empty, so the previous day's line is replaced.
            drawDayLineChart("heart", mBind.lineChartHeartRate, heartRateEntries, heartColor)
            if (heartRateEntries.isEmpty()) {
                mBind.lineChartHeartRate.g()
            }
        }

    }


    override fun updateFemaleHealth(enableBenefits: ArrayList<Any>) {
        ResourceUtils.getString(StringRes.home_physiological_navtitle)
        var text = ResourceUtils.getString(StringRes.settings_womensHealth)
        val desc1 = ResourceUtils.getString(StringRes.settings_womensHealth)
        val desc2 = ResourceUtils.getString(StringRes.settings_womensHealth)

        mBind.tvHomeFemaleDetect.text = text
        // The date label uses the US locale and the yyyy-MM-dd pattern, so it always prints ASCII
        // digits.
        val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        mBind.tvFemaleDetectionTime.text = sdf1.format(selectedDate)


        if (enableBenefits.isNotEmpty()) {
            // Only the first element is read. 0 and values not listed keep the default text, and
            // 4, 5 and 6 set the same settings string.
            when (enableBenefits[0]) {
                0 -> {}
                1 -> {
                    text = ResourceUtils.getString(StringRes.womensHealth_menstruation)
                    mBind.tvHomeFemaleDetect.text = text
                }

                4 -> {
                    mBind.tvHomeFemaleDetect.text = text
                }

                5 -> {
                    mBind.tvHomeFemaleDetect.text = desc1
                }

                6 -> {
                    mBind.tvHomeFemaleDetect.text = desc2
                }
            }
        }

    }


    /** The user read last (onGetEvent reads the goals from it). */
    fun getCurrentUser(): UserInfoModel = userInfo

    /** Reloads the step card for date through the presenter. */
    fun refreshStepData(date: Date) {
        presenter.updateStep(date)
    }

    /** Reloads the heart-rate card for date through the presenter. */
    fun refreshTodayHeart(date: Date) {
        presenter.updateHeartRate(date)
    }

    /** Shows or hides the cards again from the stored card settings (the presenter calls onItemChanged for each). */
    fun refreshCardVisibility() {
        presenter.loadEnableState()
    }

    companion object {
        /**
         * isBitSet(2, 5): 5 shifted right by 2 is 1, and 1 and 1 is 1, so true. isBitSet(1, 5) is
         * false.
         */
        fun isBitSet(index: Int, number: Int): Boolean =
            (number shr index) and 1 == 1
        /**
         * setBit(2, 1, true) = 1 or 4 = 5, and setBit(0, 5, false) = 5 and not 1 = 4. Only indexes
         * 0 to 31 are meaningful, since the value is an Int.
         */
        fun setBit(index: Int, number: Int, set: Boolean): Int =
            if (set) (1 shl index) or number else number and (1 shl index).inv()
    }

    /** Shows or hides the tip that a permission, battery or Bluetooth check failed. */
    fun showPermissionTip(isShow: Boolean) {
        mBind.topToastView.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
