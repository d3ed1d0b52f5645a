package location

/**
 * A reminders list's link back to its page: target is the page (reminders, text reminders or
 * limit reminders) that owns the list, code which list it is (15, 22, 1). The row listeners
 * (ViewClickListener, ConfirmClickListener) act on the page through it.
 */
class LocationSource(val target: Any, val code: Int)
