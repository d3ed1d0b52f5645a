// Generated name of kotlinx.serialization's descriptor builders (SerialDescriptorsKt):
// buildSerialDescriptor with no elements under e, handing on to the served one.
package vg;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import p00.g;
import p00.h;

public final class b {
    private b() {
    }

    public static g e(String serialName, SerialKind kind, g[] typeParameters) {
        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(serialName, kind,
            typeParameters, builder -> Unit.INSTANCE);
        return h.of(descriptor);
    }
}
