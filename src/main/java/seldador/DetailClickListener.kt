package seldador

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity
import com.dradanor.orunningplus.function.details.ixvaVio.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * Clicks on the heart rate week page: 0 (btnDetail) opens the list of all heart rate records,
 * 1 (btnInfo) the heart rate help page.
 */
class DetailClickListener(val fragment: HeartDetailWeekFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = if (index == 0) {
            Intent(fragment.context, ShowMoreDataActivity::class.java).putExtra("type", 1)
        } else {
            Intent(fragment.context, WebViewActivity::class.java).putExtra(IntentExtras.EXTRA_URL, DateUtils.getWebUrl("heart"))
        }
        fragment.startActivity(intent)
    }
}
