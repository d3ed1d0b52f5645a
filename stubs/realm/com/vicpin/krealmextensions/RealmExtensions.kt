// Stand-in for KRealmExtensions (com.vicpin.krealmextensions, not served by Maven Central): query,
// save and delete helpers on a legacy Realm Java model, over the default Realm. Queries return
// unmanaged copies. Some files call the generated names: a (getRealmInstance), l (queryAll),
// n (queryFirst), k and p (query), b and q (save), c (delete).
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

fun <T : RealmModel> T.getRealmInstance(): Realm = Realm.getDefaultInstance()

fun <T : RealmModel> T.a(): Realm = getRealmInstance()

@Suppress("UNCHECKED_CAST")
private fun <T : RealmModel> T.where(realm: Realm): RealmQuery<T> = realm.where(javaClass) as RealmQuery<T>

fun <T : RealmModel> T.queryAll(): List<T> = getRealmInstance().use { realm -> realm.copyFromRealm(where(realm).findAll()) }

fun <T : RealmModel> T.l(): ArrayList<T> = ArrayList(queryAll())

fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Any?): List<T> = getRealmInstance().use { realm ->
    val q = where(realm)
    q.query()
    realm.copyFromRealm(q.findAll())
}

fun <T : RealmModel> T.k(query: RealmQuery<T>.() -> Any?): List<T> = query(query)

@Suppress("UNUSED_PARAMETER")
fun <T : RealmModel> T.p(flags: Int, query: RealmQuery<T>.() -> Any?): List<T> = query(query)

fun <T : RealmModel> T.queryFirst(query: RealmQuery<T>.() -> Any?): T? = getRealmInstance().use { realm ->
    val q = where(realm)
    q.query()
    q.findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.n(query: RealmQuery<T>.() -> Any?): T? = queryFirst(query)

fun <T : RealmModel> T.save() {
    getRealmInstance().use { realm ->
        realm.executeTransaction {
            it.copyToRealmOrUpdate(this)
        }
    }
}

fun <T : RealmModel> T.b() = save()

fun <T : RealmModel> T.q() = save()

/** q as the shrunk code calls it: the model as the argument. */
@JvmName("saveModel")
fun <T : RealmModel> q(model: T) = model.save()

fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Any?) {
    getRealmInstance().use { realm ->
        realm.executeTransaction {
            val q = where(it)
            q.query()
            q.findAll().deleteAllFromRealm()
        }
    }
}

fun <T : RealmModel> T.c(query: RealmQuery<T>.() -> Any?) = delete(query)

fun <T : RealmModel> T.deleteAll() {
    getRealmInstance().use { realm -> realm.executeTransaction { it.delete(javaClass) } }
}
