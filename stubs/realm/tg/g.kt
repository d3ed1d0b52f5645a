// Stand-in for Realm Kotlin's property info (generated name tg.g): a property's name, type and key.
package tg

import io.realm.kotlin.internal.interop.e
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2

class g(
    @JvmField val b: String,
    @JvmField val type: p_2,
    @JvmField val collectionType: e,
    @JvmField val linkTarget: Any?,
    @JvmField val isNullable: Boolean,
    @JvmField val isPrimaryKey: Boolean
) {
    /** The property key, given when the class metadata is built. */
    @JvmField
    var d: o_2 = o_2(-1)

    val name: String get() = b

    /** The property type. */
    val f: p_2 get() = type
    val key: Long get() = d.a

    companion object {
        @JvmStatic
        fun c(name: String, type: p_2, collectionType: e, linkTarget: Any?, nullable: Boolean, primaryKey: Boolean): g =
            g(name, type, collectionType, linkTarget, nullable, primaryKey)
    }
}
