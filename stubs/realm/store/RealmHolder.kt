// Stand-in for Realm Kotlin's BaseRealmImpl under the name app/realm/RealmUtils uses: a realm with
// its configuration record (a config.DialRecord).
package store

interface RealmHolder : io.realm.kotlin.internal.o_2 {
    val record: Any
}
