// Generated name of kotlinx.serialization's KSerializer in the shrunk code, whose descriptor is
// typed as the shrunk SerialDescriptor (p00.g).
package app.deferred;

import kotlinx.serialization.KSerializer;

public interface a_2 extends KSerializer<Object> {
    @Override
    p00.g getDescriptor();
}
