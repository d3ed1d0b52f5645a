package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmObject

/**
 * A write on a stored record. Kind 2 deletes the record (its stored copy, if it is still there).
 * Other kinds are logged only.
 */
class TrajectoryRealmTransaction(private val record: Any?, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            2 -> (record as RealmObject?)?.let { item -> realm.findLatest(item)?.let { realm.delete(it) } }
            else -> LogUtils.log("TrajectoryRealmTransaction $kind $record")
        }
    }
}
