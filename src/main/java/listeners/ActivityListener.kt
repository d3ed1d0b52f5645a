package listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.contact.ContactActivity

/**
 * Taps on a button inside a row. kind 8, the contacts screen: the row's contact is taken off the
 * list (the adapter's change listener does the rest).
 */
class ActivityListener(private val target: Any, private val kind: Int) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            8 -> {
                val activity = target as ContactActivity
                if (position in activity.contacts.indices) {
                    activity.contactAdapter?.onItemChangeListener?.invoke(activity.contacts[position])
                }
            }
        }
    }
}
