/*
 * A mutable property reference named _id over ZdDialModel's objectId, so the reference's name
 * differs from the Kotlin property and from its getter getObjectId; INSTANCE is the one made here.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

//_id
class ZdDialObjectIdProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).objectId
    }

    /**
     * Only a BsonObjectId is accepted, and null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).objectId = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = ZdDialObjectIdProperty(ZdDialModel::class.java, "_id", "getObjectId()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
