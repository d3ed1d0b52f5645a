package dialinfo

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.Realm

/**
 * The watch-face info record the designer pages read when none is stored yet: an empty one, stored
 * so that the next read finds it.
 */
object ZdDialInfoFactory {
    @JvmStatic
    fun createDefault(realm: Realm): ZdDialInfoModel = realm.writeBlocking { copyToRealm(ZdDialInfoModel()) }

    @JvmStatic
    fun create(realm: Realm): ZdDialInfoModel = createDefault(realm)
}
