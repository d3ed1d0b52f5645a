package hrvweek

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * Clicks on the HRV week page: index 0 (ivLarge) starts a manual HRV measurement, any other
 * (ivInformation) opens the HRV web page, as on the month page.
 */
class WeekIndexClickListener(val fragment: HrvDetailsWeekFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val intent = Intent(fragment.getMActivity(), ManualDetectionActivity::class.java)
                intent.putExtra("ManualType", 15)
                fragment.getMActivity().startActivity(intent)
            }
            else -> {
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, DateUtils.getWebUrl("hrv"))
                fragment.startActivity(intent)
            }
        }
    }
}
