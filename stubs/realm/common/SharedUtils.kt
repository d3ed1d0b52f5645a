// Stand-in for Realm Kotlin's allocator factory under the name PAIModel calls (common.SharedUtils).
package common

import io.ktor.http.r0_2

object SharedUtils {
    @JvmStatic
    fun allocator(): r0_2 = r0_2()
}
