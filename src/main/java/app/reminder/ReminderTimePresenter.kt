/*
 * Keeps a per-type set of start time, end time and interval for a reminder settings screen, and
 * turns picker results and switch toggles into a stored RemindModel keyed by the device MAC and
 * the reminder type, which is then sent to the watch. A tap on a row goes through rangeClick,
 * which records only the row position and opens a picker. The picker's result reaches updateTime
 * through onOptionsSelected; updateTime writes the fields of currentType, updates the row's text,
 * refreshes that adapter row and calls saveReminder. onSwitchChanged sets currentType and
 * currentModel itself before saving. updateTime acts on whatever currentType and currentModel
 * already hold, so they must name the edited row before a picker result arrives.
 */
package app.reminder

import app.base.BasePresenter

import com.dradanor.orunningplus.manager.AppState
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.function.advanced.reminderSetNew.ReminderSetNewActivity
import com.dradanor.orunningplus.manager.DeviceCommandManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils

import data.RealmHolder

import reminder.RemindRule

import java.text.DecimalFormat

class ReminderTimePresenter : BasePresenter() {
    /**
     * Request codes that updateTime branches on: 30 edits the interval, 1 the start time and 2 the
     * end time. Any other code changes no field, but the reminder is still saved.
     */
    val intervalRequestCode = 30
    val valueRequestCode = 1
    val secondRequestCode = 2
    /**
     * Selects which field group updateTime writes and saveReminder reads. Types with no group of
     * their own (3, 8, 14, 16, 23, 24, 25) share the T1 fields.
     */
    var currentType = 1
    /**
     * The row being edited. saveReminder stores its enabled flag and value; when it is null the
     * record is stored closed with an interval of 30.
     */
    var currentModel: RemindRule? = null
    var position = 0
    /**
     * As a val this is read once, when the presenter is built, so every later save dispatches by
     * the device type of that moment.
     */
    val deviceName = DbQueryUtils.deviceType()

    var enabled = true
    var sleepEnabled = false
    var wearEnabled = false
    var sitEnabled = false
    var sedentaryEnabled = false
    var notifyEnabled = false
    /**
     * Read once at construction, with false when the preference is absent.
     */
    val heartRateEarlyWarning = SpUtils.getBoolean("is_hr_early_warning", false)
    var repeatEnabled = true
    var vibrateEnabled = true
    var alarmEnabled = false
    var alarmOn = false
    var mute = false
    var silent = false

    /**
     * Per-type groups. As saveReminder shows, valueOf and secondOf are the start hour and minute,
     * and hourOf and minuteOf are the end hour and minute. The defaults 0, 0, 23, 59 give a window
     * from 00:00 to 23:59, matching the strings.
     */
    var intervalOfT1 = 30
    var startTimeT1: String? = "00:00"
    var endTimeT1: String? = "23:59"
    var valueOfT1 = 0
    var secondOfT1 = 0
    var hourOfT1 = 23
    var minuteOfT1 = 59
    var extraValueOfT1 = 0
    var extraFlagOfT1 = false

    var intervalOfT6 = 30
    val startTimeT6 = "00:00"
    val endTimeT6 = "23:59"
    var valueOfT6 = 0
    var secondOfT6 = 0
    var hourOfT6 = 23
    var minuteOfT6 = 59
    var extraValueOfT6 = 0
    var extraFlagOfT6 = false

    var intervalOfT13 = 30
    val startTimeT13 = "00:00"
    val endTimeT13 = "23:59"
    var valueOfT13 = 0
    var secondOfT13 = 0
    var hourOfT13 = 23
    var minuteOfT13 = 59
    var extraValueOfT13 = 0
    var extraFlagOfT13 = false

    var intervalOfT12 = 30
    val startTimeT12 = "00:00"
    val endTimeT12 = "23:59"
    var valueOfT12 = 0
    var secondOfT12 = 0
    var hourOfT12 = 23
    var minuteOfT12 = 59
    var extraValueOfT12 = 0
    var extraFlagOfT12 = false

    var intervalOfT11 = 30
    val startTimeT11 = "00:00"
    val endTimeT11 = "23:59"
    var valueOfT11 = 0
    var secondOfT11 = 0
    var hourOfT11 = 23
    var minuteOfT11 = 59
    var extraValueOfT11 = 0
    var extraFlagOfT11 = false

    var intervalOfT15 = 30
    var startTimeT15: String? = "00:00"
    var endTimeT15: String? = "23:59"
    var valueOfT15 = 0
    var secondOfT15 = 0
    var hourOfT15 = 23
    var minuteOfT15 = 59
    var extraValueOfT15 = 0
    var extraFlagOfT15 = false

    /**
     * Sent to the device as a single byte by saveReminder. 160.toByte() is -96, which has the same
     * eight bits as 160; any value above 255 loses its high bits, so 300 becomes 44.
     */
    var intervalOfT17 = 160
    var valueOfT17 = 0
    var secondOfT17 = 0
    var hourOfT17 = 23
    var minuteOfT17 = 59
    var extraFlagOfT17 = false

    var intervalOfT0 = 30
    var startTimeT0: String? = "00:00"
    var endTimeT0: String? = "23:59"
    var valueOfT0 = 0
    var secondOfT0 = 0
    var hourOfT0 = 23
    var minuteOfT0 = 59
    var extraValueOfT0 = 0
    var extraFlagOfT0 = false

    var intervalOfT2 = 30
    var startTimeT2 = "00:00"
    var endTimeT2 = "23:59"
    var valueOfT2 = 0
    var secondOfT2 = 0
    var hourOfT2 = 23
    var minuteOfT2 = 59
    var extraValueOfT2 = 0
    var extraFlagOfT2 = false

    var intervalExtra = 30
    val startTimeExtra = "00:00"
    val endTimeExtra = "23:59"
    var extraEnabled = false

    var intervalExtra2 = 30
    val startTimeExtra2 = "00:00"
    val endTimeExtra2 = "23:59"
    var extraEnabled2 = false

    var intervalExtra3 = 30
    val startTimeExtra3 = "00:00"
    val endTimeExtra3 = "23:59"

    /**
     * Rows indexed by adapter position. onSwitchChanged and rangeClick look a row up by index and
     * do nothing when the index is out of range.
     */
    val reminderList: ArrayList<RemindRule> = ArrayList()
    var reminderListB: ArrayList<String> = ArrayList()
    var reminderListC: ArrayList<String> = ArrayList()
    /**
     * The default item list for onOptionsSelected, whose interval entries must parse as whole
     * numbers.
     */
    var reminderListD: ArrayList<String> = ArrayList()
    val maxValue = 100
    /**
     * Seven characters, written unchanged into every record saveReminder creates or updates.
     */
    val repeatDays = "1111111"

    /**
     * Builds a row with only type, title and switch set; the remaining five fields are null.
     */
    fun createPeriodModel(type: Int, title: String, enabled: Boolean): RemindRule {
        return RemindRule(type, title, enabled, null, null, null, null, null)
    }

    /**
     * End hour of a type's window. Every type outside the listed ones, including unknown values,
     * falls back to the T1 group, the same grouping updateTime writes into.
     */
    fun hourForType(type: Int): Int {
        return when (type) {
            6 -> hourOfT6
            13 -> hourOfT13
            12 -> hourOfT12
            11 -> hourOfT11
            15 -> hourOfT15
            17 -> hourOfT17
            0 -> hourOfT0
            2 -> hourOfT2
            else -> hourOfT1
        }
    }

    /**
     * End minute, with the same fallback to T1 as hourForType.
     */
    fun minuteForType(type: Int): Int {
        return when (type) {
            6 -> minuteOfT6
            13 -> minuteOfT13
            12 -> minuteOfT12
            11 -> minuteOfT11
            15 -> minuteOfT15
            17 -> minuteOfT17
            0 -> minuteOfT0
            2 -> minuteOfT2
            else -> minuteOfT1
        }
    }

    /**
     * Start hour, stored by saveReminder as startHour, with the same fallback to T1.
     */
    fun valueForType(type: Int): Int {
        return when (type) {
            6 -> valueOfT6
            13 -> valueOfT13
            12 -> valueOfT12
            11 -> valueOfT11
            15 -> valueOfT15
            17 -> valueOfT17
            0 -> valueOfT0
            2 -> valueOfT2
            else -> valueOfT1
        }
    }

    /**
     * Start minute, stored as startMinute, with the same fallback to T1.
     */
    fun secondForType(type: Int): Int {
        return when (type) {
            6 -> secondOfT6
            13 -> secondOfT13
            12 -> secondOfT12
            11 -> secondOfT11
            15 -> secondOfT15
            17 -> secondOfT17
            0 -> secondOfT0
            2 -> secondOfT2
            else -> secondOfT1
        }
    }

    /**
     * Inserts or updates the record for this MAC and type, then hands it to the manager that
     * serves this type and device. Type 17 first has its own preference write and direct device
     * commands.
     */
    fun saveReminder(type: Int) {
        val bleMac = AppState.macAddress
        LogUtils.log("输出crpPeriodTimeInfo￥$deviceName  model=$currentModel")
        // Type 17 writes the preference and sends the threshold and the switch here. Other device
        // names get no device command in this block, though the record is still stored below.
        if (type == 17) {
            val model = currentModel
            // A null currentModel counts as disabled.
            val en = model?.enabled ?: false
            SpUtils.putBoolean(en, "is_hr_early_warning_open")
            if (deviceName == "DEVICE_OPLAYER") {
                // heart rate threshold first, then its on/off switch
                ServiceLocator.oplayerManager().sendCommand(
                    ServiceLocator.commandBuilder().buildCommand(
                        2.toByte(),
                        (-128).toByte(),
                        byteArrayOf(intervalOfT17.toByte())
                    )
                )
                ServiceLocator.oplayerManager().sendCommand(
                    ServiceLocator.commandBuilder().buildCommand(
                        2.toByte(),
                        (-124).toByte(),
                        byteArrayOf((if (currentModel?.enabled == true) 1 else 0).toByte())
                    )
                )
            } else if (deviceName == "DEVICE_CRP") {
                // With no bleConnection the safe call skips the command and saving goes on.
                ServiceLocator.crpManager().bleConnection?.setMaxHeartRate(intervalOfT17.toByte(), currentModel?.enabled ?: false)
            }
        }

        // Takes only the first match. If duplicates existed for one MAC and type, only that first
        // one would be updated.
        var model: RemindModel? = RealmHolder.db.query(
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            bleMac,
            type
        ).find().firstOrNull()
        if (model != null) {
            // Objects queried outside a write are frozen in Realm Kotlin, so findLatest fetches
            // the live copy that can be changed inside the transaction. If it is gone by then,
            // nothing is written.
            RealmHolder.db.writeBlocking {
                val latest = model?.let { findLatest(it) }
                if (latest != null) {
                    latest.setBleMac(bleMac)
                    latest.setOpen(currentModel?.enabled ?: false)
                    latest.setRepeatDays(repeatDays)
                    latest.setStartHour(valueForType(type))
                    latest.setStartMinute(secondForType(type))
                    latest.setEndHour(hourForType(type))
                    latest.setEndMinute(minuteForType(type))
                    // The interval saved comes from currentModel.value, which updateTime keeps in
                    // step, not from the intervalOf fields; with no value it defaults to 30.
                    latest.setInterval(currentModel?.value ?: 30)
                    latest.setType(type)
                }
            }

            // Queried again so the dispatch below receives the record as committed, not the frozen
            // pre-write copy.
            model = RealmHolder.db.query(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                bleMac,
                type
            ).find().firstOrNull()
            LogUtils.log("输出crpPeriodTimeInfo￥$deviceName  model=$model")

        } else {
            // Creation path. Only new records get setAvailable(true) and a fresh id; an update
            // leaves both unchanged.
            model = RemindModel().apply {
                setBleMac(bleMac)
                setAvailable(true)
                setOpen(
                    currentModel?.enabled ?: false
                )

                setRepeatDays(repeatDays)
                setStartHour(valueForType(type))
                setStartMinute(secondForType(type))
                setEndHour(hourForType(type))
                setEndMinute(minuteForType(type))

                setInterval(
                    currentModel?.value ?: 30
                )
                // buildId scans every RemindModel across all MACs and returns the highest id plus
                // one, or 1 when none are stored. It runs before the write transaction begins.
                setId(buildId())
                setType(type)
            }
            // copyToRealm stores a managed copy, while model still points to the unmanaged object
            // that is passed on below.
            RealmHolder.db.writeBlocking {
                model?.let { copyToRealm(it) }
            }
        }
        // Dispatch by type. A type with no branch here, such as 17, is only stored, apart from the
        // commands sent for 17 above. Types 1, 8 and 14 share saveRemind.
        if (model != null)
        {
            if (type == 0) {
                ServiceLocator.reminderManager().saveMeetingRemind(model)
            } else if (type == 1) {
                ServiceLocator.reminderManager().saveRemind(model)
            } else if (type == 2) {
                ServiceLocator.reminderManager().saveMedicineRemind(model)
            } else if (type == 3) {
                ServiceLocator.reminderManager().savePeriodRemind(model)
            } else if (type == 6) {
                ServiceLocator.reminderManager().saveSedentaryRemind(model)
            } else if (type == 8) {
                ServiceLocator.reminderManager().saveRemind(model)
            } else if (type == 11) {
                DeviceCommandManager.evmeroManager().saveBloodGlucoseRemidns(model)
            } else if (type == 12) {
                // Evmero and Oplayer get their own calls, and every other device name goes to the
                // CRP manager.
                if (deviceName == "DEVICE_EVMERO") {
                    DeviceCommandManager.evmeroManager().saveBoRemidns(model)
                } else if (deviceName == "DEVICE_OPLAYER"){
                    ServiceLocator.oplayerManager().sendSwitch(2, model.isOpen())
                } else{
                    ServiceLocator.crpManager().saveBoRemind(model)
                }
            } else if (type == 13) {
                if (deviceName == "DEVICE_EVMERO") {
                    DeviceCommandManager.evmeroManager().saveBpRemidns(model)
                } else {
                    // nothing is sent to this device for this type
                    ServiceLocator.crpManager()
                }
            } else if (type == 14) {
                ServiceLocator.reminderManager().saveRemind(model)
            } else if (type == 15) {
                // Only CRP and Oplayer devices receive type 15; any other device gets nothing.
                if (deviceName == "DEVICE_CRP")
                {
                    ServiceLocator.crpManager().savePressureRemind(model)
                }
                else if (deviceName == "DEVICE_OPLAYER")
                {
                    ServiceLocator.oplayerManager().sendSwitch(3, model.isOpen())
                }
            } else if (type == 16) {
                // Type 16 goes to CRP devices only.
                if (deviceName == "DEVICE_CRP") {
                    ServiceLocator.crpManager().saveHealthRemind(model)
                }
            } else if (type == 23) {
                // Types 23, 24 and 25 reach Oplayer devices only, as switch ids 4, 5 and 6, and
                // carry just the open state.
                if (deviceName == "DEVICE_OPLAYER") {
                    ServiceLocator.oplayerManager().sendSwitch(4, model.isOpen())
                }
            } else if (type == 24) {
                if (deviceName == "DEVICE_OPLAYER") {
                    ServiceLocator.oplayerManager().sendSwitch(5, model.isOpen())
                }
            } else if (type == 25 && deviceName == "DEVICE_OPLAYER") {
                ServiceLocator.oplayerManager().sendSwitch(6, model.isOpen())
            }
        }

    }


    /**
     * Applies a picker result to the fields of currentType, mirrors it into the current row so the
     * list can redraw it, and always saves at the end.
     */
    fun updateTime(requestCode: Int, value: Int, second: Int) {
        when {
            // Types 3, 8, 14, 16, 23, 24 and 25 have no interval field, yet currentModel.value is
            // still set below, and that value is what saveReminder stores.
            requestCode == intervalRequestCode -> {
                when (currentType) {
                    1 -> intervalOfT1 = value
                    6 -> intervalOfT6 = value
                    13 -> intervalOfT13 = value
                    12 -> intervalOfT12 = value
                    11 -> intervalOfT11 = value
                    15 -> intervalOfT15 = value
                    17 -> intervalOfT17 = value
                    0 -> intervalOfT0 = value
                    2 -> intervalOfT2 = value
                }
                // This is what saveReminder reads as the interval, so it must be set before the
                // save at the end.
                currentModel?.value = value
                ((activity as ReminderSetView?) as ReminderSetNewActivity?)?.adapter?.notifyItemChanged(position)
            }
            requestCode == valueRequestCode -> {
                when (currentType) {
                    // These types share the T1 window, so a time set for one of them is also saved
                    // for the others the next time they are saved.
                    1, 3, 8, 14, 16, 23, 24, 25 -> {
                        valueOfT1 = value
                        secondOfT1 = second
                    }
                    6 -> {
                        valueOfT6 = value
                        secondOfT6 = second
                    }
                    13 -> {
                        valueOfT13 = value
                        secondOfT13 = second
                    }
                    12 -> {
                        valueOfT12 = value
                        secondOfT12 = second
                    }
                    11 -> {
                        valueOfT11 = value
                        secondOfT11 = second
                    }
                    15 -> {
                        valueOfT15 = value
                        secondOfT15 = second
                    }
                    17 -> {
                        valueOfT17 = value
                        secondOfT17 = second
                    }
                    0 -> {
                        valueOfT0 = value
                        secondOfT0 = second
                    }
                    2 -> {
                        valueOfT2 = value
                        secondOfT2 = second
                    }
                }
                // Each number is padded to two digits: value 7 and second 5 give "07:05". Numbers
                // above 99 print in full.
                currentModel?.valueText = "${DecimalFormat("00").format(value)}:${DecimalFormat("00").format(second)}"
                ((activity as ReminderSetView?) as ReminderSetNewActivity?)?.adapter?.notifyItemChanged(position)
            }
            requestCode == secondRequestCode -> {
                when (currentType) {
                    1, 3, 8, 14, 16, 23, 24, 25 -> {
                        hourOfT1 = value
                        minuteOfT1 = second
                    }
                    6 -> {
                        hourOfT6 = value
                        minuteOfT6 = second
                    }
                    13 -> {
                        hourOfT13 = value
                        minuteOfT13 = second
                    }
                    12 -> {
                        hourOfT12 = value
                        minuteOfT12 = second
                    }
                    11 -> {
                        hourOfT11 = value
                        minuteOfT11 = second
                    }
                    15 -> {
                        hourOfT15 = value
                        minuteOfT15 = second
                    }
                    17 -> {
                        hourOfT17 = value
                        minuteOfT17 = second
                    }
                    0 -> {
                        hourOfT0 = value
                        minuteOfT0 = second
                    }
                    2 -> {
                        hourOfT2 = value
                        minuteOfT2 = second
                    }
                }
                // Same formatting as the start text, stored as the row's end-time text.
                currentModel?.secondText = "${DecimalFormat("00").format(value)}:${DecimalFormat("00").format(second)}"
                ((activity as ReminderSetView?) as ReminderSetNewActivity?)?.adapter?.notifyItemChanged(position)
            }
        }
        // Runs for every request code, including ones no branch matched, and saves using
        // currentType.
        saveReminder(currentType)
    }

    // ---- the reminder screen's names: the rows each watch has, and each type's switch (extraFlagOfT)
    // and interval offset (extraValueOfT)

    var isEnabled: Boolean
        get() = enabled
        /**
         * A property named isEnabled gets a Java setter called setEnabled, which clashes with the
         * setter of the enabled field, so the setter is renamed.
         */
        @JvmName("setIsEnabled") set(value) { enabled = value }
    var temperatureEnabled = false
    var bloodOxygenEnabled = false
    var bloodPressureEnabled = false
    var bloodGlucoseEnabled = false
    var stressEnabled = false
    var hrvEnabled = false
    var emotionEnabled = false
    var fatigueEnabled = false

    var startTimeT17: String? = "00:00"
    var endTimeT17: String? = "23:59"
    var switchOfT23 = false
    var switchOfT24 = false
    var switchOfT25 = false

    /** The row being edited (its list position). */
    var currentIndex: Int
        get() = position
        set(value) { position = value }

    /**
     * Aliases over the extraFlagOf and extraValueOf fields, so writing either name changes the
     * same storage. Type 17 has a switch alias but no offset, because it has no extraValueOfT17.
     */
    var switchOfT0: Boolean
        get() = extraFlagOfT0
        set(value) { extraFlagOfT0 = value }
    var offsetOfT0: Int
        get() = extraValueOfT0
        set(value) { extraValueOfT0 = value }

    var switchOfT1: Boolean
        get() = extraFlagOfT1
        set(value) { extraFlagOfT1 = value }
    var offsetOfT1: Int
        get() = extraValueOfT1
        set(value) { extraValueOfT1 = value }

    var switchOfT2: Boolean
        get() = extraFlagOfT2
        set(value) { extraFlagOfT2 = value }
    var offsetOfT2: Int
        get() = extraValueOfT2
        set(value) { extraValueOfT2 = value }

    var switchOfT6: Boolean
        get() = extraFlagOfT6
        set(value) { extraFlagOfT6 = value }
    var offsetOfT6: Int
        get() = extraValueOfT6
        set(value) { extraValueOfT6 = value }

    var switchOfT11: Boolean
        get() = extraFlagOfT11
        set(value) { extraFlagOfT11 = value }
    var offsetOfT11: Int
        get() = extraValueOfT11
        set(value) { extraValueOfT11 = value }

    var switchOfT12: Boolean
        get() = extraFlagOfT12
        set(value) { extraFlagOfT12 = value }
    var offsetOfT12: Int
        get() = extraValueOfT12
        set(value) { extraValueOfT12 = value }

    var switchOfT13: Boolean
        get() = extraFlagOfT13
        set(value) { extraFlagOfT13 = value }
    var offsetOfT13: Int
        get() = extraValueOfT13
        set(value) { extraValueOfT13 = value }

    var switchOfT15: Boolean
        get() = extraFlagOfT15
        set(value) { extraFlagOfT15 = value }
    var offsetOfT15: Int
        get() = extraValueOfT15
        set(value) { extraValueOfT15 = value }

    var switchOfT17: Boolean
        get() = extraFlagOfT17
        set(value) { extraFlagOfT17 = value }

    /** A row's switch turned: the row takes the state and its reminder is saved and sent. */
    fun onSwitchChanged(position: Int, isChecked: Boolean) {
        // An out-of-range position returns before any state changes.
        val item = reminderList.getOrNull(position) ?: return
        // All editing state is set before saving, because saveReminder reads currentModel and its
        // branches depend on the type. The row is changed in place, so the list shows the new
        // state without a copy.
        this.position = position
        currentType = item.type
        currentModel = item
        item.enabled = isChecked
        saveReminder(item.type)
    }

    /**
     * The kind numbers 0, 1 and 2 pick interval, start and end in ReminderRangeClick.
     */
    fun onIntervalClick(position: Int) = rangeClick(0, position)

    fun onStartTimeClick(position: Int) = rangeClick(1, position)

    fun onEndTimeClick(position: Int) = rangeClick(2, position)

    /** A row's interval (kind 0), start (1) or end time (2) tapped: its picker opens. */
    private fun rangeClick(kind: Int, position: Int) {
        // Does nothing unless the activity is a ReminderSetNewActivity.
        val screen = activity as? ReminderSetNewActivity ?: return
        val item = reminderList.getOrNull(position) ?: return
        this.position = position
        // Only position is set here; currentType and currentModel keep whatever they held before.
        ReminderRangeClick(screen, kind).invoke(position, item)
    }

    /**
     * The picker's choice for the field its request code names: the interval is the chosen
     * entry's number, a start or end time the chosen hour and minute.
     */
    fun onOptionsSelected(viewId: Int, options1: Int, options2: Int, items: List<String>? = reminderListD) {
        // The chosen entry must parse as an Int: items ["30", "60"] with options1 = 1 give 60. A
        // missing or non-numeric entry returns without saving, and the minute argument is always
        // 0.
        if (viewId == intervalRequestCode) {
            val value = items?.getOrNull(options1)?.toString()?.toIntOrNull() ?: return
            updateTime(viewId, value, 0)
        } else {
            // For the start and end codes, options1 is taken as the hour and options2 as the
            // minute, then passed straight through.
            updateTime(viewId, options1, options2)
        }
    }

    /**
     * Lets callers build a row without a presenter instance; the result matches the instance
     * createPeriodModel.
     */
    companion object {
        /** As the presenter's createPeriodModel: a row with only type, title and switch. */
        fun createPeriodModel(type: Int, title: String, enabled: Boolean): RemindRule =
            RemindRule(type, title, enabled, null, null, null, null, null)
    }

    /** A new reminder row's id: one above the highest stored. */
    fun buildId(): Int = (RealmHolder.db.query(RemindModel::class).find().maxOfOrNull { it.id } ?: 0) + 1

    // The names the reminder screen's click handlers reach these by.
    val view: ReminderSetNewActivity?
        get() = activity as ReminderSetNewActivity?
    val deviceType: String
        get() = deviceName
    /**
     * Aliases over the intervalOf fields. Apart from T17, which is sent as the threshold,
     * saveReminder stores currentModel.value rather than these fields.
     */
    var intervalType0: Int
        get() = intervalOfT0
        set(value) { intervalOfT0 = value }
    var intervalType1: Int
        get() = intervalOfT1
        set(value) { intervalOfT1 = value }
    var intervalType2: Int
        get() = intervalOfT2
        set(value) { intervalOfT2 = value }
    var intervalType6: Int
        get() = intervalOfT6
        set(value) { intervalOfT6 = value }
    var intervalType11: Int
        get() = intervalOfT11
        set(value) { intervalOfT11 = value }
    var intervalType12: Int
        get() = intervalOfT12
        set(value) { intervalOfT12 = value }
    var intervalType13: Int
        get() = intervalOfT13
        set(value) { intervalOfT13 = value }
    var intervalType15: Int
        get() = intervalOfT15
        set(value) { intervalOfT15 = value }
    /**
     * Maps the field naming to start and end: valueOf is the start hour, secondOf the start
     * minute, hourOf the end hour and minuteOf the end minute.
     */
    fun startHourForType(type: Int): Int = valueForType(type)
    fun startMinuteForType(type: Int): Int = secondForType(type)
    fun endHourForType(type: Int): Int = hourForType(type)
    fun endMinuteForType(type: Int): Int = minuteForType(type)
}
