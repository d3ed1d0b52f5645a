package listener

import android.view.View
import com.dradanor.orunningplus.function.womensHealth.MessageRemindActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2

/**
 * The reminder option screen's controls: 0 the back arrow closes it; 1 to 4 store the chosen
 * option (0 to 3) as "REMINDTIMEDAY", which the screen reads, and close it.
 */
class ReminderClickListener(private val activity: MessageRemindActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (index in 1..4) {
            PreferenceUtils2.putInt(index - 1, "REMINDTIMEDAY")
        }
        activity.finish()
    }
}
