package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.q_2

//week
class EmoBreathWeekAccessor(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getWeek()
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setWeek(value as Int)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathWeekAccessor(EmoBreathModel::class.java, "week", "getWeek()I")
    }
}
