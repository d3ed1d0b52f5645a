package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBinding
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import data.RealmHolder

import welcome.WelcomeHelper

/**
 * 用户信息 -- 睡眠目标. The goal is kept in minutes, the wheel shows hours (4 to 12).
 */
class GoalsSleepFragment : BaseFragment<FragmentGoalsSleepBinding>() {

    val userInfo: UserInfoModel = WelcomeHelper.getUserInfo()

    /** Minutes; 480 is 8 hours. */
    var sleepGoal = 480

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals_sleep
    }

    override fun initView() {
        // The theme's background under the page, as the other wizard pages have it: the wheels draw
        // their chosen value in the theme's icon colour.
        setBackgroundColorAndLogo(mBind.root, null, null)
        mBind.ivBack.setOnClickListener {
            showWelecomPrevious()
        }
        mBind.btnNext.setOnClickListener {
            // ActionDispatcher 20 writes sleepGoal into the stored user.
            RealmHolder.db.writeBlocking(ActionDispatcher(this, 20))
            DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
            showWelecomNext()
        }

        if (userInfo.sleepGoal > 0) {
            sleepGoal = userInfo.sleepGoal
        }
        val hours = ArrayList<String>()
        for (i in 4..12) {
            hours.add(i.toString())
        }
        mBind.sleepWheel.setTextXOffset(10)
        mBind.sleepWheel.setLineSpacingMultiplier(2.0f)
        mBind.sleepWheel.setCyclic(false)
        mBind.sleepWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.sleepWheel.setTextColorCenter(iconColor)
        mBind.sleepWheel.adapter = ArrayWheelAdapter(hours)
        mBind.sleepWheel.setCurrentItem((sleepGoal / 60 - 4).coerceIn(0, hours.size - 1))
        mBind.sleepWheel.setOnItemSelectedListener { index: Int ->
            sleepGoal = hours[index].toInt() * 60
        }
    }

    override fun initData() {
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }
}
