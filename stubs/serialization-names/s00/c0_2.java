// Generated name of kotlinx.serialization's JsonPrimitiveSerializer: its descriptor (b_3), handed on to the
// served serializer's.
package s00;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class c0_2 {
    public static final SerialDescriptor b_3 = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private c0_2() {
    }
}
