/*
 * Wraps GpsModel.timeDifference as a mutable property reference: get reads the Int field, set
 * assigns it, and INSTANCE is the shared object.
 */
package app.db.properties

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//timeDifference
class TimeDifferenceProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as GpsModel).timeDifference
    }

    /**
     * toInt truncates toward zero, so -3.5 is stored as -3; a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).timeDifference = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = TimeDifferenceProperty(GpsModel::class.java, "timeDifference", "getTimeDifference()I")
    }
}
