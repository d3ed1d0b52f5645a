/*
 * A mutable property reference named _id over EmoBreathModel that reads getId and writes setId,
 * with one shared INSTANCE built from the class, the name and the getter descriptor.
 */
package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//_id
class EmoBreathPrimaryKeyAccessor(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getId()
    }

    /**
     * Anything but a BsonObjectId, null included, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setId(value as org.mongodb.kbson.BsonObjectId)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathPrimaryKeyAccessor(EmoBreathModel::class.java, "_id", "getId()Lorg/mongodb/kbson/BsonObjectId;")
    }
}
