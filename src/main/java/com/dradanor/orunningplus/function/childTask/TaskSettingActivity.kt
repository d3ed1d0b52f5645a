package com.dradanor.orunningplus.function.childTask

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import app.dispatch.TaskDispatcher2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.databinding.ActivityTaskSettingBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.util.Date

/**
 * Settings of a child task: its name, its coins, the time it starts at (shown as "HH:mm" in
 * startTimeText and kept in [childTaskBean], the time picker's choice, TaskDispatcher2 8), its
 * reminder and the weekdays it is done on (Sunday first, as the task tab reads weekDateFlag).
 * Save stores it for the current child (SpUtils "child_id").
 */
class TaskSettingActivity : BaseActivity<ActivityTaskSettingBinding>() {
    var childTaskBean = ChildTaskBean()
    val timeFormat = DecimalFormat("00")

    override fun getLayoutId(): Int = R.layout.activity_task_setting

    override fun initView() {
        val start = childTaskBean.startDate ?: Date()
        @Suppress("DEPRECATION")
        mBind.startTimeText.text = timeFormat.format(start.hours) + ":" + timeFormat.format(start.minutes)
        val days = DateFormatSymbols.getInstance().shortWeekdays
        for (day in 1..7) {
            mBind.llTaskWeek.addView(CheckBox(this).apply { text = days[day]; isChecked = true },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        mBind.startTimeText.setOnClickListener {
            val hours = ArrayList((0..23).map { timeFormat.format(it) })
            val minutes = ArrayList((0..59).map { timeFormat.format(it) })
            val picker = OptionsPickerBuilder(this, TaskDispatcher2(hours, minutes, 8, this))
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .build<String>()
            picker.setNPicker(hours, minutes, null)
            picker.show()
        }
        mBind.tvSave.setOnClickListener { save() }
    }

    /** A task needs a name; it gets the next id and starts now unless a time was picked. */
    private fun save() {
        val name = mBind.etTaskName.text.toString().trim()
        if (name.isEmpty()) return
        val now = Date()
        childTaskBean.id = (ChildTaskBean().queryAll().maxOfOrNull { it.id } ?: 0L) + 1
        childTaskBean.userId = SpUtils.getInt("child_id", 0).toLong()
        childTaskBean.taskName = name
        childTaskBean.coinNumber = mBind.etTaskCoin.text.toString().toIntOrNull() ?: 0
        childTaskBean.isOpenAlarm = mBind.cbTaskAlarm.isChecked
        childTaskBean.startDate = childTaskBean.startDate ?: now
        childTaskBean.createTime = now
        childTaskBean.weekDateFlag = (0 until mBind.llTaskWeek.childCount)
            .joinToString("") { if ((mBind.llTaskWeek.getChildAt(it) as CheckBox).isChecked) "1" else "0" }
        childTaskBean.save()
        finish()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
