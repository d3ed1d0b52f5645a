package mm

import android.text.style.ClickableSpan
import android.view.View
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * The "view solution" link in the no-message text: opens the same help page as btnSolution.
 */
class LinkClickListener(private val activity: NotifiManagerActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        ButtonClickListener.openSolution(activity)
    }
}
