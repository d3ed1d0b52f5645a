/*
 * A mutable property reference over EmoBreathModel's breathRate that calls its getBreathRate and
 * setBreathRate methods, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//breathRate
class EmoBreathBreathRateAccessor(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getBreathRate()
    }

    /**
     * The value must be a boxed Int; null or a Long throws before setBreathRate runs.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setBreathRate(value as Int)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathBreathRateAccessor(EmoBreathModel::class.java, "breathRate", "getBreathRate()I")
    }
}
