// Stand-in for Realm Kotlin's realmListOf under the generated name q9.t1_2.h (an unmanaged list,
// UnmanagedRealmList, whose elements the callers read as its field a), and for RxBinding's view clicks (d) under
// the same generated class.
package q9

import io.realm.kotlin.internal.UnmanagedRealmList

object t1_2 {
    @JvmStatic
    fun <T> h(vararg elements: T): UnmanagedRealmList<T> = UnmanagedRealmList(elements.asList())

    /** The clicks of a view. */
    @JvmStatic
    fun d(view: android.view.View): ViewClicks = ViewClicks.of(view)
}
