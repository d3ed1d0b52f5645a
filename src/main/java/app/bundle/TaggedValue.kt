/*
 * Holds a value paired with an integer tag, and its companion gathers unrelated static helpers
 * that never read either field. The helpers copy bytes from a ktor buffer into a ByteBuffer, check
 * for null and success status codes, merge annotations, and build JVM member names. They also
 * store and read Parcelables inside a nested "map_state" Bundle. Both map-state helpers set the
 * class loader on the outer and the nested bundle before touching parcelables, and copyMapOptions
 * chains them for three keys.
 */
package app.bundle

import android.os.Bundle
import android.os.Parcelable
import io.ktor.utils.io.bits.copyTo
import java.io.EOFException
import java.nio.ByteBuffer
import com.google.android.gms.common.internal.Preconditions
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class TaggedValue(@JvmField val value: Any?, @JvmField val tag: Int) {
    companion object {
        /**
         * Copies exactly size bytes from the buffer's read position into data at data's current
         * position, and only then consumes them. For example, with readPosition 10, writePosition
         * 14 and size 6, only 4 bytes are readable, so it throws EOFException and copies nothing.
         */
        @JvmStatic
        fun readBufferContent(buf: io.ktor.utils.io.core.Buffer, data: ByteBuffer, size: Int) {
            val memory = buf.memory
            val readPosition = buf.readPosition
            if (buf.writePosition - readPosition < size) {
                throw EOFException("Not enough bytes to read a buffer content of size $size.")
            }
            val limit = data.limit()
            try {
                // Narrowing the limit to position + size makes copyTo stop after exactly size
                // bytes, even if data has more room.
                data.limit(
                    data.position() + size
                )
                memory.copyTo(
                    data,
                    readPosition
                )
            } finally {
                // Restored in finally so that data keeps its original limit even when the copy
                // throws.
                data.limit(limit)
            }
            // Runs only after a successful copy, so a failed copy leaves the read position
            // unchanged.
            buf.discardExact(size)
        }

        /**
         * Hands the child's limit and then its position to buf, in that order.
         */
        @JvmStatic
        fun syncBufferState(buf: ou.a_2, child: ByteBuffer) {
            buf.f(child.limit())
            buf.b(child.position())
        }

        @JvmStatic
        fun checkNotNullReturn(value: Any?) {
            if(value == null)
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Avoids wrapping when either side is empty by returning the other one itself, and returns
         * second when both are empty. Otherwise first's entries come before second's in the
         * composite.
         */
        @JvmStatic
        fun merge(first: cy.Annotations, second: cy.Annotations): cy.Annotations =
                if(first.isEmpty())
                    second
                else if(second.isEmpty())
                    first
                else
                    cy.CompositeAnnotations(arrayOf(first, second))

        /**
         * Uses the mapped Java class id's internal name when the class's fully qualified name maps
         * to one, and otherwise computes the name from the descriptor. Given the internal name
         * "a/B" and customName "foo", it returns "a/B.foo".
         */
        @JvmStatic
        fun getInternalMemberName(
            classDescriptor: ay.ClassDescriptor,
            customName: String
        ): String {
            val internalName: String = zx.JavaToKotlinClassMap.mapKotlinToJava(fz.DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe())?.let { classId ->
                gz.JvmClassName.internalNameByClassId(classId)
            } ?: com.google.android.play.core.appupdate.TypeSignatureMapping.computeInternalName(classDescriptor, sy.TypeMappingConfigurationImpl.INSTANCE)

            return "$internalName.$customName"
        }

        /**
         * The range is inclusive, so 200 and 299 are success codes and 300 is not.
         */
        @JvmStatic
        fun isSuccessCode(statusCode: Int): Boolean = statusCode in 200..299

        @JvmStatic
        fun withErrorStatus(db: MutableRealm, listener: vw.i): vw.i {
            var reportStatus = UpdatePolicy.ERROR
            // The cast throws ClassCastException for any MutableRealm of another implementation
            // type.
            return (db as io.realm.kotlin.internal.h2_2).L(listener, reportStatus)
        }

        /**
         * Setting the class loader on both bundles lets parcelables of this app's classes be
         * unmarshalled. Returns null when there is no "map_state" bundle or the key is absent.
         */
        @JvmStatic
        fun getMapStateParcelable(savedInstanceState: Bundle, key: String?): Parcelable? {
            val loader = TaggedValue::class.java.classLoader
            Preconditions.checkNotNull(loader)
            savedInstanceState.classLoader = loader

            val mapState: Bundle = savedInstanceState.getBundle("map_state")
                ?: return null
            mapState.classLoader = loader

            return mapState.getParcelable<Parcelable>(key)
        }

        @JvmStatic
        fun putMapStateParcelable(
            savedInstanceState: Bundle,
            key: String?,
            value: Parcelable?
        ) {
            val loader = TaggedValue::class.java.classLoader
            Preconditions.checkNotNull(loader)
            savedInstanceState.classLoader = loader

            // A missing nested bundle is replaced by a new, empty one.
            var mapState: Bundle? = savedInstanceState.getBundle("map_state")
            if (mapState == null) {
                mapState = Bundle()
            }
            mapState.classLoader = loader
            mapState.putParcelable(key, value)
            // Storing the bundle again is required because a newly created nested bundle is not
            // otherwise part of savedInstanceState.
            savedInstanceState.putBundle("map_state", mapState)
        }

        /**
         * Returns without doing anything if either bundle is null. Each value is copied only when
         * present in src, so absent keys never overwrite what dest already holds.
         */
        @JvmStatic
        fun copyMapOptions(src: Bundle?, dest: Bundle?) {
            if (src == null || dest == null) {
                return
            }
            var opt = getMapStateParcelable(src, "MapOptions")
            if (opt != null) {
                putMapStateParcelable(dest, "MapOptions", opt)
            }
            opt = getMapStateParcelable(src, "StreetViewPanoramaOptions")
            if (opt != null) {
                putMapStateParcelable(dest, "StreetViewPanoramaOptions", opt)
            }
            opt = getMapStateParcelable(src, "camera")
            if (opt != null) {
                putMapStateParcelable(dest, "camera", opt)
            }
            // These two values live at the top level of the bundle, not in the nested "map_state"
            // bundle.
            if (src.containsKey("position")) {
                dest.putString("position", src.getString("position"))
            }
            if (src.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                dest.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    src.getBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        false
                    )
                )
            }
        }
    }
}
