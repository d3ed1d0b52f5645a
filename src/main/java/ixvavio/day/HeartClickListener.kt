package ixvavio.day

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.ixvaVio.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * Clicks on the heart rate day page: 0 starts a manual heart rate measurement (type 1), 1 opens
 * the list of all heart rate records, 2 the heart rate help page, 3 shows or hides the steps card.
 */
class HeartClickListener(val fragment: HeartDetailDayFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val intent = Intent(fragment.getMActivity(), ManualDetectionActivity::class.java)
                intent.putExtra("ManualType", 1)
                fragment.getMActivity().startActivity(intent)
            }
            1 -> {
                val intent = Intent(fragment.context, ShowMoreDataActivity::class.java)
                intent.putExtra("type", 1)
                fragment.startActivity(intent)
            }
            2 -> {
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, DateUtils.getWebUrl("heart"))
                fragment.startActivity(intent)
            }
            else -> {
                val card = fragment.mBind.cvHeartDetailSteps
                card.visibility = if (card.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
