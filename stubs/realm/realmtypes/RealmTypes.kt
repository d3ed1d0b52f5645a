// Stand-in for Realm Kotlin's RealmList and RealmAny under the names some property references use.
package realmtypes

typealias RealmList<E> = io.realm.kotlin.types.RealmList<E>

typealias RealmAny = vw.e

/** The realm object a RealmAny value of a set holds. */
typealias SetElementObject = vw.i
