package app.remind

import android.view.Gravity
import android.view.View
import com.dradanor.orunningplus.function.main.limitRemind.AddLimitRemindActivity

/**
 * The views of the add-limit-reminder screen: 0 and 9 open the repeat popup over the screen
 * (dimmed while it shows), 16 goes back, 17 and 18 save the reminder.
 */
class ActivityClickListener(val activity: AddLimitRemindActivity, val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0, 9 -> {
                val popup = activity.popupWindow
                if (popup.contentView == null || popup.isShowing) return
                activity.setWindowAlpha(0.5f)
                popup.setOnDismissListener(LimitRemindDismissListener(activity, code))
                popup.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            16 -> activity.finish()
            else -> activity.saveReminder()
        }
    }
}
