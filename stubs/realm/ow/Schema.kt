// Stand-in for Realm Kotlin's schema internals under generated names: ow.d (a class's schema as a
// compiled model's companion declares it) and ow.a_2 (the class metadata its accessors look
// properties up in).
package ow

import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.o_2

class d(@JvmField val info: ClassInfo, @JvmField val properties: List<tg.g>)

typealias b = tg.g

class a_2(schema: d) {
    val className: String = schema.info.name
    private val byName = LinkedHashMap<String, tg.g>()
    private val byKey = HashMap<Long, tg.g>()

    /** The class key. */
    @JvmField
    var b: Long = -1

    /** The model class. */
    @JvmField
    var h: kotlin.reflect.KClass<*>? = null

    /** The primary key property, or null. */
    @JvmField
    val f: tg.g?

    init {
        schema.properties.forEachIndexed { index, property ->
            property.d = o_2(index.toLong())
            byName[property.b] = property
            byKey[property.d.a] = property
        }
        f = schema.info.primaryKey?.let { byName[it] }
    }

    /** The property of this name. */
    fun b(name: String): tg.g = byName[name] ?: throw IllegalArgumentException("Schema for type '$className' doesn't contain a property named '$name'")

    /** The property of this key. */
    fun a(key: Long): tg.g? = byKey[key]

    fun a(key: o_2): tg.g? = byKey[key.a]

    fun propertyByName(name: String): tg.g = b(name)

    fun getByName(name: String): tg.g = b(name)

    fun getByKey(key: Long): tg.g? = a(key)

    fun propertyByKey(key: Long): tg.g? = a(key)

    val primaryKeyProperty: tg.g? get() = f
}
