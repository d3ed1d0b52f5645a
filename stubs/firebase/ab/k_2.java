// Stands in for a Firebase Remote Config task body under the generated name ab.k_2: kind 3 puts the
// settings (b, io.realm.kotlin.internal.interop.k_2) on the remote config (a, FirebaseRemoteConfig).
package ab;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Object> {
    private final int kind;
    private final Object a;
    private final Object b;

    public k_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) a).minimumFetchInterval = ((io.realm.kotlin.internal.interop.k_2) b).c;
        return null;
    }
}
