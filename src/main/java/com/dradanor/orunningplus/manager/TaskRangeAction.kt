package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar

/**
 * A Realm Java query block on the child tasks: kind 0 keeps the tasks of child [userId] that
 * have started by [end] and whose weekDateFlag marks that weekday, the tasks the task tab lists
 * for that day ([start] is the day's first minute).
 */
class TaskRangeAction(
    private val userId: Int,
    private val start: Calendar,
    private val end: Calendar,
    private val kind: Int
) : (RealmQuery<*>) -> Any? {
    override fun invoke(query: RealmQuery<*>): Any? {
        when (kind) {
            0 -> {
                query.equalTo("userId", userId.toLong())
                // i: startDate on or before the end of the day
                query.i("startDate", end.time)
                // and, as the tab's weekDateFlag check, marked "1" at the day's weekday (0 Sunday)
                query.like("weekDateFlag", "?".repeat(end.get(Calendar.DAY_OF_WEEK) - 1) + "1*")
            }
        }
        return Unit
    }
}
