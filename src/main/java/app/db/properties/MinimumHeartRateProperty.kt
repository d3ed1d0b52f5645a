/*
 * Wraps SportTriathlonModel.minimumHeartRate as a mutable property reference whose get reads the
 * Int field and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//minimumHeartRate
class MinimumHeartRateProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).minimumHeartRate
    }

    /**
     * Any Number is narrowed with toInt, so 58.9 becomes 58; a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).minimumHeartRate = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = MinimumHeartRateProperty(SportTriathlonModel::class.java, "minimumHeartRate",
            "getMinimumHeartRate()I")
    }
}
