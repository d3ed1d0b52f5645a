/*
 * Shows a device-preferences screen whose rows are switches and time or interval settings for the
 * connected wearable, built from presenter feature flags, stored preferences and enabled reminder
 * records in the database. initView applies theme colors to the toolbar, the background and the
 * colors later used by the options picker. initData creates the SettingsPresenter, registers for
 * EventBus, sends query commands to the device, fills the picker value lists, builds the
 * presenter's settings list and wires a TimeSettingAdapter whose callbacks go to the presenter.
 * onGetEvent then re-reads stored state on the main thread, patches the matching RemindRule at the
 * position recorded while the list was built, and calls refreshItem. Each position field is the
 * list size at the moment its row was added, so the rows must be added in the order initData uses,
 * and events are skipped while presenter.isManualSwitch is true.
 */
package com.dradanor.orunningplus.function.advanced.universalSettings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import flavor.FlavorChecker as AppChecks

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityUnitversalSettingsNewBinding
import com.dradanor.orunningplus.function.advanced.TimeSettingAdapter
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView

import data.RealmHolder

import event.EventMessage

import reminder.RemindRule

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import res.StringRes

import settings.SettingsPresenter
import settings.SettingsView

/**
 * Acts as the SettingsView for the presenter; the event handlers cast presenter.view back to this
 * class to reach refreshItem.
 */
class UniversalSettingsActivity : BaseActivity<ActivityUnitversalSettingsNewBinding>(),
    SettingsView {

    /**
     * Defaults to ColorRes.colorPrimary; initView replaces it with the theme's bgColor when the
     * theme defines textColor. showOptionsPicker uses it as both the title bar and the body
     * background of the picker.
     */
    var primaryColor = ColorRes.colorPrimary
    /**
     * Colors the picker's title text; replaced in initView by the theme's textColor under the same
     * condition as primaryColor.
     */
    var dateTextColor = ColorRes.white_date_text_color
    /**
     * Stays null until initData builds it, so refreshItem does nothing before then.
     */
    var adapter: TimeSettingAdapter? = null
    /**
     * Assigned in initData; onDestroy and every event branch read it, so initData must run before
     * either of them.
     */
    lateinit var presenter: SettingsPresenter
    override fun getLayoutId(): Int {
        return LayoutIds.activity_unitversal_settings_new
    }

    /**
     * Every themed color below goes through Color.parseColor only when its string is neither null
     * nor empty; otherwise it falls back to white.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.setting_device_preferences), true)
        // The toolbar and background colors are applied only when the theme defines a textColor;
        // with no textColor the layout keeps its default look.
        if (themeColor.textColor != null) {
            val isThemeActive = AppUtils2.themeState().isActive()
            // The toolbar is recolored unless the theme is named "white" and the theme state is
            // active at the same time.
            if (themeColor.themeName != "white" || !isThemeActive) {
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    if (themeColor.toolbarColor
                            ?.isNotEmpty() == true && !TextUtils.isEmpty(themeColor.toolbarColor)
                    ) Color.parseColor(themeColor.toolbarColor) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (themeColor.titleColor
                            ?.isNotEmpty() == true && !TextUtils.isEmpty(themeColor.titleColor)
                    ) Color.parseColor(themeColor.titleColor) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }
            // Exactly two entries give a left-to-right gradient, e.g. ["#FF0000", "#0000FF"] runs
            // red to blue. Any other size uses only the first entry as a flat color, and a null or
            // empty list leaves the background untouched.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val startColorString = backGroundColorLists?.get(0)
                // An empty start string falls back to white, so the gradient still has two colors.
                val startColor =
                    if (startColorString != "" && !TextUtils.isEmpty(startColorString)
                    ) Color.parseColor(startColorString!!) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                val endColorString = backGroundColorLists?.get(1)
                val endColor =
                    if (endColorString != "" && !TextUtils.isEmpty(endColorString)
                    ) Color.parseColor(endColorString!!) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                val colors = intArrayOf(startColor, endColor)
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.setBackground(gradientDrawable)
            } else {
                // getOrNull keeps an empty list from throwing; a list of three or more entries
                // ignores everything after the first.
                backGroundColorLists?.getOrNull(0)?.let { colorString ->
                    val color = if (!colorString.equals("") && !TextUtils.isEmpty(colorString)
                    ) Color.parseColor(colorString) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                    mBind.layoutBackground.setBackgroundColor(color)
                }
            }
        }

        // A null backIconColor passes the first check and then takes the white fallback, so the
        // back arrow is tinted white; only an empty string or the "white" theme leaves it
        // untinted.
        if (themeColor.backIconColor != "" && themeColor.themeName != "white")
            mBind.includeToolbar.ivBack.setColorFilter(
                if (themeColor.backIconColor?.isNotEmpty() == true && !TextUtils.isEmpty(
                        themeColor.backIconColor
                    )
                ) Color.parseColor(
                    themeColor.backIconColor
                ) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
            )

        // Runs after the toolbar block and only when textColor is set; otherwise primaryColor and
        // dateTextColor keep their ColorRes defaults.
        if (themeColor.textColor != null) {
            primaryColor = if (themeColor.bgColor
                    ?.isNotEmpty() == true && !TextUtils.isEmpty(themeColor.bgColor)
            ) Color.parseColor(themeColor.bgColor) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
            dateTextColor = if (themeColor.textColor
                    ?.isNotEmpty() == true && !TextUtils.isEmpty(themeColor.textColor)
            ) Color.parseColor(themeColor.textColor) else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
        }
    }

    /**
     * Opens a two-column picker over the activity's content view. hour and minutes are the column
     * lists, noChoice and indexMm the initially selected indices, h and mm the column labels. On
     * submit only the selected indices and the type reach presenter.onTimePickerSelected, which
     * must map them back to values in the same lists it passed in.
     */
    fun showOptionsPicker(
        title: String,
        type: Int,
        hour: ArrayList<String>,
        minutes: ArrayList<String>,
        noChoice: Int,
        indexMm: Int,
        h: String,
        mm: String
    ) {
        // The third and fourth option indices of the callback are ignored because only two columns
        // are supplied.
        val pvOptions: OptionsPickerView<String?> =
            OptionsPickerBuilder(this) { options1: Int, option2: Int, _, _ ->
                presenter.onTimePickerSelected(options1, option2, type)
            }.setTitleColor(dateTextColor)
                .setSubmitColor(iconColor)
                .setCancelColor(iconColor)
                .setTitleText(title)
                .setSubmitText(getString(StringRes.ok))
                .setCancelText(getString(StringRes.button_cancel))
                .setSelectOptions(noChoice, indexMm)
                .setLabels(h, mm, null)
                .isCenterLabel(true)
                .setTextColorCenter(iconColor) //设置选中项文字颜色
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setTitleBgColor(primaryColor)
                .setBgColor(primaryColor)
                .build()
        // setNPicker sets independent columns, so the minute list does not depend on the chosen
        // hour; the null third list keeps it at two columns.
        pvOptions.setNPicker(hour, minutes, null)
        pvOptions.show()
    }

    /**
     * The order matters: presenter and view link, event registration, device queries, picker
     * lists, settings rows, then the adapter.
     */
    override fun initData() {
        presenter = SettingsPresenter()
        // The view must be set before the adapter block, which checks presenter.view, and before
        // any presenter callback shows a picker.
        presenter.view = this
        // Registered before the commands are sent, so events posted in reply can reach onGetEvent.
        registerEventBus(this)

        // Each shown feature sends its own query command; the arguments to buildCommand are passed
        // exactly as written.
        if (presenter.showBluetooth) {
            ServiceLocator.deviceManager().sendBytes(
                ServiceLocator.commandBuilder().buildCommand(2, -84)
            )
            ServiceLocator.deviceManager().sendBytes(
                ServiceLocator.commandBuilder().buildCommand(2, -88)
            )
        }
        if (presenter.showVibration)
            ServiceLocator.deviceManager().sendBytes(
                ServiceLocator.commandBuilder().buildCommand(2, -12)
            )
        if (presenter.showGesture)
            ServiceLocator.deviceManager().sendBytes(
                ServiceLocator.commandBuilder().buildCommand(-89, 16)
            )
        //戒指和无屏手环不显示手腕佩戴和勿扰模式
        if (SpUtils.getBoolean("device_ring", false) || SpUtils.getBoolean("device_screenless_bracelet", false)) {
            presenter.showWrist = false
            presenter.showDisturb = false
        }
        // The lists are cleared first so a repeated initData does not duplicate rows or picker
        // values.
        presenter.settings.clear()
        presenter.hours.clear()
        presenter.minutes.clear()
        presenter.intervals.clear()
        // With the msmartfit package the intervals are "30" through "120" in steps of 10 (ten
        // entries); otherwise "10" through "60" (six entries).
        if (AppChecks.isPackage(OSportApplication.appContext, AppUtils2.appInfo, "com.dradanor.msmartfit")) {
            for (i in 3..12) {
                presenter.intervals.add((i * 10).toString())
            }
        } else {
            for (i in 1..6) {
                presenter.intervals.add((i * 10).toString())
            }
        }

        // One loop fills both columns: minutes get "00" through "59" (60 entries) and hours only
        // the first 24 values, "00" through "23"; values up to 9 get a leading zero.
        for (j: Int in 0..59) {
            presenter.minutes.add(if (j > 9) j.toString() else "0$j")
            j.takeIf { it < 24 }?.let { presenter.hours.add(if (j > 9) j.toString() else "0$j") }
        }
        //当前设备已开启的提醒集合
        val mac = com.dradanor.orunningplus.manager.AppState.macAddress
        // Only reminders with remind set to true for the current device address are returned, so a
        // switched-off disturb or gesture record is not found here and its row uses the
        // presenter's current values.
        val remindTypes = RealmHolder.db.query(
            RemindModel::class,
            "bleMac == $0 AND remind == $1",
            mac,
            true
        ).find()
        //生成设置项数据
        //手腕佩戴
        if (presenter.showWrist)
            presenter.settings.add(
                RemindRule(
                    16,
                    OSportApplication.appContext.getString(StringRes.settings_wake_up),
                    presenter.wristOn,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        // The disturb and gesture rows are added only when this device has at least one enabled
        // reminder; otherwise their position fields keep whatever the presenter already holds.
        if (remindTypes.isNotEmpty()) {
            //勿扰模式
            if (presenter.showDisturb) {
                // Type 3 records hold the disturb settings; only the first match is used.
                val remindDisturbBeans =
                    remindTypes.filter { it.type == 3 }
                val disturbBeanInfo = remindDisturbBeans.firstOrNull()
                LogUtils.log("显示提醒信息   $disturbBeanInfo")
                disturbBeanInfo?.let {
                    presenter.disturbOn = it.remind
                    presenter.startHour = it.startHour
                    presenter.endHour = it.endHour
                    presenter.startMinute = it.startMinute
                    presenter.endMinute = it.endMinute
                    // A zero or negative stored interval is shown as 30.
                    presenter.disturbInterval = if (it.interval > 0) it.interval else 30
                }

                disturbBeanInfo?.let {
                    // For DEVICE_CRP the index is interval / 60 - 1, e.g. 120 gives 1; for other
                    // devices it is interval - 30, e.g. 45 gives 15. It reads the raw stored
                    // interval, not the defaulted disturbInterval.
                    presenter.disturbIntervalIndex = if (presenter.deviceType == "DEVICE_CRP") it.interval
                        .div(60) - 1 else it.interval - 30
                }
                // Pads each part to two digits, e.g. hour 7 and minute 5 become "07:05"; when no
                // record was found the presenter's existing hours and minutes are formatted.
                val pDigit = DecimalFormat("00")
                presenter.disturbStartTime =
                    pDigit.format(presenter.startHour) + ":" + pDigit.format(presenter.startMinute)
                presenter.disturbEndTime =
                    pDigit.format(presenter.endHour) + ":" + pDigit.format(presenter.endMinute)
                // The position is the list size before the add, i.e. the index this row gets.
                presenter.disturbPosition = presenter.settings.size
                presenter.settings.add(
                    RemindRule(
                        3,
                        OSportApplication.appContext.getString(StringRes.settings_disturb),
                        presenter.disturbOn,
                        null,
                        null,
                        presenter.disturbStartTime,
                        presenter.disturbEndTime,
                        null
                    )
                )
            }
            //手势翻页
            if (presenter.showGesture) {
                // Type 22 records hold the gesture page-turning settings.
                val gestureTurningRemindType =
                    remindTypes.filter { it.type == 22 }
                        .firstOrNull()
                LogUtils.log("显示提醒信息   $gestureTurningRemindType")
                gestureTurningRemindType?.let {
                    presenter.gestureOn = it.remind
                    presenter.gestureInterval = if (it.interval > 0) it.interval else 30
                }
                // The index is the raw interval minus 30, e.g. 60 gives 30.
                gestureTurningRemindType?.let { presenter.gestureIntervalIndex = it.interval - 30 }
                presenter.gesturePosition = presenter.settings.size
                // Unlike the switch-only rows, this row carries an interval label and the interval
                // value, plus a final true argument.
                presenter.settings.add(
                    RemindRule(
                        22,
                        OSportApplication.appContext.getString(StringRes.setting_gesture_turning),
                        presenter.gestureOn,
                        OSportApplication.appContext.getString(StringRes.remind_interval),
                        presenter.gestureInterval,
                        null,
                        null,
                        true
                    )
                )
            }
        }


        //蓝牙通知
        if (presenter.showBluetooth) {
            // The bluetooth row (type 18) records its index so the device_bt_cof event can patch
            // it.
            presenter.bluetoothPosition = presenter.settings.size
            presenter.settings.add(
                RemindRule(
                    18,
                    OSportApplication.appContext.getString(StringRes.setting_bluetooth_call),
                    presenter.bluetoothOn,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
        //蓝牙来电通知
        if (presenter.showIncomingCall) {
            // The incoming-call row (type 19) shows ringOn and records its index for the
            // device_ring_cof event.
            presenter.incomingCallPosition = presenter.settings.size
            presenter.settings.add(
                RemindRule(
                    19,
                    OSportApplication.appContext.getString(StringRes.setting_incoming_call),
                    presenter.ringOn,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
        //震动模式
        if (presenter.showVibration) {
            // The vibration row (type 20) uses the longer constructor: it has no switch state and
            // shows presenter.vibrationMode instead.
            presenter.vibrationPosition = presenter.settings.size
            presenter.settings.add(
                RemindRule(
                    20,
                    OSportApplication.appContext.getString(StringRes.vibration),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    presenter.vibrationMode,
                    false
                )
            )
        }
        //低电模式
        if (presenter.showLowPower) {
            // The low-power row (type 21) shows batterySavingOn and records its index for the
            // battery_saving_mode event.
            presenter.lowPowerPosition = presenter.settings.size
            presenter.settings.add(
                RemindRule(
                    21,
                    OSportApplication.appContext.getString(StringRes.setting_low_power_mode),
                    presenter.batterySavingOn,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
        (presenter.view as SettingsView?)?.let {
            // The adapter is built from presenter.settings, whose items the event handlers later
            // change in place before calling notifyItemChanged.
            adapter = TimeSettingAdapter(presenter.settings)
            // A toggle passes the row type to the presenter, which decides what to change for that
            // type.
            adapter?.onItemSwitchChanged = { isChecked, type, _ ->
                presenter.onSwitchChanged(isChecked, type)
            }
            // Each time-related callback marks the edit as manual before opening the picker; while
            // isManualSwitch is true, onGetEvent ignores device events.
            adapter?.onStartTimeSet = { type, _ ->
                presenter.editType = type
                presenter.editOpenType = type
                presenter.isManualSwitch = true
                presenter.showTimePicker(type)
            }
            // Same steps as the start-time callback; the presenter tells start and end apart by
            // the type it receives.
            adapter?.onEndTimeSet = { type, _ ->
                presenter.editType = type
                presenter.editOpenType = type
                presenter.isManualSwitch = true

                presenter.showTimePicker(type)
            }
            // Interval edits take the same path, so showTimePicker must choose the lists for the
            // given type.
            adapter?.onIntervalSet = { type, _ ->
                presenter.editType = type
                presenter.editOpenType = type
                presenter.isManualSwitch = true

                presenter.showTimePicker(type)
            }
            //震动模式
            adapter?.onItemListener = {
                presenter.showVibRemindMode(it)
            }
            mBind.recyclerView.layoutManager = LinearLayoutManager(this)

            mBind.recyclerView.adapter = adapter

        }
        // Sent once the list is built, whether or not the gesture row is shown.
        ServiceLocator.deviceManager().sendBytes(
            ServiceLocator.commandBuilder().buildCommand(-89, 16)
        )

    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /**
     * The view is detached and the subscriber removed so no event or presenter callback reaches a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread, so it can change list items and notify the adapter directly. Every
     * branch returns early while presenter.isManualSwitch is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.message) {
            "device_bt_cof" -> {
                LogUtils.log("DEVICE_BT_COF")
                if (presenter.isManualSwitch) {
                    // 跳过事件处理，因为是手动切换开关
                    LogUtils.log("跳过DEVICE_BT_COF事件处理，因为是手动切换开关")
                    return
                }
                if (presenter.showBluetooth) {
                    // The switch state is read back from preferences, defaulting to off when the
                    // key is absent.
                    presenter.bluetoothOn = SpUtils.getBoolean(
                        "device_bt_state", false
                    )
                    // getOrNull keeps a stale or unset position from throwing; the refresh still
                    // goes to the same position.
                    presenter.settings.getOrNull(presenter.bluetoothPosition)?.let {
                        it.isOpen = presenter.bluetoothOn
                    }
                    (presenter.view as UniversalSettingsActivity?)?.refreshItem(presenter.bluetoothPosition)
                }
            }

            "device_ring_cof" -> {
                if (presenter.isManualSwitch) {
                    // 跳过事件处理，因为是手动切换开关
                    LogUtils.log("跳过DEVICE_RING_COF事件处理，因为是手动切换开关")
                    return
                }
                // The incoming-call row is updated only when bluetooth is on and the stored
                // contact name is not empty; an absent name key returns "xx", which passes this
                // check.
                if (SpUtils.getBoolean("device_bt_state", false) && SpUtils.getString(
                        "contact_call_bt_name",
                        "xx"
                    ).isNotEmpty()
                ) {
                    if (presenter.showIncomingCall) {
                        // ringOn is true only when both the ring and bluetooth states are true.
                        presenter.ringOn = SpUtils.getBoolean(
                            "device_ring_state", false
                        ) && SpUtils.getBoolean(
                            "device_bt_state", false
                        )
                        presenter.settings.getOrNull(presenter.incomingCallPosition)?.let {
                            it.isOpen = presenter.ringOn
                        }
                        (presenter.view as UniversalSettingsActivity?)?.refreshItem(
                            presenter.incomingCallPosition
                        )
                    }
                }
            }

            "UPDATE_TYPE_REMIND" -> {
                LogUtils.log("UPDATE_TYPE_REMIND")
                if (presenter.isManualSwitch) {
                    // 跳过事件处理，因为是手动切换开关
                    LogUtils.log("跳过UPDATE_TYPE_REMIND事件处理，因为是手动切换开关")
                    return
                }
                if (presenter.showDisturb) {
                    val mac = com.dradanor.orunningplus.manager.AppState.macAddress
                    // Unlike initData, the query itself narrows to type 3, so the later filter
                    // picks the first of those rows.
                    val remindDisturbBeans = RealmHolder.db.query(
                        RemindModel::class,
                        "bleMac == $0 AND remind == $1 AND type == $2",
                        mac,
                        true,
                        3
                    ).find()
                    if (remindDisturbBeans.isNotEmpty()) {
                        val disturbBeanInfo = remindDisturbBeans.firstOrNull { it.type == 3 }
                        LogUtils.log("显示提醒信息   $disturbBeanInfo")
                        disturbBeanInfo?.let {
                            presenter.disturbOn = it.remind
                            presenter.startHour = it.startHour
                            presenter.endHour = it.endHour
                            presenter.startMinute = it.startMinute
                            presenter.endMinute = it.endMinute
                            presenter.disturbInterval = if (it.interval > 0) it.interval else 30
                        }

                        disturbBeanInfo?.let {
                            presenter.disturbIntervalIndex = if (presenter.deviceType == "DEVICE_CRP") it.interval
                                .div(60) - 1 else it.interval - 30
                        }
                        val pDigit = DecimalFormat("00")
                        presenter.disturbStartTime =
                            pDigit.format(presenter.startHour) + ":" + pDigit.format(presenter.startMinute)
                        presenter.disturbEndTime =
                            pDigit.format(presenter.endHour) + ":" + pDigit.format(presenter.endMinute)

                        // The row is patched in place; a missing row is skipped by the null-safe
                        // assignments, but refreshItem still runs.
                        presenter.settings.getOrNull(presenter.disturbPosition)
                            .let {
                                it?.isOpen = presenter.disturbOn
                                it?.timeStart = presenter.disturbStartTime
                                it?.timeEnd = presenter.disturbEndTime
                                // The row shows the defaulted interval, so a stored 0 appears as
                                // 30.
                                it?.time = presenter.disturbInterval
                            }
                        (presenter.view as UniversalSettingsActivity?)?.refreshItem(
                            presenter.disturbPosition
                        )

                    }
                }
                // The wrist state comes from the "IS_WRIST" preference and is written to index 0,
                // where initData places the wrist row.
                if (presenter.showWrist) {
                    presenter.wristOn = SpUtils.getBoolean("IS_WRIST", false)
                    presenter.settings.getOrNull(0)?.let {
                        it.isOpen = presenter.wristOn
                    }
                    (presenter.view as UniversalSettingsActivity?)?.refreshItem(0)

                }
            }

            "device_vibration_cof" -> {
                if (presenter.isManualSwitch) {
                    // 跳过事件处理，因为是手动切换开关
                    LogUtils.log("跳过DEVICE_VIBRATION_COF事件处理，因为是手动切换开关")
                    return
                }
                // The mode is stored on the presenter even when the vibration row is hidden; the
                // row is patched only when shown.
                presenter.vibrationMode = SpUtils.getInt(
                    "device_vibration_mode", 0
                )
                LogUtils.log("isOpenVibrationCof=${presenter.vibrationMode}")
                if (presenter.showVibration) {
                    presenter.settings.getOrNull(presenter.vibrationPosition)?.let {
                        it.hasVibration = presenter.vibrationMode
                    }
                    (presenter.view as UniversalSettingsActivity?)?.refreshItem(
                        presenter.vibrationPosition
                    )
                }
            }

            "battery_saving_mode" -> {
                if (presenter.isManualSwitch) {
                    // 跳过事件处理，因为是手动切换开关
                    LogUtils.log("跳过BATTERY_SAVING_MODE事件处理，因为是手动切换开关")
                    return
                }
                // As with vibration, the state is kept on the presenter regardless of whether the
                // low-power row is shown.
                presenter.batterySavingOn = SpUtils.getBoolean("battery_saving_model_open", false)
                LogUtils.log("isBatterySavingModeOpen=${presenter.batterySavingOn}")
                if (presenter.showLowPower) {
                    presenter.settings.getOrNull(presenter.lowPowerPosition)?.let {
                        it.isOpen = presenter.batterySavingOn
                    }
                    (presenter.view as UniversalSettingsActivity?)?.refreshItem(
                        presenter.lowPowerPosition
                    )
                }

            }

            "update_type_gesture_turn_page" -> {
                LogUtils.log("UPDATE_TYPE_GESTURE_TURN_PAGE")
                if (presenter.isManualSwitch) {
                    // 跳过事件处理，因为是手动切换开关
                    LogUtils.log("跳过UPDATE_TYPE_GESTURE_TURN_PAGE事件处理，因为是手动切换开关")
                    return
                }
                if (presenter.showGesture) {
                    val mac = com.dradanor.orunningplus.manager.AppState.macAddress
                    // The query narrows to enabled type 22 records for the current device,
                    // mirroring the disturb branch.
                    val gestureTurningRemindTypes = RealmHolder.db.query(
                        RemindModel::class,
                        "bleMac == $0 AND remind == $1 AND type == $2",
                        mac,
                        true,
                        22
                    ).find()
                    if (gestureTurningRemindTypes.isNotEmpty()) {
                        val gestureTurningRemindType =
                            gestureTurningRemindTypes.firstOrNull { it.type == 22 }
                        LogUtils.log("显示提醒信息   $gestureTurningRemindType")
                        gestureTurningRemindType?.let {
                            presenter.gestureOn = it.remind
                            presenter.gestureInterval = if (it.interval > 0) it.interval else 30
                        }
                        // Reads the raw stored interval, so 0 gives an index of -30 while
                        // gestureInterval shows 30.
                        gestureTurningRemindType?.let { presenter.gestureIntervalIndex = it.interval - 30 }
                        presenter.settings.getOrNull(presenter.gesturePosition)
                            .let {
                                it?.isOpen = presenter.gestureOn
                                // Intervals above 120 are shown as 0, e.g. 150 becomes 0 while 90
                                // stays 90.
                                if (presenter.gestureInterval > 120) it?.time = 0 else
                                    it?.time = presenter.gestureInterval
                            }
                        (presenter.view as UniversalSettingsActivity?)?.refreshItem(
                            presenter.gesturePosition
                        )

                    }
                }
                // The wrist row is refreshed here too, with the same preference key and index 0 as
                // in the reminder branch.
                if (presenter.showWrist) {
                    presenter.wristOn = SpUtils.getBoolean("IS_WRIST", false)
                    presenter.settings.getOrNull(0)?.let {
                        it.isOpen = presenter.wristOn
                    }
                    (presenter.view as UniversalSettingsActivity?)?.refreshItem(0)

                }
            }
        }
    }

    /**
     * Redraws a single row after its RemindRule was changed in place; does nothing while the
     * adapter is null.
     */
    fun refreshItem(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }
}
