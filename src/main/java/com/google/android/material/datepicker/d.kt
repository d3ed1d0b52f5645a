package com.google.android.material.datepicker

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.limit.LimitAccumulationMonthFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import constants.IntentExtras
import java.util.Calendar

/**
 * The app's click listener under a generated name, chosen by kind: 1 closes the screen, 2 moves a
 * day bar one day back, 7 opens the help page of the limit month page's data, 22 is the weight
 * list's edit button (the rows show or hide their delete button).
 */
class d(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as Activity).finish()
            2 -> {
                val bar = target as DateSelectView
                val day = Calendar.getInstance().apply { time = bar.dayTime; add(Calendar.DAY_OF_MONTH, -1) }.time
                bar.setDayTime(day)
                bar.listener?.OnChage(day)
            }
            7 -> {
                val fragment = target as LimitAccumulationMonthFragment
                fragment.startActivity(
                    Intent(fragment.context, WebViewActivity::class.java)
                        .putExtra(IntentExtras.EXTRA_URL, DateUtils.getWebUrl(fragment.dataKey))
                )
            }
            22 -> (target as com.dradanor.orunningplus.function.weight.WeightShowAllActivity).weightAdapter.apply {
                isEdit = !isEdit
                notifyDataSetChanged()
            }
        }
    }
}
