/*
 * Wraps WeightModel._id as a mutable property reference: get reads the BsonObjectId field, set
 * assigns it, and INSTANCE is the shared object.
 */
package app.db.properties

import com.dradanor.db.model.WeightModel
import kbson.BsonObjectId
import kotlin.jvm.internal.MutablePropertyReference1Impl

//_id
class WeightIdProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as WeightModel)._id
    }

    /**
     * A null or non-BsonObjectId value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WeightModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = WeightIdProperty(WeightModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
