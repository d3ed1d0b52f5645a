/*
 * Performs one write inside a Realm write transaction, chosen by mode: mode 4 updates existing
 * records, and every other mode, including unknown ones, copies the model into the realm as a new
 * managed object.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm

class SportModelWriteAction(
    val model: SportModel,
    val mode: Int
) : Function1<MutableRealm, Any> {

    override fun invoke(scope: MutableRealm): Any {
        return when(mode) {
            0 -> {
                scope.copyToRealm(model)
            }
            1 -> {
                scope.copyToRealm(model)
            }
            2 -> {
                scope.copyToRealm(model)
            }
            3 -> {
                scope.copyToRealm(model)
            }
            4 -> {
                // 查询 time 相同的记录
                val lastSports = scope.query(
                    SportModel::class,
                    "time == $0",
                    model.time
                )
                // Objects found through the MutableRealm are live, so setting timeIndex below is
                // saved when the transaction commits; if no record has a matching time, nothing
                // changes.
                val lastSportResults = lastSports.find()
                val iterator = lastSportResults.iterator()
                while (iterator.hasNext()) {
                    val sport: SportModel = iterator.next()
                    sport.timeIndex = model.time.toInt()
                }
                Unit
            }
            else -> {
                scope.copyToRealm(model)
            }
        }
    }
}
