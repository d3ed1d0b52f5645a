// Stand-in for Realm Kotlin's trackingRealmValueAllocator: a new allocator of native values.
package io.realm.kotlin.internal.interop

import io.ktor.http.r0_2

fun trackingRealmValueAllocator(): r0_2 = r0_2()
