// Stand-in for Realm Kotlin's object key lookup under the name AppNotificationModel calls
// (app.shim.ClickListener2.keyOf).
package app.shim

object ClickListener2 {
    @JvmStatic
    fun keyOf(obj: Any): Any = ah.c_2.g(obj)
}
