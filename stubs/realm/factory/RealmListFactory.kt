// Stand-in for Realm Kotlin's factory of an unmanaged RealmList (UnmanagedRealmList), as the
// callers name it.
package factory

import io.realm.kotlin.internal.UnmanagedRealmList

object RealmListFactory {
    fun <E> create(): UnmanagedRealmList<E> = UnmanagedRealmList()
}
