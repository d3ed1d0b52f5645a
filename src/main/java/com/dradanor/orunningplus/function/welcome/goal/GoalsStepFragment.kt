/*
 * Step-goal page of the welcome wizard: the user picks a daily step goal on a non-cyclic wheel of
 * 30 values, 1000 to 30000 in steps of 1000. On opening, a positive stored goal replaces the 8000
 * default and sets the wheel's starting row, and each wheel selection updates stepGoal. Next
 * stores the goal through a blocking database write, passes the user's record to the sync manager
 * and moves forward, while back returns to the previous page.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBinding
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import data.RealmHolder

import welcome.WelcomeHelper

/**
 * 用户信息 -- 步数目标: 1000 to 30000 steps in steps of 1000.
 */
class GoalsStepFragment : BaseFragment<FragmentGoalsStepBinding>() {

    val userInfo: UserInfoModel = WelcomeHelper.getUserInfo()

    /**
     * Default goal, kept when the stored user has no positive goal.
     */
    var stepGoal = 8000

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals_step
    }

    override fun initView() {
        mBind.ivBack.setOnClickListener {
            showWelecomPrevious()
        }
        mBind.btnNext.setOnClickListener {
            // ActionDispatcher 21 writes stepGoal into the stored user.
            RealmHolder.db.writeBlocking(ActionDispatcher(this, 21))
            DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
            showWelecomNext()
        }

        // A stored goal of 0 or less keeps the 8000 default.
        if (userInfo.stepGoal > 0) {
            stepGoal = userInfo.stepGoal
        }
        val steps = ArrayList<String>()
        for (i in 1..30) {
            steps.add((i * 1000).toString())
        }
        mBind.stepWheel.setTextXOffset(10)
        mBind.stepWheel.setLineSpacingMultiplier(2.0f)
        mBind.stepWheel.setCyclic(false)
        mBind.stepWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.stepWheel.setTextColorCenter(iconColor)
        mBind.stepWheel.adapter = ArrayWheelAdapter(steps)
        // Maps the goal to a row: 8000 / 1000 - 1 = 7, the row "8000". A stored 35000 gives 34,
        // clamped to 29 ("30000"), and 500 gives -1, clamped to 0. A stored 8500 also shows row 7,
        // but stepGoal stays 8500 until the wheel moves.
        mBind.stepWheel.setCurrentItem((stepGoal / 1000 - 1).coerceIn(0, steps.size - 1))
        // The row's text is parsed back, so row 7 sets stepGoal to 8000.
        mBind.stepWheel.setOnItemSelectedListener { index: Int ->
            stepGoal = steps[index].toInt()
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
