// Generated name of kotlinx.serialization's JsonLiteralSerializer: its descriptor (b_3), handed on
// to the served one (the JsonLiteral element of the served JsonElementSerializer's descriptor, as the
// serializer itself is not public).
package s00;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class s_2 {
    public static final SerialDescriptor b_3 = JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);

    private s_2() {
    }
}
