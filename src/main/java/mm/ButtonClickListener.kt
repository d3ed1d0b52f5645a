package mm

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras
import res.StringRes

/**
 * The notification screen's buttons. action 0 is the toolbar's all-on/all-off button: it turns
 * every row to the state its label offers, then rebuilds the rows. action 1 (btnSolution) opens
 * the help page for notifications that do not arrive.
 */
class ButtonClickListener(private val activity: NotifiManagerActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val enable = activity.mBind.includeToolbar.tvRight.text.toString() ==
                    activity.getString(StringRes.notification_all_on)
                for (item in ArrayList(activity.adapter().data)) {
                    @Suppress("UNCHECKED_CAST")
                    (item.function as? (Boolean) -> Unit)?.invoke(enable)
                }
                activity.initData()
            }
            else -> openSolution(activity)
        }
    }

    companion object {
        /** The configured help page, in the app's web view. */
        @JvmStatic
        fun openSolution(activity: NotifiManagerActivity) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(IntentExtras.EXTRA_URL, DateUtils.getUrl())
            activity.startActivity(intent)
        }
    }
}
