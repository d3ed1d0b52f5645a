// Stand-in for Realm Kotlin's allocator factory under the name some property references call.
package realmmemory

import io.ktor.http.r0_2

object Allocators {
    @JvmStatic
    fun newAllocator(): r0_2 = r0_2()
}
