/*
 * Wraps BodyCompositionModel.bodyWater as a mutable property reference: get reads the Float field,
 * set assigns it, and INSTANCE is the shared object.
 */
package app.db.properties

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//bodyWater
class BodyWaterProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).bodyWater
    }

    /**
     * Any Number is converted with toFloat, so an Int 55 is stored as 55.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).bodyWater = (value as Number).toFloat()
    }

    companion object {
        @JvmField
        val INSTANCE = BodyWaterProperty(BodyCompositionModel::class.java, "bodyWater", "getBodyWater()F")
    }
}
