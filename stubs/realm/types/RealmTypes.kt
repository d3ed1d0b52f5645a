// Stand-in for Realm Kotlin's object interfaces under the names PAIModel uses: RealmModelInterface
// (RealmObject) and RemindRef (BaseRealmObject).
package types

typealias RealmModelInterface = vw.i

typealias RemindRef = vw.b
