/*
 * ZdDialModel's dialScaleImgPath as a mutable property reference in INSTANCE, so callers that take
 * a property can get or set the scale image path.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//dialScaleImgPath
class DialScaleImgPathProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialScaleImgPath
    }

    /**
     * The value is cast to String?, so null is written through unchanged and only non-String
     * values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialScaleImgPath = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = DialScaleImgPathProperty(ZdDialModel::class.java, "dialScaleImgPath", "getDialScaleImgPath()Ljava/lang/String;")
    }
}
