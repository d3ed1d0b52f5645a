package whatsappreplywrite

import com.dradanor.db.model.QuickReplyWhatsAppModel
import io.realm.kotlin.MutableRealm

/** Stores a new WhatsApp quick reply (kind 1, the only one). */
class WhatsAppReplyInsertTransaction(private val model: QuickReplyWhatsAppModel, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.copyToRealm(model)
    }
}
