// Stand-in for Realm Kotlin's RealmValueArgumentConverter: convertToQueryArgs puts query
// arguments into a native argument block (the allocator frees nothing, the values are kept).
package io.realm.kotlin.internal

import io.ktor.http.r0_2
import io.realm.kotlin.internal.interop.realm_query_arg_t
import io.realm.kotlin.internal.interop.u_2

object RealmValueArgumentConverter {
    @JvmStatic
    fun convertToQueryArgs(allocator: r0_2, args: Array<out Any?>): u_2 = u_2(args.size.toLong(), realm_query_arg_t(args.copyOf()))
}
