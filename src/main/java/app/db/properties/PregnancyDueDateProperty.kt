/*
 * Wraps MenstruationModel.pregnancyDueDate as a mutable property reference whose get reads the
 * Long field and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//pregnancyDueDate
class PregnancyDueDateProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).pregnancyDueDate
    }

    /**
     * toLong truncates a fractional Number, so 1.9 becomes 1, while an Int widens unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyDueDate = (value as Number).toLong()
    }

    companion object {
        @JvmField
        val INSTANCE = PregnancyDueDateProperty(MenstruationModel::class.java, "pregnancyDueDate",
            "getPregnancyDueDate()J")
    }
}
