/*
 * Wraps ZdDialModel.dialHourPointerImgPath as a mutable property reference whose get reads the
 * string field and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class DialHourPointerImgPathProperty(owner: Class<*>, name: String, signature: String) :
    MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialHourPointerImgPath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialHourPointerImgPath = value as String
    }

    companion object {
        /**
         * The descriptor names a no-argument getter returning String; set rejects null at its
         * non-null cast.
         */
        @JvmField
        val INSTANCE = DialHourPointerImgPathProperty(ZdDialModel::class.java, "dialHourPointerImgPath",
            "getDialHourPointerImgPath()Ljava/lang/String;")
    }
}
