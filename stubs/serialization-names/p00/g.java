// Generated name of kotlinx.serialization's SerialDescriptor (kotlinx.serialization.descriptors)
// in the shrunk code, with the serial name under h().
package p00;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g extends SerialDescriptor {
    default String h() {
        return getSerialName();
    }

    /** Whether the value may be null (isNullable), under the shrunk name. */
    default boolean b() {
        return isNullable();
    }
}
