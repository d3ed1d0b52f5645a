package com.google.android.material.datepicker

import android.app.Activity
import android.content.Intent
import android.view.View
import app.keycheck.KeyTestErrorCallback
import app.keycheck.KeyTestSuccessCallback
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.function.key.KeyTestService
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.AppUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dradanor.orunningplus.function.details.limit.LimitAccumulationMonthFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import constants.IntentExtras
import java.util.Calendar

/**
 * The app's click listener under a generated name, chosen by kind: 1 closes the screen, 2 moves a
 * day bar one day back, 7 opens the help page of the limit month page's data, 22 is the weight
 * list's edit button (the rows show or hide their delete button), 26 checks the key screen's test key
 * with the app server (a valid one is kept).
 */
class d(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as Activity).finish()
            26 -> {
                val activity = target as KeyCheckActivity
                val key = activity.mBind.keyText.text.toString()
                val url = DateUtils.getRemoteString("otav2_url")
                if (AppUtils.isHttpUrl(url)) {
                    val parameters = OSportApplication.commonServerParameter
                    ApiClients.getRetrofit(url).create(KeyTestService::class.java)
                        .checkKey(parameters.valueMap, parameters.crcValueMap, key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(KeyTestSuccessCallback(activity, key), KeyTestErrorCallback)
                }
            }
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
