package planreminder

import com.dradanor.orunningplus.utils.Logger

/**
 * Told whether a running plan reminder was added to the calendar (one of the callbacks
 * ClickDispatcher passes for the plan's reminders; kind numbers the call).
 */
class ReminderHandler(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(added: Boolean) {
        Logger.d("plan reminder $kind added=$added")
    }
}
