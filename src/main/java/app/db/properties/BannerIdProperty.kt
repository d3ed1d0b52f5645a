/*
 * Wraps BannerModel._id as a mutable property reference: get reads the BsonObjectId field, set
 * assigns it, and INSTANCE is the shared object.
 */
package app.db.properties

import com.dradanor.db.model.BannerModel
import kbson.BsonObjectId
import kotlin.jvm.internal.MutablePropertyReference1Impl

//_id
class BannerIdProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BannerModel)._id
    }

    /**
     * A value that is null or not a BsonObjectId throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = BannerIdProperty(BannerModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
