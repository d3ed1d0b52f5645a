package com.dradanor.orunningplus

import data.RealmHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens the app's Realm (RealmHolder.db) at start; OSportApplication waits for it with runBlocking
 * before its first write.
 */
class RealmInitTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RealmHolder.openRealm()
    }
}
