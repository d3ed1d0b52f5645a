// Generated name of kotlinx.serialization's PluginGeneratedSerialDescriptor: a descriptor with its
// element names (e) and the element descriptor at an index under g(index).
package r00;

import kotlinx.serialization.descriptors.SerialDescriptor;
import p00.g;

public class b1_2 extends p00.h {
    public b1_2(SerialDescriptor descriptor) {
        super(descriptor);
    }

    public g g(int index) {
        return p00.h.of(getElementDescriptor(index));
    }
}
