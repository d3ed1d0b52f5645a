/*
 * Stores one weather record as a Realm object: city identity, GPS flags and coordinates, a
 * timestamp, a weather code, current, maximum and minimum temperatures, a JSON string and a list
 * of HourlyWeatherModel entries. Every accessor branches on io_realm_kotlin_objectReference. While
 * it is null, the Kotlin backing field is used. Once it is set, the value is read or written
 * through realmcJNI on the native object, found by the same property-name string. Managed setters
 * first refuse writes to the primary-key column, then build a transport value, call
 * realm_set_value and finish with allocator.r(). The companion object supplies the class name,
 * schema, field map, primary key, class kind and a factory, and all of them must use the same
 * property names as the accessors.
 */
package com.dradanor.db.model

import androidx.annotation.Keep
import io.realm.kotlin.internal.a0_2
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import org.mongodb.kbson.BsonObjectId
import q9.t1_2
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KClass
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator
import io.realm.kotlin.types.RealmAny

@Keep
open class NewWeatherDataModel() : vw.i, RealmObjectInternal {
    /**
     * While unmanaged, each new instance gets its own fresh BsonObjectId, so two newly created
     * objects never share a default id. The companion declares this property as the primary key.
     */
    var _id: BsonObjectId = BsonObjectId()
        get() {
            // The reference is copied into a local once, so the null check and the native read
            // below both use the same value even if the property changes in between.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("_id")
                val value = realm_value_t()
                // realm_get_value fills the realm_value_t from the column key found for "_id". Its
                // type is then checked against RLM_TYPE_NULL before any bytes are read.
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val objectIdValue: BsonObjectId? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        // An ObjectId is 12 bytes. realm_object_id_t_bytes_get returns them as
                        // shorts, and each one is narrowed with toByte. For example, a stored byte
                        // 200 arrives as short 200 and becomes byte -56, which is the same bit
                        // pattern that BsonObjectId(bytes) expects.
                        val bytes = ByteArray(12)
                        val objectId = value.d()
                        val shorts = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId)
                        shorts.mapIndexed { index, s -> bytes[index] = s.toByte() }
                        BsonObjectId(bytes)
                    }
                // The property type is non-null, so a null read from the native column ends here
                // in a NullPointerException instead of a default id.
                objectIdValue!!
            }
        }
        set(value) {
            // Which branch runs depends on the reference at the moment of assignment. Anything
            // assigned while unmanaged goes only into the backing field.
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // objectReference.e() runs before the metadata lookup and before the primary-key
                // check, so it runs even when the write is then refused.
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("_id")
                // The safe call makes primaryKey null when the metadata has no primary key. In
                // that case the check below is skipped and the write goes ahead.
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                // Primary keys of managed objects are immutable here. When this property's key
                // equals the primary key, the setter throws IllegalArgumentException naming the
                // class and property, and nothing is written. Because the companion declares _id
                // as the primary key, assigning _id on a managed object takes this path.
                if (primaryKey != null && key == primaryKey) {
                    // The `!!` assumes the metadata can resolve its own primary key. If it
                    // returned null, the result would be a NullPointerException rather than the
                    // IllegalArgumentException below.
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val transport = io.realm.kotlin.internal.interop.j_2.a.d(value.toByteArray())
                // The write uses the column key from the property info and the transport built on
                // the line above. allocator.r() is called only after realm_set_value returns.
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * id defaults to -1 while unmanaged, unlike cityId and weatherCode, which default to 0.
     */
    var id: Int = -1
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("id")
                val value = realm_value_t()
                // The column is read with realm_value_t_integer_get, which gives a Long.
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val longValue: Long? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_integer_get(value.a, value)
                // toInt narrows the 64-bit stored value. A stored 4294967301 (2^32 + 5) would read
                // back as 5. A null in the column throws at the `!!` first.
                longValue!!.toInt()
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // The Int is widened to Long because the integer transport from allocator.t takes
                // a Long. For example, -1 becomes -1L, so any Int written here reads back exactly
                // through toInt.
                val longValue: Long = value.toLong()
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("id")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                // A new allocator is created on every setter call, so no transport memory is
                // shared between calls or between properties.
                val allocator = trackingRealmValueAllocator()
                val transport = allocator.t(longValue)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * cityId uses the same INT column handling as id: widened with toLong on write, narrowed with
     * toInt on read.
     */
    var cityId: Int = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // The name string must match the "cityId" entry in the companion schema and field
                // map, or the property lookup through objectReference.f fails.
                val propertyInfo = objectReference.f.b("cityId")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val longValue: Long? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_integer_get(value.a, value)
                longValue!!.toInt()
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val longValue: Long = value.toLong()
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("cityId")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val transport = allocator.t(longValue)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * cityName defaults to an empty string while unmanaged.
     */
    var cityName: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("cityName")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val stringValue: String? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_string_get(value.a, value)
                stringValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("cityName")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // The String goes into the transport as is. Nothing here trims the value or checks
                // it for being empty.
                val transport = allocator.B(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * Boolean columns are written with allocator.e and read with realm_value_t__boolean_get. Each
     * of the four flags depends on its schema entry staying BOOL.
     */
    var isCurrentSendWeather: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("isCurrentSendWeather")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val booleanValue: Boolean? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t__boolean_get(value.a, value)
                booleanValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("isCurrentSendWeather")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val transport = allocator.e(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 是否是gps定位
     */
    var isGps: Boolean = false
        get() {
            // Once io_realm_kotlin_objectReference is set, neither this getter nor its setter
            // touches the backing field again. Any value left in that field is never read by this
            // class afterwards.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("isGps")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val booleanValue: Boolean? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t__boolean_get(value.a, value)
                booleanValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Like every managed setter here, this one calls objectReference.e() before it
                // looks up metadata.
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("isGps")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val transport = allocator.e(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * isFuture is an independent BOOL column. No setter in this class changes it together with
     * futureWeatherJson or any other property.
     */
    var isFuture: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("isFuture")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val booleanValue: Boolean? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t__boolean_get(value.a, value)
                booleanValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // The write path matches isGps: primary-key check, then a Boolean transport from
                // allocator.e, then realm_set_value and allocator.r().
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("isFuture")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val transport = allocator.e(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 定位GPS是否显示天气信息
     */
    var showGpsWeather: Boolean = false
        get() {
            // showGpsWeather is stored in its own column. Nothing here links it to isGps, so any
            // of the four combinations can be stored.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("showGpsWeather")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val booleanValue: Boolean? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t__boolean_get(value.a, value)
                booleanValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("showGpsWeather")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val transport = allocator.e(value)
                // realm_set_value receives the transport created just above. That transport is
                // only used before allocator.r() runs.
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 时间
     */
    var time: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // time is already a Long, so neither the read nor the write converts it. It shares
                // the INT column type with the Int properties, which is why they narrow on read
                // while this one does not.
                val propertyInfo = objectReference.f.b("time")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val longValue: Long? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_integer_get(value.a, value)
                longValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("time")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // allocator.t gets the Long directly, with no toLong step.
                val transport = allocator.t(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * latitude is a DOUBLE column. It is read with realm_value_t_dnum_get and written through
     * allocator.p.
     */
    var latitude: Double = 0.0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("latitude")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val doubleValue: Double? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_dnum_get(value.a, value)
                doubleValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("latitude")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // No range check is made. NaN, infinities and values outside ±90 are passed to
                // realm_set_value unchanged.
                val transport = allocator.p(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * longitude is handled like latitude.
     */
    var longitude: Double = 0.0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("longitude")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val doubleValue: Double? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_dnum_get(value.a, value)
                doubleValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("longitude")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // Values outside ±180 and NaN are passed on without any check. Nothing keeps the
                // two coordinates consistent with isGps.
                val transport = allocator.p(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 天气代码
     */
    var weatherCode: Int = 0
        get() {
            // weatherCode is kept as a plain Int. Nothing here maps it to a condition, and any
            // Int, negative ones included, is written after widening to Long.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("weatherCode")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val longValue: Long? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_integer_get(value.a, value)
                longValue!!.toInt()
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // The widening happens before objectReference.e() is called, so a setter that is
                // later refused still does this conversion first.
                val longValue: Long = value.toLong()
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("weatherCode")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val transport = allocator.t(longValue)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 当前温度
     */
    var currTemp: Double = 0.0
        get() {
            // currTemp is stored as a DOUBLE with no unit or rounding applied in these accessors.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("currTemp")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val doubleValue: Double? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_dnum_get(value.a, value)
                doubleValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("currTemp")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // Each temperature is written on its own. Nothing in these setters enforces
                // minTemp ≤ currTemp ≤ maxTemp.
                val transport = allocator.p(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 最高温度
     */
    var maxTemp: Double = 0.0
        get() {
            // maxTemp defaults to 0.0 while unmanaged, just like minTemp and currTemp. A freshly
            // created object therefore reports all three temperatures as equal.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("maxTemp")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val doubleValue: Double? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_dnum_get(value.a, value)
                doubleValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("maxTemp")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // This write changes only the maxTemp column. The other two temperatures are left
                // as they were.
                val transport = allocator.p(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 最低温度
     */
    var minTemp: Double = 0.0
        get() {
            // minTemp uses the same DOUBLE read path. A null in the column throws at the `!!`
            // rather than returning 0.0.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("minTemp")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val doubleValue: Double? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_dnum_get(value.a, value)
                doubleValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("minTemp")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // The value is written without being compared against maxTemp.
                val transport = allocator.p(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * 未来天气Json字符串
     */
    var futureWeatherJson: String = ""
        get() {
            // The forecast is kept in a single STRING column. These accessors neither parse nor
            // validate the JSON, so any text, including malformed or empty text, is accepted.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val propertyInfo = objectReference.f.b("futureWeatherJson")
                val value = realm_value_t()
                realmcJNI.realm_get_value(objectReference.e_2.`getPtr$cinterop_release`(), propertyInfo.d.a, value.a, value)
                val stringValue: String? =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null
                    else realmcJNI.realm_value_t_string_get(value.a, value)
                stringValue!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.e()
                val metadata = objectReference.f
                val propertyInfo = metadata.b("futureWeatherJson")
                val primaryKey = metadata.f?.d
                val key = propertyInfo.d
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyInfo = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.a}.${primaryKeyInfo.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                // The whole string is replaced on each assignment. There is no partial update of
                // the JSON content.
                val transport = allocator.B(value)
                realmcJNI.realm_set_value(objectReference.e_2.`getPtr$cinterop_release`(), key.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /** 逐小时天气 */
    var hourlyWeatherList: vw.h<HourlyWeatherModel> = t1_2.h(*arrayOf<HourlyWeatherModel>())
        get() {
            // The getter builds nothing unless the object is managed. An unmanaged object returns
            // the list held in the backing field.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val elementClass = HourlyWeatherModel::class
                // The operator kind comes from the element class. With no companion, it is
                // REALM_ANY for RealmAny and PRIMITIVE otherwise. With a companion, it is
                // EMBEDDED_OBJECT when that companion's a() reports EMBEDDED, and REALM_OBJECT
                // otherwise.
                val elementCompanion = realmObjectCompanionOrNull(elementClass)
                val collectionOperatorType = if (elementCompanion == null) {
                    if (elementClass == RealmAny::class) io.realm.kotlin.internal.d.REALM_ANY
                    else io.realm.kotlin.internal.d.PRIMITIVE
                } else {
                    if (elementCompanion.a() == RealmClassKind.EMBEDDED) io.realm.kotlin.internal.d.EMBEDDED_OBJECT
                    else io.realm.kotlin.internal.d.REALM_OBJECT
                }
                // m1_2.d is called on every read with the same arguments as in the setter. Nothing
                // is cached in this class between calls.
                m1_2.d(
                    objectReference,
                    objectReference.f.b("hourlyWeatherList"),
                    elementClass,
                    collectionOperatorType,
                    false,
                    false
                )
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // UpdatePolicy.ALL applies to the elements copied in below. Elements whose primary
                // key already exists update the stored object instead of being rejected as
                // duplicates.
                val updatePolicy = UpdatePolicy.ALL
                val elementClass = HourlyWeatherModel::class
                val elementCompanion = realmObjectCompanionOrNull(elementClass)
                val collectionOperatorType = if (elementCompanion == null) {
                    if (elementClass == RealmAny::class) io.realm.kotlin.internal.d.REALM_ANY
                    else io.realm.kotlin.internal.d.PRIMITIVE
                } else {
                    if (elementCompanion.a() == RealmClassKind.EMBEDDED) io.realm.kotlin.internal.d.EMBEDDED_OBJECT
                    else io.realm.kotlin.internal.d.REALM_OBJECT
                }
                // The setter obtains the managed list the same way the getter does, so both always
                // address the same "hourlyWeatherList" property.
                val managedList: a0_2<HourlyWeatherModel> = m1_2.d(
                    objectReference,
                    objectReference.f.b("hourlyWeatherList"),
                    elementClass,
                    collectionOperatorType,
                    false,
                    false
                )
                // 同一个托管列表时无需重新写入
                if (value is a0_2<*>) {
                    // realm_equals compares the native handles of both lists. The early return
                    // matters because clear() followed by a copy from the same list would empty it
                    // before its elements are read, losing every entry.
                    if (realmcJNI.realm_equals(
                            managedList.b.`getPtr$cinterop_release`(),
                            value.b.`getPtr$cinterop_release`()
                        )
                    ) {
                        return
                    }
                }
                // Clearing first means the list ends with only the elements of value and none of
                // the old ones. Assigning an empty list leaves the managed list empty.
                managedList.clear()
                // All elements of value are passed in one call, together with the list's x()
                // result, the update policy and a new empty map for this assignment.
                managedList.c.v(managedList.x(), value, updatePolicy, mutableMapOf())
            }
        }

    /** 托管时指向 Realm 中的对象，未托管时为 null */
    override var io_realm_kotlin_objectReference: RealmObjectReference? = null

    /**
     * An object always equals itself. Because javaClass must match exactly, an instance of a
     * subclass of this open class never equals a plain NewWeatherDataModel.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as vw.b
        // Two distinct objects of the same class are equal only when the p6.d.m check on other
        // passes, p6.d.n gives the same result for both, and ah.c_2.g then matches. In every other
        // case the result is false.
        if (p6.d.m(other) && p6.d.n(this) == p6.d.n(other)) {
            return ah.c_2.g(this) == ah.c_2.g(other)
        }
        return false
    }

    /**
     * Objects that equals treats as equal must hash the same, so any change to equals has to go
     * together with this method.
     */
    override fun hashCode(): Int = m1_2.e(this)

    /**
     * toString calls every getter. On a managed object this means one native read per property
     * plus the list lookup for hourlyWeatherList. The two String properties are wrapped in single
     * quotes, and a null in any non-null column makes toString throw too.
     */
    override fun toString(): String {
        return "NewWeatherDataModel(" +
                "_id=${_id}, " +
                "id=${id}, " +
                "cityId=${cityId}, " +
                "cityName='${cityName}', " +
                "isCurrentSendWeather=${isCurrentSendWeather}, " +
                "isGps=${isGps}, " +
                "isFuture=${isFuture}, " +
                "showGpsWeather=${showGpsWeather}, " +
                "time=${time}, " +
                "latitude=${latitude}, " +
                "longitude=${longitude}, " +
                "weatherCode=${weatherCode}, " +
                "currTemp=${currTemp}, " +
                "maxTemp=${maxTemp}, " +
                "minTemp=${minTemp}, " +
                "futureWeatherJson='${futureWeatherJson}', " +
                "hourlyWeatherList=${hourlyWeatherList}" +
                ")"
    }

    /** Realm 模型的类信息与属性表 */
    companion object : RealmObjectCompanion {
        /**
         * Returned by d(). It must stay this class, because f() and the field references below
         * refer to NewWeatherDataModel.
         */
        private var io_realm_kotlin_class: KClass<*> = NewWeatherDataModel::class
        /**
         * Returned by c(). It must equal the class name passed to the schema in b().
         */
        private var io_realm_kotlin_className: String = "NewWeatherDataModel"
        /**
         * Maps each property name to its Kotlin class and property reference. For
         * hourlyWeatherList, the class is the element type HourlyWeatherModel, not the list type.
         * All 17 names must match the names in the accessors and in b().
         */
        private var io_realm_kotlin_fields: Map<String, Pair<*, *>> = mapOf(
            Pair("_id", Pair(BsonObjectId::class, NewWeatherDataModel::_id)),
            Pair("id", Pair(Int::class, NewWeatherDataModel::id)),
            Pair("cityId", Pair(Int::class, NewWeatherDataModel::cityId)),
            Pair("cityName", Pair(String::class, NewWeatherDataModel::cityName)),
            Pair("isCurrentSendWeather", Pair(Boolean::class, NewWeatherDataModel::isCurrentSendWeather)),
            Pair("isGps", Pair(Boolean::class, NewWeatherDataModel::isGps)),
            Pair("isFuture", Pair(Boolean::class, NewWeatherDataModel::isFuture)),
            Pair("showGpsWeather", Pair(Boolean::class, NewWeatherDataModel::showGpsWeather)),
            Pair("time", Pair(Long::class, NewWeatherDataModel::time)),
            Pair("latitude", Pair(Double::class, NewWeatherDataModel::latitude)),
            Pair("longitude", Pair(Double::class, NewWeatherDataModel::longitude)),
            Pair("weatherCode", Pair(Int::class, NewWeatherDataModel::weatherCode)),
            Pair("currTemp", Pair(Double::class, NewWeatherDataModel::currTemp)),
            Pair("maxTemp", Pair(Double::class, NewWeatherDataModel::maxTemp)),
            Pair("minTemp", Pair(Double::class, NewWeatherDataModel::minTemp)),
            Pair("futureWeatherJson", Pair(String::class, NewWeatherDataModel::futureWeatherJson)),
            Pair("hourlyWeatherList", Pair(HourlyWeatherModel::class, NewWeatherDataModel::hourlyWeatherList)),
        )
        /**
         * _id is the primary key. It is also the name given as the second argument of the class
         * info in b(), and its schema entry is the only one whose last argument is true.
         */
        private var io_realm_kotlin_primaryKey: KMutableProperty1<*, *> = NewWeatherDataModel::_id
        /**
         * STANDARD is returned by a(). The hourlyWeatherList accessors call a() on the element's
         * companion in the same way to decide whether elements are embedded.
         */
        private var io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        override fun a(): RealmClassKind = io_realm_kotlin_classKind

        /**
         * b() builds the schema from a class info and one entry per property, with the class key
         * taken from s_2.c().
         */
        override fun b(): ow.d {
            val classKey = s_2.c()
            // The 17L equals the number of property entries listed below and in the field map.
            // Adding or removing a property means updating this count, the list, the map, the
            // accessors and toString together.
            val classInfo = io.realm.kotlin.internal.interop.b(
                "NewWeatherDataModel",
                "_id",
                17L,
                0L,
                classKey,
                0,
            )
            // All scalar properties use RLM_COLLECTION_TYPE_NONE. Only hourlyWeatherList is
            // declared as a LIST of OBJECT with HourlyWeatherModel as its class.
            val noCollection = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            return ow.d(
                classInfo,
                listOf(
                    tg.g.c("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, noCollection, null, false, true),
                    tg.g.c("id", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                    tg.g.c("cityId", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                    tg.g.c("cityName", p_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                    tg.g.c("isCurrentSendWeather", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                    tg.g.c("isGps", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                    tg.g.c("isFuture", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                    tg.g.c("showGpsWeather", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                    tg.g.c("time", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                    tg.g.c("latitude", p_2.RLM_PROPERTY_TYPE_DOUBLE, noCollection, null, false, false),
                    tg.g.c("longitude", p_2.RLM_PROPERTY_TYPE_DOUBLE, noCollection, null, false, false),
                    tg.g.c("weatherCode", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                    tg.g.c("currTemp", p_2.RLM_PROPERTY_TYPE_DOUBLE, noCollection, null, false, false),
                    tg.g.c("maxTemp", p_2.RLM_PROPERTY_TYPE_DOUBLE, noCollection, null, false, false),
                    tg.g.c("minTemp", p_2.RLM_PROPERTY_TYPE_DOUBLE, noCollection, null, false, false),
                    tg.g.c("futureWeatherJson", p_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                    tg.g.c(
                        "hourlyWeatherList",
                        p_2.RLM_PROPERTY_TYPE_OBJECT,
                        io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_LIST,
                        HourlyWeatherModel::class,
                        false,
                        false
                    ),
                )
            )
        }

        /**
         * Returns the class name string that also appears in toString and in the schema.
         */
        override fun c(): String = io_realm_kotlin_className

        /**
         * Returns NewWeatherDataModel::class, so anything that resolves the companion through this
         * result reaches this class.
         */
        override fun d(): KClass<*> = io_realm_kotlin_class

        /**
         * Returns the shared field map unchanged. Callers can look up any of the 17 properties by
         * its name.
         */
        override fun e(): Map<String, Pair<*, *>> = io_realm_kotlin_fields

        /**
         * Each call returns a new unmanaged instance with the defaults above: a fresh _id, id -1,
         * empty strings, zeros and false.
         */
        override fun f(): Any = NewWeatherDataModel()

        /**
         * Returns the _id property reference. It is the same property that the managed setters
         * refuse to change.
         */
        override fun g(): KMutableProperty1<*, *> = io_realm_kotlin_primaryKey
    }
}
