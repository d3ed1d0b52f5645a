/*
 * Write block run against a RealmWriteScope; index 0 returns Unit and every other index returns a
 * QuickReplyModel. Index 0 passes the scope, cast to h2_2, to g.t with the query "name == $0"
 * bound to the model's name. Other indices call withErrorStatus on the model.
 */
package app.quickreply

import database.withErrorStatus
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.QuickReplyModel
import hw.RealmWriteScope
import io.realm.kotlin.internal.h2_2

class QuickReplyRealmWriter(
    val model: QuickReplyModel?,
    val index: Int
) : Function1<RealmWriteScope, Any?> {
    override fun invoke(scope: RealmWriteScope): Any? {
        return when(index){
            0-> {
                // With a null model, the bound name argument is null.
                g.t(scope as h2_2, QuickReplyModel::class, "name == $0", *arrayOf<Any?>(model?.name))
                Unit
            }
            else->scope.withErrorStatus(model!!) as QuickReplyModel
        }

    }
}
