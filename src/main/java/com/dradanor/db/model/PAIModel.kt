/*
 * Defines a Realm model with six stored fields whose accessors switch between plain Kotlin backing
 * fields and native Realm storage, depending on whether an object reference has been attached.
 * While the reference is null, getters and setters touch only the backing fields. Once
 * io_realm_kotlin_objectReference is set, each getter reads the named column through
 * realmcJNI.realm_get_value, and each setter rejects primary-key writes before writing through
 * realmcJNI.realm_set_value. The companion object supplies the class name, property map, _id
 * reference and native ClassSchema, which Realm uses to register and create the class.
 */
package com.dradanor.db.model

import common.SharedUtils
import factory.PropertyInfoFactory
import identity.ObjectKeys
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.j_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import kinds.ObjectKind
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId
import schema.ClassSchema
import support.ModelUtil
import types.RealmModelInterface
import types.RemindRef

/**
 * Realm Model
 */
open class PAIModel() : RealmModelInterface, RealmObjectInternal {

  /**
   * Reference to the managed Realm object; null while the object is unmanaged.
   */
  private var managerModelings: RealmObjectReference? = null

  // Each accessor uses the backing field while unmanaged and reads/writes the Realm object otherwise.
  var _id: BsonObjectId = BsonObjectId()
    get() {
      // Returns the backing field while unmanaged. Otherwise realm_get_value fills a fresh
      // realm_value_t, using the column key that getByName finds for "_id".
      val ref = managerModelings ?: return field
      val property = ref.f.getByName("_id")
      val raw = realm_value_t()
      realmcJNI.realm_get_value(ref.e_2.`getPtr$cinterop_release`(), property.key, raw.a, raw)
      // A stored null becomes Kotlin null here, which makes the !! below throw
      // NullPointerException; every getter in the class follows this pattern.
      val value = if (realmcJNI.realm_value_t_type_get(raw.a, raw) == d0_2.RLM_TYPE_NULL.a()) null else raw
      return (if (value != null) {
        // The object id arrives as an array of shorts, and each entry is narrowed with toByte into
        // a 12-byte buffer, so a short of 255 becomes byte -1. More than 12 entries would throw
        // ArrayIndexOutOfBoundsException, and mapIndexed is used only for its side effect on
        // bytes.
        val bytes = ByteArray(12)
        val objectId = value.d()
        val shorts = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId)
        shorts.mapIndexed { index, byte -> bytes[index] = byte.toByte() }
        BsonObjectId(bytes)
      } else null)!!
    }
    set(value) {
      // Unmanaged writes only replace the backing field, and none of the checks below run.
      val ref = managerModelings
      if (ref == null) {
        field = value
      } else {
        // The primary-key check happens before any allocation, so a rejected write leaves storage
        // untouched.
        ref.e()
        val metadata = ref.f
        val property = metadata.getByName("_id")
        val primaryKey = metadata.primaryKeyProperty
        val primaryKeyId = if (primaryKey != null) o_2(primaryKey.key) else null
        val key = property.key
        // Writing the primary-key column of a managed object is refused. When the column key
        // equals the class's primary key, an IllegalArgumentException is thrown whose message
        // begins "Cannot update primary key property '" followed by ref.a and a dot. Classes with
        // no primary key skip this check.
        if (primaryKeyId != null && o_2.a(key, primaryKeyId)) {
          val primaryKeyProperty = metadata.getByKey(primaryKeyId.a)!!
          val builder = StringBuilder("Cannot update primary key property '").append(ref.a).append('.')
          throw IllegalArgumentException(androidx.constraintlayout.core.a_2.f('\'', primaryKeyProperty.name, builder))
        }
        // Each managed write builds its native value with an allocator from SharedUtils and calls
        // r() on it only after realm_set_value returns; every setter repeats this pattern.
        val allocator = SharedUtils.allocator()
        val pointer = ref.e_2
        val boxed: Any = value
        if (boxed is ByteArray) {
          val realmValue = allocator.l(boxed)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        } else if (boxed is b0_2) {
          val realmValue = allocator.C(boxed)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        } else {
          // A BsonObjectId reaches this branch, where its bytes from toByteArray go to j_2.a.d
          // instead of the allocator.
          val bytes = value.toByteArray()
          val realmValue = j_2.a.d(bytes)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        }
        allocator.r()
      }
    }

  /**
   * Strings are read with realm_value_t_string_get and written with allocator.B; the declared
   * default applies only while unmanaged.
   */
  var mac: String = ""
    get() {
      val ref = managerModelings ?: return field
      val property = ref.f.getByName("mac")
      val raw = realm_value_t()
      realmcJNI.realm_get_value(ref.e_2.`getPtr$cinterop_release`(), property.key, raw.a, raw)
      val value = if (realmcJNI.realm_value_t_type_get(raw.a, raw) == d0_2.RLM_TYPE_NULL.a()) null else raw
      return (if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null)!!
    }
    set(value) {
      // Same order as the _id setter: backing field if unmanaged, otherwise the primary-key check,
      // then the allocator-built write.
      val ref = managerModelings
      if (ref == null) {
        field = value
      } else {
        ref.e()
        val metadata = ref.f
        val property = metadata.getByName("mac")
        val primaryKey = metadata.primaryKeyProperty
        val primaryKeyId = if (primaryKey != null) o_2(primaryKey.key) else null
        val key = property.key
        if (primaryKeyId != null && o_2.a(key, primaryKeyId)) {
          val primaryKeyProperty = metadata.getByKey(primaryKeyId.a)!!
          val builder = StringBuilder("Cannot update primary key property '").append(ref.a).append('.')
          throw IllegalArgumentException(androidx.constraintlayout.core.a_2.f('\'', primaryKeyProperty.name, builder))
        }
        val allocator = SharedUtils.allocator()
        val realmValue = allocator.B(value)
        realmcJNI.realm_set_value(ref.e_2.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        allocator.r()
      }
    }

  /**
   * Stored as a 64-bit integer. The getter narrows with toInt, so a stored 4294967297 reads back
   * as 1, while the setter widens with toLong before writing.
   */
  var pai: Int = 0
    get() {
      val ref = managerModelings ?: return field
      val property = ref.f.getByName("pai")
      val raw = realm_value_t()
      realmcJNI.realm_get_value(ref.e_2.`getPtr$cinterop_release`(), property.key, raw.a, raw)
      val value = if (realmcJNI.realm_value_t_type_get(raw.a, raw) == d0_2.RLM_TYPE_NULL.a()) null else raw
      val number = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
      return number!!.toInt()
    }
    set(value) {
      val ref = managerModelings
      if (ref == null) {
        field = value
      } else {
        // Widening happens first so that the value reaches allocator.t as a Long through the cast
        // below.
        val boxed: Any = value.toLong()
        ref.e()
        val metadata = ref.f
        val property = metadata.getByName("pai")
        val primaryKey = metadata.primaryKeyProperty
        val primaryKeyId = if (primaryKey != null) o_2(primaryKey.key) else null
        val key = property.key
        if (primaryKeyId != null && o_2.a(key, primaryKeyId)) {
          val primaryKeyProperty = metadata.getByKey(primaryKeyId.a)!!
          val builder = StringBuilder("Cannot update primary key property '").append(ref.a).append('.')
          throw IllegalArgumentException(androidx.constraintlayout.core.a_2.f('\'', primaryKeyProperty.name, builder))
        }
        val allocator = SharedUtils.allocator()
        val pointer = ref.e_2
        if (boxed is ByteArray) {
          val realmValue = allocator.l(boxed)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        } else {
          val realmValue = allocator.t(boxed as Long)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        }
        allocator.r()
      }
    }

  /**
   * Booleans are read with realm_value_t__boolean_get and written through allocator.e.
   */
  var isHistory: Boolean = false
    get() {
      val ref = managerModelings ?: return field
      val property = ref.f.getByName("isHistory")
      val raw = realm_value_t()
      realmcJNI.realm_get_value(ref.e_2.`getPtr$cinterop_release`(), property.key, raw.a, raw)
      val value = if (realmcJNI.realm_value_t_type_get(raw.a, raw) == d0_2.RLM_TYPE_NULL.a()) null else raw
      return (if (value != null) realmcJNI.realm_value_t__boolean_get(value.a, value) else null)!!
    }
    set(value) {
      val ref = managerModelings
      if (ref == null) {
        field = value
      } else {
        val boxed: Any = value
        ref.e()
        val metadata = ref.f
        val property = metadata.getByName("isHistory")
        val primaryKey = metadata.primaryKeyProperty
        val primaryKeyId = if (primaryKey != null) o_2(primaryKey.key) else null
        val key = property.key
        if (primaryKeyId != null && o_2.a(key, primaryKeyId)) {
          val primaryKeyProperty = metadata.getByKey(primaryKeyId.a)!!
          val builder = StringBuilder("Cannot update primary key property '").append(ref.a).append('.')
          throw IllegalArgumentException(androidx.constraintlayout.core.a_2.f('\'', primaryKeyProperty.name, builder))
        }
        val allocator = SharedUtils.allocator()
        val pointer = ref.e_2
        if (boxed is ByteArray) {
          val realmValue = allocator.l(boxed)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        } else {
          val realmValue = allocator.e(boxed as Boolean)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        }
        allocator.r()
      }
    }

  /**
   * No conversion is needed here because the stored integer is already a Long, unlike pai and
   * week.
   */
  var time: Long = 0L
    get() {
      val ref = managerModelings ?: return field
      val property = ref.f.getByName("time")
      val raw = realm_value_t()
      realmcJNI.realm_get_value(ref.e_2.`getPtr$cinterop_release`(), property.key, raw.a, raw)
      val value = if (realmcJNI.realm_value_t_type_get(raw.a, raw) == d0_2.RLM_TYPE_NULL.a()) null else raw
      return (if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null)!!
    }
    set(value) {
      val ref = managerModelings
      if (ref == null) {
        field = value
      } else {
        val boxed: Any = value
        ref.e()
        val metadata = ref.f
        val property = metadata.getByName("time")
        val primaryKey = metadata.primaryKeyProperty
        val primaryKeyId = if (primaryKey != null) o_2(primaryKey.key) else null
        val key = property.key
        if (primaryKeyId != null && o_2.a(key, primaryKeyId)) {
          val primaryKeyProperty = metadata.getByKey(primaryKeyId.a)!!
          val builder = StringBuilder("Cannot update primary key property '").append(ref.a).append('.')
          throw IllegalArgumentException(androidx.constraintlayout.core.a_2.f('\'', primaryKeyProperty.name, builder))
        }
        val allocator = SharedUtils.allocator()
        val pointer = ref.e_2
        if (boxed is ByteArray) {
          val realmValue = allocator.l(boxed)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        } else {
          val realmValue = allocator.t(boxed as Long)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        }
        allocator.r()
      }
    }

  /**
   * Uses the same Int-to-Long conversion as pai, so a stored value outside Int range wraps when
   * read: for example, 2147483648 reads as -2147483648.
   */
  var week: Int = 0
    get() {
      val ref = managerModelings ?: return field
      val property = ref.f.getByName("week")
      val raw = realm_value_t()
      realmcJNI.realm_get_value(ref.e_2.`getPtr$cinterop_release`(), property.key, raw.a, raw)
      val value = if (realmcJNI.realm_value_t_type_get(raw.a, raw) == d0_2.RLM_TYPE_NULL.a()) null else raw
      val number = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
      return number!!.toInt()
    }
    set(value) {
      val ref = managerModelings
      if (ref == null) {
        field = value
      } else {
        val boxed: Any = value.toLong()
        ref.e()
        val metadata = ref.f
        val property = metadata.getByName("week")
        val primaryKey = metadata.primaryKeyProperty
        val primaryKeyId = if (primaryKey != null) o_2(primaryKey.key) else null
        val key = property.key
        if (primaryKeyId != null && o_2.a(key, primaryKeyId)) {
          val primaryKeyProperty = metadata.getByKey(primaryKeyId.a)!!
          val builder = StringBuilder("Cannot update primary key property '").append(ref.a).append('.')
          throw IllegalArgumentException(androidx.constraintlayout.core.a_2.f('\'', primaryKeyProperty.name, builder))
        }
        val allocator = SharedUtils.allocator()
        val pointer = ref.e_2
        if (boxed is ByteArray) {
          val realmValue = allocator.l(boxed)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        } else {
          val realmValue = allocator.t(boxed as Long)
          realmcJNI.realm_set_value(pointer.`getPtr$cinterop_release`(), key, realmValue.a, realmValue, false)
        }
        allocator.r()
      }
    }

  /**
   * Two distinct instances are equal only when they have the same runtime class, other passes
   * ModelUtil.isManaged, and both report equal ModelUtil versions and equal ObjectKeys object
   * keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as RemindRef

    return ModelUtil.isManaged(other)
      && ModelUtil.version(this) == ModelUtil.version(other)
      && ObjectKeys.objectKey(this) == ObjectKeys.objectKey(other)
  }

  /**
   * Delegates to m1_2.e with this object; any change here has to stay consistent with equals.
   */
  override fun hashCode(): Int {
    return m1_2.e(this)
  }

  /**
   * Setting this switches every accessor from backing fields to native reads and writes. This
   * setter does not copy backing-field values into storage.
   */
  override var io_realm_kotlin_objectReference: RealmObjectReference?
    get() = managerModelings
    set(value) {
      managerModelings = value
    }

  /**
   * Builds the text through the getters, so on a managed object it performs six native reads and
   * throws if any stored value is null.
   */
  override fun toString(): String {
    return "${PAIModel::class.simpleName}(" +
            "_id=${this._id}, " +
            "mac='${this.mac}', " +
            "pai=${this.pai}, " +
            "isHistory=${this.isHistory}, " +
            "time=${this.time}, " +
            "week=${this.week}" +
            ")"
  }

  // Schema description used by Realm to register this class.
  companion object Companion : RealmObjectCompanion {
    @JvmField
    val modelClass: KClass<PAIModel> = PAIModel::class

    @JvmField
    val modelName: String = "PAIModel"

    /**
     * Maps each column name to a pair of its Kotlin class and the matching property reference. The
     * names must match the strings the accessors pass to getByName and the names given in b().
     */
    @JvmField
    val properties: Map<String, Any> = mapOf(
      "_id" to (BsonObjectId::class to PAIModel::_id),
      "mac" to (String::class to PAIModel::mac),
      "pai" to (Int::class to PAIModel::pai),
      "isHistory" to (Boolean::class to PAIModel::isHistory),
      "time" to (Long::class to PAIModel::time),
      "week" to (Int::class to PAIModel::week)
    )

    /**
     * The _id reference, handed out by g().
     */
    @JvmField
    val mediator: KMutableProperty1<PAIModel, BsonObjectId> = PAIModel::_id

    @JvmField
    val classKind: ObjectKind = ObjectKind.STANDARD

    /**
     * Creates a new instance with no object reference, so it starts unmanaged and uses its
     * backing-field defaults.
     */
    override fun f(): PAIModel = PAIModel()
    override fun d(): KClass<PAIModel> = modelClass
    override fun g(): KMutableProperty1<PAIModel, BsonObjectId> = mediator
    
    override fun c(): String = modelName

    override fun e(): Map<String, Any> = properties
    
    override fun a(): ObjectKind = classKind
    /**
     * Builds the native schema. The class info names PAIModel and passes "_id" as its second
     * argument, every property uses collection type NONE, and only _id passes true as the last
     * argument to PropertyInfoFactory.create.
     */
    override fun b(): ClassSchema {
      val pcClass = s_2.c()
      val info = io.realm.kotlin.internal.interop.b("PAIModel", "_id", 6L, 0L, pcClass, 0)
      val collectionType = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
      val objectId = PropertyInfoFactory.create("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, collectionType, null, false, true)
      val mac = PropertyInfoFactory.create("mac", p_2.RLM_PROPERTY_TYPE_STRING, collectionType, null, false, false)
      // pai, time and week all use RLM_PROPERTY_TYPE_INT, which is why the Int accessors convert
      // through Long.
      val pai = PropertyInfoFactory.create("pai", p_2.RLM_PROPERTY_TYPE_INT, collectionType, null, false, false)
      val isHistory = PropertyInfoFactory.create("isHistory", p_2.RLM_PROPERTY_TYPE_BOOL, collectionType, null, false, false)
      val time = PropertyInfoFactory.create("time", p_2.RLM_PROPERTY_TYPE_INT, collectionType, null, false, false)
      val week = PropertyInfoFactory.create("week", p_2.RLM_PROPERTY_TYPE_INT, collectionType, null, false, false)
      // Returns the class info together with the six descriptors, listed in the same order as the
      // properties map.
      return ClassSchema(info, listOf(objectId, mac, pai, isHistory, time, week))
    }
  }

}
