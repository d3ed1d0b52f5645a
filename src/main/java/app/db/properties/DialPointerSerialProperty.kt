/*
 * A mutable property reference for ZdDialModel's dialPointerSerial, an Int, reached through
 * INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//dialPointerSerial
class DialPointerSerialProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    /**
     * Any receiver that is not a ZdDialModel fails the cast, here and in set.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialPointerSerial
    }

    /**
     * Only a boxed Int is accepted, and null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialPointerSerial = value as Int
    }

    companion object {
        @JvmField
        val INSTANCE = DialPointerSerialProperty(ZdDialModel::class.java, "dialPointerSerial", "getDialPointerSerial()I")
    }
}
