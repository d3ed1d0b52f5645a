// Stands in for kotlinx.serialization's descriptor hashing, moved by the shrinker into the one-word
// package serialhelpers: a hash of the name, the type parameters and the element names.
package serialhelpers

import kotlinx.serialization.descriptors.SerialDescriptor

object DescriptorHashing {
    @JvmStatic
    fun hashCodeOf(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        for (index in 0 until descriptor.elementsCount) {
            result = 31 * result + descriptor.getElementName(index).hashCode()
        }
        return result
    }
}
