// Generated name of kotlinx.serialization's JsonNullSerializer: its descriptor (b_3), handed on to the
// served serializer's.
package s00;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class v_2 {
    public static final SerialDescriptor b_3 = JsonNullSerializer.INSTANCE.getDescriptor();

    private v_2() {
    }
}
