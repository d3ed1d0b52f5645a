package app.db.properties

import com.dradanor.db.model.BreastHistoryTimeModel
import kbson.BsonObjectId
import kotlin.jvm.internal.q_2

//_id
class BreastHistoryTimeIdProperty(owner: Class<*>, name: String, signature: String) :
    q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BreastHistoryTimeModel)._id
    }

    /**
     * Replaces _id with the given BsonObjectId; a null or String id fails the non-null cast rather
     * than being converted.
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
