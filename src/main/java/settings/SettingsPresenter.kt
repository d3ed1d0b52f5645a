package settings

import app.base.BasePresenter

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.advanced.universalSettings.UniversalSettingsActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils

import data.RealmHolder

import reminder.RemindRule

import res.StringRes

import java.text.DecimalFormat

/**
 * The device preferences screen's state: which rows the watch has (wrist wake-up 16, do not
 * disturb 3, gesture page turning 22, Bluetooth call 18, incoming call 19, vibration 20, low power
 * 21), each row's values and list position, and the picker's choices. A switch or picker change
 * is stored (the watch's reminders, or the preference its event writes) and sent to the watch.
 */
class SettingsPresenter : BasePresenter() {
    var view: SettingsView? = null
    val deviceType: String = DbQueryUtils.deviceType()

    var showWrist = true
    var showDisturb = true
    var showGesture = deviceType == "DEVICE_OPLAYER"
    var showBluetooth = SpUtils.getBoolean("device_set_bluetooth_call", false)
    var showIncomingCall = SpUtils.getBoolean("device_set_bluetooth_call", false)
    var showVibration = SpUtils.getBoolean("device_set_vibration_mode_control", false)
    var showLowPower = deviceType == "DEVICE_CRP"

    val settings: ArrayList<RemindRule> = ArrayList()
    val hours: ArrayList<String> = ArrayList()
    val minutes: ArrayList<String> = ArrayList()
    val intervals: ArrayList<String> = ArrayList()

    var wristOn = SpUtils.getBoolean("IS_WRIST", false)
    var bluetoothOn = SpUtils.getBoolean("device_bt_state", false)
    var ringOn = SpUtils.getBoolean("device_ring_state", false) && SpUtils.getBoolean("device_bt_state", false)
    var vibrationMode = SpUtils.getInt("device_vibration_mode", 0)
    var batterySavingOn = SpUtils.getBoolean("battery_saving_model_open", false)

    var disturbOn = false
    var startHour = 22
    var startMinute = 0
    var endHour = 7
    var endMinute = 0
    var disturbInterval = 30
    var disturbIntervalIndex = 0
    var disturbStartTime = "22:00"
    var disturbEndTime = "07:00"

    var gestureOn = false
    var gestureInterval = 30
    var gestureIntervalIndex = 0

    var disturbPosition = 0
    var gesturePosition = 0
    var bluetoothPosition = 0
    var incomingCallPosition = 0
    var vibrationPosition = 0
    var lowPowerPosition = 0

    /** The row being edited (its position) and the row type opened for editing. */
    var editType = 0
    var editOpenType = 0
    /** Set by the user's edits: the watch's echoes no longer overwrite the rows. */
    var isManualSwitch = false
    /** The do-not-disturb start time is set and its end time is being picked. */
    private var pickingDisturbEnd = false

    private fun activity(): UniversalSettingsActivity? = view as UniversalSettingsActivity?

    private fun two(value: Int): String = DecimalFormat("00").format(value)

    /**
     * Opens the picker for the row at [position]: the interval for gesture turning, the start
     * time (then the end time) for do not disturb.
     */
    fun showTimePicker(position: Int) {
        val type = settings.getOrNull(position)?.type ?: return
        pickingDisturbEnd = false
        showPicker(type)
    }

    private fun showPicker(type: Int) {
        val context = OSportApplication.appContext
        if (type == 22) {
            val index = intervals.indexOf(gestureInterval.toString()).coerceAtLeast(0)
            activity()?.showOptionsPicker(
                context.getString(StringRes.remind_interval), type, intervals, ArrayList(),
                index, 0, context.getString(StringRes.minuteshort), ""
            )
        } else if (type == 3 && !pickingDisturbEnd) {
            activity()?.showOptionsPicker(
                context.getString(StringRes.remind_star), type, hours, minutes,
                startHour, startMinute, "", ""
            )
        } else if (type == 3) {
            activity()?.showOptionsPicker(
                context.getString(StringRes.remind_end), type, hours, minutes,
                endHour, endMinute, "", ""
            )
        }
    }

    /**
     * A picker's choice: gesture turning takes the interval; do not disturb takes the start time,
     * then opens the end time's picker, and is saved once both are set.
     */
    fun onTimePickerSelected(options1: Int, options2: Int, type: Int) {
        if (type == 22) {
            gestureInterval = intervals.getOrNull(options1)?.toIntOrNull() ?: gestureInterval
            gestureIntervalIndex = options1
            settings.getOrNull(gesturePosition)?.time = gestureInterval
            activity()?.refreshItem(gesturePosition)
            saveRemind(22, gestureOn, 0, 0, 0, 0, gestureInterval)
            return
        }
        if (type != 3) return
        if (!pickingDisturbEnd) {
            startHour = options1
            startMinute = options2
            pickingDisturbEnd = true
            showPicker(type)
            return
        }
        pickingDisturbEnd = false
        endHour = options1
        endMinute = options2
        disturbStartTime = two(startHour) + ":" + two(startMinute)
        disturbEndTime = two(endHour) + ":" + two(endMinute)
        settings.getOrNull(disturbPosition)?.let {
            it.timeStart = disturbStartTime
            it.timeEnd = disturbEndTime
        }
        activity()?.refreshItem(disturbPosition)
        saveRemind(3, disturbOn, startHour, startMinute, endHour, endMinute, disturbInterval)
    }

    /** A row's switch turned (position in settings): its state is stored and sent to the watch. */
    fun onSwitchChanged(isChecked: Boolean, position: Int) {
        isManualSwitch = true
        val row = settings.getOrNull(position) ?: return
        when (row.type) {
            16 -> {
                wristOn = isChecked
                SpUtils.putBoolean(isChecked, "IS_WRIST")
                saveRemind(16, isChecked, 0, 0, 0, 0, 0)
            }
            3 -> {
                disturbOn = isChecked
                saveRemind(3, isChecked, startHour, startMinute, endHour, endMinute, disturbInterval)
            }
            22 -> {
                gestureOn = isChecked
                saveRemind(22, isChecked, 0, 0, 0, 0, gestureInterval)
                sendSwitch(-89, 16, isChecked)
            }
            18 -> {
                bluetoothOn = isChecked
                SpUtils.putBoolean(isChecked, "device_bt_state")
                sendSwitch(2, -84, isChecked)
            }
            19 -> {
                ringOn = isChecked
                SpUtils.putBoolean(isChecked, "device_ring_state")
                sendSwitch(2, -88, isChecked)
            }
            21 -> {
                batterySavingOn = isChecked
                SpUtils.putBoolean(isChecked, "battery_saving_model_open")
            }
        }
        row.isOpen = isChecked
    }

    /** The vibration row's level chosen (0 off, 1 weak, 2 strong): stored and sent to the watch. */
    fun showVibRemindMode(level: Int) {
        isManualSwitch = true
        vibrationMode = level
        SpUtils.putInt(level, "device_vibration_mode")
        settings.getOrNull(vibrationPosition)?.hasVibration = level
        activity()?.refreshItem(vibrationPosition)
        ServiceLocator.deviceManager().sendBytes(
            ServiceLocator.commandBuilder().buildCommand(2, -12, byteArrayOf(level.toByte()))
        )
    }

    private fun sendSwitch(group: Int, key: Int, on: Boolean) {
        ServiceLocator.deviceManager().sendBytes(
            ServiceLocator.commandBuilder().buildCommand(group, key, byteArrayOf((if (on) 1 else 0).toByte()))
        )
    }

    /** Stores the watch's reminder of this type (one per address and type) and hands it to the watch. */
    private fun saveRemind(type: Int, on: Boolean, startH: Int, startM: Int, endH: Int, endM: Int, interval: Int) {
        val mac = com.dradanor.orunningplus.manager.AppState.macAddress
        LogUtils.log("saveRemind type=$type on=$on")
        val found = RealmHolder.db.query(RemindModel::class, "bleMac == $0 AND type == $1", mac, type)
            .find().firstOrNull()
        RealmHolder.db.writeBlocking {
            val model = found?.let { findLatest(it) } ?: copyToRealm(RemindModel().apply {
                setBleMac(mac)
                setType(type)
                setAvailable(true)
            })
            model.setRemind(on)
            model.setOpen(on)
            model.setStartHour(startH)
            model.setStartMinute(startM)
            model.setEndHour(endH)
            model.setEndMinute(endM)
            model.setInterval(interval)
        }
        RealmHolder.db.query(RemindModel::class, "bleMac == $0 AND type == $1", mac, type)
            .find().firstOrNull()?.let { ServiceLocator.reminderManager().saveRemind(it) }
    }
}
