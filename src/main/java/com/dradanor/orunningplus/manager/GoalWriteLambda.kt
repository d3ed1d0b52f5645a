/*
 * Upserts a GoalModel keyed by time in the write transaction given as the argument. The callback
 * passes the predicate time == $0 and the key to g.p and treats the result as a list. If no row
 * matches, it fills a new model from all five fields and returns what RealmWrites.insert returns.
 * Otherwise it overwrites the goals of the first match and returns Unit.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.GoalModel
import io.realm.kotlin.internal.h2_2
import transaction.WriteTransaction
import realmwrite.RealmWrites

/**
 * 在写事务中保存指定时间的目标数据，没有记录时新建一条。
 */
class GoalWriteLambda(
    val time: Long,
    val stepGoal: Int,
    val distanceGoal: Float,
    val caloriesGoal: Float,
    val sleepGoal: Int
) : (Any?) -> Any? {
    override fun invoke(reference: Any?): Any? {
        val transaction = reference as WriteTransaction

        val existing = com.valbelia.bluetooth.conn.g.p(
            transaction as h2_2,
            GoalModel::class,
            "time == \$0",
            arrayOf<Any?>(time)
        )
        // The two branches can return different values, so callers should not rely on the result
        // being Unit.
        return if (existing.isEmpty()) {
            val InfoModel = GoalModel().apply {
                    this.stepGoal = this@GoalWriteLambda.stepGoal
                    this.distanceGoal = this@GoalWriteLambda.distanceGoal
                    this.caloriesGoal = this@GoalWriteLambda.caloriesGoal
                    this.sleepGoal = this@GoalWriteLambda.sleepGoal
                    this.time = this@GoalWriteLambda.time
            }
            RealmWrites.insert(transaction, InfoModel)
        } else {
            // Only the first match is updated; its time already equals the key, and any further
            // rows with the same time stay as they are.
            val model = existing.first() as GoalModel
            model.stepGoal = stepGoal
            model.distanceGoal = distanceGoal
            model.caloriesGoal = caloriesGoal
            model.sleepGoal = sleepGoal
            Unit
        }
    }
}
