/*
 * Shows and changes the time of the app's notification. initView reads the stored model through
 * transaction kind 0 and keeps the 17:00 defaults when none is stored. It then prints the time as
 * HH:mm and builds the two-digit hour and minute lists that the time row's OnClickDispatcher is
 * given. The public fields are what transaction kind 1 reads (hour, minute) when a new time is
 * saved.
 */
package com.dradanor.orunningplus.function.appNotification

import android.view.View
import androidx.core.content.ContextCompat
import app.bridge.OnClickDispatcher
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppNotificationBinding
import data.RealmHolder
import res.StringRes
import java.text.DecimalFormat

/**
 * The time of day at which the app's own notification (news from the server) is shown. The time is
 * kept in the stored AppNotificationModel; picking a new one saves it (AppNotificationTransaction 1).
 */
class AppNotificationActivity : BaseActivity<ActivityAppNotificationBinding>() {
    var hour = 17
    var minute = 0
    @JvmField
    var titleColor = 0
    var bgColor = 0
    var hourLabel = ""
    var minuteLabel = ""

    override fun getLayoutId(): Int = R.layout.activity_app_notification

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.remind_star), true)
        titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        bgColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
        hourLabel = getString(StringRes.time_unit_h)
        minuteLabel = getString(StringRes.minuteshort)
        (RealmHolder.db.K(AppNotificationTransaction(this, 0)) as AppNotificationModel?)?.let {
            hour = it.notificationHour
            minute = it.notificationMinute
        }
        // Pads to two digits, so hour 9 and minute 5 display as "09:05".
        val format = DecimalFormat("00")
        mBind.timeText.text = format.format(hour) + ":" + format.format(minute)
        // The lists hold "00" to "23" and "00" to "59", so each index equals the value it shows.
        val hours = ArrayList<Any>()
        for (i in 0..23) {
            hours.add(format.format(i))
        }
        val minutes = ArrayList<Any>()
        for (i in 0..59) {
            minutes.add(format.format(i))
        }
        mBind.timeLayout.setOnClickListener(OnClickDispatcher(this, hours, 2, minutes))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
