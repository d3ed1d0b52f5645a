package app.watch.util

import kotlin.reflect.jvm.internal.impl.protobuf.k_2

/** Reads metadata message extensions. */
object ProtoExtensions {
    /** The extension's value on the message, or null when it has none. */
    @JvmStatic
    fun getExtensionOrNull(proto: k_2, extension: Any?): Any? = proto.g(extension)
}
