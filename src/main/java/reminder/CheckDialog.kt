package reminder

import android.app.Activity
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.BleDeviceManager
import data.RealmHolder

/**
 * The add-text-reminder screen's presenter: the reminder's kind (1 wake-up, 2 meeting, 3 sport,
 * 4 eat, 5 medicine, 6 sleep, 7 custom), time ("HH:mm"), text and weekdays (1 or 0 each);
 * saveRemind stores it for the current watch, sends the watch its text reminders and closes the
 * screen.
 */
class CheckDialog {
    var view: Any? = null
    var type = 0
    var time = "00:00"
    var content = ""
    var repeatMon = 0
    var repeatTue = 0
    var repeatWed = 0
    var repeatThu = 0
    var repeatFri = 0
    var repeatSat = 0
    var repeatSun = 0

    /** Takes the time (hour and minute as given, e.g. "9" and "5") and shows it on the screen. */
    fun setTime(hour: String, minute: String) {
        time = String.format("%02d:%02d", hour.toInt(), minute.toInt())
        (view as? AddTextRemindActivity)?.mBind?.tvTime?.text = time
    }

    fun saveRemind() {
        val parts = time.split(":")
        val remind = RemindTextModel().apply {
            bleMac = AppState.macAddress
            type = this@CheckDialog.type
            hour = parts[0].toInt()
            minute = parts.getOrElse(1) { "0" }.toInt()
            // Monday first, as the list and the edit screen read it.
            repeat = "$repeatMon$repeatTue$repeatWed$repeatThu$repeatFri$repeatSat$repeatSun"
            content = this@CheckDialog.content
            setOpen(true)
        }
        RealmHolder.db.writeBlocking { copyToRealm(remind) }
        BleDeviceManager.getInstance().sendReminderTexts()
        (view as? Activity)?.finish()
    }

    /** The picked hour and minute, as the time picker hands them over. */
    fun onTimeSelected(hour: String?, minute: String?) = setTime(hour.orEmpty(), minute.orEmpty())
}
