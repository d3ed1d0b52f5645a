/*
 * Lets the user pick step, distance and calorie goals on a setup page. initWheel builds each wheel
 * from a fixed list of strings, and each wheel's listener writes its choice back into stepGoal,
 * distanceGoal or calorieGoal. Only the step goal is seeded from the stored user; the distance and
 * calorie wheels start at 5 km and 300 kcal. A value missing from its list starts the wheel at its
 * first item.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalBinding
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import welcome.GoalClickListener
import welcome.WelcomeHelper

/**
 * 用户信息 -- 目标. Step, distance and calorie goals; GoalClickListener saves them (ActionDispatcher
 * 11) and moves on.
 */
class GoalFragment : BaseFragment<FragmentGoalBinding>() {

    val userInfo: UserInfoModel = WelcomeHelper.currentUser()

    var stepGoal = 8000
    /** Kilometres. */
    var distanceGoal = 5f
    /** Kilocalories. */
    var calorieGoal = 300f

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goal
    }

    override fun initView() {
        // The theme's background under the page, as the other wizard pages have it: the wheels draw
        // their chosen value in the theme's icon colour.
        setBackgroundColorAndLogo(mBind.root, null, null)
        mBind.ivBack.setOnClickListener(GoalClickListener(this, 0))
        mBind.btnNext.setOnClickListener(GoalClickListener(this, 1))

        // A zero or negative stored goal keeps the 8000 default.
        if (userInfo.stepGoal > 0) {
            stepGoal = userInfo.stepGoal
        }
        // 1000 to 30000 steps in steps of 1000.
        val steps = ArrayList<String>()
        for (i in 1..30) {
            steps.add((i * 1000).toString())
        }
        // 1 to 20 km.
        val distances = ArrayList<String>()
        for (i in 1..20) {
            distances.add(i.toString())
        }
        // 100 to 800 kcal in steps of 100.
        val calories = ArrayList<String>()
        for (i in 1..8) {
            calories.add((i * 100).toString())
        }

        // indexOf gives -1 for a goal off the 1000 grid, such as 7500, and coerceAtLeast turns
        // that into 0, the 1000 item. stepGoal keeps 7500 until the wheel moves.
        initWheel(mBind.stepWheel, steps, steps.indexOf(stepGoal.toString()).coerceAtLeast(0))
        mBind.stepWheel.setOnItemSelectedListener { index: Int ->
            stepGoal = steps[index].toInt()
        }
        // The goal is truncated to an int to match the list text, so 5f finds "5" at index 4.
        initWheel(mBind.distanceWheel, distances, distances.indexOf(distanceGoal.toInt().toString()).coerceAtLeast(0))
        mBind.distanceWheel.setOnItemSelectedListener { index: Int ->
            distanceGoal = distances[index].toFloat()
        }
        // 300f becomes "300", found at index 2.
        initWheel(mBind.calorieWheel, calories, calories.indexOf(calorieGoal.toInt().toString()).coerceAtLeast(0))
        mBind.calorieWheel.setOnItemSelectedListener { index: Int ->
            calorieGoal = calories[index].toFloat()
        }
    }

    /**
     * Not cyclic, so each list stops at its first and last items.
     */
    private fun initWheel(wheel: MyWheelView, items: List<String>, current: Int) {
        wheel.setTextXOffset(10)
        wheel.setLineSpacingMultiplier(2.0f)
        wheel.setCyclic(false)
        wheel.setDividerType(MyWheelView.DividerType.FILL)
        wheel.setTextColorCenter(iconColor)
        wheel.adapter = ArrayWheelAdapter(items)
        wheel.setCurrentItem(current)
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
