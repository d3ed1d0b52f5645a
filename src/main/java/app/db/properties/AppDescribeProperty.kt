/*
 * Wraps PrefabDialModel.appDescribe as a mutable property reference whose get and set go straight
 * to the field, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//appDescribe
class AppDescribeProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as PrefabDialModel).appDescribe
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PrefabDialModel).appDescribe = value as String
    }

    companion object {
        /**
         * The descriptor getAppDescribe()Ljava/lang/String; names a getter that takes no arguments
         * and returns String.
         */
        @JvmField
        val INSTANCE = AppDescribeProperty(PrefabDialModel::class.java, "appDescribe",
            "getAppDescribe()Ljava/lang/String;")
    }
}
