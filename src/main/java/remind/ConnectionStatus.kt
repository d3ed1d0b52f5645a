package remind

/**
 * A reminder's settings as the edit screen hands them over for saving: the time window, whether
 * it reminds, its repeat and repeat days, the note, and the sync settings (config) when the watch
 * sent some.
 */
class ConnectionStatus(
    var startTime: Int = 0,
    var endTime: Int = 0,
    var reminder: Boolean = false,
    var repeat: String = "",
    var repeatDays: String = "",
    var remark: String = "",
    var config: Config? = null,
) {
    /** Whether the reminder follows the watch's time sync, and its interval in minutes. */
    class Config(var syncTime: Boolean = false, var interval: Int = 30)
}
