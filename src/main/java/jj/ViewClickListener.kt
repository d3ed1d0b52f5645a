/*
 * Sends the breathing-rate month page's button clicks, one listener per button with its index
 * fixed at construction: each click starts an activity from the fragment, either the measurement
 * screen with ManualType 15 or the web page that DateUtils.getPageUrl("breath") gives.
 */
package jj

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * The breathing-rate month page's buttons, by index: 0 measure (manual detection), any other the
 * info web page.
 */
class ViewClickListener(private val fragment: BreathingRateDetailsMonthFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Everything but 0 opens the web page, so any index beyond 1 acts as the info button.
        when (index) {
            0 -> fragment.startActivity(
                Intent(fragment.mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 15)
            )
            else -> fragment.startActivity(
                Intent(fragment.context, WebViewActivity::class.java)
                    .putExtra(IntentExtras.EXTRA_URL, DateUtils.getPageUrl("breath"))
            )
        }
    }
}
