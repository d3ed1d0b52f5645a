// Stand-in for a Realm database file: an in-memory object store. Each model class has a table of
// managed objects; plain models are kept as managed copies, models compiled by Realm's plugin get a
// row in NativeHeap that their accessors read and write through realmcJNI.
package io.realm.kotlin.internal.store

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmListImpl
import java.lang.reflect.Modifier
import java.util.IdentityHashMap

class ObjectStore(val name: String) {
    private val tables = LinkedHashMap<String, MutableList<Any>>()
    private val managed = IdentityHashMap<Any, String>()

    /** The plain fields of managed compiled models as last stored, by object and property name. */
    private val plainValues = IdentityHashMap<Any, HashMap<String, Any?>>()

    @Volatile
    var closed = false

    /** Held by a write transaction: writers take turns, while readers keep reading, as in Realm. */
    val writeLock = Any()

    companion object {
        private val files = HashMap<String, ObjectStore>()

        @JvmStatic
        @Synchronized
        fun open(name: String): ObjectStore = files.getOrPut(name) { ObjectStore(name) }.also { it.closed = false }

        @JvmStatic
        @Synchronized
        fun managesAnywhere(obj: Any): Boolean = files.values.any { it.isManaged(obj) }

        @JvmStatic
        @Synchronized
        fun storeOf(obj: Any): ObjectStore? = files.values.firstOrNull { it.isManaged(obj) }

        @JvmStatic
        @Synchronized
        fun delete(name: String) {
            files.remove(name)
        }
    }

    @Synchronized
    fun all(type: Class<*>): List<Any> = ArrayList(tables[Models.className(type)] ?: emptyList())

    @Synchronized
    fun isManaged(obj: Any): Boolean = managed.containsKey(obj)

    @Synchronized
    fun insert(obj: Any, policy: UpdatePolicy): Any {
        if (managed.containsKey(obj)) return obj
        val type = obj.javaClass
        val table = tables.getOrPut(Models.className(type)) { ArrayList() }
        val pk = Models.primaryKey(type)
        if (pk != null) {
            val key = Models.get(obj, pk)
            val existing = table.firstOrNull { QueryParser.compare(Models.get(it, pk), key) == 0 }
            if (existing != null) {
                if (policy == UpdatePolicy.ERROR) {
                    throw IllegalArgumentException(
                        "Attempting to create an object of type '${Models.className(type)}' with an existing primary key value '$key'."
                    )
                }
                copyValues(obj, existing, policy, skip = pk)
                return existing
            }
        }
        val target = Models.newInstance(type)
        if (target is RealmObjectInternal && Models.companion(type) != null) {
            target.io_realm_kotlin_objectReference = RealmObjectReference.create(this, type)
        }
        copyValues(obj, target, policy, skip = null)
        table.add(target)
        managed[target] = Models.className(type)
        return target
    }

    private fun copyValues(from: Any, to: Any, policy: UpdatePolicy, skip: String?) {
        val reference = (to as? RealmObjectInternal)?.io_realm_kotlin_objectReference
        if (reference != null) {
            for (name in Models.propertyNames(from.javaClass)) {
                if (name == skip) continue
                storeValue(to, reference, name, managedValue(Models.get(from, name), policy))
            }
            return
        }
        for (f in Models.fields(from.javaClass)) {
            if (f.name == skip) continue
            f.set(to, managedValue(f.get(from), policy))
        }
    }

    private fun storeValue(to: Any, reference: RealmObjectReference, name: String, value: Any?) {
        reference.write(name, value)
        // Callers that read a plain-field model's fields directly see the stored value too.
        val field = Models.plainField(to.javaClass, name) ?: return
        field.set(to, value)
        // A public field is one that callers set directly: storePlainFields stores it.
        if (Modifier.isPublic(field.modifiers)) plainValues.getOrPut(to) { HashMap() }[name] = value
    }

    /**
     * The end of a write: a plain field that a caller set directly on a managed compiled model (its
     * setter writes the store itself) is stored.
     */
    @Synchronized
    fun storePlainFields() {
        for ((obj, stored) in IdentityHashMap(plainValues)) {
            val reference = (obj as RealmObjectInternal).io_realm_kotlin_objectReference ?: continue
            for ((name, old) in HashMap(stored)) {
                val value = Models.plainField(obj.javaClass, name)!!.get(obj)
                if (value != old) storeValue(obj, reference, name, managedValue(value, UpdatePolicy.ALL))
            }
        }
    }

    private fun managedValue(value: Any?, policy: UpdatePolicy): Any? = when {
        value is io.realm.kotlin.types.RealmObject || value is vw.i || value is io.realm.RealmModel -> insert(value, policy)
        value is vw.h<*> -> RealmListImpl(value.map { managedValue(it, policy) })
        else -> value
    }

    @Synchronized
    fun delete(obj: Any) {
        val name = managed.remove(obj) ?: throw IllegalArgumentException("Cannot delete unmanaged object")
        plainValues.remove(obj)
        tables[name]?.removeIf { it === obj }
        (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference?.invalidate()
    }

    @Synchronized
    fun deleteAll(type: Class<*>) {
        for (obj in all(type)) delete(obj)
    }

    @Synchronized
    fun deleteAll() {
        for (obj in ArrayList(managed.keys)) delete(obj)
    }

    /** An unmanaged copy of a managed object, down to [depth] levels of linked objects. */
    fun <T : Any> copyFromRealm(obj: T, depth: Int = Int.MAX_VALUE): T {
        @Suppress("UNCHECKED_CAST")
        return detach(obj, depth) as T
    }

    private fun detach(value: Any?, depth: Int): Any? = when {
        value == null -> null
        value is vw.h<*> -> RealmListImpl(value.map { detach(it, depth) })
        (value is io.realm.kotlin.types.RealmObject || value is vw.i || value is io.realm.RealmModel) && isManaged(value) -> {
            if (depth < 0) {
                null
            } else {
                val copy = Models.newInstance(value.javaClass)
                if (value is RealmObjectInternal) {
                    for ((name, property) in Models.properties(value.javaClass)) {
                        property.set(copy, detach(Models.get(value, name), depth - 1))
                    }
                } else {
                    for (f in Models.fields(value.javaClass)) f.set(copy, detach(f.get(value), depth - 1))
                }
                copy
            }
        }
        else -> value
    }
}
