package remindtext

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm

/**
 * A write on the text reminders: kind 1 deletes the given reminder (its stored copy). Other kinds
 * leave the database as it is.
 */
class RemindTextDeleteBlock(private val model: RemindTextModel, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        if (kind == 1) {
            realm.findLatest(model)?.let { realm.delete(it) }
        }
    }
}
