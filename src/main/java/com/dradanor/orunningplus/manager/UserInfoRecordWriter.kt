package com.dradanor.orunningplus.manager

import com.dradanor.db.model.LogModel
import io.realm.kotlin.MutableRealm

/**
 * Records the user's basic info as it stands at [time] (seconds): one log entry each for the
 * height, weight, sex and age, keyed by name.
 */
class UserInfoRecordWriter(
    private val time: Long,
    private val height: Float,
    private val weight: Float,
    private val sex: Int,
    private val age: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        val values = listOf("height" to height.toString(), "weight" to weight.toString(), "sex" to sex.toString(), "age" to age.toString())
        for ((key, value) in values) {
            val log = LogModel()
            log.time = time
            log.key = key
            log.value = value
            realm.copyToRealm(log)
        }
    }
}
