package listeners

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm

/**
 * A text reminder being edited (mode 0): the stored record it came from is deleted inside the
 * write, so that saving stores the edited one in its place. The record is found by its watch,
 * kind, time, weekdays and text.
 */
class DbInsertCallback(private val remind: RemindTextModel, private val mode: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val stored = realm.query(
            RemindTextModel::class,
            "bleMac == \$0 AND type == \$1 AND hour == \$2 AND minute == \$3 AND repeat == \$4 AND content == \$5",
            remind.bleMac, remind.type, remind.hour, remind.minute, remind.repeat, remind.content
        ).find()
        if (stored.isNotEmpty()) {
            realm.delete(stored.first())
        }
    }
}
