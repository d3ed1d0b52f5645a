/*
 * Wraps RemindModel.repeat as a mutable property reference whose get reads the string field and
 * whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//repeat
class RepeatProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).repeat
    }

    /**
     * set throws for a null or non-String value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).repeat = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = RepeatProperty(RemindModel::class.java, "repeat", "getRepeat()Ljava/lang/String;")
    }
}
