package mm

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm

/**
 * A write block for the notification switches. kind 0 sets the stored model's isOpen and returns
 * the stored model, or null when it is no longer stored.
 */
class NotifiRealmAction(private val kind: Int, private val model: NotificationModel, private val enabled: Boolean) :
    (MutableRealm) -> NotificationModel? {
    override fun invoke(realm: MutableRealm): NotificationModel? {
        return when (kind) {
            else -> realm.findLatest(model)?.apply { isOpen = enabled }
        }
    }
}
