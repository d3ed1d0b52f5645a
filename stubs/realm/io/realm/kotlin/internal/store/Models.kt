// Stand-in for Realm Kotlin's object access: reads and writes a model's properties by name, for
// plain model classes (fields, found by reflection) and for models compiled by Realm's plugin
// (their companion io.realm.kotlin.internal.RealmObjectCompanion lists the properties and the primary key).
package io.realm.kotlin.internal.store

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.types.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KMutableProperty1

object Models {

    fun className(type: Class<*>): String = type.simpleName

    /** The companion of a compiled model, or null for a plain model class. */
    fun companion(type: Class<*>): RealmObjectCompanion? {
        if (!RealmObjectInternal::class.java.isAssignableFrom(type)) return null
        return try {
            type.getField("Companion").get(null) as? RealmObjectCompanion
        } catch (e: NoSuchFieldException) {
            null
        }
    }

    private val fieldCache = HashMap<Class<*>, List<Field>>()

    /** The stored fields of a plain model: every instance field but the managed reference. */
    @Synchronized
    fun fields(type: Class<*>): List<Field> = fieldCache.getOrPut(type) {
        val result = ArrayList<Field>()
        var c: Class<*>? = type
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                f.isAccessible = true
                result.add(f)
            }
            c = c.superclass
        }
        result
    }

    /** The plain field that a compiled model keeps beside its accessors for the property [name], if any. */
    fun plainField(type: Class<*>, name: String): Field? {
        val property = properties(type)[name] ?: return null
        return fields(type).firstOrNull { it.name == property.name }
    }

    @Suppress("UNCHECKED_CAST")
    fun properties(type: Class<*>): Map<String, KMutableProperty1<Any, Any?>> {
        val companion = companion(type) ?: return emptyMap()
        val result = LinkedHashMap<String, KMutableProperty1<Any, Any?>>()
        for ((name, pair) in companion.e()) {
            result[name as String] = (pair as Pair<*, *>).second as KMutableProperty1<Any, Any?>
        }
        return result
    }

    fun propertyNames(type: Class<*>): List<String> {
        val compiled = properties(type)
        if (compiled.isNotEmpty()) return compiled.keys.toList()
        return fields(type).map { fieldName(it) }
    }

    private fun fieldName(f: Field): String = f.name

    fun primaryKey(type: Class<*>): String? {
        val companion = companion(type)
        if (companion != null) return (companion.g() as? kotlin.reflect.KCallable<*>)?.name
        return fields(type).firstOrNull {
            it.isAnnotationPresent(PrimaryKey::class.java) || it.isAnnotationPresent(io.realm.annotations.PrimaryKey::class.java)
        }?.name
    }

    fun newInstance(type: Class<*>): Any {
        companion(type)?.let { return it.f() }
        val constructor = type.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }

    fun get(obj: Any, name: String): Any? {
        val type = obj.javaClass
        val property = properties(type)[name]
        // A managed model's own getter reads the stored value; a model whose properties are plain fields
        // (getX beside the field) would otherwise be read from its field.
        if (property != null) {
            val getter = try { type.getMethod("get" + property.name.replaceFirstChar { c -> c.uppercase() }) } catch (e: NoSuchMethodException) { null }
            return if (getter != null) getter.invoke(obj) else property.get(obj)
        }
        val capitalized = name.replaceFirstChar { c -> c.uppercase() }
        val field = fields(type).firstOrNull { it.name == name }
            ?: fields(type).firstOrNull { it.name == "is$capitalized" }
        if (field != null) return field.get(obj)
        val getter = type.methods.firstOrNull { it.parameterCount == 0 && (it.name == "get$capitalized" || it.name == "is$capitalized") }
            ?: throw IllegalArgumentException("Invalid property: '${className(type)}.$name'")
        return getter.invoke(obj)
    }

    fun set(obj: Any, name: String, value: Any?) {
        val field = fields(obj.javaClass).firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("Invalid property: '${className(obj.javaClass)}.$name'")
        field.set(obj, value)
    }
}
