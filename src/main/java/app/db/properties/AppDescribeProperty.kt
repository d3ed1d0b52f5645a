package app.db.properties

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.q_2

//appDescribe
class AppDescribeProperty(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as PrefabDialModel).appDescribe
    }

    /**
     * The cast is to a non-null String, so clearing the description with null fails instead of
     * storing it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PrefabDialModel).appDescribe = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = AppDescribeProperty(PrefabDialModel::class.java, "appDescribe",
            "getAppDescribe()Ljava/lang/String;")
    }
}
