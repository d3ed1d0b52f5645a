package app.db.properties

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.q_2

class IsfutureProperty(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).isfuture
    }

    /**
     * Only a Boolean is accepted; a Number or null fails the cast instead of being converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).isfuture = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = IsfutureProperty(LocalWeatherModel::class.java, "isfuture", "getIsfuture()Z")
    }
}
