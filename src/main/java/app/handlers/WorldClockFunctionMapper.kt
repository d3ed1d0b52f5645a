/*
 * Bundles unrelated single-argument functions chosen by mode. Each mode casts its Any? argument to
 * the type it expects, so a mismatched argument throws ClassCastException. Modes 0, 1 and 3
 * uppercase a string's first character, and mode 2 collects open WorldClockModel rows. Modes 4 to
 * 8 work with kotlinx.serialization serializers, descriptors and JSON text. The remaining modes
 * act on a MutableRealm or a RealmQuery and return Unit.
 */
package app.handlers

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.ServiceFactory
import io.realm.RealmQuery
import io.realm.kotlin.internal.h2_2
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.internal.g0_2
import r00.z0_2
import s00.p_2
import io.realm.kotlin.MutableRealm

class WorldClockFunctionMapper(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = when (mode) {
        0 -> {
            val it = obj as String
            // Only the first character is returned, uppercased, so "london" gives "L". An empty
            // string throws NoSuchElementException from first().
            Character.toUpperCase(it.first()).toString()
        }

        1 -> {
            val it = obj as String
            Character.toUpperCase(it.first()).toString()
        }

        2 -> {
            // The result of Q, with predicate "isOpen == $0" bound to true, is copied into a new
            // ArrayList.
            val b1 = obj as MutableRealm
            (b1 as h2_2).Q(
                WorldClockModel::class,
                "isOpen == $0",
                true
            ).b().toCollection(ArrayList())
        }

        3 -> {
            val it = obj as String
            Character.toUpperCase(it.first()).toString()
        }

        4 -> {
            val d1 = obj as KClass<*>
            var a1 = com.google.android.gms.internal.auth.n_2.h(d1)
            // PolymorphicSerializer is only the fallback, used when n_2.h gives null and z0_2.g
            // accepts the class. Otherwise the result may be null.
            if (a1 == null && z0_2.g(d1)) a1 = PolymorphicSerializer(d1)
            a1
        }

        5 -> {
            val d1 = obj as KClass<*>
            var a1 = com.google.android.gms.internal.auth.n_2.h(d1)
            if (a1 == null && z0_2.g(d1)) a1 = PolymorphicSerializer(d1)
            // Does the same lookup as mode 4, then passes any found serializer through nt.a_2.g. A
            // null result stays null.
            a1?.let { nt.a_2.g(it) }
        }

        6 -> {
            // Only casts the argument and returns Unit.
            val buildSerialDescriptor = obj as p00.a_2
            Unit
        }

        7 -> {
            val buildSerialDescriptor = obj as p00.a_2
            // Adds five elements to the builder in this order: JsonPrimitive, JsonNull,
            // JsonLiteral, JsonObject and JsonArray. Each is paired with a ServiceFactory, modes
            // 10 to 14 in turn.
            p00.a_2.a(
                buildSerialDescriptor, "JsonPrimitive", p_2(
                    ServiceFactory(10)
                )
            )
            p00.a_2.a(
                buildSerialDescriptor, "JsonNull", p_2(
                    ServiceFactory(11)
                )
            )
            p00.a_2.a(
                buildSerialDescriptor, "JsonLiteral", p_2(
                    ServiceFactory(12)
                )
            )
            p00.a_2.a(
                buildSerialDescriptor, "JsonObject", p_2(
                    ServiceFactory(13)
                )
            )
            p00.a_2.a(
                buildSerialDescriptor, "JsonArray", p_2(
                    ServiceFactory(14)
                )
            )
            Unit
        }

        8 -> {
            val entry = obj as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as kotlinx.serialization.json.JsonElement
            val sb = StringBuilder()
            // The key goes through g0_2.a before ':' and the value's toString are appended.
            g0_2.a(sb, key)
            sb.append(':')
            sb.append(value)
            sb.toString()
        }

        9 -> {
            val b1 = obj as MutableRealm
            (b1 as h2_2).N()
            Unit
        }

        10 -> {
            val query = obj as RealmQuery<*>
            // Modes 10 and 11 are identical. Mode 12 differs only in passing BACKGROUND_HEAND_ID
            // where these pass child_id.
            com.valbelia.bluetooth.conn.ConnHelper.queryEqualTo(query, "\$this\$queryFirst", "child_id", 0, "id")
            Unit
        }

        11 -> {
            val query = obj as RealmQuery<*>
            com.valbelia.bluetooth.conn.ConnHelper.queryEqualTo(query, "\$this\$queryFirst", "child_id", 0, "id")
            Unit
        }

        12 -> {
            val query = obj as RealmQuery<*>
            com.valbelia.bluetooth.conn.ConnHelper.queryEqualTo(query, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }

        13 -> {
            val b1 = obj as MutableRealm
            (b1 as h2_2).N()
            Unit
        }

        else -> {
            // Modes 9 and 13 and every unlisted mode share this body: they call N on the scope.
            val b1 = obj as MutableRealm
            (b1 as h2_2).N()
            Unit
        }
    }
}
