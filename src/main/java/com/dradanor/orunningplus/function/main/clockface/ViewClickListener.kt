package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.utils.SpUtils

/**
 * Kind 2: the start screen's month distance opens the sport statistics. Kind 9: the key check
 * screen's clear button forgets the stored test key ("TEST_KEY_VALUE").
 */
class ViewClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> v.context.startActivity(android.content.Intent(v.context, SportStatisticsActivity::class.java))
            else -> SpUtils.put("", "TEST_KEY_VALUE")
        }
    }
}
