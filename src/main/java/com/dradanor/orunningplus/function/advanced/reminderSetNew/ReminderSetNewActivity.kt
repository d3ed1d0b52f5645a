/*
 * Builds a screen that lists a connected device's health and activity reminders and lets the user
 * switch them and pick times and intervals. initView paints the toolbar, back icon and background
 * from theme colours and sets the two colours the picker uses later. initData creates a
 * ReminderTimePresenter and decides from the device name and stored preferences which reminder
 * kinds to show. It then loads the active reminders saved in Realm for the device's MAC and fills
 * the presenter's reminderList with one row per enabled kind. A TimeSettingAdapter shows that list
 * and sends switch, time and interval taps back to the presenter by row position; showPickerDialog
 * opens a wheel picker whose choice also goes to the presenter, and onDestroy detaches it.
 */
package com.dradanor.orunningplus.function.advanced.reminderSetNew

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderSetNewBinding
import com.dradanor.orunningplus.function.advanced.TimeSettingAdapter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder

import app.reminder.ReminderSetView
import app.reminder.ReminderTimePresenter

import data.RealmHolder

import res.StringRes

import reminder.RemindRule

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

/**
 * Serves as the ReminderSetView for ReminderTimePresenter: the presenter holds the enable flags,
 * pick lists and reminder rows, while this class holds the views, the adapter and the theme
 * colours the picker uses.
 */
class ReminderSetNewActivity : BaseActivity<ActivityReminderSetNewBinding>(), ReminderSetView {


    /**
     * Created near the end of initData, after reminderList is filled; null until then.
     */
    var adapter: TimeSettingAdapter? = null

    /**
     * Assigned in initData and read by the adapter callbacks, the picker callback and onDestroy,
     * so each of those paths needs initData to have run first.
     */
    lateinit var presenter: ReminderTimePresenter

    /**
     * Background of the picker's title bar and body; initView replaces the ColorRes default with
     * the theme's backgroundColor when the theme carries a title colour.
     */
    private var primaryColor = ColorRes.colorPrimary

    /**
     * Picker title colour, replaced in initView from the theme's titleColor under the same
     * condition as primaryColor.
     */
    private var titleColor = ColorRes.white_date_text_color


    /**
     * Read once when the activity is constructed; showPickerDialog tests this value, not the
     * presenter's deviceName, to decide whether a start-time picker drops its second column.
     */
    private val deviceType = DeviceManager.getInstance().deviceType

    companion object {

        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId() = LayoutIds.activity_reminder_set_new

    /**
     * Styles the toolbar, back icon and background from themeColor and backGroundColorLists, then
     * sets primaryColor and titleColor for later pickers. Each colour string goes through the same
     * empty-or-null test before parsing, with white as the fallback.
     */
    override fun initView() {

        initToolbar(mBind.includeToolbar, getString(StringRes.setting_health_monitor), true)

        //主题
        if (themeColor?.titleColor != null) {

            // Dark mode only matters for the theme named white: with the next test, the toolbar
            // keeps its layout colours when that theme is in dark mode and is recoloured in every
            // other case.
            val isDarkMode = AppUtils2.getThemeManager().isDarkMode()

            if (themeColor?.themeName != "white" || !isDarkMode) {

                val toolbarColor = themeColor?.toolbarColor
                // An empty or null theme string falls back to white. Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor) else Color.WHITE
                )

                val toolbarTextColor = themeColor?.toolbarTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (toolbarTextColor != "" && !TextUtils.isEmpty(toolbarTextColor)) Color.parseColor(toolbarTextColor) else Color.WHITE
                )
            }

            // Two entries make a left-to-right gradient from the first colour to the second; any
            // other size, including one, paints the first entry as a solid colour.
            if (backGroundColorLists?.size == 2) {
                val startColor = backGroundColorLists?.get(0)
                val endColor = backGroundColorLists?.get(1)
                val colors = intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else Color.WHITE,
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else Color.WHITE
                )
                mBind.viewBackground.background =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            } else {
                val bgColor = backGroundColorLists?.get(0)
                mBind.viewBackground.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(bgColor) else Color.WHITE
                )
            }
        }

        // When themeColor is null both tests pass, because null differs from the compared strings,
        // and the back icon is tinted white; a theme named white keeps its untinted icon.
        if (themeColor?.toolbarIconColor != "") {
            if (themeColor?.themeName != "white") {
                val toolbarIconColor = themeColor?.toolbarIconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (toolbarIconColor != "" && !TextUtils.isEmpty(toolbarIconColor)) Color.parseColor(toolbarIconColor) else Color.WHITE
                )
            }
        }

        // Only a theme with a title colour changes the picker colours; otherwise the ColorRes
        // defaults set on the fields stay.
        if (themeColor?.titleColor != null) {

            val backgroundColor = themeColor?.backgroundColor
            primaryColor = if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor) else Color.WHITE

            val themeTitleColor = themeColor?.titleColor
            titleColor = if (themeTitleColor != "" && !TextUtils.isEmpty(themeTitleColor)) Color.parseColor(themeTitleColor) else Color.WHITE

        }
    }

    /**
     * Decides which reminder rows exist, rebuilds the presenter's pick lists and row list, and
     * attaches the adapter. The enable flags are set in a fixed order and later assignments win,
     * which matters for devices matched by more than one rule below.
     */
    override fun initData() {

        // A new presenter on each call, so the rules below start from whatever a fresh presenter
        // holds rather than from an earlier run.
        presenter = ReminderTimePresenter()

        // Must be set before the adapter block at the end, which casts presenter.activity back to
        // this class and skips adapter setup entirely if that cast fails.
        presenter.activity = this@ReminderSetNewActivity

        with(presenter) {

            // isEnabled gates the heart-rate row (type 1); on DEVICE_MRD a true device_ring
            // preference removes it.
            when(deviceName) {
                "DEVICE_MRD" -> {

                    if (PreferenceUtils2.getBoolean("device_ring", false)) {
                        isEnabled = false
                    }
                }
            }

            //不支持心率闹钟
            if (!PreferenceUtils2.getBoolean("device_support_hr", false) || deviceName == "DEVICE_YC") {
                // A missing heart-rate support flag, or a DEVICE_YC device, removes the heart-rate
                // row.
                isEnabled = false
            }

            // One specific app package never shows the heart-rate row, unless the DEVICE_FITCLOUD
            // branch below turns it back on.
            if (AppUtils2.getAppPackage(OSportApplication.context) == "com.dradanor.tikkers") isEnabled = false

            // repeatEnabled gates the sedentary row (type 0) and vibrateEnabled gates the drinking
            // row (type 2).
            if (deviceName == "DEVICE_MRD") {
                repeatEnabled = false
                vibrateEnabled = false
            }

            when(deviceName) {
                "DEVICE_FITCLOUD" -> {
                    // Runs after the checks above, so DEVICE_FITCLOUD shows the heart-rate row
                    // whatever the preferences or the package say.
                    isEnabled = true
                }
                "DEVICE_OPLAYER" -> {
                    // One stored integer carries several auto-measurement flags; each kind is
                    // tested with its own bit index, and the result overwrites the presenter's
                    // flag whether it comes out true or false.
                    PreferenceUtils2.getInt("support_auto_measurement", 0).let {

                        //血氧自动检测,1; 压力自动检测,2; HRV自动检测,3; 情绪自动检测,4;疲劳度自动检测,5
                        bloodOxygenEnabled = AppUtils2.isBitSet(1, it)
                        stressEnabled = AppUtils2.isBitSet(2, it)
                        hrvEnabled = AppUtils2.isBitSet(3, it)
                        emotionEnabled = AppUtils2.isBitSet(4, it)
                        fatigueEnabled = AppUtils2.isBitSet(5, it)
                    }
                }
                "DEVICE_EVMERO" -> {

                    // Turns on the glucose, oxygen and pressure rows; the same three flags are set
                    // again after the temperature rules.
                    bloodGlucoseEnabled = true
                    bloodOxygenEnabled = true
                    bloodPressureEnabled = true

                }
                "DEVICE_2502" -> {
                    // Besides the heart-rate row, these device names also lose the sedentary and
                    // drinking rows.
                    isEnabled = false
                    vibrateEnabled = false
                    repeatEnabled = false
                }
                "DEVICE_2503" -> {
                    isEnabled = false
                    vibrateEnabled = false
                    repeatEnabled = false
                }
                "DEVICE_CRP" -> {
                    stressEnabled = true
                }
            }

            // Applies to every device after the switch above, so a ring or screenless-bracelet
            // preference removes the sedentary and drinking rows even for devices the switch left
            // alone.
            if (PreferenceUtils2.getBoolean("device_ring", false) || PreferenceUtils2.getBoolean("device_screenless_bracelet", false)) {
                vibrateEnabled = false
                repeatEnabled = false
            }

            //设备功能位第3位：体温
            val supportTemp = (PreferenceUtils2.getLong("oplayer_device_function_long", 0L) shr 3 and 1L) != 0L

            // DEVICE_YC reads its own preference; any other device shows temperature when it is
            // DEVICE_MRD or bit 3 of the function word is set, e.g. a stored 8 (binary 1000) gives
            // true and 7 gives false.
            val TEMP = if (deviceName == "DEVICE_YC") {
                PreferenceUtils2.getBoolean("is_temp_support", false)
            } else {
                deviceName == "DEVICE_MRD" || supportTemp
            }

            if (TEMP) {
                temperatureEnabled = true
            } else {
                temperatureEnabled = false
                // Without declared support the temperature row still appears when the store
                // returns any temperature record for the current date.
                if (HealthDataStore.queryTempByDate(Date()).isNotEmpty()) {
                    temperatureEnabled = true
                }
            }

            if (deviceName == "DEVICE_EVMERO") {
                bloodGlucoseEnabled = true
                bloodOxygenEnabled = true
                bloodPressureEnabled = true
            }

            // The presenter's three pick lists are rebuilt from empty on each call, so entries are
            // never appended twice.
            reminderListB = ArrayList()
            reminderListC = ArrayList()
            reminderListD = ArrayList()
            // Interval choices depend on the app package. com.dradanor.msmartfit gets 30 to 120 in
            // steps of 10 (ten entries), every other package gets 10 to 60.
            if (AppUtils2.getAppPackage(AppHelper.getContext()) == "com.dradanor.msmartfit") {
                // i from 3 to 12 gives 30, 40, ..., 120.
                for (i in 3..12) {
                    reminderListD.add((i * 10).toString())
                }
            } else {
                // i from 1 to 6 gives 10, 20, ..., 60.
                for (i in 1..6) {
                    reminderListD.add((i * 10).toString())
                }
            }

            // One pass fills both lists: minutes 00 to 59 (60 entries) and, for the first 24
            // values, hours 00 to 23; values below 10 get a leading zero, so 5 becomes 05.
            for (i in 0 until 60) {
                reminderListC.add(if (i > 9) i.toString() else "0$i")
                if (i < 24) reminderListB.add(if (i > 9) i.toString() else "0$i")
            }

            // Cleared so a repeated call does not stack duplicate rows; if no saved reminder
            // matches the query below, the list stays empty and the screen shows no rows at all.
            val reminderList = reminderList

            reminderList.clear()

            val devMac = DeviceManager.getInstance().bleMac

            val realm = RealmHolder.db

            // Loads only reminders saved for the current device MAC with remind set to true. Each
            // row below takes the first record of its type, so further records of the same type
            // are ignored.
            val remindModels =
                realm.query(RemindModel::class, "bleMac == $0 AND remind == $1", *arrayOf(devMac, true)).find()

            if (remindModels.isNotEmpty()) {

                var remind: RemindModel?

                //心率提醒
                if (isEnabled) {

                    remind = remindModels.find { it.type == 1 }

                    LogConfig.d("显示提醒信息   $remind")

                    remind?.run {

                        // Mapping shared by the rows that follow: valueOf takes the start hour,
                        // hourOf the end hour, secondOf the start minute and minuteOf the end
                        // minute, and an interval of zero or less falls back to 30.
                        switchOfT1 = isOpen
                        valueOfT1 = startHour
                        hourOfT1 = endHour
                        secondOfT1 = startMinute
                        minuteOfT1 = endMinute
                        intervalOfT1 = if (interval > 0) interval else 30
                    }

                    remind?.run {

                        if (deviceName == "DEVICE_CRP") {

                            // Turns the stored interval into an offset: on DEVICE_CRP it counts
                            // whole hours from one, so 60 gives 0, 90 gives 0 by integer division
                            // and 120 gives 1; elsewhere it counts from 30, so 30 gives 0 and 60
                            // gives 30.
                            offsetOfT1 = interval / 60 - 1

                        } else {
                            offsetOfT1 = interval - 30
                        }

                    }

                    // DEVICE_CRP heart-rate rows carry no start or end time strings.
                    if (deviceName == "DEVICE_CRP") {
                        startTimeT1 = null
                        endTimeT1 = null
                    }

                    // Rows are added in a fixed order and the adapter callbacks report positions
                    // into this list, so moving or skipping a block shifts which row a position
                    // refers to.
                    reminderList.add(

                        RemindRule(
                            1,
                            OSportApplication.context.getString(StringRes.settings_hr),
                            switchOfT1,
                            OSportApplication.context.getString(StringRes.remind_interval),
                            intervalOfT1,
                            startTimeT1,
                            endTimeT1,
                            null
                        )
                    )
                }

                //体温提醒
                if (temperatureEnabled) {

                    // Same pattern for type 6. When no record of the type exists the row still
                    // appears, built from whatever switch, interval and time values the presenter
                    // already holds; this holds for every row below.
                    remind = remindModels.find { it.type == 6 }

                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT6 = remind.isOpen

                        valueOfT6 = remind.startHour

                        hourOfT6 = remind.endHour
                        secondOfT6 = remind.startMinute
                        minuteOfT6 = remind.endMinute
                        intervalOfT6 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {

                        if (deviceName == "DEVICE_CRP") {

                            offsetOfT6 = interval / 60 - 1

                        } else {
                            offsetOfT6 = interval - 30
                        }

                    }

                    reminderList.add(

                        RemindRule(

                            6,

                            OSportApplication.context.getString(StringRes.settings_temp),

                            switchOfT6,

                            OSportApplication.context.getString(StringRes.remind_interval),

                            intervalOfT6,

                            startTimeT6,

                            endTimeT6,

                            null

                        )
                    )

                }

                if (bloodPressureEnabled) {

                    // The times passed for type 13 are the presenter's startTimeT13 and
                    // endTimeT13, which this method does not set.
                    remind = remindModels.find { it.type == 13 }
                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT13 = remind.isOpen

                        valueOfT13 = remind.startHour

                        hourOfT13 = remind.endHour
                        secondOfT13 = remind.startMinute
                        minuteOfT13 = remind.endMinute
                        intervalOfT13 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {

                        if (deviceName == "DEVICE_CRP") {

                            offsetOfT13 = interval / 60 - 1

                        } else {
                            offsetOfT13 = interval - 30
                        }

                    }

                    reminderList.add(

                        RemindRule(

                            13,

                            OSportApplication.context.getString(StringRes.settings_bloodpressure),

                            switchOfT13,

                            OSportApplication.context.getString(StringRes.remind_interval),

                            intervalOfT13,

                            startTimeT13,

                            endTimeT13,

                            null

                        )
                    )

                }

                if (bloodOxygenEnabled) {
                    remind = remindModels.find { it.type == 12 }
                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT12 = remind.isOpen

                        valueOfT12 = remind.startHour

                        hourOfT12 = remind.endHour
                        secondOfT12 = remind.startMinute
                        minuteOfT12 = remind.endMinute
                        intervalOfT12 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {

                        if (deviceName == "DEVICE_CRP") {

                            offsetOfT12 = interval / 60 - 1

                        } else {
                            offsetOfT12 = interval - 30
                        }

                    }

                    // On DEVICE_OPLAYER the row comes from createPeriodModel, given only the type,
                    // title and switch, instead of an interval row with times; types 15, 23, 24
                    // and 25 follow the same split.
                    if (deviceName == "DEVICE_OPLAYER") {
                        val createPeriodModel = ReminderTimePresenter.createPeriodModel(12, OSportApplication.context.getString(StringRes.settings_bloodoxygen), switchOfT12)
                        reminderList.add(createPeriodModel)
                    }else{
                        reminderList.add(

                            RemindRule(

                                12,

                                OSportApplication.context.getString(StringRes.settings_bloodoxygen),

                                switchOfT12,

                                OSportApplication.context.getString(StringRes.remind_interval),

                                intervalOfT12,

                                startTimeT12,

                                endTimeT12,

                                null

                            )
                        )
                    }

                }

                if (bloodGlucoseEnabled) {

                    // Glucose row, type 11, built the same way as blood pressure.
                    remind = remindModels.find { it.type == 11 }
                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT11 = remind.isOpen

                        valueOfT11 = remind.startHour

                        hourOfT11 = remind.endHour
                        secondOfT11 = remind.startMinute
                        minuteOfT11 = remind.endMinute
                        intervalOfT11 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {

                        if (deviceName == "DEVICE_CRP") {

                            offsetOfT11 = interval / 60 - 1

                        } else {
                            offsetOfT11 = interval - 30
                        }

                    }

                    reminderList.add(

                        RemindRule(
                            11,

                            OSportApplication.context.getString(StringRes.settings_bloodglucose),

                            switchOfT11,

                            OSportApplication.context.getString(StringRes.remind_interval),

                            intervalOfT11,

                            startTimeT11,

                            endTimeT11,

                            null
                        )
                    )

                }

                if (stressEnabled) {
                    // Stress row, type 15.
                    remind = remindModels.find { it.type == 15 }
                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT15 = remind.isOpen

                        valueOfT15 = remind.startHour

                        hourOfT15 = remind.endHour
                        secondOfT15 = remind.startMinute
                        minuteOfT15 = remind.endMinute
                        intervalOfT15 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {

                        if (deviceName == "DEVICE_CRP") {

                            offsetOfT15 = interval / 60 - 1

                        } else {
                            offsetOfT15 = interval - 30
                        }

                    }

                    // As with heart rate, DEVICE_CRP stress rows drop both time strings.
                    if (deviceName == "DEVICE_CRP") {
                        startTimeT15 = null
                        endTimeT15 = null
                    }

                    if (deviceName == "DEVICE_OPLAYER") {
                        val createPeriodModel = ReminderTimePresenter.createPeriodModel(15, OSportApplication.context.getString(StringRes.home_stress), switchOfT15)
                        reminderList.add(createPeriodModel)
                    }else{
                        reminderList.add(

                            RemindRule(
                                15,
                                OSportApplication.context.getString(StringRes.home_stress),

                                switchOfT15,

                                OSportApplication.context.getString(StringRes.remind_interval),

                                intervalOfT15,

                                startTimeT15,

                                endTimeT15,

                                null
                            )
                        )
                    }

                }

                if (hrvEnabled) {
                    // HRV (type 23), emotion (24) and fatigue (25) take only the switch and
                    // interval from the record, into intervalExtra, intervalExtra2 and
                    // intervalExtra3; their times come from presenter fields this method never
                    // assigns.
                    remind = remindModels.find { it.type == 23 }
                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT23 = remind.isOpen

                        remind.startHour

                        remind.endHour
                        remind.startMinute
                        remind.endMinute
                        intervalExtra = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {
                        interval
                        deviceName == "DEVICE_CRP"
                    }

                    if (deviceName == "DEVICE_OPLAYER") {
                        val createPeriodModel = ReminderTimePresenter.createPeriodModel(23, OSportApplication.context.getString(StringRes.settings_hrv), switchOfT23)
                        reminderList.add(createPeriodModel)
                    } else {
                        // Outside DEVICE_OPLAYER the HRV row shows startTimeT2 and endTimeT2 as
                        // its times.
                        reminderList.add(RemindRule(
                            23,
                            OSportApplication.context.getString(StringRes.settings_hrv),
                            switchOfT23,

                            OSportApplication.context.getString(StringRes.remind_interval),
                            intervalExtra,
                            startTimeT2,
                            endTimeT2,
                            null
                        ))
                    }

                }

                if (emotionEnabled) {
                    remind = remindModels.find { it.type == 24 }
                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT24 = remind.isOpen

                        remind.startHour

                        remind.endHour
                        remind.startMinute
                        remind.endMinute
                        intervalExtra2 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {
                        interval
                        deviceName == "DEVICE_CRP"
                    }

                    if (deviceName == "DEVICE_OPLAYER") {
                        val createPeriodModel = ReminderTimePresenter.createPeriodModel(24, OSportApplication.context.getString(StringRes.settings_emotion), switchOfT24)
                        reminderList.add(createPeriodModel)
                    } else {
                        reminderList.add(RemindRule(
                            24,
                            OSportApplication.context.getString(StringRes.settings_emotion),
                            switchOfT24,

                            OSportApplication.context.getString(StringRes.remind_interval),
                            intervalExtra2,
                            startTimeExtra,
                            endTimeExtra,
                            null
                        ))
                    }

                }

                if (fatigueEnabled) {
                    remind = remindModels.find { it.type == 25 }
                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT25 = remind.isOpen

                        remind.startHour

                        remind.endHour
                        remind.startMinute
                        remind.endMinute
                        intervalExtra3 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {
                        interval
                        deviceName == "DEVICE_CRP"
                    }


                    if (deviceName == "DEVICE_OPLAYER") {
                        val createPeriodModel = ReminderTimePresenter.createPeriodModel(25, OSportApplication.context.getString(StringRes.settings_fatigue), switchOfT25)
                        reminderList.add(createPeriodModel)
                    } else {
                        reminderList.add(RemindRule(
                            25,
                            OSportApplication.context.getString(StringRes.settings_fatigue),
                            switchOfT25,

                            OSportApplication.context.getString(StringRes.remind_interval),
                            intervalExtra3,

                            startTimeExtra2,
                            endTimeExtra2,
                            null
                        ))
                    }

                }

                // Heart-rate warning row (type 17) reads preferences, not Realm: the switch
                // defaults to off and the value to 160, shown under the maximum heart rate label
                // with no times. Like every row here it is built only when at least one saved
                // reminder matched.
                if (heartRateEarlyWarning) {

                    switchOfT17 = PreferenceUtils2.getBoolean("is_hr_early_warning_open", false)

                    intervalOfT17 = PreferenceUtils2.getInt("hr_early_warning_value", 160)

                    reminderList.add(

                        RemindRule(
                            17,

                            OSportApplication.context.getString(StringRes.setting_heartrate_warning),

                            switchOfT17,

                            OSportApplication.context.getString(StringRes.max_heartrate),

                            intervalOfT17,

                            null,

                            null,

                            null
                        )
                    )

                }

                //久坐提醒
                if (repeatEnabled) {

                    // Sedentary row, type 0.
                    remind = remindModels.find { it.type == 0 }

                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT0 = remind.isOpen

                        valueOfT0 = remind.startHour

                        hourOfT0 = remind.endHour
                        secondOfT0 = remind.startMinute
                        minuteOfT0 = remind.endMinute
                        intervalOfT0 = if (remind.interval > 0) remind.interval else 30

                    }

                    remind?.run {

                        if (deviceName == "DEVICE_CRP") {

                            offsetOfT0 = interval / 60 - 1

                        } else {

                            offsetOfT0 = interval - 30
                        }

                    }

                    // Times are two-digit hour:minute strings, e.g. start hour 8 and start minute
                    // 5 give 08:05; the sedentary row keeps them in startTimeT17 and endTimeT17.
                    val df = DecimalFormat("00")

                    startTimeT17 = df.format(valueOfT0) + ":" + df.format(secondOfT0)

                    endTimeT17 = df.format(hourOfT0) + ":" + df.format(minuteOfT0)

                    var closeEnd = false

                    // DEVICE_CRP drops both times and passes true as the last RemindRule argument;
                    // non-CRP sedentary rows pass false there and all other rows pass null.
                    if (deviceName == "DEVICE_CRP") {

                        startTimeT17 = null

                        endTimeT17 = null

                        closeEnd = true

                    }

                    reminderList.add(

                        RemindRule(
                            0,

                            OSportApplication.context.getString(StringRes.settings_sedentary),

                            switchOfT0,

                            OSportApplication.context.getString(StringRes.remind_interval),

                            intervalOfT0,

                            startTimeT17,

                            endTimeT17,

                            closeEnd
                        )
                    )

                }

                //喝水提醒
                if (vibrateEnabled) {

                    // Drinking row, type 2.
                    remind = remindModels.find { it.type == 2 }

                    LogConfig.d("显示提醒信息   $remind")

                    if (remind != null) {

                        switchOfT2 = remind.isOpen

                        valueOfT2 = remind.startHour

                        hourOfT2 = remind.endHour
                        secondOfT2 = remind.startMinute
                        minuteOfT2 = remind.endMinute
                        intervalOfT2 = if (remind.interval > 0) remind.interval else 30

                    }

                    if (remind != null) {

                        if (deviceName == "DEVICE_CRP") {

                            offsetOfT2 = remind.interval / 60 - 1

                        } else {

                            offsetOfT2 = remind.interval - 30
                        }

                    }

                    // The drinking row's times are stored in startTimeT0 and endTimeT0, built from
                    // the T2 hour and minute values in the same 08:05 form, or null on DEVICE_CRP.
                    if (deviceName == "DEVICE_CRP") {
                        startTimeT0 = null
                        endTimeT0 = null
                    } else {

                        val df = DecimalFormat("00")
                        startTimeT0 = df.format(valueOfT2) + ":" + df.format(secondOfT2)
                        endTimeT0 = df.format(hourOfT2) + ":" + df.format(minuteOfT2)

                    }


                    reminderList.add(

                        RemindRule(
                            2,

                            OSportApplication.context.getString(StringRes.settings_drinking),

                            switchOfT2,

                            OSportApplication.context.getString(StringRes.remind_interval),

                            intervalOfT2,

                            startTimeT0,

                            endTimeT0,

                            null

                        )
                    )
                }
            }


            (activity as? ReminderSetNewActivity)?.run {

                // The cast succeeds because presenter.activity was set to this activity; the
                // adapter shows reminderList as built above.
                adapter = TimeSettingAdapter(

                    reminderList
                ).apply {

                    //点击事件选中，状态改变
                    onItemSwitchChanged = { isChecked, position, _ -> presenter.onSwitchChanged(position, isChecked) }

                    // Each callback forwards the row position (and, for switches, the new state)
                    // and ignores its second argument.
                    onStartTimeSet = { position, _ -> presenter.onStartTimeClick(position) }

                    onEndTimeSet = { position, _ -> presenter.onEndTimeClick(position) }

                    onIntervalSet = { position, _ -> presenter.onIntervalClick(position) }

                }

                // A LinearLayoutManager lays the rows out in a single vertical column.
                mBind.recyclerView.layoutManager = LinearLayoutManager(this@run)

                mBind.recyclerView.adapter = adapter
            }

        }
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }

    /**
     * Opens a wheel picker over the content view; option1 and option2 are the preselected indices,
     * and the chosen indices go to presenter.onOptionsSelected with viewId and the first column's
     * items.
     */
    fun showPickerDialog(

        title: String?,
        viewId: Int,
        level: Int,
        options1Items: ArrayList<String>?,
        options2Items: ArrayList<String>?,
        option1: Int,
        option2: Int,

        label1: String?,
        label2: String?
    ) {

        // Local copies let the DEVICE_OPLAYER rule drop the second column and its label for this
        // picker only.
        var options2Items = options2Items

        var label2 = label2

        //开始时间只显示小时
        if (deviceType == "DEVICE_OPLAYER" && level == 0) {

            // On DEVICE_OPLAYER a level 0 picker shows the hour alone: its second label is blanked
            // and no second column list is passed.
            label2 = ""

            options2Items = null

        }

        // Title, submit, cancel and centre text use titleColor and iconColor, and the title bar
        // and body use primaryColor, so the theme colours from initView apply to every picker
        // opened afterwards.
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            presenter.onOptionsSelected(viewId, options1, options2, options1Items)
        }
            .setTitleColor(titleColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSelectOptions(option1, option2)
            .setLabels(label1, label2, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build<Any>()

        // Columns are set after build and before show; the third column is always empty.
        pvOptions.setNPicker(options1Items, options2Items, null)

        pvOptions.show()

    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so this relies on initData having assigned it; reading it
        // unassigned throws UninitializedPropertyAccessException.
        presenter.detachView()
    }

}
