package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBinding
import com.dradanor.orunningplus.utils.ResourceUtils

/**
 * The running plan's reminders: whether they are on (its switch) and the colours of its
 * reminder-time picker.
 */
class PlanSettingRemindersActivity : BaseActivity<ActivityPlanRemindersBinding>() {

    var switchReminders = false

    val titleTextColor: Int
        get() = ResourceUtils.getColor(ColorRes.white_date_text_color)

    val iconColor: Int
        @JvmName("toolbarIconColor") get() = ResourceUtils.getColor(ColorRes.toolbarIconColor)

    val pickerBgColor: Int
        get() = ResourceUtils.getColor(ColorRes.colorPrimary)

    override fun getLayoutId(): Int = R.layout.activity_plan_reminders

    override fun initView() {
    }

    override fun initData() {
    }
}
