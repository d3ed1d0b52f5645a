/*
 * A property reference to ZdDialModel's dialSecondPointerImgPath. INSTANCE carries the owner
 * class, the name and the getter descriptor, and get and set go straight to the model's accessors.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//dialSecondPointerImgPath
class DialSecondPointerImgPathProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialSecondPointerImgPath
    }

    /**
     * Null passes the String? cast and is stored, while any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialSecondPointerImgPath = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = DialSecondPointerImgPathProperty(ZdDialModel::class.java, "dialSecondPointerImgPath", "getDialSecondPointerImgPath()Ljava/lang/String;")
    }
}
