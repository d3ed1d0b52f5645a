package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar

/**
 * A Realm Java query block on the child tasks: kind 0 keeps the tasks of child [userId] that
 * have started by [end], the tasks the task tab lists for that day ([start] is the day's first
 * minute).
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
            }
        }
        return Unit
    }
}
