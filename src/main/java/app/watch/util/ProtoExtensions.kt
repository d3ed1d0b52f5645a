package app.watch.util

import kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage

/** Reads metadata message extensions. */
object ProtoExtensions {
    /** The extension's value on the message, or null when it has none. */
    @JvmStatic
    fun getExtensionOrNull(proto: ExtendableMessage, extension: Any?): Any? = proto.getExtension(extension)
}
