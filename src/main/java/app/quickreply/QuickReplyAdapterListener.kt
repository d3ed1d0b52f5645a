/*
 * One object acts as both the item click listener for the quick reply list and the listener for
 * the feature's on/off switch. An item tap builds a confirmation dialog with cancel and OK buttons
 * and hands the clicked position to QuickReplyDeleteConfirmListener, which does the removal. A
 * switch change stores the new state in TrackSyncManager and shows or hides the list container to
 * match.
 */
package app.quickreply

import android.view.View
import br.SwitchChangeListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBinding
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.manager.TrackSyncManager
import com.dradanor.orunningplus.view.DbQueryUtils
import com.suke.widget.SwitchButton
import res.StringRes

class QuickReplyAdapterListener(
    val activity: QuickReplyActivity
) : SwitchChangeListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Any tap on an item asks to delete it; nothing is removed until OK is pressed in the dialog.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val title = ConnHelper.getStringResource(OSportApplication.helper, StringRes.settings_quick_reply, "getString(...)")
        val message = DbQueryUtils.getStringChecked(StringRes.setting_quick_reply_delete_tip, "getString(...)")
        val dialog = activity.getDialog(title, message)
        val cancelDialog = ConnHelper.setNegativeButton(StringRes.button_cancel, "getString(...)", dialog)
        // Each button setter takes the result of the previous step, so hourDialog is the dialog
        // that gets the listener and is shown.
        val hourDialog = ConnHelper.setPositiveButton(StringRes.ok, "getString(...)", cancelDialog)
        hourDialog.setOnClickBottomListener(QuickReplyDeleteConfirmListener(hourDialog, adapter, position, activity))
        hourDialog.show(activity.supportFragmentManager, "QuickReplyActivity")
    }

     override fun onCheckedChanged(
        view: SwitchButton,
        isChecked: Boolean
    ) {
        // The state is stored before the view changes, so the stored switch value is set even if
        // the cast below fails.
        TrackSyncManager.getInstance().setQuickReplySwitch(isChecked)
        (activity.mBind as ActivitySettingsQuickReplyBinding).quickReplyContainer.visibility = if (isChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
