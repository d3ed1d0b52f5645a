package manage

import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity

/**
 * Runs after a dropped card changed section (kind 0 now hidden, 1 now shown): the rows are drawn
 * again with their add or remove icon, and the hidden section's title is scrolled into view.
 */
class ScrollAction(private val activity: ManagerSpecificMoveActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.moveAdapter?.notifyDataSetChanged()
        if (kind == 0) {
            activity.mBind.recyclerView.scrollToPosition(activity.hideTitlePosition)
        }
    }
}
