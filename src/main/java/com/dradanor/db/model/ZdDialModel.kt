/*
 * Describes one stored watch-face entry for a Realm database and gives typed access to its eleven
 * persisted properties. Each property pairs a plain backing field with an accessor that reads or
 * writes through objectReference when one is set, and otherwise uses the backing field, so values
 * set before a reference exists live only on the instance. The companion hands the library the
 * class name, the name-to-property map, the schema built in b() and a factory for empty instances.
 * Writes pass through propertyKey, which refuses the primary key, and then writeValue. Reads use
 * typed helpers that map a stored null to Kotlin null, and alias properties at the end expose the
 * same storage under other names.
 */
package com.dradanor.db.model

import io.ktor.http.r0_2
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.n_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_object_id_t
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import app.db.properties.DialSecondPointerImgPathProperty
import app.db.properties.DialPointerSerialProperty
import app.db.properties.ZdDialObjectIdProperty
import app.db.properties.ZdDialMacProperty
import app.db.properties.DialIdProperty
import app.db.properties.PreviewImgPathProperty
import app.db.properties.BackgroundImgPathProperty
import app.db.properties.DialScaleImgPathProperty
import app.db.properties.DialPointerSecondColorProperty
import app.db.properties.DialScaleColorProperty
import app.db.properties.DialHourPointerImgPathProperty
import app.db.properties.ZdDialPrimaryKeyProperty
import vw.i
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KClass
import org.mongodb.kbson.BsonObjectId
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

/**
 * 表盘列表
 */
class ZdDialModel : i, RealmObjectInternal {
    /**
     * The backing fields are used only while objectReference is null; once a reference is set, the
     * accessors ignore them and use the stored object instead.
     */
    var _dialId: Long = 0
    var _dialPointerSecondColor: Int = 0
    var _dialScaleColor: Int = 0
    /**
     * Null until it is set through io_realm_kotlin_objectReference. Whether it is present decides,
     * in every accessor, if data comes from these fields or from the referenced object.
     */
    var objectReference: RealmObjectReference? = null

    // 表盘ID
    var dialId: Long
        get() {
            val reference = objectReference ?: return _dialId
            // The !! makes a stored null throw a NullPointerException instead of returning a
            // value.
            return reference.readLong("dialId")!!
        }
        set(value) {
            // With a reference, the value goes to storage and _dialId keeps its old value; without
            // one, only _dialId changes, so the two can differ once a reference is set.
            objectReference?.apply {
                writeProperty(this, "dialId", value)
            } ?: run {
                _dialId = value
            }
        }

    // 第二指针颜色
    var dialPointerSecondColor: Int
        get() {
            val reference = objectReference ?: return _dialPointerSecondColor
            // Ints are stored as 64-bit integers: the colour 0xFFFF0000, held as the Int -65536,
            // is written as -65536L and read back as -65536. A stored value outside Int range is
            // cut by toInt, so 4294967297L comes back as 1.
            return reference.readLong("dialPointerSecondColor")!!.toInt()
        }
        set(value) {
            objectReference?.apply {
                writeProperty(this, "dialPointerSecondColor", value.toLong())
            } ?: run {
                _dialPointerSecondColor = value
            }
        }

    // 刻度颜色
    var dialScaleColor: Int
        get() {
            val reference = objectReference ?: return _dialScaleColor
            return reference.readLong("dialScaleColor")!!.toInt()
        }
        set(value) {
            objectReference?.apply {
                writeProperty(this, "dialScaleColor", value.toLong())
            } ?: run {
                _dialScaleColor = value
            }
        }

    // 表盘指针序号
    var _dialPointerSerial: Int = -1
    var dialPointerSerial: Int
        get() {
            val reference = objectReference ?: return _dialPointerSerial
            return reference.readLong("dialPointerSerial")!!.toInt()
        }
        set(value) {
            objectReference?.apply {
                writeProperty(this, "dialPointerSerial", value.toLong())
            } ?: run {
                _dialPointerSerial = value
            }
        }

    // mac
    var _mac: String = ""
    var mac: String
        get() {
            val reference = objectReference ?: return _mac
            return reference.readString("mac")!!
        }
        set(value) {
            objectReference?.apply {
                writeString(this, "mac", value)
            } ?: run {
                _mac = value
            }
        }

    // 预览图路径
    var _previewImgPath: String? = ""
    var previewImgPath: String?
        get() {
            val reference = objectReference ?: return _previewImgPath
            return reference.readString("previewImgPath")
        }
        set(value) {
            objectReference?.apply {
                // writeString sends a null path as a null value, not as an empty string.
                writeString(this, "previewImgPath", value)
            } ?: run {
                _previewImgPath = value
            }
        }

    // 背景图路径
    var _backgroundImgPath: String? = ""
    var backgroundImgPath: String?
        get() {
            val reference = objectReference ?: return _backgroundImgPath
            return reference.readString("backgroundImgPath")
        }
        set(value) {
            objectReference?.apply {
                writeString(this, "backgroundImgPath", value)
            } ?: run {
                _backgroundImgPath = value
            }
        }

    // 刻度图路径
    var _dialScaleImgPath: String? = ""
    var dialScaleImgPath: String?
        get() {
            val reference = objectReference ?: return _dialScaleImgPath
            return reference.readString("dialScaleImgPath")
        }
        set(value) {
            objectReference?.apply {
                writeString(this, "dialScaleImgPath", value)
            } ?: run {
                _dialScaleImgPath = value
            }
        }

    // 时针图片路径
    var _dialHourPointerImgPath: String? = ""
    var dialHourPointerImgPath: String?
        get() {
            val reference = objectReference ?: return _dialHourPointerImgPath
            return reference.readString("dialHourPointerImgPath")
        }
        set(value) {
            objectReference?.apply {
                writeString(this, "dialHourPointerImgPath", value)
            } ?: run {
                _dialHourPointerImgPath = value
            }
        }

    // 第二指针图片路径
    var _dialSecondPointerImgPath: String? = ""
    var dialSecondPointerImgPath: String?
        get() {
            val reference = objectReference ?: return _dialSecondPointerImgPath
            return reference.readString("dialSecondPointerImgPath")
        }
        set(value) {
            objectReference?.apply {
                writeString(this, "dialSecondPointerImgPath", value)
            } ?: run {
                _dialSecondPointerImgPath = value
            }
        }

    // Object Id
    var _objectId: BsonObjectId = BsonObjectId.a()
    var objectId: BsonObjectId
        get() {
            val reference = objectReference ?: return _objectId
            return reference.readObjectId("_id")!!
        }
        set(value) {
            // On a referenced object this write passes through propertyKey, which throws
            // IllegalArgumentException when "_id" is the primary key recorded in the object's
            // metadata.
            objectReference?.apply {
                writeObjectId(this, "_id", value)
            } ?: run {
                _objectId = value
            }
        }

    /**
     * The library reads and sets the reference through this override. It shares storage with
     * objectReference, so setting either one switches every accessor over to stored values.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference?
        get() = objectReference
        set(value) { objectReference = value }

    /**
     * String representation of [ZdDialModel]
     */
    override fun toString(): String = "ZdDialModel(_id=$objectId, mac='$mac', dialId=$dialId, previewImgPath=$previewImgPath, backgroundImgPath=$backgroundImgPath, dialScaleImgPath=$dialScaleImgPath, dialPointerSecondColor=$dialPointerSecondColor, dialScaleColor=$dialScaleColor, dialHourPointerImgPath=$dialHourPointerImgPath, dialSecondPointerImgPath=$dialSecondPointerImgPath, dialPointerSerial=$dialPointerSerial)"

    /**
     * Equal when it is the same instance, or when [other] has the same class, passes `p6.d.m`
     * and matches this object's `p6.d.n` and `ah.c_2.g` values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as vw.b
        return p6.d.m(other) && p6.d.n(this) == p6.d.n(other) && ah.c_2.g(this) == ah.c_2.g(other)
    }

    override fun hashCode(): Int = m1_2.e(this)

    companion object Companion : RealmObjectCompanion {
        @JvmField
        val kClass: KClass<*> = ZdDialModel::class

        @JvmField
        val className: String = "ZdDialModel"

        // Keys must match the column names used by the accessors and in b(). Each key maps to the
        // column's Kotlin type paired with its property object, which e() returns.
        @JvmField
        val properties: Map<*, *> =
            mapOf(
                *arrayOf(
                    "_id" to (BsonObjectId::class to ZdDialObjectIdProperty.INSTANCE),
                    "mac" to (String::class to ZdDialMacProperty.INSTANCE),
                    "dialId" to (Long::class to DialIdProperty.INSTANCE),
                    "previewImgPath" to (String::class to PreviewImgPathProperty.INSTANCE),
                    "backgroundImgPath" to (String::class to BackgroundImgPathProperty.INSTANCE),
                    "dialScaleImgPath" to (String::class to DialScaleImgPathProperty.INSTANCE),
                    "dialPointerSecondColor" to (Int::class to DialPointerSecondColorProperty.INSTANCE),
                    "dialScaleColor" to (Int::class to DialScaleColorProperty.INSTANCE),
                    "dialHourPointerImgPath" to (String::class to DialHourPointerImgPathProperty.INSTANCE),
                    "dialSecondPointerImgPath" to (String::class to DialSecondPointerImgPathProperty.INSTANCE),
                    "dialPointerSerial" to (Int::class to DialPointerSerialProperty.INSTANCE),
                ),
            )

        @JvmField
        val mediator: ZdDialPrimaryKeyProperty = ZdDialPrimaryKeyProperty.INSTANCE

        // Returned from a(); STANDARD is the ordinary class kind, as opposed to embedded or
        // asymmetric classes.
        @JvmField
        val policy: RealmClassKind = RealmClassKind.STANDARD

        override fun a(): RealmClassKind = policy

        // Builds the schema: the class entry gives "_id" as its key argument, followed by one
        // entry per column in the same order as properties. In each tg.g.c call, the fifth
        // argument is true exactly for the String? path columns and the sixth only for "_id".
        override fun b(): ow.d {
            val classKey = s_2.c()
            val classInfo = io.realm.kotlin.internal.interop.b("ZdDialModel", "_id", 11L, 0L, classKey, 0)
            val objectIdType = p_2.RLM_PROPERTY_TYPE_OBJECT_ID
            val collectionType = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            val stringType = p_2.RLM_PROPERTY_TYPE_STRING
            // Kotlin Int and Long properties both use intType, which is why the Int accessors
            // convert with toLong on write and toInt on read.
            val intType = p_2.RLM_PROPERTY_TYPE_INT
            val propertyInfos = arrayOf<n_2>(
                tg.g.c("_id", objectIdType, collectionType, null, false, true),
                tg.g.c("mac", stringType, collectionType, null, false, false),
                tg.g.c("dialId", intType, collectionType, null, false, false),
                tg.g.c("previewImgPath", stringType, collectionType, null, true, false),
                tg.g.c("backgroundImgPath", stringType, collectionType, null, true, false),
                tg.g.c("dialScaleImgPath", stringType, collectionType, null, true, false),
                tg.g.c("dialPointerSecondColor", intType, collectionType, null, false, false),
                tg.g.c("dialScaleColor", intType, collectionType, null, false, false),
                tg.g.c("dialHourPointerImgPath", stringType, collectionType, null, true, false),
                tg.g.c("dialSecondPointerImgPath", stringType, collectionType, null, true, false),
                tg.g.c("dialPointerSerial", intType, collectionType, null, false, false),
            )
            val propertyList = listOf(*propertyInfos)
            return ow.d(classInfo, propertyList)
        }

        override fun c(): String = className

        override fun d(): KClass<*> = kClass

        override fun e(): Map<*, *> = properties

        // Returns a new instance with no reference, so its values sit in the backing fields until
        // the library sets one.
        override fun f(): Any = ZdDialModel()

        override fun g(): KMutableProperty1<*, *> = mediator
    }

    /**
     * Shared write path for integer columns. l.e() runs first, then propertyKey resolves and
     * checks the key before the allocator is created, and allocator.r() is called after
     * writeValue.
     */
    private fun writeProperty(
        l: RealmObjectReference,
        name: String,
        value: Long?,
    ) {
        l.e()
        val key = propertyKey(l, name)
        val allocator: r0_2 = trackingRealmValueAllocator()
        writeValue(l, key, allocator.t(value))
        allocator.r()
    }

    private fun writeString(
        l: RealmObjectReference,
        name: String,
        value: String?,
    ) {
        l.e()
        val key = propertyKey(l, name)
        val allocator: r0_2 = trackingRealmValueAllocator()
        // A null value takes allocator.u() and a non-null one allocator.B(value); both results go
        // to the same writeValue call.
        val realmValue = if (value == null) allocator.u() else allocator.B(value)
        writeValue(l, key, realmValue)
        allocator.r()
    }

    private fun writeObjectId(
        l: RealmObjectReference,
        name: String,
        value: BsonObjectId,
    ) {
        l.e()
        val key = propertyKey(l, name)
        val allocator: r0_2 = trackingRealmValueAllocator()
        // The id's bytes from value.c() are turned by j_2.a.d into the value that writeValue
        // passes on.
        val bytes = value.c()
        val realmValue = io.realm.kotlin.internal.interop.j_2.a.d(bytes)
        writeValue(l, key, realmValue)
        allocator.r()
    }

    // Looks up the property key and refuses writes to the primary key property.
    private fun propertyKey(
        l: RealmObjectReference,
        name: String,
    ): Long {
        val metadata: ow.a_2 = l.f
        val property: ow.b = metadata.b(name)
        val primaryKeyProperty: ow.b? = metadata.f
        // Wrapping both keys in o_2 lets o_2.a compare them. When the metadata has no primary key,
        // primaryKey stays null and every name is accepted.
        val primaryKey: o_2? = if (primaryKeyProperty != null) o_2(primaryKeyProperty.d) else null
        val key = property.d
        if (primaryKey != null && o_2.a(key, primaryKey)) {
            val primaryKeyInfo: ow.b = metadata.a(primaryKey.a)!!
            // The message is built from l.a and the name held in the metadata entry for the
            // primary key.
            throw IllegalArgumentException("Cannot update primary key property '${l.a}.${primaryKeyInfo.b}'")
        }
        // Returns the raw long in key.a, which writeValue hands to realm_set_value as the column
        // key.
        return key.a
    }

    private fun writeValue(
        l: RealmObjectReference,
        key: Long,
        value: realm_value_t,
    ) {
        // Passes the native pointer from l.e_2, the column key and the value with value.a, the
        // same pairing the read helpers use with realm_get_value.
        realmcJNI.realm_set_value(l.e_2.`getPtr$cinterop_release`(), key, value.a, value, false)
    }

    /**
     * Reads the column into a fresh realm_value_t and checks its type tag against RLM_TYPE_NULL
     * before extracting. A stored null therefore comes back as Kotlin null rather than a number,
     * and callers with non-null types then apply !!.
     */
    private fun RealmObjectReference.readLong(name: String): Long? {
        val property: ow.b = this.f.b(name)
        val realmValue = realm_value_t()
        realmcJNI.realm_get_value(this.e_2.`getPtr$cinterop_release`(), property.d, realmValue.a, realmValue)
        val isNull = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) ==
            io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()
        return if (isNull) null else realmcJNI.realm_value_t_integer_get(realmValue.a, realmValue)
    }

    /**
     * Uses the same lookup and null check as readLong but extracts a string; the nullable path
     * getters return its null unchanged.
     */
    private fun RealmObjectReference.readString(name: String): String? {
        val property: ow.b = this.f.b(name)
        val realmValue = realm_value_t()
        realmcJNI.realm_get_value(this.e_2.`getPtr$cinterop_release`(), property.d, realmValue.a, realmValue)
        val isNull = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) ==
            io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()
        return if (isNull) null else realmcJNI.realm_value_t_string_get(realmValue.a, realmValue)
    }

    private fun RealmObjectReference.readObjectId(name: String): BsonObjectId? {
        val property: ow.b = this.f.b(name)
        val realmValue = realm_value_t()
        realmcJNI.realm_get_value(this.e_2.`getPtr$cinterop_release`(), property.d, realmValue.a, realmValue)
        val isNull = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) ==
            io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()
        if (isNull) return null
        // An ObjectId is 12 bytes. Each element of the returned byte data is narrowed with toByte
        // into this array before BsonObjectId.c builds the id.
        val bytes = ByteArray(12)
        val objectIdValue: realm_object_id_t = realmValue.d()
        val objectIdBytes = realmcJNI.realm_object_id_t_bytes_get(objectIdValue.a, objectIdValue)
        objectIdBytes.forEachIndexed { index, value -> bytes[index] = value.toByte() }
        return BsonObjectId.c(bytes)
    }

    /** The stored paths, colours and pointer under the names the custom face screen uses. */
    var previewPath: String?
        get() = previewImgPath
        set(value) { previewImgPath = value }
    var bgPath: String?
        get() = backgroundImgPath
        set(value) { backgroundImgPath = value }
    var scalePath: String?
        get() = dialScaleImgPath
        set(value) { dialScaleImgPath = value }
    var hourPointerPath: String?
        get() = dialHourPointerImgPath
        set(value) { dialHourPointerImgPath = value }
    var secondPointerPath: String?
        get() = dialSecondPointerImgPath
        set(value) { dialSecondPointerImgPath = value }
    var scaleColor: Int
        get() = dialScaleColor
        set(value) { dialScaleColor = value }
    /**
     * pointerColor and pointerIndex read and write dialPointerSecondColor and dialPointerSerial,
     * so they follow the same reference-or-backing-field rule and the same Long conversion.
     */
    var pointerColor: Int
        get() = dialPointerSecondColor
        set(value) { dialPointerSecondColor = value }
    var pointerIndex: Int
        get() = dialPointerSerial
        set(value) { dialPointerSerial = value }

    /** The stored preview under the name the selection screen reads it by ("" when none). */
    val dialPath: String
        get() = previewImgPath ?: ""

    /** The watch model the face was made for. */
    var deviceType: String = ""
}
