package common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.function.contact.ContactActivity

/**
 * Row taps of the app's lists. kind 9, the contacts screen: the tapped contact becomes the chosen
 * one (its firstName holds its number, as the save marks it) and the others are cleared.
 */
class ActivityCallback(private val target: Any, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            9 -> {
                val activity = target as ContactActivity
                if (position !in activity.contacts.indices) {
                    return
                }
                activity.contacts.forEachIndexed { index, contact: ContactModel ->
                    contact.firstName = if (index == position) contact.contactPhone else ""
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
