/*
 * ZdDialModel's mac wrapped as a mutable property reference in INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//mac
class ZdDialMacProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    /**
     * Receivers other than ZdDialModel fail the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).mac
    }

    /**
     * The cast is to a non-null String, so a null mac throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).mac = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = ZdDialMacProperty(ZdDialModel::class.java, "mac", "getMac()Ljava/lang/String;")
    }
}
