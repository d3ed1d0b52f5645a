/*
 * Shows one day's health readings for the connected device as a two-column grid of cards, with a
 * date picker to change the day. initView works out which metrics the device supports from two
 * stored bit masks and the device type, then calls loadIndicators; the flags must be set before
 * that call. loadIndicators clears mIndicators and queries HealthDataStore for each supported
 * metric on mDate. It adds a card only for a positive reading (sleep always gets one) and hands
 * the list to the adapter. onActivityResult takes the day picked in the calendar screen, moves
 * mDate to it and reloads the cards.
 */
package com.dradanor.orunningplus.function.aiAnalytics

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ble2.BleHelper
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsHealthIndicatorsBinding
import com.dradanor.orunningplus.function.main.ralmeMex.TodayCardLimitAdapter
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import indicator.IndicatorItem
import com.dradanor.orunningplus.manager.UserManager as UserInfoManager
import com.dradanor.orunningplus.function.calender.CalenderActivity as DatePicActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The supports flags decide which metrics are queried. The value fields below are overwritten on
 * every load and feed only the card being built.
 */
class HealthIndicatorsActivity : BaseActivity<ActivityAiAnalyticsHealthIndicatorsBinding>() {

    private var breathingRate = 0
    /**
     * Stays null until initView runs; loadIndicators uses a safe call, so a load before then fills
     * the list without refreshing anything.
     */
    private var adapter: HealthIndicatorsAllAdapter? = null

    /**
     * Set from bit 5 of the function mask, and only in the else branch of initView. It lets the
     * heart-rate card appear even when the device_support_hr preference is false.
     */
    private var extraSupport = false
    private var supportsBodyTemp = false  // 是否支持体温
    private var supportsSpo2 = false      // 是否支持血氧
    private var supportsBloodPressure = false  // 是否支持血压
    private var supportsStress = false  // 是否支持压力
    private var supportsHrv = false  // 是否支持心率变异性
    private var supportsEmotion = false  // 是否支持情绪
    private var supportsFatigue = false  // 是否支持疲劳
    private var supportsBreathing = false  // 是否支持呼吸率
    private var supportsPai = false  // 是否支持PAI

    private var mHeartRate: Int = 0
    private var mSleepSeconds: Int = 0
    private var mBodyTemp: Float = 0.0f
    private var mSpo2: Int = 0
    private var mStress: Int = 0
    private var mWeight = 0.0f
    private var hrvValue = 0
    private var emotionValue = 0
    private var fatigueValue = 0
    private var paiCurrent = 0
    private val mIndicators = ArrayList<IndicatorItem>()
    /**
     * Read once when the activity is constructed; its mac and deviceType are used by every query
     * and by the device-type overrides, and are not re-read later.
     */
    private val mDeviceModel: DeviceInfoModel = ServiceLocator.syncManager.deviceInfo

    /**
     * Evaluated at construction, so a preference change while the screen is open has no effect
     * until it is recreated.
     */
    private val mSupportHr: Boolean =
        SpUtils.getBoolean("device_support_hr", false)

    /**
     * Set to true in init and in both branches of initView, so the sleep card is always added.
     */
    private var mSupportSleep: Boolean
    private var mDate: Date = Date()
    /**
     * A val assigned once in init, so whether weight is shown is fixed for the lifetime of the
     * activity.
     */
    private val isSupportWeight: Boolean

    init {
        // 初始化方法
        mSupportSleep = true
        isSupportWeight = DateUtils.isWeightSupported()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_analytics_health_indicators
    }

    override fun initData() {
    }

    override fun initView() {
        //Display title
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().getString(R.string.ai_health_assistant),
            true
        )
        // 初始化列表
        val gridLayoutManager = GridLayoutManager(this, 2)
        // With two columns, cards fill left to right in the order loadIndicators adds them.
        mBind.recyclerView.layoutManager = gridLayoutManager
        // The adapter is built around the same mIndicators list that loadIndicators clears and
        // refills.
        adapter = HealthIndicatorsAllAdapter(R.layout.item_health_indicators_all, mIndicators)
        mBind.recyclerView.adapter = adapter

        // 设置日期选择
        mBind.dateLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 跳转日期选择界面
                val intent: Intent = Intent(this@HealthIndicatorsActivity, DatePicActivity::class.java)
                // Request code 1 must match the check in onActivityResult, or the picked date is
                // ignored.
                startActivityForResult(intent, 1)
            }

        })

        // supportBit is the 64-bit device function mask (bits 1, 2, 3, 5 and 13 are read here),
        // and supportByte4 is the health-data-type mask. Both default to 0 when absent, which
        // leaves every flag false.
        val supportBit: Long = SpUtils.getLong("oplayer_device_function_long", 0L)
        val supportByte4 =  SpUtils.getInt("is_support_health_data_type", 0)
        // Example: supportByte4 = 40 (binary 101000) sets emotion (bit 3) and PAI (bit 5) only.
        supportsEmotion = isBitSet(3, supportByte4)
        supportsFatigue = isBitSet(4, supportByte4)
        supportsBreathing = isBitSet(2, supportByte4)
        supportsPai = isBitSet(5, supportByte4)
        supportsHrv = isBitSet(0, supportByte4)
        // 检查体温（bit3）
        supportsBodyTemp = ((supportBit shr 3) and 1) == 1L
        // 检查血氧（bit2）
        supportsSpo2 = ((supportBit shr 2) and 1) == 1L
        // 检查血压（bit1）
        supportsBloodPressure = ((supportBit shr 1) and 1) == 1L
        // A zero mask with the heart-rate preference set keeps every mask-derived flag false and
        // extraSupport false. Any other case re-reads the same bits and also takes extraSupport
        // from bit 5.
        if (supportBit == 0L && mSupportHr) {
            mSupportSleep = true
        } else {
            // 检查心率（bit5）
            extraSupport = ((supportBit shr 5) and 1) == 1L
            mSupportSleep = true
            supportsBodyTemp = ((supportBit shr 3) and 1) == 1L
            supportsSpo2 = ((supportBit shr 2) and 1) == 1L
            supportsBloodPressure = ((supportBit shr 1) and 1) == 1L
            // 检查压力（bit13）
            supportsStress = ((supportBit shr 13) and 1) == 1L
        }

        var deviceType = mDeviceModel.deviceType
        // Runs after the branch for every mask, so stress always starts from bit 13 here, before
        // the device-type overrides below.
        supportsStress = (supportBit shr 13 and 0x01)==1L
        // An empty device type keeps the mask-derived flags. OPLAYER and FUNDO also keep them,
        // while the other named types override SpO2, blood pressure and, for FITCLOUD, stress.
        if (deviceType.length > 0) {
            when(deviceType){
                "DEVICE_ZH" -> {
                    // The comparison is true inside this branch, so SpO2 is switched on while
                    // blood pressure is switched off.
                    supportsSpo2 = deviceType == "DEVICE_ZH"
                    supportsBloodPressure = false
                }
                "DEVICE_OPLAYER" -> {
                }
                "DEVICE_FUNDO" -> {}

                "DEVICE_FITCLOUD" -> {
                    supportsSpo2 = true
                    supportsBloodPressure = SpUtils.getBoolean("support_fit_bp", false)
                    supportsStress = SpUtils.getBoolean("support_fit_pressure", false)
                }

                else -> {
                    // Any other non-empty type gets SpO2, takes blood pressure from the stored
                    // preference and keeps stress from bit 13.
                    supportsSpo2 = true
                    supportsBloodPressure = SpUtils.getBoolean("support_fit_bp", false)
                }
            }
        }

        // Checked after the when, so MRD first passes through its else branch (SpO2 on, blood
        // pressure from the preference) and then has stress and body temperature forced on.
        if (deviceType == "DEVICE_MRD"){
            supportsStress = true
            supportsBodyTemp = true
        }

        // The first load uses mDate as set at construction, which is the current moment.
        loadIndicators()
        mBind.dateText.text = DateUtils.formatDateText(mDate)
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {
        
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log("回调到fragment")
        // Only request 1 with result code 2 is handled; any other result leaves the day unchanged.
        // data is force-unwrapped, so result 2 without an Intent throws.
        if (1 == requestCode && resultCode == 2) {
            val selectDate = data!!.getStringExtra("SELECT_DATE")
            // When parsing yields null, mDate, the date text and the cards all keep the previous
            // day, although the log line below is still written.
            val date: Date? = DateUtils.parseDate(selectDate, "yyyy-MM-dd")
            if (date != null) {
                mDate = date
                // Shows the picked string in yyyy-MM-dd form, not the formatDateText form used
                // when the screen opens.
                mBind.dateText.text = selectDate
                loadIndicators()
            }
            BleHelper.logConcat("接收到选择值 ", selectDate)
        }
    }

    // 加载指标并刷新列表
    private fun loadIndicators() {
        // Cleared first so repeated loads do not stack cards. Cards are added in the order heart
        // rate, sleep, SpO2, blood pressure, temperature, stress, breathing, emotion, HRV,
        // fatigue, PAI, weight.
        mIndicators.clear()
        if (mSupportHr || extraSupport) {
            val todayHeartRates: List<HeartRateModel> =
                HealthDataStore.queryHeartRatesOfDay(mDeviceModel.mac, mDate, true)
            // Only the first row of the day's list is used; an empty list gives 0, and no card is
            // added.
            val loadData = if (todayHeartRates.isNotEmpty()) todayHeartRates[0] else null
            mHeartRate = loadData?.hrValue ?: 0
            // 显示心率
            if (mHeartRate > 0) {
                // 能显示则添加
                val currentHrDesc = AppUtils2.getHeartRateZoneText(mHeartRate)
                val icon = R.drawable.today_heartrate
                mIndicators.add(
                    IndicatorItem(
                        icon,
                        mHeartRate.toString(),
                        OSportApplication.getContext().getString(R.string.manage_hr),
                        OSportApplication.getContext().getString(R.string.respiratory_unit),
                        currentHrDesc
                    )
                )
            }
        }

        // 睡眠
        if (mSupportSleep) {
            // When no segment exists the duration stays 0, and the zero card below is added
            // instead.
            val longestSleepSegment = HealthDataStore.getLongestSleepSegment(mDate)
            mSleepSeconds = 0
            if (longestSleepSegment != null) {
                // Only deep and light seconds of the longest segment are counted. Example: 27000 s
                // gives h = 7 and min = 30, shown as "07 h 30" plus the minute unit.
                mSleepSeconds = longestSleepSegment.deep + longestSleepSegment.light
            }
            val unitHour = AppUtils.getStringRes(R.string.time_unit_h)
            val unitMin = AppUtils.getStringRes(R.string.minuteshort)
            if (mSleepSeconds > 0) {
                val h = mSleepSeconds / 3600
                val min = mSleepSeconds % 3600 / 60
                val hm = "" + String.format("%02d", h) + " " + unitHour + " " + String.format(
                    "%02d",
                    min
                ) + unitMin
                val drawable = R.drawable.sleep_deepsleep
                mIndicators.add(
                    IndicatorItem(
                        drawable,
                        hm,
                        AppUtils.getStringRes(R.string.manage_sleep),
                        "",
                        AppUtils.getStringRes(R.string.manage_sleep)
                    )
                )
            } else {
                // The sleep card is added even with no data, showing zero hours and zero minutes,
                // so it is always present on the grid.
                val drawable = R.drawable.sleep_deepsleep
                mIndicators.add(
                    IndicatorItem(
                        drawable, "0" + unitHour + " 0" + unitMin,
                        AppUtils.getStringRes(R.string.manage_sleep),
                        "",
                        AppUtils.getStringRes(R.string.manage_sleep)
                    )
                )
            }
        }

        // 血氧
        if (supportsSpo2) {
            val loadData = HealthDataStore.queryBoByMacAndDate(
                mDeviceModel.mac, mDate, true
            )
            mSpo2 = 0
            // A missing row leaves SpO2 at 0, so no card is added.
            if (loadData.isNotEmpty()) mSpo2 = loadData[0].bloodOxygen
            // 显示血氧
            if (mSpo2 > 0) {
                // 能显示则添加
                val desc = if (mSpo2 < 50) {
                    OSportApplication.getContext().getString(R.string.blood_oxygen_Level_hypoxia)
                } else if (mSpo2 < 60) {
                    OSportApplication.getContext().getString(R.string.blood_oxygen_Level_hypoxia)
                } else if (mSpo2 < 70) {
                    OSportApplication.getContext().getString(R.string.blood_oxygen_Level_hypoxia)
                } else if (mSpo2 < 80) {
                    OSportApplication.getContext().getString(R.string.temp_low)
                } else if (mSpo2 < 90) {
                    OSportApplication.getContext().getString(R.string.temp_low)
                } else {
                    OSportApplication.getContext().getString(R.string.temp_nomal)
                }
                val drawable = R.drawable.manual_spo2
                mIndicators.add(
                    IndicatorItem(
                        drawable,
                        mSpo2.toString(),
                        OSportApplication.getContext().getString(R.string.str_main_sp02),
                        "",
                        desc
                    )
                )
            }
        }

        // 血压
        if (supportsBloodPressure) {
            val loadData: List<BPModel> =
                HealthDataStore.getDistinctBpByDay(mDeviceModel.mac, mDate)
            // 显示血压
            if (loadData.isNotEmpty()) {
                // 能显示则添加
                val temp = loadData[0]
                // The first matching band wins. Low needs either value at or below 90/60, normal
                // needs both at or below 119/79, and the later bands use "or". Example: 125/85
                // fails the first two checks and gets state3 from sbp <= 140, and 170/70 also gets
                // state3 because dbp <= 89.
                val desc = if (temp.sbp <= 90 || temp.dbp <= 60) {
                    OSportApplication.getContext().getString(R.string.user_par_state1)
                } else if (temp.sbp <= 119 && temp.dbp <= 79) {
                    OSportApplication.getContext().getString(R.string.temp_nomal)
                } else if (temp.sbp <= 140 || temp.dbp <= 89) {
                    OSportApplication.getContext().getString(R.string.user_par_state3)
                } else if (temp.sbp <= 159 || temp.dbp <= 99) {
                    OSportApplication.getContext().getString(R.string.user_par_state3)
                } else if (temp.sbp <= 179 || temp.dbp <= 109) {
                    OSportApplication.getContext().getString(R.string.user_par_state4)
                } else {
                    OSportApplication.getContext().getString(R.string.user_par_state4)
                }

                val drawable = R.drawable.manual_bloodpressure
                mIndicators.add(
                    IndicatorItem(
                        drawable,
                        temp.sbp.toString() + "/" + temp.dbp,
                        OSportApplication.getContext().getString(R.string.str_main_bp),
                        OSportApplication.getContext().getString(R.string.unit_bp),
                        desc
                    )
                )
            }
        }

        // 体温
        if (supportsBodyTemp) {
            // Temperatures are queried by date only, without the device mac used by most other
            // metrics.
            val loadData = HealthDataStore.queryDeviceTemps(mDate, true)
            mBodyTemp = 0.0f
            if (loadData.isNotEmpty()) mBodyTemp = loadData[0].tempValue
            // 显示体温
            if (mBodyTemp > 0) {
                // A CURR_UNIT_TEMP value of 1 selects Fahrenheit. The stored value is converted
                // only for display, so the bands below always compare the stored value.
                val isFahrenheit = SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1
                val unitTemp = if (isFahrenheit) {
                    OSportApplication.getContext().getString(R.string.temp_fahrenheit_unit)
                } else {
                    OSportApplication.getContext().getString(R.string.temp_unit)
                }
                // Above 38.0 gives state4 and above 37.2 gives state3. Example: 37.5 gives state3
                // and, in Fahrenheit, displays "99.5".
                val desc = if (mBodyTemp > 38.0) {
                    OSportApplication.getContext().getString(R.string.user_par_state4)
                } else if (mBodyTemp > 37.2) {
                    OSportApplication.getContext().getString(R.string.user_par_state3)
                } else {
                    OSportApplication.getContext().getString(R.string.temp_nomal)
                }
                val drawableId = R.drawable.manual_bodytemp
                mIndicators.add(
                    IndicatorItem(
                        drawableId,
                        if (isFahrenheit) String.format("%.1f", mBodyTemp * 9 / 5 + 32) else mBodyTemp.toString(),
                        OSportApplication.getContext().getString(R.string.body_temperature),
                        unitTemp,
                        desc
                    )
                )
            }
        }

        // 压力
        if (supportsStress) {
            // Stress bands: 80 and above is high, 60 to 79 medium, 30 to 59 normal, 1 to 29
            // relaxed.
            val loadData = HealthDataStore.queryPressureByDate(mDeviceModel.mac, mDate)
            mStress = 0
            if (loadData.isNotEmpty()) mStress = loadData[0].stress

            // 显示压力
            if (mStress > 0) {
                // 能显示则添加
                var desc: String
                desc = if (mStress > 79) {
                    OSportApplication.getContext().getString(R.string.stress_high)
                } else if (mStress > 59) {
                    OSportApplication.getContext().getString(R.string.stress_medium)
                } else if (mStress > 29) {
                    OSportApplication.getContext().getString(R.string.stress_normal)
                } else {
                    OSportApplication.getContext().getString(R.string.stress_relax)
                }
                val drawable = R.drawable.stress
                mIndicators.add(
                    IndicatorItem(
                        drawable,
                        mStress.toString(),
                        OSportApplication.getContext().getString(R.string.home_stress),
                        "",
                        desc
                    )
                )
            }
        }

        if (supportsBreathing) {
            // Breathing rate and emotion both read the first row of the same queryEmoBreath
            // result.
            val loadData = HealthDataStore.queryEmoBreath(
                mDeviceModel.mac, mDate, true
            )
            breathingRate = 0
            if (loadData.isNotEmpty()) {
                breathingRate = loadData[0].getBreathRate()
            }
            // 显示呼吸率
            if (breathingRate > 0) {
                // 按年龄确定呼吸率偏慢的上限
                val birthdayMillis = 1000 * UserInfoManager.getInstance().birthday
                val birthDate = Date(birthdayMillis)
                val calendar = Calendar.getInstance()
                if (calendar.before(birthDate)) {
                    throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
                }
                val yearNow = calendar.get(Calendar.YEAR)
                val monthNow = calendar.get(Calendar.MONTH)
                val dayNow = calendar.get(Calendar.DAY_OF_MONTH)
                calendar.time = birthDate
                val yearBirth = calendar.get(Calendar.YEAR)
                val monthBirth = calendar.get(Calendar.MONTH)
                val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)
                var age = yearNow - yearBirth
                // Age drops by one when this year's birthday has not yet come: the birth month is
                // later than now, or the same month with a later day. Example: now the 10th and
                // birthday the 20th of the same month means one year less.
                if (monthNow <= monthBirth && (monthNow != monthBirth || dayNow < dayBirth)) {
                    age--
                }
                // Index 0 holds the age-based upper bound for a slow rate. Example: age 30 gives
                // 17, so a rate of 16 reads as slow and 18 as normal.
                val respiratoryRateValue = ArrayList<Int>()
                if (age < 6) {
                    respiratoryRateValue.add(19)
                } else if (age < 10) {
                    respiratoryRateValue.add(17)
                } else if (age < 18) {
                    respiratoryRateValue.add(16)
                } else if (age < 65) {
                    respiratoryRateValue.add(17)
                } else if (age < 80) {
                    respiratoryRateValue.add(11)
                } else {
                    respiratoryRateValue.add(9)
                }
                respiratoryRateValue.add(40)
                val statusText: String
                statusText =
                    if (breathingRate != 0) { // 实测数据为0，即不展示
                        if (breathingRate <= respiratoryRateValue[0]) {
                            OSportApplication.getContext().getString(R.string.single_measurement_level_slow)
                        } else {
                            OSportApplication.getContext().getString(R.string.single_measurement_level_normal)
                        }
                    } else {
                        ""
                    }
                val drawableId = R.drawable.today_breathing_rate
                mIndicators.add(
                    IndicatorItem(
                        drawableId,
                        breathingRate.toString(),
                        OSportApplication.getContext().getString(R.string.main_respiratory_rate),
                        "",
                        statusText
                    )
                )
            }
        }

        // Emotion bands: above 66 is excited, 34 to 66 calm, 1 to 33 low.
        if (supportsEmotion) {
            val loadData = HealthDataStore.queryEmoBreath(
                mDeviceModel.mac, mDate, true)
            emotionValue = 0
            if (loadData.isNotEmpty()) {
                emotionValue = loadData[0].getEmo()
            }
            // 显示情绪
            if (emotionValue > 0) {
                var statusText: String
                statusText =
                    if (emotionValue > 66) {
                        OSportApplication.getContext().getString(R.string.emotion_excited)
                    } else if (emotionValue > 33 || emotionValue == 0) {
                        OSportApplication.getContext().getString(R.string.emotion_calm)
                    } else {
                        OSportApplication.getContext().getString(R.string.emotion_low)
                    }
                val drawableId = R.drawable.today_emotion
                mIndicators.add(
                    IndicatorItem(drawableId, emotionValue.toString(),
                        OSportApplication.getContext().getString(R.string.main_emotion), "", statusText)
                )
            }
        }

        if (supportsHrv) {
            val loadData = HealthDataStore.queryHrvOfDay(
                mDeviceModel.mac, mDate, true
            )
            hrvValue = 0
            if (loadData.isNotEmpty()) hrvValue = loadData[0].hrv

            // 显示心率变异性
            if (hrvValue > 0) {
                // 能显示则添加
                val currentHrDesc = OSportApplication.getContext().getString(
                    if (hrvValue < TodayCardLimitAdapter.getAgeLevel()) R.string.temp_low else R.string.temp_nomal)
                val icon = R.drawable.today_hrv
                mIndicators.add(
                    IndicatorItem(
                        icon,
                        hrvValue.toString(),
                        OSportApplication.getContext().getString(R.string.main_hrv),
                        OSportApplication.getContext().getString(R.string.millisecond_unit),
                        currentHrDesc
                    )
                )
            }
        }

        // 疲劳
        if (supportsFatigue) {
            val loadData = HealthDataStore.queryFatigueByDate(
                mDeviceModel.mac, mDate, true
            )
            fatigueValue = 0
            if (loadData.isNotEmpty()) {
                fatigueValue = loadData[0].fatigue
            }

            // 显示疲劳
            if (fatigueValue > 0) {
                // 能显示则添加
                val desc: String
                // Fatigue bands: 80 and above is heavy, 60 to 79 medium, 30 to 59 light, 1 to 29
                // normal.
                desc = if (fatigueValue > 79) {
                    OSportApplication.getContext().getString(R.string.fatigue_heavy)
                } else if (fatigueValue > 59) {
                    OSportApplication.getContext().getString(R.string.fatigue_medium)
                } else if (fatigueValue > 29) {
                    OSportApplication.getContext().getString(R.string.fatigue_light)
                } else {
                    OSportApplication.getContext().getString(R.string.fatigue_normal)
                }

                val drawable =  R.drawable.today_fatigue
                mIndicators.add(
                    IndicatorItem(
                        drawable,
                        fatigueValue.toString(),
                        OSportApplication.getContext().getString(R.string.main_fatigue),
                        "",
                        desc
                    )
                )
            }
        }

        if (supportsPai) {
            // PAI is queried by the key DateUtils.toDateKey makes from mDate rather than by the
            // Date itself.
            val loadData = HealthDataStore.queryPaiByDate(
                mDeviceModel.mac,
                DateUtils.toDateKey(mDate), true)

            paiCurrent = 0
            if (loadData.isNotEmpty()) paiCurrent = loadData[0].pai

            // 显示PAI
            val paiDesc: String
            // The text is worked out before the positive check, so a value of 0 gives an empty
            // text and no card. Bands: above 79 is great, 50 to 79 better, 25 to 49 normal, 1 to
            // 24 not good.
            paiDesc =
                if (paiCurrent == 0) {
                    ""
                } else if (paiCurrent > 79) {
                    OSportApplication.getContext().getString(R.string.pai_great)
                } else if (paiCurrent > 49) {
                    OSportApplication.getContext().getString(R.string.pai_better)
                } else if (paiCurrent > 24) {
                    OSportApplication.getContext().getString(R.string.pai_normal)
                } else {
                    OSportApplication.getContext().getString(R.string.pai_not_good)
                }

            if (paiCurrent > 0) {
                val drawable =  R.drawable.today_pai
                mIndicators.add(
                    IndicatorItem(drawable, paiCurrent.toString(),
                    OSportApplication.getContext().getString(R.string.main_pai), "", paiDesc)
                )
            }
        }

        // 体重
        if (isSupportWeight) {
            // Weight is queried by date only, without the device mac.
            val loadWeight = HealthDataStore.queryWeightByDate(mDate)
            mWeight = 0F
            if (loadWeight.isNotEmpty()) mWeight = loadWeight[0].weight
            if (mWeight > 0) {
                // CURR_UNIT_WEIGHT 1 means pounds, 2 means stone and any other value kilograms.
                // The stored value is converted for display: 70 shows as 154.3 lbs or 11.0 st.
                val unitWeight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                val markStr =
                    if (unitWeight == 1) "lbs" else if (unitWeight == 2) "st" else "kg"
                val drawable = R.drawable.my_profile_weight
                // BMI uses the stored weight and the user's height whatever display unit is
                // chosen.
                val bmi = AppUtils.calcBmi(
                    ServiceLocator.syncManager.userInfo.height,
                    mWeight
                )
                var bmiDesc = AppUtils.getStringRes(R.string.temp_nomal)
                // BMI bands: below 18 is state1, 18 to under 24 normal, 24 to under 28 state3, 28
                // and above state4. Example: 25 gives state3.
                bmiDesc = when {
                    bmi < 18f -> AppUtils.getStringRes(R.string.user_par_state1)
                    bmi < 24f -> AppUtils.getStringRes(R.string.temp_nomal)
                    bmi < 28f -> AppUtils.getStringRes(R.string.user_par_state3)
                    else -> AppUtils.getStringRes(R.string.user_par_state4)
                }
                mIndicators.add(
                    IndicatorItem(
                        drawable,
                        if (unitWeight == 1) String.format("%.1f", mWeight * 2.20462f) else if (unitWeight == 2) String.format("%.1f", mWeight / 6.35029f) else mWeight.toString(),
                        AppUtils.getStringRes(R.string.profile_weight),
                        markStr,
                        bmiDesc
                    )
                )
            }
        }
        // Pushes the rebuilt list to the grid; skipped while the adapter is still null.
        adapter?.setNewData(mIndicators)
    }



    companion object {
        const val zero = 0

        // 封装的检查特定功能的方法
        @JvmStatic
        fun isBitSet(bitIndex: Int, supportBits: Int): Boolean {
            return ((supportBits shr bitIndex) and 1) == 1
        }
    }
}
