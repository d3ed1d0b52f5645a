// Stands in for kotlinx.serialization's built descriptor, moved by the shrinker into the one-word
// package descriptors: a descriptor with the descriptors of its type parameters.
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import serialhelpers.DescriptorHashing

class BuiltDescriptor(
    val original: SerialDescriptor,
    val typeParameterDescriptors: Array<SerialDescriptor>,
) : SerialDescriptor by original {
    override fun hashCode(): Int = DescriptorHashing.hashCodeOf(this, typeParameterDescriptors)

    override fun equals(other: Any?): Boolean =
        other is BuiltDescriptor && original == other.original &&
            typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)
}
