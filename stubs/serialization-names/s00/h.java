// Generated name of kotlinx.serialization's JsonArraySerializer: its descriptor (b), handed on to the
// served serializer's.
package s00;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class h {
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();

    private h() {
    }
}
