/*
 * Static helpers for Realm copies and queries, plus status-text and logging utilities.
 * copyCollection rejects an invalid collection, then sends each element through copyObject with
 * one shared cache. copyObject checks that the object is managed and valid before handing it to
 * ObjectCopier with its Realm's mediator. parseQuery resolves a class key and parses the query
 * string natively into a RealmQuery2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm

import android.bluetooth.BluetoothGatt
import checks.ArgumentChecks
import config.DialRecord
import diagnostics.Logger
import vw.b as RealmModel
import types.RemindRef
import io.ktor.http.r0_2
import io.realm.kotlin.internal.a0_2
import io.realm.kotlin.internal.d0_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.o_2
import io.realm.kotlin.internal.r1_2
import io.realm.kotlin.internal.RealmResultsImpl
import io.realm.kotlin.internal.x1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.u_2
import mediator.ConnectionState
import app.utils.ModelUtil
import realm.query.RealmQuery2
import kotlin.reflect.KClass
import store.RealmHolder
import utils.MapDataDownloader
import utils.ObjectCopier
import java.util.ArrayList
import java.util.LinkedHashMap

class RealmUtils(@JvmField val mode: Int) {
    companion object {
        @JvmField
        var gatt: BluetoothGatt? = null

        /**
         * Known codes map to fixed text; any other value, e.g. 7, becomes "UNKNOWN (7)".
         */
        @JvmStatic
        fun describeStatus(status: Int): String {
            return when (status) {
                258 -> "INVALID STATE"
                259 -> "NOT SUPPORTED"
                260 -> "DATA SIZE EXCEEDS LIMIT"
                261 -> "INVALID CRC ERROR"
                262 -> "OPERATION FAILED"
                else -> "UNKNOWN ($status)"
            }
        }

        @JvmStatic
        fun <E : RemindRef> copyCollection(collection: Iterable<E>, cacheDepth: Int): ArrayList<E> {
            // How validity is checked depends on the collection's type. Plain iterables with no
            // Realm backing always count as valid. Results count as invalid once their backing
            // handle reports closed.
            val isValidCollection: Boolean = when (collection) {
                is a0_2  -> collection.a()
                is d0_2    -> collection.a()
                is RealmResultsImpl     -> !collection.a.isClosed()
                else                   -> true
            }
            if (!isValidCollection) {
                throw IllegalArgumentException(
                    "Only valid collections can be copied from Realm. This collection was either deleted, closed " +
                        "or its Realm has been closed, making this collection invalid."
                )
            }

            // A single cache instance is passed to every element's copyObject call, so all copies
            // made in one call share it.
            val cache = LinkedHashMap<RealmModel, RealmModel>()
            val result = ArrayList<E>()
            // A sized Collection is walked exactly size times over one iterator, and other
            // iterables use for-in. Both paths keep the source order.
            if (collection is Collection<E>) {
                val iterator: Iterator<E> = collection.iterator()
                val size = collection.size
                for (i in 0..<size) {
                    result.add(copyObject(iterator.next(), cacheDepth, cache) as E)
                }
            } else {
                for (y in collection) {
                    result.add(copyObject(y, cacheDepth, cache) as E)
                }
            }
            return result
        }

        @JvmStatic
        fun copyObject(realmObject: RealmModel?, cacheDepth: Int, cache: LinkedHashMap<RealmModel, RealmModel>): RealmModel {
            // Unmanaged or invalid input fails with IllegalArgumentException before any copying
            // starts.
            if (!ModelUtil.isManaged(realmObject)) {
                throw IllegalArgumentException("This object is unmanaged. Only managed objects can be copied: $realmObject.")
            }
            if (!ModelUtil.isValid(realmObject)) {
                throw IllegalArgumentException(
                    "Only valid objects can be copied from Realm. This object was either deleted, closed " +
                        "or its Realm has been closed, making this object invalid: $realmObject."
                )
            }

            return when (realmObject) {
                is RealmObjectInternal -> {
                    // The mediator used for copying is taken from the record of the object's own
                    // Realm.
                    val objectReference = realmObject.io_realm_kotlin_objectReference!!
                    val mediator = (objectReference.c.g().record as DialRecord).mediator as ConnectionState
                    return ObjectCopier.copy(mediator, realmObject, 0, cacheDepth, cache)
                }
                else -> throw x1_2.a
            }
        }

        @JvmStatic
        fun parseQuery(
            realm: o_2,
            clazz: KClass<*>,
            query: String,
            vararg args: Any?
        ): RealmQuery2 {
            // This requires realm to be a RealmHolder whose record is a DialRecord. The class name
            // comes from the mediator's companion for clazz and is then looked up to get the class
            // key.
            val record = (realm as RealmHolder).record as DialRecord
            val className = (record.mediator as ConnectionState).companionOf(clazz).className()
            val realmFileLock: r1_2 = realm.c()
            val classKey = realm.c().b().c(className).b
            val mediator = record.mediator as ConnectionState
            // Arguments are converted within this scope, and scope.r() runs in finally, so it is
            // called whether parsing succeeds or throws.
            val scope = r0_2(2)
            val queryArgs: u_2 = MapDataDownloader.convertArgs(scope, args)
            val queryPointerResult: LongPointerWrapper<Nothing>
            try {
                val realmPointer = realmFileLock.o()
                val pointer = (realmPointer as LongPointerWrapper<*>).ptr
                // Reads the interop constant before calling into native code
                e0_2.a
                val queryArg = queryArgs.b
                val argsPointer = queryArg.a
                queryPointerResult = LongPointerWrapper(
                    realmcJNI.realm_query_parse(pointer, classKey, query, queryArgs.a, argsPointer, queryArg)
                )
            } catch (e: IndexOutOfBoundsException) {
                // Rethrown with the same message and cause.
                throw IllegalArgumentException(e.message, e.cause)
            } finally {
                scope.r()
            }
            return RealmQuery2(
                classKey,
                mediator,
                realmFileLock,
                queryPointerResult,
                clazz
            )
        }

        @JvmStatic
        fun <K, V> mapToString(map: Map<K, V>): String {
            val size = map.size
            ArgumentChecks.requireNonNegative(size, "size")
            // Capacity is 8 characters per entry, capped at 2^30. For example, 3 entries reserve
            // 24. Long arithmetic keeps very large sizes from overflowing Int. An empty map yields
            // "{}".
            return buildString(minOf(size * 8L, 1073741824L).toInt()) {
                append('{')
                var first = true
                for ((k, v) in map) {
                    // The separator goes before every entry but the first, giving e.g. {a=1, b=2}.
                    if (!first) append(", ")
                    append(k)
                    append('=')
                    append(v)
                    first = false
                }
                append('}')
            }
        }

        @JvmStatic
        fun appendLog(builder: StringBuilder, statusCode: Int, cmd: String) {
            // Appends the status to the caller's builder, then logs the builder's full contents
            // under cmd. The appended text stays in the builder afterwards.
            builder.append(statusCode)
            Logger.log(cmd, builder.toString())
        }
    }
}
