package daydetail

import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * The distance day page's date bar: the day moved to is shown from its hourly records, the day's
 * distance (km), the latest hour that has some with its hours, and the distance goal.
 */
class ChartListener(private val fragment: DistanceDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val hours = HealthDataStore.querySteps(date, true)
        val mBind = fragment.mBind
        mBind.tvTotalDistance.text = AppUtils2.formatFloat(hours.sumOf { it.distance.toDouble() }.toFloat(), "0.00")
        val latest = hours.firstOrNull { it.distance > 0f }
        if (latest == null) {
            mBind.tvLatestDistance.text = "--"
            mBind.tvLatestDate.text = "--"
        } else {
            mBind.tvLatestDistance.text = AppUtils2.formatFloat(latest.distance, "0.00")
            val hour = DateUtils.getHour(Date(latest.time * 1000))
            mBind.tvLatestDate.text = "$hour:00 ~ $hour:59"
        }
        mBind.tvGoalDistance.text = AppUtils2.formatFloat(DeviceManager.getInstance().getDistanceGoal(), "0.00")
    }
}
