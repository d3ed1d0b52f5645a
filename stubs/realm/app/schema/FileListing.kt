// Stand-in for Realm Kotlin's PropertyInfo.create under the name AppNotificationModel calls
// (app.schema.FileListing.createProperty).
package app.schema

import io.realm.kotlin.internal.interop.e
import io.realm.kotlin.internal.interop.p_2

object FileListing {
    @JvmStatic
    fun createProperty(name: String, type: p_2, collectionType: e, linkTarget: Any?, nullable: Boolean, primaryKey: Boolean): tg.g =
        tg.g.c(name, type, collectionType, linkTarget, nullable, primaryKey)
}
