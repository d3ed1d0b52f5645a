package caloriesday

import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * The calories day page's date bar: the day moved to is shown from its hourly records, the day's
 * calories (in both title rows), the latest hour that has some with its hours, and the goal.
 */
class DayListener(private val fragment: CaloriesDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val hours = HealthDataStore.querySteps(date, true)
        val mBind = fragment.mBind
        val total = AppUtils2.formatFloat(hours.sumOf { it.calorie.toDouble() }.toFloat(), "0.00")
        mBind.tvTitleNum.text = total
        mBind.tvTitleNumSave.text = total
        val latest = hours.firstOrNull { it.calorie > 0f }
        if (latest == null) {
            mBind.tvNum.text = "--"
            mBind.tvTime.text = "--"
        } else {
            mBind.tvNum.text = AppUtils2.formatFloat(latest.calorie, "0.00")
            val hour = DateUtils.getHour(Date(latest.time * 1000))
            mBind.tvTime.text = "$hour:00 ~ $hour:59"
        }
        mBind.tvTargetSteps.text = DeviceManager.getCurrentDevice().calorieGoal.toInt().toString()
    }
}
