/*
 * A mutable property reference to ZdDialModel's previewImgPath, shared as INSTANCE, so code
 * working on properties can read or replace a dial's preview image path.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//previewImgPath
class PreviewImgPathProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).previewImgPath
    }

    /**
     * Null passes the String? cast and is stored, while other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).previewImgPath = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = PreviewImgPathProperty(ZdDialModel::class.java, "previewImgPath", "getPreviewImgPath()Ljava/lang/String;")
    }
}
