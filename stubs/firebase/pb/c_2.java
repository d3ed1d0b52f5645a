// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig, shrunken to pb.c_2), a
// FirebaseRemoteConfig: d(key) answers the default the app sets or a value a run sets; a() fetches
// and activates, which finds nothing new as no server is asked. a is the app's context, c the
// executor config work runs on.
package pb;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import o7.o_2;

public class c_2 extends FirebaseRemoteConfig {
    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor();

    public c_2(Context context) {
        this.a = context;
    }

    public String d(String key) {
        return getString(key);
    }

    /** d(key) under the name the app's support-page code reads a device config value by. */
    public String getDeviceConfigValue(String key) {
        return getString(key);
    }

    public o_2 a() {
        return new o_2(Boolean.FALSE, null);
    }
}
