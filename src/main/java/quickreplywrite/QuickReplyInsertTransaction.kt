package quickreplywrite

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm

/** Stores a new quick reply (kind 1, the only one). */
class QuickReplyInsertTransaction(private val model: QuickReplyModel, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.copyToRealm(model)
    }
}
