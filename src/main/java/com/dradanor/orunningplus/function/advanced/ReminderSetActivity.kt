/*
 * Lets the user view and edit one stored reminder for the connected device, chosen by the integer
 * "RemindType" intent extra. initView reads the first RemindModel row for the device's BLE MAC and
 * that type from Realm and copies it into the activity's fields. It then shows those values,
 * builds the interval, hour and minute lists, and changes the lists and visible rows per device
 * type and app package. Tapping a value opens showOptionsPicker, whose callback writes the chosen
 * value back into the same fields and labels. The Save button runs saveRemind, which writes those
 * fields to the database, passes the row to the device for the types it handles, and closes the
 * screen. An "UPDATE_TYPE_REMIND" EventBus message runs initView again to reload the screen.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import appcontext.AppContextProvider

import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderSetBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils as Slog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView

import data.RealmHolder as RealmHelper

import event.EventMessage

import java.text.DecimalFormat
import java.text.Format
import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import res.StringRes

/**
 * The mutable fields below are the shared edit state: initView fills them from the stored row,
 * picker callbacks overwrite them, and saveRemind writes them back as one row.
 */
class ReminderSetActivity : BaseActivity<ActivityReminderSetBinding>() {
    /**
     * Follows the on/off switch, and saveRemind stores it into both the remind and open flags of
     * the row.
     */
    var enabled = false
    var startHour = 0
    var startMinute = 0
    /**
     * Holds the first row matching this MAC and type, or null when there is none. When it is set,
     * saveRemind updates that row rather than inserting a new one.
     */
    var remindModel: RemindModel? = null
    /**
     * Selectors for showOptionsPicker: optionOne edits the interval, optionTwo the start time, and
     * the literal 0 passed by the end-time listener edits the end time.
     */
    val optionOne = 1
    val optionTwo = 2

    init {
        Date()
    }

    /**
     * Stays at 30 minutes until a stored row is loaded or the picker or a device branch changes
     * it.
     */
    var intervalMinutes = 30
    val defaultStartTime = "00:00"
    val defaultEndTime = "23:59"
    /**
     * The defaults 23:59 match defaultEndTime, so the label and the saved value agree when nothing
     * is loaded.
     */
    var endHour = 23
    var endMinute = 59

    init {
        OSportApplication.appContext.getString(StringRes.time_unit_h)
    }

    /**
     * Resolved once, when the activity is constructed, from the application context rather than
     * the activity.
     */
    val textMinute: String = OSportApplication.appContext.getString(StringRes.minuteshort)
    var remindType = 0
    /**
     * Starts as a color resource id rather than a resolved color. initView replaces it, and
     * titleColor, with real colors at its end, and the picker reads both only when it is built.
     */
    var primaryColor = ColorRes.colorPrimary
    @JvmField
    var titleColor = ColorRes.white_date_text_color
    /**
     * Read once at construction. initView reads the device type again into deviceNameItem for the
     * list and visibility branches.
     */
    val deviceName: String = DeviceManager.getInstance().getDeviceType()
    val maxValue = 100
    val selectWeeks = "1111111"

    /**
     * Builds and shows a two-column picker over the content view. optionsOne selects which fields
     * the submit callback writes, and the select indexes set the rows shown first. Colors come
     * from titleColor, primaryColor and iconColor at the moment of the call.
     */
    fun showOptionsPicker(title: String, optionsOne: Int, optionsOneItems: ArrayList<String>,
                          optionsTwoItems: ArrayList<String>, selectOptionsOne: Int, selectOptionsTwo: Int,
                          labelsOne: String, labelsTwo: String) {
        getString(StringRes.time_unit_h)
        getString(StringRes.minuteshort)
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this
        ) { options1: Int, options2: Int, _: Int, _: View? ->
            when (optionsOne) {
                optionOne -> {
                    // The list entries are numeric strings, so the chosen row becomes minutes
                    // directly, e.g. "40" gives 40.
                    intervalMinutes = optionsOneItems[options1].toInt()
                    mBind.includeContent.tvInterval.text = "$intervalMinutes $textMinute"
                }
                optionTwo -> {
                    startHour = optionsOneItems[options1].toInt()
                    // The minute column can be empty, as for the hour-only sedentary picker, so
                    // the old minute is kept instead of reading out of range.
                    if (options2 in optionsTwoItems.indices) startMinute = optionsTwoItems[options2].toInt()
                    // Pads to two digits, e.g. 7 and 5 become "07:05".
                    val format: Format = DecimalFormat("00")
                    val hourFormat = format.format(startHour)
                    val minFormat = format.format(startMinute)
                    mBind.includeContent.tvStartTime.text = "$hourFormat:$minFormat"
                }
                // The end-time branch mirrors the start-time one but writes endHour and endMinute.
                0 -> {
                    endHour = optionsOneItems[options1].toInt()
                    if (options2 in optionsTwoItems.indices) endMinute = optionsTwoItems[options2].toInt()
                    val format: Format = DecimalFormat("00")
                    val hourFormat = format.format(endHour)
                    val minFormat = format.format(endMinute)
                    mBind.includeContent.tvEndTime.text = "$hourFormat:$minFormat"
                }
            }
        }.setTitleColor(titleColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSelectOptions(selectOptionsOne, selectOptionsTwo)
            .setLabels(labelsOne, labelsTwo, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build()
        // The two columns are independent lists; the third column is absent.
        pvOptions.setNPicker(optionsOneItems, optionsTwoItems, null)
        pvOptions.show()
    }

    /**
     * Stores the reminder as initView reads it back (this watch's, of this type) and hands it
     * to the watch's manager, which sends it for its type.
     */
    fun saveRemind() {
        // Uses the MAC of the device connected at save time, which is also the key initView
        // queried with.
        val mac = DeviceManager.getInstance().getBleMac()
        val shown = remindModel
        // Runs the lookup-or-insert and every setter in one blocking write transaction and returns
        // a detached copy of the result.
        val model = RealmHelper.db.writeBlocking {
            // findLatest maps the row loaded in initView to its live version inside this
            // transaction. With no loaded row, a new available row keyed by MAC and type is
            // inserted.
            val row = shown?.let { findLatest(it) } ?: copyToRealm(RemindModel().apply {
                setBleMac(mac)
                setType(remindType)
                setAvailable(true)
            })
            // The single switch state goes to both flags.
            row.setRemind(enabled)
            row.setOpen(enabled)
            row.setStartHour(startHour)
            row.setStartMinute(startMinute)
            row.setEndHour(endHour)
            row.setEndMinute(endMinute)
            row.setInterval(intervalMinutes)
            // Returns an unmanaged copy so the device call below can use the values outside the
            // transaction.
            copyFromRealm(row)
        }
        // Without a device operation the reminder is still stored; only sending it is skipped.
        val device = com.dradanor.orunningplus.manager.DeviceManager2.getInstance().deviceOperation ?: return
        // Only types 0, 1, 2, 3 and 6 are sent to the device; every other type is only written to
        // the database.
        when (remindType) {
            0 -> device.saveSedentaryRemidns(model)
            1 -> device.saveHRRemidns(model)
            2 -> device.saveDrinkRemidns(model)
            3 -> device.saveDisturbRemidns(model)
            6 -> device.saveTempRemidns(model)
        }
    }

    // 读取已保存的提醒设置并按设备类型调整界面
    override fun initView() {
        // A missing extra falls back to type 0.
        remindType = intent.getIntExtra("RemindType", 0)

        // Resets the labels to the defaults first, so a screen with no stored row, or one reloaded
        // by the event, shows 30 min and 00:00–23:59.
        mBind.includeContent.tvInterval.text = "$intervalMinutes $textMinute"
        mBind.includeContent.tvStartTime.text = defaultStartTime
        mBind.includeContent.tvEndTime.text = defaultEndTime

        mBind.includeToolbar.tvSave.text = AppUtils.getStringRes(StringRes.reminders_save)
        // Saves and then closes the screen, so leaving any other way discards the edits.
        mBind.includeToolbar.tvSave.setOnClickListener {
            saveRemind()
            // 结束当前页面
            finish()
        }

        // The switch only updates the field; nothing is stored until Save is pressed.
        mBind.includeContent.switchRemind.setOnCheckedChangeListener { _, isChecked ->
            enabled = isChecked
        }
        // Records for this MAC and type match, whether the reminder was saved switched on or off.
        val list = RealmHelper.db.query(RemindModel::class, "bleMac == $0 AND type == $1",
            DeviceManager.getInstance().getBleMac(), remindType).find()
        // Type 8 on a FITCLOUD device has no interval row.
        if (remindType == 8 && DeviceManager.getInstance().getDeviceType() == "DEVICE_FITCLOUD") {
            mBind.includeContent.llInterval.visibility = View.GONE
        }
        // With no row, remindModel keeps its value and the time-setting and no-data layouts keep
        // the visibility they already had.
        if (list.isNotEmpty()) {
            remindModel = list.first()
            Slog.d("显示提醒信息   $remindModel")
            val model = remindModel
            if (model != null) {
                enabled = model.remind
                startHour = model.startHour
                endHour = model.endHour
                // For type 0 the stored minutes are ignored and the current fields are kept, so a
                // first load shows HH:00 to HH:59.
                if (remindType != 0) {
                    // 久坐提醒不读取保存的分钟
                    startMinute = model.startMinute
                    endMinute = model.endMinute
                }
                intervalMinutes = model.interval
            }

            mBind.includeContent.switchRemind.isChecked = enabled
            val appPackageName = AppUtils2.getPackageName(OSportApplication.appContext)
            // Heart-rate intervals on OPLAYER are capped by app package; e.g. a stored 90 shows as
            // 60 outside msmartfit and becomes 60 on the next save.
            if (remindType == 1 && deviceName == "DEVICE_OPLAYER") {
                if (appPackageName == "com.dradanor.msmartfit") {
                    if (intervalMinutes > 120) {
                        intervalMinutes = 120
                    }
                } else {
                    if (intervalMinutes > 60) {
                        intervalMinutes = 60
                    }
                }
            }
            mBind.includeContent.tvInterval.text = "$intervalMinutes $textMinute"
            val decimalFormat: Format = DecimalFormat("00")
            mBind.includeContent.tvStartTime.text = "${decimalFormat.format(startHour)}:${decimalFormat.format(startMinute)}"
            mBind.includeContent.tvEndTime.text = "${decimalFormat.format(endHour)}:${decimalFormat.format(endMinute)}"

            // A loaded row always shows the time settings, although the device branches below may
            // hide them again.
            mBind.includeContent.layoutTimeSetting.visibility = View.VISIBLE
            mBind.includeContent.layoutNoData.visibility = View.GONE
        }
        // Picks the title for the type. Some branches also show or hide rows; unknown types get an
        // empty title.
        val title = when (remindType) {
            0 -> {
                if (deviceName == "DEVICE_CRP") mBind.includeContent.tvSedentaryTip.visibility = View.VISIBLE
                getString(StringRes.settings_sedentary)
            }
            1 -> {
                getString(StringRes.settings_hr)
            }
            2 -> {
                getString(StringRes.settings_drinking)
            }
            3 -> {
                mBind.includeContent.llInterval.visibility = View.GONE
                mBind.includeContent.tvDisturbTip.visibility = View.VISIBLE
                getString(StringRes.settings_disturb)
            }
            6 -> {
                getString(StringRes.settings_temp)
            }
            8 -> {
                getString(StringRes.setting_healthy)
            }
            9 -> {
                getString(StringRes.reminders_medicine)
            }
            10 -> {
                getString(StringRes.reminders_meeting)
            }
            11 -> {
                AppUtils.getStringRes(StringRes.settings_bloodglucose)
            }
            12 -> {
                AppUtils.getStringRes(StringRes.settings_bloodoxygen)
            }
            13 -> {
                AppUtils.getStringRes(StringRes.settings_bloodpressure)
            }
            15 -> {
                AppUtils.getStringRes(StringRes.settings_stress_automonitor)
            }
            14 -> {
                AppUtils.getStringRes(StringRes.setting_healthy)
            }
            16 -> {
                mBind.includeContent.llInterval.visibility = View.GONE
                AppUtils.getStringRes(StringRes.settings_wake_up)
            }
            else -> {
                ""
            }
        }

        val hourList = ArrayList<String>()//小时数据
        val minuteList = ArrayList<String>()//分钟数据
        val oneList = ArrayList<String>()//间隔数据

        // Uses the activity's own package name to choose the interval range: 30..120 in steps of
        // 10 for msmartfit, otherwise 10..60.
        if (packageName == "com.dradanor.msmartfit") {
            for (i in 3..12) {
                val num: Int = i * 10
                oneList.add(num.toString())
            }
        } else {
            for (i in 1..6) {
                val num: Int = i * 10
                oneList.add(num.toString())
            }
        }
        // One loop fills both lists with two-digit strings: 00–59 for minutes and 00–23 for hours.
        for (i in 0..59) {
            minuteList.add(if (i > 9) "$i" else "0$i")
            if (i < 24) {
                hourList.add(if (i > 9) "$i" else "0$i")
            }
        }
        mBind.includeContent.tvTitle.text = title
        initToolbar(mBind.includeToolbar, title, true)

        var optionsOneItemsSelect = 0
        val optionsTwoItemsSelect = 0
        val hourLabel = getString(StringRes.time_unit_h)
        var minuteLabel = getString(StringRes.minuteshort)
        // Sedentary reminders on OPLAYER pick whole hours only, so the minute column and its label
        // are blanked.
        if (deviceName == "DEVICE_OPLAYER" && remindType == 0) {
            minuteLabel = ""
            minuteList.clear()
        }
        val model = remindModel
        if (model != null) {
            val selectInt = model.interval
            // The stored interval is looked up in the interval list when the picker opens, since
            // the device branches below may still replace that list.
            optionsOneItemsSelect = selectInt
        }
        // The listener keeps a reference to oneList, so the device branches below that clear and
        // refill it decide the rows the picker actually shows.
        mBind.includeContent.tvInterval.setOnClickListener {
            val pickerTitle = getString(StringRes.setting_interval)
            // The stored interval is a value, not an index. A value missing from the list gives
            // -1, which is raised to the first row, e.g. 45 against 10..60.
            showOptionsPicker(pickerTitle, optionOne, oneList, ArrayList(),
                oneList.indexOf(optionsOneItemsSelect.toString()).coerceAtLeast(0),
                optionsTwoItemsSelect, minuteLabel, "")
        }
        mBind.includeContent.tvStartTime.setOnClickListener {
            val pickerTitle = getString(StringRes.setting_time)
            // The entry at index i of the hour and minute lists is the number i, so the current
            // values double as the initial row indexes.
            showOptionsPicker(pickerTitle, optionTwo, hourList, minuteList, startHour,
                startMinute, hourLabel, minuteLabel)
        }
        mBind.includeContent.tvEndTime.setOnClickListener {
            val pickerTitle = getString(StringRes.setting_end_time)
            showOptionsPicker(pickerTitle, 0, hourList, minuteList, endHour,
                endMinute, hourLabel, minuteLabel)
        }
        // Reads the device type again for the device-specific adjustments below.
        val deviceNameItem = DeviceManager.getInstance().getDeviceType()
        if (deviceNameItem == "DEVICE_OPLAYER" && remindType == 11) {
            mBind.includeContent.layoutTimeSetting.visibility = View.GONE
        }
        when (deviceNameItem) {
            "DEVICE_EVMERO" -> {
                // EVMERO devices have no time window for these types, so the start and end rows
                // are hidden.
                if (remindType == 1
                    || remindType == 6
                    || remindType == 13
                    || remindType == 11
                ) {
                    mBind.includeContent.layoutTimeSetting.visibility = View.GONE
                }
            }
            "DEVICE_CRP" -> {
                // CRP devices hide the time window for types 1, 12, 13, 15 and 0. Types 2, 9 and
                // 10 get their own interval lists instead.
                when (remindType) {
                    1 -> mBind.includeContent.layoutTimeSetting.visibility = View.GONE
                    12 -> mBind.includeContent.layoutTimeSetting.visibility = View.GONE
                    13 -> mBind.includeContent.layoutTimeSetting.visibility = View.GONE
                    15 -> mBind.includeContent.layoutTimeSetting.visibility = View.GONE
                    0 -> mBind.includeContent.layoutTimeSetting.visibility = View.GONE
                    2 -> {
                        oneList.clear()
                        oneList.add("60")
                        oneList.add("120")
                        oneList.add("180")
                        oneList.add("240")
                        if (deviceNameItem != "DEVICE_CRP")
                            mBind.includeContent.layoutEndTime.visibility = View.GONE
                    }
                    // Types 9 and 10 offer only intervals of 4, 6, 8 or 12 hours, given in
                    // minutes.
                    9, 10 -> {
                        oneList.clear()
                        oneList.add("240")
                        oneList.add("360")
                        oneList.add("480")
                        oneList.add("720")
                    }
                }
            }
        }
        when (deviceNameItem) {
            "DEVICE_YC" -> {
                oneList.clear()
                oneList.add("10")
                oneList.add("20")
                oneList.add("30")
                oneList.add("40")
                oneList.add("50")
                oneList.add("60")
                mBind.includeContent.layoutStartTime.visibility = View.GONE
                mBind.includeContent.layoutEndTime.visibility = View.GONE
            }
            "DEVICE_ZH" -> {
                // ZH drinking reminders reset the interval to 60 even after a stored value was
                // loaded, so saving without picking stores 60. The label uses minuteLabel here,
                // not textMinute.
                if (remindType == 2) {
                    intervalMinutes = 60
                    mBind.includeContent.tvInterval.text = "$intervalMinutes $minuteLabel"
                    oneList.clear()
                    oneList.add("60")
                    oneList.add("120")
                    oneList.add("180")
                    oneList.add("240")
                }

            }
            "DEVICE_CRP_RING" -> {
                mBind.includeContent.layoutStartTime.visibility = View.GONE
                mBind.includeContent.layoutEndTime.visibility = View.GONE
                if (remindType == 6) {
                    mBind.includeContent.llInterval.visibility = View.GONE
                }
                oneList.clear()
                // Steps of 5 minutes: type 12 gets 6 entries (5..30), every other type gets 24
                // (5..120).
                val sum = if (remindType == 12) {
                    6
                } else {
                    24
                }
                for (item in 1..sum) {
                    oneList.add("${5 * item}")
                }
            }
            "DEVICE_POINTER" -> {
                // POINTER types 1 and 0 use the same 30..240 list in steps of 30; other types keep
                // the default list.
                if (remindType == 1) {
                    oneList.clear()
                    oneList.add("30")
                    oneList.add("60")
                    oneList.add("90")
                    oneList.add("120")
                    oneList.add("150")
                    oneList.add("180")
                    oneList.add("210")
                    oneList.add("240")
                } else if (remindType == 0) {
                    oneList.clear()
                    oneList.add("30")
                    oneList.add("60")
                    oneList.add("90")
                    oneList.add("120")
                    oneList.add("150")
                    oneList.add("180")
                    oneList.add("210")
                    oneList.add("240")
                }
            }
            "DEVICE_FITCLOUD" -> {
                // FITCLOUD types 2 and 0 use 10..120 in steps of 10.
                when (remindType) {
                    2 -> {
                        oneList.clear()
                        oneList.add("10")
                        oneList.add("20")
                        oneList.add("30")
                        oneList.add("40")
                        oneList.add("50")
                        oneList.add("60")
                        oneList.add("70")
                        oneList.add("80")
                        oneList.add("90")
                        oneList.add("100")
                        oneList.add("110")
                        oneList.add("120")
                    }
                    0 -> {
                        oneList.clear()
                        oneList.add("10")
                        oneList.add("20")
                        oneList.add("30")
                        oneList.add("40")
                        oneList.add("50")
                        oneList.add("60")
                        oneList.add("70")
                        oneList.add("80")
                        oneList.add("90")
                        oneList.add("100")
                        oneList.add("110")
                        oneList.add("120")
                    }
                }
            }
        }

        // Theme colors apply only when the theme defines a text color.
        if (themeColor?.textColor != null) {
            val themeBoolean: Boolean = DateUtils.getThemeConfig().isEnabled()
            // The toolbar is recolored unless the theme is "white" and the theme config is
            // enabled; an empty color string falls back to white.
            if (themeColor?.themeName != "white" || !themeBoolean) {
                val toolbarBg = themeColor?.toolbarBgColor
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (toolbarBg != "" && !TextUtils.isEmpty(toolbarBg))
                    Color.parseColor(toolbarBg) else Color.WHITE)
                val toolbarTvColor = themeColor?.toolbarTextColor
                mBind.includeToolbar.tvToolbarTitle.setTextColor(if (toolbarTvColor != "" && !TextUtils.isEmpty(toolbarTvColor))
                    Color.parseColor(toolbarTvColor) else Color.WHITE)
            }

            mBind.includeToolbar.tvSave.setTextColor(AppUtils2.parseColor(themeColor?.toolbarTextColor))
            mBind.includeContent.tvTitle.setTextColor(AppUtils2.parseColor(themeColor?.textColor))
            mBind.includeContent.tvIntervalLabel.setTextColor(AppUtils2.parseColor(themeColor?.textColor))
            mBind.includeContent.tvStartTimeLabel.setTextColor(AppUtils2.parseColor(themeColor?.textColor))
            mBind.includeContent.tvEndTimeLabel.setTextColor(AppUtils2.parseColor(themeColor?.textColor))
            mBind.includeContent.tvInterval.setTextColor(AppUtils2.parseColor(themeColor?.textColor))
            mBind.includeContent.tvStartTime.setTextColor(AppUtils2.parseColor(themeColor?.textColor))
            mBind.includeContent.tvEndTime.setTextColor(AppUtils2.parseColor(themeColor?.textColor))
            mBind.includeContent.tvDisturbTip.setTextColor(AppUtils2.parseColor(themeColor?.hintColor))
            mBind.includeContent.tvSedentaryTip.setTextColor(AppUtils2.parseColor(themeColor?.hintColor))

            // 这两款应用的保存按钮使用主题色
            val appPackageName = AppUtils2.getPackageName(OSportApplication.appContext)
            // For these two packages the Save text uses the primary color resource instead of the
            // theme's toolbar text color.
            if (appPackageName == "com.dradanor.silvercrestwatch" || appPackageName == "com.dradanor.crivitwatch") {
                val colorPrimary = ColorRes.colorPrimary
                // Resolves the color through the provider's context first and falls back to the
                // application context if that throws.
                val saveColor = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorPrimary)
                } catch (e: Exception) {
                    Slog.e("getColor Exception :${e.message}")
                    ContextCompat.getColor(OSportApplication.appContext, colorPrimary)
                }
                mBind.includeToolbar.tvSave.setTextColor(saveColor)
            }
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }

        // A null iconColor also passes this check, and the isEmpty test below then tints the back
        // icon white.
        if (themeColor?.iconColor != "")
            if (themeColor?.themeName != "white") {
                val colorIcon = themeColor?.iconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (colorIcon == "" || TextUtils.isEmpty(colorIcon))
                        Color.WHITE
                    else Color.parseColor(colorIcon)
                )
            }
        // Sets the colors the picker uses: theme-based when a text color exists, otherwise
        // resolved from resources. This replaces the resource ids the fields started with.
        if (themeColor?.textColor != null) {
            primaryColor = setSelectorBgColor()
            val color = themeColor?.textColor
            titleColor = if (color == "" || TextUtils.isEmpty(color)) Color.WHITE else Color.parseColor(color)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }
    }


    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int = LayoutIds.activity_reminder_set

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Runs on the main thread because it rebuilds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "UPDATE_TYPE_REMIND" -> {
                try {
                    // Runs the whole setup again: it reloads the stored row, resets labels and
                    // lists, and replaces the click listeners; a failure is only logged.
                    this.initView()
                } catch (e: java.lang.Exception) {
                    Slog.e("闹钟状态刷新失败  $e")
                }
            }
        }
    }

    override fun initInfo() {

    }
}
