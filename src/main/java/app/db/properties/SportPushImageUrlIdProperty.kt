/*
 * Wraps SportPushImageUrlModel._id as a mutable property reference whose get reads the
 * BsonObjectId field and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.SportPushImageUrlModel
import kbson.BsonObjectId
import kotlin.jvm.internal.MutablePropertyReference1Impl

//_id
class SportPushImageUrlIdProperty(owner: Class<*>, name: String, signature: String) :
    MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushImageUrlModel)._id
    }

    /**
     * A null value, or one that is not a BsonObjectId, throws at the cast before the field
     * changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushImageUrlModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = SportPushImageUrlIdProperty(SportPushImageUrlModel::class.java, "_id",
            "get_id()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
