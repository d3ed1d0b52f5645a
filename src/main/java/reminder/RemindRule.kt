package reminder

/**
 * One row of a reminder settings list: its reminder type, label and switch, and where the
 * reminder has them its interval (label and minutes) and its start and end times ("HH:mm").
 * showDescribe shows the row's description.
 */
data class RemindRule(
    var type: Int,
    var title: String,
    var switchOn: Boolean?,
    var interval: String?,
    var intervalValue: Int?,
    var startTime: String?,
    var endTime: String?,
    var showDescribe: Boolean?
) {
    var visible: Boolean = true
    var showSwitch: Boolean? = true
    var vibration: Boolean? = null
    var vibrationLevel: Int? = null

    var enabled: Boolean?
        get() = switchOn
        set(value) { switchOn = value }

    var value: Int?
        get() = intervalValue
        set(value) { intervalValue = value }

    var valueText: String?
        get() = startTime
        set(value) { startTime = value }

    var secondText: String?
        get() = endTime
        set(value) { endTime = value }

    /** The switch under the name the reminder write block reads. */
    var enable: Boolean?
        get() = switchOn
        set(value) { switchOn = value }

    /** How long (minutes) the reminder lasts, null where the row has none. */
    var persistDuration: Int? = null

    /** A row with options instead of a switch: vibration shows the three levels, level checked. */
    constructor(
        type: Int, title: String, switchOn: Boolean?, interval: String?, intervalValue: Int?,
        startTime: String?, endTime: String?, showDescribe: Boolean?,
        vibration: Boolean?, vibrationLevel: Int?, showSwitch: Boolean?
    ) : this(type, title, switchOn, interval, intervalValue, startTime, endTime, showDescribe) {
        this.vibration = vibration
        this.vibrationLevel = vibrationLevel
        this.showSwitch = showSwitch
    }

    var isOpen: Boolean?
        get() = switchOn
        set(value) { switchOn = value }

    var timeStart: String?
        get() = startTime
        set(value) { startTime = value }

    var timeEnd: String?
        get() = endTime
        set(value) { endTime = value }

    var time: Int?
        get() = intervalValue
        set(value) { intervalValue = value }

    /** The vibration row's chosen level. */
    var hasVibration: Int?
        get() = vibrationLevel
        set(value) { vibrationLevel = value }
}
