// Generated name of kotlinx.serialization's StringSerializer: its descriptor under b, the served
// one.
package r00;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import p00.g;
import p00.h;

public final class n1_2 {
    public static final g b = h.of(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor());

    private n1_2() {
    }
}
