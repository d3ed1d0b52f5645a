/*
 * EmoBreathModel's time, a long, wrapped as a mutable property reference in INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//time
class EmoBreathTimeAccessor(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getTime()
    }

    /**
     * Only a boxed Long passes; an Int such as 1000 throws ClassCastException, because boxed
     * numbers are not converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setTime(value as Long)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathTimeAccessor(EmoBreathModel::class.java, "time", "getTime()J")
    }
}
