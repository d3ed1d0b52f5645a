/*
 * Function run with a write scope: it casts the scope to RealmWriteScope and h2_2, passes target
 * to its M and returns Unit.
 */
package app.bridge

import database.RealmWriteScope
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.RealmResultsImpl

class RealmObjectDeleter(
    val target: RealmResultsImpl,
    val type: Int,
) : Function1<Any, Any?> {
    override fun invoke(writableOp: Any): Any {
        // Both branches are identical, so type does not change the outcome.
        when(type) {
            0 -> {
                val w = writableOp as RealmWriteScope
                w as h2_2
                w.M(target)
            }
            else -> {
                val w = writableOp as RealmWriteScope
                w as h2_2
                w.M(target)
            }
        }
        return Unit
    }
}
