/*
 * Sends the breathing-rate day page's button clicks to other screens, one listener per button with
 * its index fixed at construction; each click starts a new activity from the fragment, carrying
 * the extra that screen reads.
 */
package ij

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * The breathing-rate day page's buttons, by index: 0 measure (manual detection), 1 info (the web
 * page), 2 the link (more data).
 */
class ViewClickListener(private val fragment: BreathingRateDetailsDayFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index past 1 falls to the more-data screen, so no index goes unhandled.
        when (index) {
            0 -> fragment.startActivity(
                Intent(fragment.mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 15)
            )
            // The address comes from DateUtils.getPageUrl with the key "breath", the same call the
            // month page's info button makes.
            1 -> fragment.startActivity(
                Intent(fragment.context, WebViewActivity::class.java)
                    .putExtra(IntentExtras.EXTRA_URL, DateUtils.getPageUrl("breath"))
            )
            else -> fragment.startActivity(
                Intent(fragment.context, ShowMoreDataActivity::class.java).putExtra("type", 15)
            )
        }
    }
}
