/*
 * A mutable property reference to ZdDialModel's dialId, used through the single INSTANCE; get
 * boxes the long and set unboxes it.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//dialId
class DialIdProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialId
    }

    /**
     * Only a Long passes the cast; null or an Int such as 5 throws, since boxed numbers are not
     * widened.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialId = value as Long
    }

    companion object {
        @JvmField
        val INSTANCE = DialIdProperty(ZdDialModel::class.java, "dialId", "getDialId()J")
    }
}
