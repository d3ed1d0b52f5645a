/*
 * Wraps SportModel.anaerobicValue as a mutable property reference: get reads the field, set
 * assigns it, and INSTANCE is the shared object.
 */
package app.db.properties

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//anaerobicValue
class AnaerobicValueProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).anaerobicValue
    }

    /**
     * Any Number is narrowed with toInt, so 12.8 is stored as 12; a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).anaerobicValue = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = AnaerobicValueProperty(SportModel::class.java, "anaerobicValue", "getAnaerobicValue()I")
    }
}
