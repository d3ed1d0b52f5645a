package click

import android.view.View
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment

/**
 * The text reminders page's buttons: 0 and 1 (the two add buttons) add a reminder while fewer than
 * 10 are stored, 2 closes the page.
 */
class ReminderClickListener(private val fragment: TextRemindFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0, 1 -> fragment.checkCountAndAdd(fragment.remindList.size, MAX_TEXT_REMINDERS)
            else -> fragment.activity?.finish()
        }
    }

    companion object {
        const val MAX_TEXT_REMINDERS = 10
    }
}
