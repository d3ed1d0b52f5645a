package app.db.properties

import com.dradanor.db.model.WeightModel
import kbson.BsonObjectId
import kotlin.jvm.internal.q_2

//_id
class WeightIdProperty(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as WeightModel)._id
    }

    /**
     * Replaces _id with the given BsonObjectId; null or any other id type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WeightModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = WeightIdProperty(WeightModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
