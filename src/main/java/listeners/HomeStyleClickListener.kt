package listeners

import android.view.View
import com.dradanor.orunningplus.function.display.DisplayPopHomeActivity

/**
 * The home page style pictures (0 smart, 1 classic, 2 concise): the screen marks the style, kept
 * as its todayType (3, 0, 2) and stored when the screen closes.
 */
class HomeStyleClickListener(private val activity: DisplayPopHomeActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.todayType = when (index) {
            1 -> 0
            2 -> 2
            else -> 3
        }
        activity.refreshStyleSelection(activity.todayType)
    }
}
