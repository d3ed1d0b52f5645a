// Stand-in for the helpers AppNotificationModel calls under the name app.runtime.DebugLog: Realm
// Kotlin's value allocator, and the string builders of its generated toString().
package app.runtime

import io.ktor.http.r0_2

object DebugLog {
    @JvmStatic
    fun allocator(): r0_2 = r0_2()

    /** A builder holding head, first, middle, second and tail, for the caller to go on appending. */
    @JvmStatic
    fun startBuilder(head: String, first: Any?, middle: String, second: Any?, tail: String): StringBuilder =
        StringBuilder(head).append(first).append(middle).append(second).append(tail)

    @JvmStatic
    fun startBuilderWithInt(head: String, first: Any?, middle: String, second: Int, tail: String): StringBuilder =
        StringBuilder(head).append(first).append(middle).append(second).append(tail)
}
