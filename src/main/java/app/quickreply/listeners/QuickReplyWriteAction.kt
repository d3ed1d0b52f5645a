/*
 * A write block run with a Realm transaction for one quick-reply model. Type 0 deletes stored
 * replies whose name equals the model's name. Any other type passes the model to bv.b.c and
 * returns the result cast to QuickReplyWhatsAppModel.
 */
package app.quickreply.listeners

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.QuickReplyWhatsAppModel
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.MutableRealm

class QuickReplyWriteAction(model: QuickReplyWhatsAppModel?, type: Int) : ((Any?) -> Any?) {
    private val model: QuickReplyWhatsAppModel? = model

    // 0: delete the stored reply with the same name, otherwise: store the reply
    private val type: Int = type

    override fun invoke(realm: Any?): Any? {

        // The argument has to be a MutableRealm; anything else throws ClassCastException.
        val scope = realm as MutableRealm
        when (type) {
            0 -> {
                // A null model gives a null name argument to the query, and copyOf(1) keeps this
                // one-element array unchanged.
                val args = arrayOf<Any?>(model?.name)
                ConnHelper.deleteByQuery(
                    scope as h2_2,
                    QuickReplyWhatsAppModel::class,
                    "name == $0",
                    args.copyOf(1)
                )
                // The delete branch returns Unit; only the other branch returns a model.
                return Unit
            }
            else -> {
                return bv.b.c(scope, model) as QuickReplyWhatsAppModel
            }
        }
    }
}
