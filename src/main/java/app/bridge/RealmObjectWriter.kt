package app.bridge

import io.realm.kotlin.internal.h2_2

/**
 * Write callback that copies `target` into the Realm. Both `type` branches run the same steps, so
 * the result does not depend on `type`.
 */
class RealmObjectWriter(
    val target: Any,
    val type: Int,
) : Function1<Any, Any?> {
    override fun invoke(writableOp: Any): Any {
        val w = writableOp as h2_2
        w.copyToRealm(target)
        return Unit
    }
}
