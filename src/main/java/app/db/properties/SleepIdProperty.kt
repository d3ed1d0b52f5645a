package app.db.properties

import com.dradanor.db.model.SleepModel
import kbson.BsonObjectId
import kotlin.jvm.internal.q_2

//_id
class SleepIdProperty(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SleepModel)._id
    }

    /**
     * Replaces _id with the given BsonObjectId; null fails the non-null cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = SleepIdProperty(SleepModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
