package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.q_2

//dialPointerSecondColor
class qs(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialPointerSecondColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialPointerSecondColor = value as Int
    }

    companion object {
        @JvmField
        val a = qs(ZdDialModel::class.java, "dialPointerSecondColor", "getDialPointerSecondColor()I")
    }
}
