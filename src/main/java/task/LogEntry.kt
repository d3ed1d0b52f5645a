package task

/** One line of the written log: its level letter, tag, text and category. */
class LogEntry {
    var level: String? = null
    var tag: String? = null
    var message: String? = null
    var category: String? = null
}
