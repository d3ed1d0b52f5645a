package replywrite

import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppEditActivity
import io.realm.kotlin.MutableRealm

/**
 * Saves an edited quick reply, by kind. 10 (QuickReplyModel) and 14 (QuickReplyWhatsAppModel):
 * the stored reply takes the text of the edit screen given. 11 and 15: the reply given first is
 * no longer stored as it was, so it is removed if still there and the new reply is stored.
 */
class ReplyRealmTransaction(private val kind: Int, private val model: Any, private val arg: Any) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            10 -> realm.findLatest(model as QuickReplyModel)?.name =
                (arg as QuickReplyEditActivity).mBind.etContent.text.toString().trim()
            11 -> {
                realm.findLatest(model as QuickReplyModel)?.let { realm.delete(it) }
                realm.copyToRealm(arg as QuickReplyModel)
            }
            14 -> realm.findLatest(model as QuickReplyWhatsAppModel)?.name =
                (arg as QuickReplyWhatsAppEditActivity).mBind.etContent.text.toString().trim()
            else -> {
                realm.findLatest(model as QuickReplyWhatsAppModel)?.let { realm.delete(it) }
                realm.copyToRealm(arg as QuickReplyWhatsAppModel)
            }
        }
    }
}
