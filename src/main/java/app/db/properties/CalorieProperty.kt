/*
 * Wraps StepModel.calorie as a mutable property reference: get reads the Float field, set assigns
 * it, and INSTANCE is shared.
 */
package app.db.properties

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//calorie
class CalorieProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as StepModel).calorie
    }

    /**
     * toFloat rounds a Double such as 0.1 to the nearest Float; a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel).calorie = (value as Number).toFloat()
    }

    companion object {
        @JvmField
        val INSTANCE = CalorieProperty(StepModel::class.java, "calorie", "getCalorie()F")
    }
}
