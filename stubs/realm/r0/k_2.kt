// Stand-in for Realm Kotlin's allocator factory (generated name r0.k_2).
package r0

import io.ktor.http.r0_2

object k_2 {
    @JvmStatic
    fun b(): r0_2 = r0_2()
}
