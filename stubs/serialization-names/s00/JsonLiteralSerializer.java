// Stands in for kotlinx.serialization's JsonLiteralSerializer (internal to the library), moved by the
// shrinker into the one-word package s00: its descriptor, handed on to the served one (the
// JsonLiteral element of the served JsonElementSerializer's descriptor, as the serializer itself is
// not public).
package s00;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonLiteralSerializer {
    public static final SerialDescriptor descriptor = JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);

    private JsonLiteralSerializer() {
    }
}
