/*
 * Maps one per-app notification setting onto a Realm object with three stored columns: an ObjectId
 * key, a package string and an on/off flag. Each stored property keeps its value in a plain
 * backing field while no object reference is attached, and reads or writes the database through
 * Realm JNI calls once one is. Several alias properties and setters all route to the same stored
 * pkg or isOpen, while the short name and the last notification's details stay in memory only. The
 * companion describes the class and its three columns to Realm and creates empty instances.
 */
package com.dradanor.db.model

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import kotlin.reflect.KClass
import org.mongodb.kbson.BsonObjectId
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

open class NotificationModel : vw.i, RealmObjectInternal  {
    /**
     * Stays null until the object is attached, and every stored accessor below branches on it, so
     * it decides whether a read or write touches the backing field or the database.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference? = null
    /**
     * While detached the backing field is returned; once attached, the getter looks up the column
     * key by name, reads the native value and rebuilds a BsonObjectId from its 12 bytes.
     */
    var _id: BsonObjectId = BsonObjectId.a()
        get() = io_realm_kotlin_objectReference.let {
            if (it == null) field 
            else {
                val key = it.f.b("_id").d
                val realmValue = realm_value_t()
                realmcJNI.realm_get_value(it.e_2.`getPtr$cinterop_release`(), key, realmValue.a, realmValue)
                // A native null becomes Kotlin null, and the final cast to BsonObjectId then
                // throws, so this path expects a non-null stored value.
                val transport =
                    if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmValue
                transport?.let { value ->
                    val bytes = ByteArray(12)
                    val objectId = value.d()
                    // The bytes come back as shorts, and toByte keeps only the low 8 bits, so a
                    // short of 200 becomes the byte -56.
                    val shorts = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId)
                    // mapIndexed is used only to fill bytes by index; the list it returns is
                    // dropped.
                    shorts.mapIndexed { index, b -> bytes[index] = b.toByte() }
                    BsonObjectId.c(bytes)
                } as BsonObjectId
            }
        }
        set(value)  {
            // Writing while detached only changes the backing field, so the key can be set freely
            // before the object is attached.
            io_realm_kotlin_objectReference.let { objRef ->
                if (objRef == null) {
                    field = value 
                } else {
                    objRef.e()
                    val schema = objRef.f

                    // Ask for property key from NotificationModel schema
                    val key = schema.b("_id").d
                    val primaryKeyProperty = schema.f
                    val primaryKey: o_2? = primaryKeyProperty?.let { property -> o_2(property.d) }
                    // When the schema names a primary key and it matches this column, the write is
                    // refused with IllegalArgumentException before any value is converted, so an
                    // attached object's key cannot change through this setter.
                    if (primaryKey != null && o_2.a(key, primaryKey)) {
                        val propertyName: String = schema.a(primaryKey.a)!!.b
                        throw IllegalArgumentException("Cannot update primary key property '${objRef.a}.$propertyName'")
                    }
                    val realm = trackingRealmValueAllocator()
                    val objectPointer = objRef.e_2

                    // Convert Kotlin type to type that can be stored in the db
                    val boxed: Any = value
                    // The conversion is picked by the runtime type of the value; anything the
                    // first two branches do not match goes through the last one.
                    val transport = when (boxed) {
                        is ByteArray -> realm.l(boxed)
                        is b0_2 -> realm.C(boxed)
                        else -> io.realm.kotlin.internal.interop.j_2.a.d(value.c())
                    }

                    // Update value in Realm through JNI API
                    realmcJNI.realm_set_value(objectPointer.`getPtr$cinterop_release`(), key, transport.a, transport, false)
                    realm.r()
                }
            }
        }
    /**
     * Defaults to an empty string while detached; once attached, the getter reads the string
     * stored under the "pkg" column.
     */
    var pkg: String = ""
        get() = io_realm_kotlin_objectReference.let {
            if (it == null) field
            else {
                val key = it.f.b("pkg").d
                val realmValue = realm_value_t()
                realmcJNI.realm_get_value(it.e_2.`getPtr$cinterop_release`(), key, realmValue.a, realmValue)
                val transport =
                    if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmValue
                // As with _id, a stored null fails the String cast with an exception.
                transport?.let { value ->
                    realmcJNI.realm_value_t_string_get(value.a, value)
                } as String
            }
        }
        set(value)  {
            io_realm_kotlin_objectReference.let { objRef ->
                if (objRef == null) {
                    field = value 
                } else {
                    objRef.e()
                    val schema = objRef.f

                    // Ask for property key from NotificationModel schema
                    val key = schema.b("pkg").d
                    val primaryKeyProperty = schema.f
                    val primaryKey: o_2? = primaryKeyProperty?.let { property -> o_2(property.d) }
                    // The same primary-key guard as in _id, repeated here because each setter
                    // performs its own write.
                    if (primaryKey != null && o_2.a(key, primaryKey)) {
                        val propertyName: String = schema.a(primaryKey.a)!!.b
                        throw IllegalArgumentException("Cannot update primary key property '${objRef.a}.$propertyName'")
                    }
                    val realm = trackingRealmValueAllocator()

                    // Convert Kotlin type to type that can be stored in the db
                    val transport = realm.B(value)

                    // Update value in Realm through JNI API
                    realmcJNI.realm_set_value(
                        objRef.e_2.`getPtr$cinterop_release`(),
                        key,
                        transport.a,
                        transport,
                        false
                    )
                    realm.r()
                }
            }
        }
    /**
     * Defaults to true, so a freshly created detached object starts switched on.
     */
    var isOpen: Boolean = true
        get() = io_realm_kotlin_objectReference.let {
            if (it == null) field
            else {
                // Reads the flag under the "isOpen" column; a stored null fails the Boolean cast
                // just as in the other getters.
                val key = it.f.b("isOpen").d
                val realmValue = realm_value_t()
                realmcJNI.realm_get_value(it.e_2.`getPtr$cinterop_release`(), key, realmValue.a, realmValue)
                val transport =
                    if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmValue
                transport?.let { value ->
                    realmcJNI.realm_value_t__boolean_get(value.a, value)
                } as Boolean
            }
        }
        set(value)  {
            io_realm_kotlin_objectReference.let { objRef ->
                if (objRef == null) {
                    field = value 
                } else {
                    objRef.e()
                    val schema = objRef.f

                    // Ask for property key from NotificationModel schema
                    val key = schema.b("isOpen").d
                    val primaryKeyProperty = schema.f
                    val primaryKey: o_2? = primaryKeyProperty?.let { property -> o_2(property.d) }
                    if (primaryKey != null && o_2.a(key, primaryKey)) {
                        val propertyName: String = schema.a(primaryKey.a)!!.b
                        throw IllegalArgumentException("Cannot update primary key property '${objRef.a}.$propertyName'")
                    }
                    val realm = trackingRealmValueAllocator()
                    val objectPointer = objRef.e_2

                    // Convert Kotlin type to type that can be stored in the db
                    val boxed: Any = value
                    val transport = if (boxed is ByteArray) realm.l(boxed) else realm.e(value)

                    // Update value in Realm through JNI API
                    realmcJNI.realm_set_value(objectPointer.`getPtr$cinterop_release`(), key, transport.a, transport, false)
                    realm.r()
                }
            }
        }

    /** The watched app's package: the stored [pkg]. */
    var packageName: String
        get() = pkg
        set(value) {
            // Goes through the pkg setter, so on an attached object this also runs the primary-key
            // guard and the database write.
            pkg = value
        }

    /** Whether the app's notifications reach the watch: the stored [isOpen]. */
    var state: Boolean
        get() = isOpen
        set(value) {
            // state, isListening and setNotificationSwitch all write isOpen, so a change made
            // through any one of them is seen through the others.
            isOpen = value
        }

    /**
     * The app's short name ("qq", "wechat"...). The stored schema has no column for it, so it lives
     * on this object only.
     */
    private var capital: String = ""

    /**
     * The only way to change capital from outside, since the field is private.
     */
    fun setCapital(name: String) {
        capital = name
    }

    /** The last notification's title, text and time: kept on this object only, as [capital]. */
    var title: String = ""
    var content: String = ""
    /**
     * Starts at 0 and, like title and content, appears in neither propertyTypes nor the schema, so
     * it is never written to the database.
     */
    var time: Long = 0L

    /** Whether the watch is told of this app's notifications: the stored [isOpen]. */
    var isListening: Boolean
        get() = isOpen
        set(value) {
            isOpen = value
        }

    /** Turns the watch notification for this app on or off: the stored [isOpen]. */
    fun setNotificationSwitch(on: Boolean) {
        isOpen = on
    }

    /**
     * Gives Realm the class name, the Kotlin class, the property map, the schema and a factory;
     * the three names used here must match the strings the accessors look up.
     */
    companion object : RealmObjectCompanion {
        @JvmField
        val kClass: KClass<*> = NotificationModel::class
        @JvmField
        val className: String = "NotificationModel"
        @JvmField
        val propertyTypes =
            mapOf("_id" to Pair(BsonObjectId::class, NotificationModel::_id), "pkg" to Pair(String::class, NotificationModel::pkg), "isOpen" to Pair(Boolean::class, NotificationModel::isOpen)) 
        @JvmField
        val classInfo = NotificationModel::_id
        @JvmField
        val schemaMode: RealmClassKind = RealmClassKind.STANDARD

        override fun a(): RealmClassKind = schemaMode

        override fun b(): ow.d {
            val info = io.realm.kotlin.internal.interop.b("NotificationModel", "_id", 3L, 0L, s_2.c(), 0)
            val collectionType = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            // Lists the three columns with their Realm types; only _id passes true as the last
            // flag.
            val properties = listOf(
                tg.g.c("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, collectionType, null, false, true),
                tg.g.c("pkg", p_2.RLM_PROPERTY_TYPE_STRING, collectionType, null, false, false),
                tg.g.c("isOpen", p_2.RLM_PROPERTY_TYPE_BOOL, collectionType, null, false, false)
            )
            return ow.d(info, properties)
        }

        override fun c(): String = className

        override fun d() = kClass

        override fun e() = propertyTypes

        /**
         * Returns a detached instance with default values: a new _id, an empty pkg and isOpen set
         * to true.
         */
        override fun f(): Any = NotificationModel()

        override fun g() = classInfo
    }
    /**
     * Reads through the getters, so an attached object shows its stored values; the in-memory
     * fields are left out.
     */
    final override fun toString(): String {
    return "NotificationModel(" +
        "_id=" + _id + ", " +
        "pkg=" + pkg + ", " +
        "isOpen=" + isOpen +
        ")"}
    final override fun hashCode(): Int = m1_2.e(this)
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a plain
        // NotificationModel, even when both hold the same data.
        if (other == null || javaClass != other.javaClass) return false
        other as vw.b
        if (p6.d.m(other) && p6.d.n(this) == p6.d.n(other)) {
            return ah.c_2.g(this) == ah.c_2.g(other)
        }
        return false
    }
    }
