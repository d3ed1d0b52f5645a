// Stands in for kotlinx.serialization's JsonPrimitiveSerializer (internal to the library), moved by the
// shrinker into the one-word package s00: its descriptor, handed on to the served serializer's.
package s00;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonPrimitiveSerializer {
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private JsonPrimitiveSerializer() {
    }
}
