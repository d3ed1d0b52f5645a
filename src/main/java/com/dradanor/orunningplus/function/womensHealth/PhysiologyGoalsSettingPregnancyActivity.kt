package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.text.DateFormat
import java.util.Date

/**
 * The pregnancy goal of the women's health settings: the due date (280 days after the last
 * period's first day), the trimesters' introduction, the reminder's lead time (the pregnancy
 * reminder screen, "PREGNANCY_REMIND_TIME_DAY") and, on save, the goal itself
 * ("MENSTRUAL_CYCLE_SETTING" 2, the goals page's second mode), sent to the watch and the reminder
 * queued.
 */
class PhysiologyGoalsSettingPregnancyActivity : BaseActivity<ActivityPhysiologyGoalsSettingPregnancyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_physiology_goals_setting_pregnancy

    /** The last period's first day before the pregnancy, in seconds. */
    private val lastPeriod: Long
        get() = ServiceLocator.getInstance().config.let {
            if (it.pregnancyLastTimeMenstruation != 0L) it.pregnancyLastTimeMenstruation else it.lastTimeMenstruation
        }

    private val dueDate: Long
        get() = lastPeriod + 280L * 24 * 3600

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.womensHealth_setting_pregnancySettings), true)
        mBind.includeToolbar.tvRight.text = getString(R.string.reminders_save)
        mBind.includeToolbar.tvRight.setOnClickListener { save() }
        mBind.tvDueDate.text = getString(R.string.last_due_date, DateFormat.getDateInstance().format(Date(dueDate * 1000)))
        mBind.tvPregnancyInfo.setOnClickListener { startTo(MenstruationIntPregnancyActivity::class.java) }
        mBind.tvRemindDay.setOnClickListener { startTo(PregnancyRemindActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        mBind.tvRemindDay.text = getString(R.string.reminders_remind) + ": " +
            PhysiologyGoalsSettingRemindActivity.remindText(SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0))
    }

    private fun save() {
        val model = ServiceLocator.getInstance().config
        val last = lastPeriod
        val due = dueDate
        RealmHolder.db.K {
            model.pregnancyIsOpen = true
            model.pregnancyLastTimeMenstruation = last
            model.pregnancyDueDate = due
            model.pregnancyDueDateReminder = SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0)
        }
        SpUtils.putInt(2, "MENSTRUAL_CYCLE_SETTING")
        SpUtils.put("1", "first_selected_mode")
        SpUtils.put(true, "first_pregnancy_setting")
        DeviceManager.getInstance().saveMenstruation(model)
        TimedTaskWorkMenstruation.scheduleNext(this)
        EventBus.getDefault().post(EventMessage("event_first_menstrual_cycle", null))
        EventBus.getDefault().post(EventMessage("event_change_pregnancy", null))
        finish()
    }

    override fun initData() {
    }
}
