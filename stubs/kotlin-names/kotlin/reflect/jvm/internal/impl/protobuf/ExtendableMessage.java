// Stands in for kotlin-reflect's protobuf extendable message (GeneratedMessageLite.ExtendableMessage):
// getExtension reads an extension's value, null when the message has none.
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.HashMap;
import java.util.Map;

public class ExtendableMessage {
    public final Map<Object, Object> extensions = new HashMap<>();

    public Object getExtension(Object extension) {
        return extensions.get(extension);
    }
}
