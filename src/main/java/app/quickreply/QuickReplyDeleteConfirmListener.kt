/*
 * Handles the two buttons of the quick reply delete dialog. OK dismisses, removes the row at the
 * clicked position from the adapter, and passes the removed model with the activity to
 * RealmHolder.db.K inside DatabaseWriteAction(8, …). Cancel only dismisses.
 */
package app.quickreply

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.view.CommonDialog
import app.dial.DatabaseWriteAction
import data.RealmHolder

class QuickReplyDeleteConfirmListener(
    val dialog: CommonDialog,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val activity: QuickReplyActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        // The item is read before remove, because afterwards position points at the next row or
        // past the end.
        val item = (adapter.data[position] as QuickReplyModel)
        adapter.remove(position)
        Logger.debug("点击删除worldClockBean$position $item ")
        RealmHolder.db.K(DatabaseWriteAction(8, item, activity))
        // If activity.adapter is null, no refresh happens.
        activity.adapter?.notifyDataSetChanged()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
