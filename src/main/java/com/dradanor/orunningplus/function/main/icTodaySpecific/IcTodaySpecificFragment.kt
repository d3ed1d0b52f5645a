/*
 * Fills the IC home page for one day. lazyLoadData reads the user's birth year and goals into the
 * fields, and takes the day from the child TodaySpecificFragment's date bar, or today if there is
 * none. It then writes steps, distance, calories, the latest heart rate and the latest blood
 * oxygen into the binding. It runs on resume and again whenever the event bus brings a
 * sync-complete or update_type event, so the numbers follow new data. initView registers for those
 * events and onDestroyView unregisters.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import app.home.HomePresenter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

/**
 * The IC edition's home page: today's steps, distance and calories, the last heart rate with its
 * training zone (from the user's age) and the last blood oxygen with its state; below them the
 * special cards (TodaySpecificFragment) in fl_today_specific.
 */
class IcTodaySpecificFragment : BaseFragment<FragmentIcTodaySpecificBinding>() {

    /**
     * These are fallbacks used until lazyLoadData finds a birthday or a positive goal. A zero or
     * missing goal keeps these values, so the progress divisions never use a zero goal.
     */
    var age: Int = 30
    var stepGoal: Float = 10000f
    var distanceGoal: Float = 8f
    var calorieGoal: Float = 400f

    override fun getLayoutId(): Int = R.layout.fragment_ic_today_specific

    override fun initView() {
        registerEventBus(this)
        // After a view rebuild a restored child fragment is already in the container, so adding
        // only when it is empty keeps a single card fragment.
        if (childFragmentManager.findFragmentById(R.id.fl_today_specific) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fl_today_specific, TodaySpecificFragment()).commit()
        }
    }

    override fun lazyLoadData() {
        val user = AppState.getCurrentUserInfo()
        if (user.birthday > 0) {
            val born = Calendar.getInstance().apply { timeInMillis = user.birthday * 1000 }
            // Age is the difference of calendar years only, ignoring month and day. The birthday
            // is stored in seconds, hence the multiplication by 1000.
            age = Calendar.getInstance().get(Calendar.YEAR) - born.get(Calendar.YEAR)
        }
        val goals = AppState.getGoalSetting()
        if (goals.stepTarget > 0) stepGoal = goals.stepTarget.toFloat()
        if (goals.distanceTarget > 0) distanceGoal = goals.distanceTarget
        if (goals.calorieTarget > 0) calorieGoal = goals.calorieTarget
        // the day the cards' date bar shows (TodaySpecificFragment.updateDate reloads this block)
        val today = (childFragmentManager.findFragmentById(R.id.fl_today_specific) as? TodaySpecificFragment)?.selectedDate ?: Date()
        val step = HomePresenter.getStepByDate(today)
        mBind.stepValueText.text = step.step.toString()
        // These are the three ring fractions: for example, 5000 steps over a 10000 goal gives 0.5.
        mBind.stepProgress.setPercent(step.step / stepGoal, step.distance / distanceGoal, step.calorie / calorieGoal)
        val imperial = SpUtils.getInt("CURR_UNIT", 0) == 1
        // Converts kilometres to miles: 5 km shows as 3.11 mi.
        val distance = if (imperial) step.distance * 0.6213712f else step.distance
        mBind.distanceValueText.text = String.format("%.2f", distance)
        mBind.distanceUnitText.text = if (imperial) "mi" else "km"
        mBind.calorieValueText.text = String.format("%.2f", step.calorie)
        // The values are reset before the query, so a day without readings shows zeros instead of
        // the values of the day shown before.
        mBind.heartRateValueText.text = "0"
        mBind.heartRateZoneText.text = "--"
        mBind.heartRateTimeText.text = "00:00"
        HealthDataStore.queryHeartRatesOfDay(AppState.macAddress, today, false).maxByOrNull { it.time }?.let { hr ->
            mBind.heartRateValueText.text = hr.hrValue.toString()
            // The zone is the reading as a whole percent of 220 minus age. Age 30 gives 190, and
            // 133 bpm gives 13300 / 190 = 70, which falls in the aerobic band.
            val max = 220 - age
            val percent = hr.hrValue * 100 / max
            mBind.heartRateZoneText.text = getString(
                when {
                    percent < 50 -> res.StringRes.heart_rate_nozone
                    percent < 60 -> res.StringRes.heart_rate_warmup
                    percent < 70 -> res.StringRes.heart_rate_easy
                    percent < 80 -> res.StringRes.heart_rate_aerobic
                    percent < 90 -> res.StringRes.heart_rate_threshold
                    else -> res.StringRes.hr_max
                }
            )
            mBind.heartRateTimeText.text = DateUtils.formatDate("HH:mm", Date(hr.time * 1000))
        }
        mBind.bloodOxygenValueText.text = "0"
        mBind.bloodOxygenStateText.text = "--"
        mBind.bloodOxygenTimeText.text = "00:00"
        HealthDataStore.queryBoByMacAndDate(AppState.macAddress, today, false).maxByOrNull { it.time }?.let { bo ->
            mBind.bloodOxygenValueText.text = bo.bloodOxygen.toString()
            mBind.bloodOxygenStateText.text = getString(
                when {
                    // Readings below 70 and below 90 pick the two lower states; 90 and above gives
                    // the normal one.
                    bo.bloodOxygen < 70 -> res.StringRes.temp_low
                    bo.bloodOxygen < 90 -> res.StringRes.user_par_state1
                    else -> res.StringRes.temp_nomal
                }
            )
            mBind.bloodOxygenTimeText.text = DateUtils.formatDate("HH:mm", Date(bo.time * 1000))
        }
        mBind.loadingView.visibility = View.GONE
    }

    override fun viewResume() {
        lazyLoadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // A null type fails the startsWith check, so it does not reload.
        if (event.type == "SYNC_DATA_COMPLETE" || event.type?.startsWith("update_type") == true) {
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }
}
