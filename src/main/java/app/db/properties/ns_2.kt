package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.q_2

//previewImgPath
class ns_2(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).previewImgPath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).previewImgPath = value as String?
    }

    companion object {
        @JvmField
        val a = ns_2(ZdDialModel::class.java, "previewImgPath", "getPreviewImgPath()Ljava/lang/String;")
    }
}
