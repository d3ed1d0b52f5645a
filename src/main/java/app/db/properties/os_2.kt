package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.q_2

//backgroundImgPath
class os_2(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).backgroundImgPath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).backgroundImgPath = value as String?
    }

    companion object {
        @JvmField
        val a = os_2(ZdDialModel::class.java, "backgroundImgPath", "getBackgroundImgPath()Ljava/lang/String;")
    }
}
