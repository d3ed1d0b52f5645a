package helpers

import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import io.realm.kotlin.Realm

/** App-wide helpers the settings and device pages call through their helper objects. */
object AppHelpers {
    /** The app's package (its flavour), as the helper object passed in would read it. */
    @JvmStatic
    fun getPackageName(app: OSportApplication.Companion, helper: Any?): String =
        OSportApplication.getContext().packageName

    /** A dial info record with its defaults, stored (there was none) and returned unmanaged. */
    @JvmStatic
    fun createDefaultDialInfo(realm: Realm): ZdDialInfoModel {
        val stored = realm.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        return realm.copyFromRealm(stored)
    }

    /** [createDefaultDialInfo] under the name the device information page calls it by. */
    @JvmStatic
    fun createDialInfo(realm: Realm): ZdDialInfoModel = createDefaultDialInfo(realm)
}
