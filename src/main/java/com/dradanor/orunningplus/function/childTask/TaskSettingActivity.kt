package com.dradanor.orunningplus.function.childTask

import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.databinding.ActivityTaskSettingBinding
import java.text.DecimalFormat
import java.util.Date

/**
 * Settings of a child task: the time it starts at, shown as "HH:mm" in startTimeText and kept
 * in [childTaskBean] (the time picker's choice, TaskDispatcher2 8).
 */
class TaskSettingActivity : BaseActivity<ActivityTaskSettingBinding>() {
    var childTaskBean = ChildTaskBean()
    val timeFormat = DecimalFormat("00")

    override fun getLayoutId(): Int = R.layout.activity_task_setting

    override fun initView() {
        val start = childTaskBean.startDate ?: Date()
        @Suppress("DEPRECATION")
        mBind.startTimeText.text = timeFormat.format(start.hours) + ":" + timeFormat.format(start.minutes)
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
