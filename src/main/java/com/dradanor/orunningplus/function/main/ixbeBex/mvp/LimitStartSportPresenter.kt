package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import app.base.MvpPresenter
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LimitStartSportPresenter : MvpPresenter {
    var view: IxbeBexView? = null

    fun loadSportsOnDate(type: Int, date: Date) {
        LogUtils.log("查询运动 date $date  type  0")
        val address = AppState.macAddress
        // Runs the day query off the main thread, using the device address read at call time.
        GlobalScope.launch(Dispatchers.IO, block = DaySportsLoader(0, this, address, date))
    }

    fun filterUniqueSports() {
        val address = AppState.macAddress
        // Sports stored for the current device address or without any address
        val sports = ChildAwardUtils.queryList(
            arrayOf<Any?>(address, ""),
            2,
            RealmHolder.db,
            SportModel::class,
            "mac == \$0 OR mac == \$1"
        )
        // Keep only the first sport for each timestamp
        val distinctSportTypes = sports.map { it.getTimestamp() }.distinct()
        val filterList = mutableListOf<SportModel>()
        // distinct() keeps first-seen order, so the list follows the query order of each
        // timestamp's first sport.
        for (type in distinctSportTypes) {
            val filterSport = sports.find { model ->
                model.getTimestamp() == type
            }
            filterSport?.let { filterList.add(it) }
        }
        // After detachView the view is null, and the filtered list is dropped.
        view?.showHistory(filterList)
    }

    fun loadSportsByType(type: Int, date: Date) {
        LogUtils.log("查询运动 date $date  type  $type")
        val address = AppState.macAddress
        // This coroutine's scope goes to the task so the summary update can be launched from it.
        GlobalScope.launch(Dispatchers.IO) {
            val task = SportQueryTask(type, this@LimitStartSportPresenter, address, date)
            task.run(this)
        }
    }

    override fun detachView() {
        view = null
    }
    /** The page's list of the sports of [type] (0 every type) on the day of [date]. */
    fun getIxbeBexList(type: Int, date: Date) {
        if (type == 0) loadSportsOnDate(type, date) else GlobalScope.launch(Dispatchers.IO, block = DaySportsLoader(type, this, AppState.macAddress, date))
    }

    /** The totals of every sport of the current device: time, distance, count, days and calories. */
    fun getNetWeightRecordsList() {
        val address = AppState.macAddress
        val sports = ChildAwardUtils.queryList(
            arrayOf<Any?>(address, ""),
            2,
            RealmHolder.db,
            SportModel::class,
            "mac == \$0 OR mac == \$1"
        )
        val days = sports.map { com.dradanor.orunningplus.utils.DateUtils.getDayNumber(Date(it.getTimestamp() * 1000L)) }.toSet()
        view?.showNetWeightRecords(
            com.dradanor.orunningplus.utils.DateUtils.formatDuration(sports.sumOf { it.getDuration() }),
            com.dradanor.orunningplus.utils.DateUtils.formatDistance(sports.sumOf { it.getDistance().toDouble() }),
            sports.size.toString(),
            days.size.toString(),
            sports.sumOf { it.getCalories().toDouble() }.toInt().toString()
        )
    }

    /** Empties the page's list before another load. */
    fun clear() {
        view?.showSportList(ArrayList())
    }

    /** The sports of [type] (0 every type) in the month of [date], with their totals. */
    fun loadSports(type: Int, date: Date) {
        loadSportsByType(type, date)
    }
}
