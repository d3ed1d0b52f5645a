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
}
