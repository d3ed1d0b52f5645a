// Stand-in for Realm Kotlin's convertToQueryArgs under the name app/realm/RealmUtils uses
// (utils.MapDataDownloader.convertArgs); the same as its generated name ah.e.c.
package utils

import io.ktor.http.r0_2
import io.realm.kotlin.internal.interop.u_2
import io.realm.kotlin.internal.RealmValueArgumentConverter

object MapDataDownloader {
    @JvmStatic
    fun convertArgs(scope: r0_2, args: Array<out Any?>): u_2 = RealmValueArgumentConverter.convertToQueryArgs(scope, args)
}
