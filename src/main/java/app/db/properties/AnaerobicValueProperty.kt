package app.db.properties

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.q_2

//anaerobicValue
class AnaerobicValueProperty(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).anaerobicValue
    }

    /**
     * Fractional inputs are truncated toward zero by toInt, so -1.5 becomes -1 and 2.9 becomes 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).anaerobicValue = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = AnaerobicValueProperty(SportModel::class.java, "anaerobicValue", "getAnaerobicValue()I")
    }
}
