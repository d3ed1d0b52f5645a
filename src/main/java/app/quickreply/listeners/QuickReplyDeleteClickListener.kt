/*
 * Carries out a confirmed quick-reply deletion. OK closes the dialog, removes the row at the
 * captured position from the list, and hands the removed model to RealmHolder.db wrapped in
 * DatabaseWriteAction with code 12. Cancel only closes the dialog.
 */
package app.quickreply.listeners

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppActivity
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder
import app.dial.DatabaseWriteAction

class QuickReplyDeleteClickListener(
    dialog: CommonDialog,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    activity: QuickReplyWhatsAppActivity
) :
    CommonDialog.OnClickBottomListener {
    private val dialog: CommonDialog = dialog
    private val adapter: BaseQuickAdapter<*, *> = adapter
    private val position: Int = position
    private val activity : QuickReplyWhatsAppActivity = activity
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        // The model is read before remove, because removing shifts the later rows and the position
        // would then point to the next one.
        val model: QuickReplyWhatsAppModel =
            adapter.data[position] as QuickReplyWhatsAppModel
        // The position was captured when the dialog opened, so it has to still match the same row
        // when OK is pressed.
        adapter.remove(position)
        LogUtils.log("点击删除worldClockBean$position $model ")
        RealmHolder.db.K(DatabaseWriteAction(12, model,activity))
        activity.adapter?.notifyDataSetChanged()
    }
}
