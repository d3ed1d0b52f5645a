package swipe

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppAdapter
import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * A WhatsApp quick reply row's swipe (kind 13): when a row opens, the row open before it closes,
 * so at most one row shows its buttons; the adapter keeps the open row.
 */
class SwipeStatusHandler(
    private val kind: Int,
    private val adapter: QuickReplyWhatsAppAdapter,
    private val holder: BaseViewHolder
) : (Boolean) -> Unit {

    override fun invoke(open: Boolean) {
        val row = holder.itemView as LeftDeleteView
        if (open) {
            adapter.leftDeleteView?.takeIf { it !== row }?.smoothClose()
            adapter.leftDeleteView = row
            adapter.swiped = true
        } else if (adapter.leftDeleteView === row) {
            adapter.swiped = false
        }
    }
}
