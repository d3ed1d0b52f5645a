/*
 * Gives ZdDialModel's backgroundImgPath as a Kotlin mutable property reference with one shared
 * INSTANCE, so code taking a KMutableProperty1 can read and write it on any dial model.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//backgroundImgPath
class BackgroundImgPathProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).backgroundImgPath
    }

    /**
     * The value is cast to String?, so null is stored as it is and any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).backgroundImgPath = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = BackgroundImgPathProperty(ZdDialModel::class.java, "backgroundImgPath", "getBackgroundImgPath()Ljava/lang/String;")
    }
}
