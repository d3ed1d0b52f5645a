package common

import android.widget.Toast
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.contact.ContactActivity

/**
 * Work run on a screen's main thread. kind 5, the ring assistant: its answer scrolls to the end.
 * kind 24, the contacts screen: the watch refused to delete a contact, which the user is told.
 */
class ActivityTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                // The ring assistant got another line of its answer: the answer is scrolled to its end.
                val activity = target as com.dradanor.orunningplus.function.aiAnalytics.ring.AiAnalyticsRingActivity
                activity.mBind.scrollView.fullScroll(android.view.View.FOCUS_DOWN)
            }
            24 -> {
                val activity = target as ContactActivity
                Toast.makeText(activity, activity.getString(R.string.edit_fail), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
