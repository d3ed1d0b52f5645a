// Stand-in for a Realm Kotlin query helper under the name some files import (query.queryList): the
// results sorted by time in the given order, as realm/query/RealmQuery2's sort does.
package query

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort

fun <T : Any> RealmQuery<T>.queryList(order: Sort): RealmResults<T> = sort("time", order).find()
