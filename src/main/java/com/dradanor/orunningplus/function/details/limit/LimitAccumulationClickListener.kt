package com.dradanor.orunningplus.function.details.limit

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * The accumulation page's buttons, as on the wave page: 0 (the large icon) starts a manual
 * measurement of the page's data type, 1 (the information icon) opens its help page, 2 the list
 * of all its records.
 */
class LimitAccumulationClickListener(val fragment: LimitAccumulationDayFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val intent = Intent(fragment.getMActivity(), ManualDetectionActivity::class.java)
                intent.putExtra("ManualType", fragment.dataType)
                fragment.getMActivity().startActivity(intent)
            }
            1 -> {
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, DateUtils.getWebUrl(fragment.dataKey))
                fragment.startActivity(intent)
            }
            else -> fragment.startActivity(Intent(fragment.context, ShowMoreDataActivity::class.java).putExtra("type", fragment.dataType))
        }
    }
}
