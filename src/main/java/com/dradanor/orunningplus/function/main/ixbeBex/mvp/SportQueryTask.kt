/*
 * Totals the duration, distance and calories of a list of sports and counts the distinct days they
 * fall on, then passes the results to the main thread. run queries on Dispatchers.IO, using
 * querySportsOnDate for type 0 and querySportsByType for any other type. It then launches
 * SportSummaryUpdate on Dispatchers.Main in the caller's scope, with the presenter, the totals, a
 * distance label and the list.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportQueryTask(
    private val type: Int,
    private val presenter: LimitStartSportPresenter,
    private val address: String,
    private val date: Date
) {
    suspend fun run(scope: CoroutineScope) {
        val list = if (type == 0) {
            querySportsOnDate(address, date)
        } else {
            querySportsByType(address, date, type)
        }
        LogUtils.log("查询运动  ${list.size} ")
        var totalTime = 0L
        var totalDistance = 0F
        var totalCal = 0F
        // A set keeps each day once: two runs on one day and one run on the next give totalDays 2.
        val dateSet = HashSet<Int>()
        list.forEach {
            LogUtils.log("查询运动 sport = $it ")
            totalTime += it.getDuration()
            totalDistance += it.getDistance()
            totalCal += it.getCalories()
            // Timestamps count seconds, so multiplying by 1000L gives the milliseconds that Date
            // expects.
            dateSet.add(DateUtils.getDayNumber(Date(it.getTimestamp() * 1000L)))
        }
        val totalDays = dateSet.size
        val distanceText: String =
            ConnHelper.getStringResource(OSportApplication.helper, R.string.sport_total, "getString(...)") + " " +
                DateUtils.formatDistance(totalDistance) + " " +
                DateUtils.getDistanceUnit()
        // The summary goes to the main thread for the UI, while the queries stayed on IO.
        scope.launch(
            Dispatchers.Main,
            block = SportSummaryUpdate(presenter, totalTime, distanceText, list, totalDays, totalCal)
        )
    }


    private suspend fun querySportsOnDate(address: String, date: Date): List<SportModel> {
        return withContext(Dispatchers.IO, SportDayQuery(address, date, true))
    }

    private suspend fun querySportsByType(
        address: String,
        date: Date,
        type: Int
    ): List<SportModel> {
        return withContext(Dispatchers.IO, SportTypeQuery(true, address, date, type))
    }
}
