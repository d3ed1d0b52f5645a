// Stands in for a Firebase Remote Config update listener under the generated name qb.j_2: added to
// the realtime handler's listeners; kind 1 activates the remote config (a, FirebaseRemoteConfig) on an update.
package qb;

import java.util.Set;

public final class j_2 {
    private final Object a;
    private final int kind;

    public j_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    /** Told the keys of an update. */
    public void onUpdate(Set<String> updatedKeys) {
        if (kind == 1) {
            ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) a).fetchAndActivate();
        }
    }
}
