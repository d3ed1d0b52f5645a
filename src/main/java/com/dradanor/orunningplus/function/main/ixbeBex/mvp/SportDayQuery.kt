package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import data.RealmHolder
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

/**
 * The sports of the device at [address] (or stored without an address) on the day of [date], or
 * in its whole month when [wholeMonth] is set, newest first (the sport page shows the last three).
 */
class SportDayQuery(
    private val address: String,
    private val date: Date,
    private val wholeMonth: Boolean
) : suspend (CoroutineScope) -> List<SportModel> {

    override suspend fun invoke(scope: CoroutineScope): List<SportModel> = query(address, date, wholeMonth, 0)

    companion object {
        /** The sports in the day or month of [date]; [type] 0 keeps every type. */
        fun query(address: String, date: Date, wholeMonth: Boolean, type: Int): List<SportModel> {
            val start = Calendar.getInstance().apply {
                time = date
                if (wholeMonth) set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val end = (start.clone() as Calendar).apply {
                add(if (wholeMonth) Calendar.MONTH else Calendar.DAY_OF_MONTH, 1)
            }
            val sports = ChildAwardUtils.queryList(
                arrayOf<Any?>(address, "", start.timeInMillis / 1000, end.timeInMillis / 1000),
                4,
                RealmHolder.db,
                SportModel::class,
                "(mac == \$0 OR mac == \$1) AND time >= \$2 AND time < \$3"
            )
            return sports.filter { type == 0 || it.getSportType() == type }.sortedByDescending { it.getTimestamp() }
        }
    }
}
