/*
 * Exposes ZdDialModel's dialPointerSecondColor as a mutable property reference held in INSTANCE,
 * so generic code can read or set the colour on any dial model.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//dialPointerSecondColor
class DialPointerSecondColorProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialPointerSecondColor
    }

    /**
     * The value must be a boxed Int; a Long or null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialPointerSecondColor = value as Int
    }

    companion object {
        @JvmField
        val INSTANCE = DialPointerSecondColorProperty(ZdDialModel::class.java, "dialPointerSecondColor", "getDialPointerSecondColor()I")
    }
}
