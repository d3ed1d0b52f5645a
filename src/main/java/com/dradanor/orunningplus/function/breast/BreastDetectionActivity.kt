package com.dradanor.orunningplus.function.breast

import android.view.View
import androidx.core.content.ContextCompat
import app.bridge.ClickDispatcher
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.R
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.utils.SpUtils
import java.text.DecimalFormat
import java.util.Calendar

/**
 * The breast self-check reminder: the time of day it is given at. The time row opens a picker
 * (ClickDispatcher 5) whose choice is shown and kept under "breast_remind_hour" and
 * "breast_remind_minute". The date row shows the picked check date (selectedDate, year 0 until
 * one is picked), or today, in the user's date format (updateDisplayedDate).
 */
class BreastDetectionActivity : BaseActivity<ActivityBreastDetectionBinding>() {
    var hour = 20
        set(value) {
            field = value
            SpUtils.putInt(value, "breast_remind_hour")
        }
    var minute = 0
        set(value) {
            field = value
            SpUtils.putInt(value, "breast_remind_minute")
        }
    val timeFormat = DecimalFormat("00")
    var selectedDate = BreastDetectionRecordModel()
    val hourList = ArrayList<Any>()
    val minuteList = ArrayList<Any>()
    @JvmField
    var titleColor = 0
    var bgColor = 0

    override fun getLayoutId(): Int = R.layout.activity_breast_detection

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.plan_reminder_time), true)
        titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        bgColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
        hour = SpUtils.getInt("breast_remind_hour", 20)
        minute = SpUtils.getInt("breast_remind_minute", 0)
        for (i in 0..23) {
            hourList.add(timeFormat.format(i))
        }
        for (i in 0..59) {
            minuteList.add(timeFormat.format(i))
        }
        mBind.timeText.text = timeFormat.format(hour) + ":" + timeFormat.format(minute)
        mBind.timeLayout.setOnClickListener { v ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            ClickDispatcher(5, this, calendar).onClick(v)
        }
        updateDisplayedDate()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
