/*
 * EmoBreathModel's mac as a mutable property reference in INSTANCE, with get calling getMac and
 * set calling setMac.
 */
package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//mac
class EmoBreathMacAccessor(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getMac()
    }

    /**
     * The cast is to a non-null String, so null throws here instead of being passed to setMac.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setMac(value as String)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathMacAccessor(EmoBreathModel::class.java, "mac", "getMac()Ljava/lang/String;")
    }
}
