// Stands in for kotlinx.serialization's serializer of an object, moved by the shrinker into the
// one-word package serialhelpers: the object is written as an empty structure and read back as
// the one instance.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialhelpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ObjectTypeSerializer(val serialName: String, val objectInstance: Any) : KSerializer<Any> {
    var annotations: List<Annotation> = emptyList()

    override val descriptor: SerialDescriptor by lazy {
        buildSerialDescriptor(serialName, StructureKind.OBJECT) { annotations = this@ObjectTypeSerializer.annotations }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Any {
        decoder.beginStructure(descriptor).endStructure(descriptor)
        return objectInstance
    }
}
