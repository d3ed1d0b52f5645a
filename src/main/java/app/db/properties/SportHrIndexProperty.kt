/*
 * Wraps SportHrModel.index as a mutable property reference whose get reads the Int field and whose
 * set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.SportHrModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//index
class SportHrIndexProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportHrModel).index
    }

    /**
     * toInt narrows any Number, so 3.7 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportHrModel).index = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = SportHrIndexProperty(SportHrModel::class.java, "index", "getIndex()I")
    }
}
