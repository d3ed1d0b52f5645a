// Stand-in for Realm Kotlin's realmListOf under the generated name q9.t1_2.h, and for RxBinding's
// view clicks (d) under the same generated class.
package q9

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

object t1_2 {
    @JvmStatic
    fun <T> h(vararg elements: T): RealmList<T> = realmListOf(*elements)

    /** The clicks of a view. */
    @JvmStatic
    fun d(view: android.view.View): ViewClicks = ViewClicks.of(view)
}
