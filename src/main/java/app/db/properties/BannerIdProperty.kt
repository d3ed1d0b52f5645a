package app.db.properties

import com.dradanor.db.model.BannerModel
import kbson.BsonObjectId
import kotlin.jvm.internal.q_2

//_id
class BannerIdProperty(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BannerModel)._id
    }

    /**
     * Replaces _id with the given BsonObjectId; null or a string id fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = BannerIdProperty(BannerModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
