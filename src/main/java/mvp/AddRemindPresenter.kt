package mvp

import android.app.Activity
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.ConnectionStatus
import com.dradanor.orunningplus.manager.RemindWriteBlock
import data.RealmHolder

/**
 * The add-reminder screens' presenter (kind 1 the reminders page, 0 the limit page): the reminder's
 * kind, time ("HH:mm") and weekdays (1 or 0 each); saveRemind stores it for the current watch,
 * sends the watch its reminders and closes the screen.
 */
class AddRemindPresenter(val kind: Int) {
    var view: Any? = null

    /** The reminder's kind (1 wake-up, 2 meeting, 3 sport, 4 eat, 5 medicine, 6 sleep). */
    var type = 0

    /** The kind under the name the limit page uses. */
    var mode: Int
        get() = type
        set(value) {
            type = value
        }

    var time = "00:00"
    var repeatSunday = 0
    var repeatMonday = 0
    var repeatTuesday = 0
    var repeatWednesday = 0
    var repeatThursday = 0
    var repeatFriday = 0
    var repeatSaturday = 0

    fun setRemindType(type: Int) {
        this.type = type
    }

    fun updateTime(hour: String, minute: String) {
        time = "$hour:$minute"
    }

    /** updateTime under the name the limit page uses. */
    fun setTimes(hour: String, minute: String) {
        updateTime(hour, minute)
    }

    fun saveRemind() {
        val parts = time.split(":")
        val bleMac = AppState.macAddress
        val remind = RemindModel().apply {
            this.bleMac = bleMac
            this.type = this@AddRemindPresenter.type
            startHour = parts[0].toInt()
            startMinute = parts.getOrElse(1) { "0" }.toInt()
            // The same time as hour and minute, which the reminder lists and the watch's bitmask read.
            hour = startHour
            minute = startMinute
            // Index 0 is Sunday through index 6 Saturday, as the screens read it back.
            repeat = "$repeatSunday$repeatMonday$repeatTuesday$repeatWednesday$repeatThursday$repeatFriday$repeatSaturday"
            setOpen(true)
        }
        RealmHolder.db.writeBlocking(RemindWriteBlock(remind, 2))
        val reminds = RealmHolder.db.query(RemindModel::class, "bleMac == \$0", bleMac).find()
        ConnectionStatus.instance.deviceOperationView?.saveReminds(RealmHolder.db.copyFromRealm(reminds))
        (view as? Activity)?.finish()
    }

    /** The picked hour and minute, as the time picker hands them over. */
    fun onTimeSelected(hour: String?, minute: String?) = updateTime(hour.orEmpty(), minute.orEmpty())
}
