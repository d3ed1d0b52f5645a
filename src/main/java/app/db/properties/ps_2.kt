package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//dialScaleImgPath
class ps_2(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialScaleImgPath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialScaleImgPath = value as String?
    }

    companion object {
        @JvmField
        val a = ps_2(ZdDialModel::class.java, "dialScaleImgPath", "getDialScaleImgPath()Ljava/lang/String;")
    }
}
