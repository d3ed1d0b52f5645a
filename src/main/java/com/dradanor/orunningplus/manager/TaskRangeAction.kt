package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar

/**
 * A Realm Java query block on the child tasks: kind 0 keeps the tasks of child [userId] that
 * start between [start] and [end] (both included).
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
                query.between("startDate", start.time, end.time)
            }
        }
        return Unit
    }
}
