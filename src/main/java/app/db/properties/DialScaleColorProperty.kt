package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//dialScaleColor
class DialScaleColorProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialScaleColor
    }

    /**
     * A non-Int value, including null, throws on the cast before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialScaleColor = value as Int
    }

    companion object {
        @JvmField
        val INSTANCE = DialScaleColorProperty(ZdDialModel::class.java, "dialScaleColor", "getDialScaleColor()I")
    }
}
