// Generated name of kotlinx.serialization's SerialKind.CONTEXTUAL holder: the contextual kind
// under c, the served one.
package p00;

import kotlinx.serialization.descriptors.SerialKind;

public final class i {
    public static final SerialKind c = SerialKind.CONTEXTUAL.INSTANCE;

    private i() {
    }
}
