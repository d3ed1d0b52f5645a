package database

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.Realm

/**
 * The watch-face info of a watch that has not reported its own yet: an empty record (id 0) is
 * stored and handed back, so its sizes read as 0.
 */
object DialInfoDefaults {

    @JvmStatic
    fun create(realm: Realm): ZdDialInfoModel = realm.writeBlocking {
        copyToRealm(ZdDialInfoModel().apply { id = 0L })
    }
}
