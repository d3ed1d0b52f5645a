// Stands in for MediaSessionCompat.ensureClassLoader under the shrunk name
// android.support.v4.media.session.l_2: a bundle from another process gets this app's class loader
// before its parcelables are read. Hands on to the served MediaSessionCompat.
package android.support.v4.media.session;

import android.os.Bundle;

public final class l_2 {
    private l_2() {
    }

    public static void a(Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}
