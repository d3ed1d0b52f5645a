package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import android.widget.PopupWindow
import app.home.HomePresenter
import app.home.HomeView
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
import res.StringRes
import debug.DebugLog
import welcome.WelcomeHelper
import numbers.NumberFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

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
    lateinit var currUser: UserInfoModel
    var chartDays = 0
    var chartScale = 0f
    var calorieGoal = 0f
    val heartRateEntries    = ArrayList<Entry>()
    val hrvEntries          = ArrayList<Entry>()
    val bloodGlucoseEntries = ArrayList<Entry>()
    val weightEntries       = ArrayList<Entry>()
    var selectedDate        = Date()
    val sleepChartData      = ArrayList<Entry>()
    val bpEntries           = ArrayList<Entry>()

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
    val hasHeartRate = DateUtils.getSettings().isRemoteThemeHomeCardColor
    val hasSleep     = DateUtils.getSettings().isCalorieEnabled
    val showExtraBar = DateUtils.getSettings().isCustomRefreshHeaderColor
    val isDarkTheme  = SpUtils.getBoolean("IS_NIGHT", false)

    // ── 其他 ─────────────────────────────────────────────────────────────
    var dateTimePattern = "HH:mm yyyy-MM-dd"
    var deviceSupportsHeartRate = SpUtils.getBoolean("device_support_hr", false)

    init {
        ServiceLocator.getSyncManager().getDataSync().prepare()
    }

    val defaultTitle = DebugLog.format(OSportApplication.Companion, DateUtils.formatDefaultTitle)

    /**
     * -1 and -2 are the Android layout constants MATCH_PARENT width and WRAP_CONTENT height.
     */
    val popupWindow: PopupWindow = PopupWindow(-1, -2)

    // ═══════════════════════════════════════════════════════════════
    //  HomeView 接口数据回调
    // ═══════════════════════════════════════════════════════════════

    override fun onTempData(model: TempModel?, value: Float, secondValue: Float) {
        if (model != null) {
            // Auto-show only happens while the card is hidden. Once visible, later data only
            // refreshes the values and does not touch the saved state again.
            if (mBind.tempCard.visibility == View.GONE) {
                if (featureFlag14) {
                    mBind.tempCard.visibility = View.VISIBLE
                    // Bit 2 of SPECIFIC_MODEL is the temperature card. Saving it keeps the card
                    // shown on the next load.
                    currentState = setBit(2, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.tempCard.visibility = View.GONE
                }
            }
            var tempValue = model.tempValue
            // Record time is in seconds, and Date takes milliseconds.
            val date = Date(model.time * 1000)
            mBind.tvTempTime.text = DateUtils.formatDate(date)
            // Unit 1 displays Fahrenheit; every other value displays the stored Celsius.
            if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                // Celsius to Fahrenheit, e.g. 37 → 98.6.
                tempValue = tempValue * 1.8f + 32
                try {
                    // One decimal, truncated toward negative infinity (98.66 → "98.6"). The
                    // separator is forced to '.' whatever the locale's default.
                    val df = DecimalFormat("#.#")
                    val symbols = DecimalFormatSymbols.getInstance()
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    df.roundingMode = RoundingMode.FLOOR
                    mBind.tvTempValue.text = df.format(tempValue)
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_fahrenheit_unit)
                } catch (e: Exception) {
                    // Fallback formatting if the DecimalFormat path throws. The unit text is still
                    // set.
                    mBind.tvTempValue.text = " " + NumberFormatter.format(tempValue, "0.0")
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_fahrenheit_unit)
                }
            } else {
                try {
                    val df = DecimalFormat("#.#")
                    val symbols2 = DecimalFormatSymbols.getInstance()
                    symbols2.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols2
                    df.roundingMode = RoundingMode.FLOOR
                    mBind.tvTempValue.text = df.format(tempValue)
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_unit)
                } catch (e: Exception) {
                    mBind.tvTempValue.text = " " + NumberFormatter.format(tempValue, "0.0")
                    mBind.tvTempUnit.text = AppHelper.getContext().resources.getString(StringRes.temp_unit)
                }
            }
            LogUtils.d("showTemp $model++$tempValue")
        }
    }

    override fun onEmoBreathData(model: EmoBreathModel) {
    }

    override fun onEcgData(model: ECGModel?) {
        if (model != null) {
            if (mBind.ecgContainer.visibility == View.GONE) {
                if (ecgFlag8) {
                    mBind.ecgCard.visibility = View.VISIBLE
                    // Bit 8 of SPECIFIC_MODEL is the ECG card.
                    currentState = setBit(8, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.ecgCard.visibility = View.GONE
                }
            }
            mBind.tvEcgTime.text = DateUtils.formatTime(Date(model.time * 1000))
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
                // Kilograms to pounds, so the value can be split into stones of 14 lb.
                val value2 = 2.2046225f * weight
                val poundsPerStone = 14
                val value3 = value2 % poundsPerStone

                // The remainder in pounds is treated as ≤ 9 or > 9. For 70 kg: 154.32 lb, 154.32 %
                // 14 = 0.32, whole stones (154.32 − 0.32) / 14 = 11.
                if (!(value3.toString().toFloat() > 9.0f) &&
                    !(value3.toString().toFloat() < -9.0f)) {
                    value = WelcomeHelper.scaledFloat(value3, 10f, (value2 - value3) / poundsPerStone, "0.00")
                    mBind.tvWeightValue.text = "$value"
                } else {
                    // For remainders above 9 the pounds go into the hundredths. A 10.5 lb
                    // remainder on 11 stones gives 11.105, shown as "11.10". Between 11 and 13 it
                    // is formatted to two places (11.12). Above 13 it shows the next whole stone,
                    // "12.0".
                    val st = value3 / 100 + (value2 - value3) / poundsPerStone
                    if (value3 < 11.0f) {
                        mBind.tvWeightValue.text = "${st.toInt()}.10"
                    } else {
                        mBind.tvWeightValue.text =
                            "${NumberFormatter.format(st, "0.00")}"
                    }
                    if (value3 > 13.0f) {
                        mBind.tvWeightValue.text = "${st.toInt() + 1}.0"
                    }
                }
                LogUtils.d("\u8f93\u51fatext==$value ++" + value2 + "+" + value3 + "++")
                mBind.tvWeightUnit.text = "st"
            }
            else -> {
                // Dividing by kilograms per pound gives pounds, e.g. 70 kg → 154.3.
                mBind.tvWeightValue.text = "${NumberFormatter.format(weight / 0.45359236f, "0.0")}"
                mBind.tvWeightUnit.text = AppHelper.getContext().resources.getString(StringRes.lb)
            }
        }
    }

    /**
     * 查询所选日期的体重数据，按当前单位换算后倒序填入近7天体重图表数据
     */
    fun updateWeightChart() {
        val unit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        val all = HealthDataStore.queryWeightByDate(selectedDate)
        val converted = ArrayList<Entry>()
        if (all.isNotEmpty()) {
            var index = -1
            var i = -1
            for (model in all) {
                // Only the first 7 records of the query are used. x is their position in query
                // order.
                if (++i < 7) {
                    // 1 plots pounds, 2 plots stones, and any other unit plots the stored
                    // kilograms unchanged.
                    val weight = when (unit) {
                        1 -> model.weight * 2.2045856f
                        2 -> {
                            val value2 = model.weight * 2.2046225f
                            val poundsPerStone = 14
                            val value3 = value2 % poundsPerStone
                            model.weight

                            // Same stone split as onWeightData, but with "0.0" for small
                            // remainders. The result is the plotted value in place of kilograms.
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
                    converted.add(Entry(i.toFloat(), NumberFormatter.format(weight, "0.00")))
                }
            }
            // The list is cleared only when the query returned data. An empty day leaves the
            // previous entries in place.
            weightEntries.clear()
            // Reverses the order: converted y values [a, b, c] become weightEntries [c, b, a] at x
            // = 0, 1, 2.
            repeat(converted.size) {
                if (++index < 7) {
                    val size = converted.size - index
                    weightEntries.add(Entry(index.toFloat(), converted[size - 1].y))
                }
            }
        }
    }

    companion object {
        /**
         * True when bit index of number is 1, e.g. isBitSet(2, 4) is true.
         */
        fun isBitSet(index: Int, number: Int): Boolean =
            (number shr index) and 1 == 1
        /**
         * Sets or clears one bit and leaves the others. setBit(2, 0, true) = 4, then setBit(8, 4,
         * true) = 260, then setBit(2, 260, false) = 256.
         */
        fun setBit(index: Int, number: Int, set: Boolean): Int =
            if (set) (1 shl index) or number else number and (1 shl index).inv()
    }

}
