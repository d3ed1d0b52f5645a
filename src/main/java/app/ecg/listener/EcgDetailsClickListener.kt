/*
 * Handles clicks on the ECG details screen. Mode 0 opens a web page; every other mode opens the
 * HRV screen with the current ECG record, or shows a toast when there is none.
 */
package app.ecg.listener

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import res.StringRes

class EcgDetailsClickListener(val activity: EcgDetailsActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                // The URL is read from DateUtils.UrlConfig at click time and passed to
                // WebViewActivity under IntentExtras.WEB_URL.
                activity.startActivity(
                    Intent(
                        activity,
                        WebViewActivity::class.java
                    ).putExtra(IntentExtras.WEB_URL, DateUtils.UrlConfig.getWebUrl())
                )
            }
            else -> {
                if (activity.ecgModel != null) {
                    activity.startTo(HrvActivity::class.java)
                    // The event is posted sticky after the HRV screen is started. EventBus keeps
                    // it and delivers it when that screen's subscriber registers later.
                    EventBus.getDefault().postSticky(
                        EventMessage(
                            "ECG_DETAIL_DATA",
                            activity.ecgModel!!
                        )
                    )
                } else {
                    activity.showToast(
                        AppHelper.getAppContext().resources
                            .getString(StringRes.picture_data_null)
                    )
                }
            }
        }

    }
}
