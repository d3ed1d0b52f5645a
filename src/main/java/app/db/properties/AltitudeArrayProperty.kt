/*
 * Wraps SportModel.altitudeArray as a mutable property reference whose get reads the field and
 * whose set assigns it, shared through the static INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//altitudeArray
class AltitudeArrayProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).altitudeArray
    }

    /**
     * A null or non-String value throws at the cast, before any assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).altitudeArray = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = AltitudeArrayProperty(SportModel::class.java, "altitudeArray",
            "getAltitudeArray()Ljava/lang/String;")
    }
}
