/*
 * Handles clicks on the background picker screen, with kind choosing the action. Kind 0 saves the
 * selected background index to preferences, posts that background's image path on the default
 * EventBus under "update_today_quote_background", and closes the screen. Any other kind opens a
 * reminder dialog about storage reading, whose buttons go to BluetoothDialogListener.
 */
package app.bridge

import android.view.View
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteBackgroundActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import event.EventMessage
import res.StringRes

class BackgroundClickListener(private val activity: TodayQuoteBackgroundActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 ->  {
                        // The empty check guards the index lookup: with no backgrounds, nothing is
                        // saved or posted, but the screen still closes. Otherwise
                        // selectedBackground must be a valid index into backgroundList, or the
                        // lookup throws.
                        if (activity.backgroundList.isNotEmpty()) {
                activity.lastImagePath = activity.backgroundList[activity.selectedBackground].imagePath
                            // The index is stored, not the path, so later reads of this key get a
                            // position in the list.
                            SpUtils.putInt(activity.selectedBackground, "today_quote_background")
                    // The event goes out only when the selected entry has a non-null image path.
                    activity.lastImagePath?.let {
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            EventMessage(
                                "update_today_quote_background",
                                it
                            )
                        )
                    }
                        }
                        // Runs whether or not a background was chosen.
                        activity.finish()
            }
            else ->  {
                val dialog = CommonDialog().setTitle(AppHelper.getAppContext().resources.getString(StringRes.reminder)).setMessage(AppHelper.getAppContext().resources.getString(StringRes.permission_readstorage))
                    .setNegtiveText(AppHelper.getAppContext().resources.getString(StringRes.button_cancel))
                    .setPositiveText(AppHelper.getAppContext().resources.getString(StringRes.ok))
                // The dialog and activity are both handed to BluetoothDialogListener, which
                // handles the two buttons.
                dialog.setOnClickBottomListener(BluetoothDialogListener(dialog, activity))
                dialog.show(activity.supportFragmentManager, "TodayQuoteBackgroundActivity")
            }
        }


    }
}
