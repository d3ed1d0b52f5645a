package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * Clicks on the sleep day page: 1 to 5 are the mood rows (stored as mood 0 to 4, then the day's
 * notes are saved), 0 the sleep score's help icon, which opens the sleep help page.
 */
class ClickAction(val fragment: SleepDetailDayFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) {
            val intent = Intent(fragment.context, WebViewActivity::class.java)
            intent.putExtra(IntentExtras.EXTRA_URL, DateUtils.getWebUrl("sleep"))
            fragment.startActivity(intent)
            return
        }
        fragment.selectedState = index - 1
        fragment.saveSleepState()
    }
}
