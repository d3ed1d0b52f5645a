package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.q_2

//time
class EmoBreathTimeAccessor(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getTime()
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setTime(value as Long)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathTimeAccessor(EmoBreathModel::class.java, "time", "getTime()J")
    }
}
