/*
 * Wraps SportStepModel.distance as a mutable property reference whose get reads the Int field and
 * whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//distance
class StepDistanceProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel).distance
    }

    /**
     * toInt narrows any Number, so 1500.6 is stored as 1500.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel).distance = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = StepDistanceProperty(SportStepModel::class.java, "distance", "getDistance()I")
    }
}
