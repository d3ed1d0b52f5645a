/*
 * Runs one fragment action per view click, chosen by the type fixed at construction, so each
 * clickable view gets its own instance. The actions open the pointer, weekly, limit-management,
 * details or diagnostics screens, show a confirm dialog, or show a popup anchored to the toolbar.
 * Types 0 and 3 cast fragment.mBind to FragmentRalmeMexBinding, so the fragment must use that
 * binding.
 */
package app.ralmemex

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBinding
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.main.ralmeMex.ManagerLimitActivity
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import res.StringRes
import welcome.WelcomeHelper

class RalmeMexClickListener(
    val fragment: RalmeMexFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Opening the pointer screen also hides the pointerHint view.
                fragment.startTo(PointerActivity::class.java)
                (fragment.mBind as FragmentRalmeMexBinding).pointerHint.visibility = View.GONE
            }
            1->{
                val intent = Intent(fragment.activity, WeeklyNewspaperActivity::class.java)
                fragment.startActivity(intent)
            }
            2->{
                val  commonDialog = fragment.getDialog(AppHelper.getAppContext().resources.getString(StringRes.reminder), AppHelper.getAppContext().resources.getString(StringRes.leave_app_share_tip))
                    .setNegativeButton(AppHelper.getAppContext().resources.getString(StringRes.picture_cancel))
                    .setPositiveButton(AppHelper.getAppContext().resources.getString(StringRes.ok))
                // Confirming goes through DialogBottomClickListener, and the dialog is shown in
                // the parent fragment manager under the tag interceptorDialog.
                commonDialog.setOnClickBottomListener_2(DialogBottomClickListener(commonDialog,fragment))
                commonDialog.show(fragment.parentFragmentManager, "interceptorDialog")
            }
            3->{
                var binding = fragment.mBind as FragmentRalmeMexBinding
                val rvToolbar = binding.rvToolbar
                fragment.showPopupWindow(rvToolbar)
            }
            4->{
                // The limit manager opens only when WelcomeHelper reports signed in; otherwise the
                // device-not-connected string is toasted.
                if (WelcomeHelper.isSignedIn()) {
                    fragment.startTo(ManagerLimitActivity::class.java)
                }else{
                    val device_state_not_conn = AppHelper.getAppContext().resources.getString(StringRes.device_state_not_conn)
                    fragment.showToast(device_state_not_conn)
                }

            }
            5->{
                // Types 5, 6 and 7 map to the fixed detail ids 70, 71 and 72.
                fragment.openDetails(70)
            }
            6->{
                fragment.openDetails(71)
            }
            7->{
                fragment.openDetails(72)
            }
            else->{
                // Any type outside 0 to 7 opens the diagnostics screen.
                fragment.startTo(DiagnosticsActivity::class.java)
            }
        }
    }

}
