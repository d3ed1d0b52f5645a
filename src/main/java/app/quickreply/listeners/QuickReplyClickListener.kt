/*
 * Serves QuickReplyWhatsAppActivity in two roles. As the switch listener it stores the quick-reply
 * on/off setting and shows or hides the reply list. As the list item listener it asks for
 * confirmation before a reply is deleted. The deletion itself is done by
 * QuickReplyDeleteClickListener, which receives the adapter and the tapped position.
 */
package app.quickreply.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBinding
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.suke.widget.SwitchButton
import res.StringRes

class QuickReplyClickListener (activity: QuickReplyWhatsAppActivity) : br.b, BaseQuickAdapter.OnItemClickListener {
    private val activity = activity
    override fun e(v: SwitchButton?, isChecked: Boolean) {
        ServiceLocator.getInstance().setQuickReplySwitch(isChecked)
        // Requires the activity's binding to be ActivitySettingsQuickReplyBinding; any other
        // binding makes this cast throw ClassCastException.
        val binding = activity.mBind as ActivitySettingsQuickReplyBinding
        // GONE is used rather than INVISIBLE, so the hidden layout takes up no space.
        binding.quickReplyLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val deleteTitle = OSportApplication.getApp().getString(StringRes.settings_quick_reply)
        val deleteTip = OSportApplication.getApp().getString(StringRes.setting_quick_reply_delete_tip)
        val customDialog = activity.getDialog(deleteTitle,deleteTip)
            .setNegtive(OSportApplication.getApp().getString(StringRes.button_cancel))
            .setPositive(OSportApplication.getApp().getString(StringRes.ok))
        customDialog.setOnClickBottomListener(
            QuickReplyDeleteClickListener(
                customDialog,
                adapter, position,
                activity
            )
        )
        customDialog.show(activity.supportFragmentManager, "QuickReplyActivity")
    }
}
