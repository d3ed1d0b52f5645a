package com.dradanor.orunningplus.function.main.sport.mvp

import app.home.ViewCallback
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.main.sport.SportFragment
import data.RealmHolder
import java.util.Calendar
import java.util.Date

/**
 * The sport history screen's data: getSportData lists the sports of the month of the given date,
 * newest first, leaving out deleted records; getUserInfo refreshes the user's picture, and
 * getProBut tells whether that is still running.
 */
class SportPresenter {
    var mView: ViewCallback? = null
    private var busy = false

    fun start() {
    }

    fun getProBut(): Boolean = busy

    fun getUserInfo() {
        val fragment = mView as? SportFragment ?: return
        busy = true
        try {
            fragment.updateAvatar()
        } finally {
            busy = false
        }
    }

    fun getSportData(index: Int, date: Date) {
        val fragment = mView as? SportFragment ?: return
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val start = (calendar.timeInMillis / 1000).toInt()
        calendar.add(Calendar.MONTH, 1)
        val end = (calendar.timeInMillis / 1000).toInt()
        val sports = RealmHolder.db.query(
            SportModel::class, "startTime >= \$0 AND startTime < \$1 AND deleted == \$2", start, end, 0
        ).find().sortedByDescending { it.startTime }
        fragment.mData.clear()
        fragment.mData.addAll(sports)
        if (fragment.isAdded) {
            fragment.mAdapter.notifyDataSetChanged()
        }
    }

    /** Loads the records of the sport type for the month of date (getSportData). */
    fun loadData(type: Int, date: Date) = getSportData(type, date)
}
