// Stand-in for Realm Kotlin's query results under the generated name t1_2: the objects a query of
// the in-memory store found, in order.
package io.realm.kotlin.internal

import io.realm.kotlin.query.RealmResults

class t1_2(items: List<Any?>) : java.util.ArrayList<Any?>(items), RealmResults<Any?>
