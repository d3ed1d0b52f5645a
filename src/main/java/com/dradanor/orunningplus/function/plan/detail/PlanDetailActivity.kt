package com.dradanor.orunningplus.function.plan.detail

import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import java.util.Calendar

/**
 * The running plan day by day: the four weeks from the week of the training start (Monday
 * first), a training day (select_weeks_date) with the plan's distance, the others rest.
 */
class PlanDetailActivity : BaseActivity<ActivityPlanDetailBinding>() {

    /** The plan's days, as PlanDayAdapter shows them. */
    val days = ArrayList<PlanDayItemBean>()

    override fun getLayoutId(): Int = R.layout.activity_plan_detail

    override fun initView() {
        mBind.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        val weekDays = SpUtils.getInt("select_weeks_date", 0)
        // The distance of a training day, as the sport page sets its target from the weekly goal.
        val distance = when (SpUtils.getInt("select_weeks_km_goals", 0)) {
            0 -> 1f
            1 -> 3f
            else -> 5f
        }
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.secondsToDate(SpUtils.getLong("training_start_time", 0L).toString())
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        for (i in 0 until 28) {
            val index = i % 7
            val train = StartSportFragment.isBitSet(index, weekDays)
            days.add(
                PlanDayItemBean(
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), index, train,
                    if (train) distance else 0f
                )
            )
            calendar.add(Calendar.DATE, 1)
        }
        mBind.rvPlanDay.layoutManager = LinearLayoutManager(this)
        mBind.rvPlanDay.adapter = PlanDayAdapter(R.layout.item_plan_day, days)
    }
}
