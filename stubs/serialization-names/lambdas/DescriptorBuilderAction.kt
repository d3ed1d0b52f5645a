// Stands in for kotlinx.serialization's descriptor builder lambdas, moved by the shrinker into the
// one-word package lambdas; kind 1 builds a polymorphic serializer's descriptor (the class name
// and the value), kind 4 an object serializer's (its annotations).
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package lambdas

import app.deferred.PolymorphicTypeSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialhelpers.ObjectTypeSerializer

class DescriptorBuilderAction(val target: Any, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            1 -> {
                val serializer = target as PolymorphicTypeSerializer
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL),
                )
            }
            else -> builder.annotations = (target as ObjectTypeSerializer).annotations
        }
    }
}
