package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The menstrual cycle goal of the women's health settings: the reminder's lead time (the reminder
 * option screen, "REMINDTIMEDAY") and, on save, the goal itself ("MENSTRUAL_CYCLE_SETTING" 1,
 * the goals page's first mode), sent to the watch and the cycle reminder queued.
 */
class PhysiologyGoalsSettingRemindActivity : BaseActivity<ActivityPhysiologyGoalsSettingRemindBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_physiology_goals_setting_remind

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.physiological_menstruation_setting), true)
        mBind.includeToolbar.tvRight.text = getString(R.string.reminders_save)
        mBind.includeToolbar.tvRight.setOnClickListener { save() }
        mBind.tvRemindDay.setOnClickListener { startTo(MessageRemindActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        mBind.tvRemindDay.text = getString(R.string.reminders_remind) + ": " +
            remindText(SpUtils.getInt("REMINDTIMEDAY", 0))
    }

    private fun save() {
        val model = ServiceLocator.getInstance().config
        RealmHolder.db.K {
            model.isOpen = true
            model.pregnancyIsOpen = false
        }
        SpUtils.putInt(1, "MENSTRUAL_CYCLE_SETTING")
        SpUtils.put("0", "first_selected_mode")
        DeviceManager.getInstance().saveMenstruation(model)
        TimedTaskWorkMenstruation.scheduleNext(this)
        EventBus.getDefault().post(EventMessage("event_first_menstrual_cycle", null))
        EventBus.getDefault().post(EventMessage("event_change_menstrual_cycle", null))
        finish()
    }

    override fun initData() {
    }

    companion object {
        /** A reminder option (0 to 3, as the option screens store it) as words: the lead time. */
        fun remindText(option: Int): String {
            val context = com.dradanor.orunningplus.OSportApplication.getContext()
            return context.getString(
                when (option) {
                    0 -> R.string.last_remind_same_day
                    1 -> R.string.womensHealth_notificationOneDay
                    2 -> R.string.womensHealth_notificationTwoDay
                    else -> R.string.womensHealth_notificationOneWeek
                }
            )
        }
    }
}
