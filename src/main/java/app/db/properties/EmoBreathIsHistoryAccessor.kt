/*
 * The property reference isHistory over EmoBreathModel, whose getter is isHistory() and setter
 * setHistory, as the descriptor isHistory()Z in INSTANCE records.
 */
package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//isHistory
class EmoBreathIsHistoryAccessor(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).isHistory()
    }

    /**
     * A boxed Boolean is required, and null throws instead of meaning false.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setHistory(value as Boolean)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathIsHistoryAccessor(EmoBreathModel::class.java, "isHistory", "isHistory()Z")
    }
}
