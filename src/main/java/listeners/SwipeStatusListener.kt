package listeners

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.quickReply.QuickReplyAdapter
import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * A quick reply row's swipe (kind 9): when a row opens, the row open before it closes, so at most
 * one row shows its buttons; the adapter keeps the open row.
 */
class SwipeStatusListener(
    private val kind: Int,
    private val adapter: QuickReplyAdapter,
    private val holder: BaseViewHolder
) : (Boolean) -> Unit {

    override fun invoke(open: Boolean) {
        val row = holder.itemView as LeftDeleteView
        if (open) {
            adapter.swipeView?.takeIf { it !== row }?.smoothClose()
            adapter.swipeView = row
            adapter.isSwipeOpen = true
        } else if (adapter.swipeView === row) {
            adapter.isSwipeOpen = false
        }
    }
}
