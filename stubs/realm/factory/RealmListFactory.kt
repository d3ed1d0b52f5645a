// Stand-in for Realm Kotlin's factory of an unmanaged RealmList (generated name o2), as the
// callers name it.
package factory

import io.realm.kotlin.internal.o2

object RealmListFactory {
    fun <E> create(): o2<E> = o2()
}
