/*
 * EmoBreathModel's week as one mutable property reference, INSTANCE, reading getWeek and writing
 * setWeek.
 */
package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//week
class EmoBreathWeekAccessor(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getWeek()
    }

    /**
     * The value must be an Int; a null or Long week throws before setWeek is called.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setWeek(value as Int)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathWeekAccessor(EmoBreathModel::class.java, "week", "getWeek()I")
    }
}
