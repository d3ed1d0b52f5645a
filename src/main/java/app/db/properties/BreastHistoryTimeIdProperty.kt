/*
 * Wraps BreastHistoryTimeModel._id as a mutable property reference whose get reads the
 * BsonObjectId field and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.BreastHistoryTimeModel
import kbson.BsonObjectId
import kotlin.jvm.internal.MutablePropertyReference1Impl

//_id
class BreastHistoryTimeIdProperty(owner: Class<*>, name: String, signature: String) :
    MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BreastHistoryTimeModel)._id
    }

    /**
     * A null value, or one that is not a BsonObjectId, throws at the cast before the field
     * changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = BreastHistoryTimeIdProperty(BreastHistoryTimeModel::class.java, "_id",
            "get_id()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
