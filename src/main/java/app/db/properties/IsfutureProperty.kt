/*
 * Wraps LocalWeatherModel.isfuture as a mutable property reference whose get reads the Boolean
 * field and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class IsfutureProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).isfuture
    }

    /**
     * The cast throws on null or a non-Boolean; numbers such as 1 are not turned into true.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).isfuture = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = IsfutureProperty(LocalWeatherModel::class.java, "isfuture", "getIsfuture()Z")
    }
}
