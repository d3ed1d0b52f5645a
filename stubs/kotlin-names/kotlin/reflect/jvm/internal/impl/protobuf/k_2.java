// Stands in for kotlin-reflect's protobuf extendable message (under the generated name k_2): g reads
// an extension's value, null when the message has none.
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    public final Map<Object, Object> extensions = new HashMap<>();

    public Object g(Object extension) {
        return extensions.get(extension);
    }
}
