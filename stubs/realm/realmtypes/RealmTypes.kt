// Stand-in for Realm Kotlin's RealmList under the name some property references use.
package realmtypes

typealias RealmList<E> = io.realm.kotlin.types.RealmList<E>

/** The realm object a RealmAny value of a set holds. */
typealias SetElementObject = vw.i
