// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig, shrunken to pb.c_2), a
// FirebaseRemoteConfig: d(key) answers the default the app sets or a value a run sets; a() fetches
// and activates, which finds nothing new as no server is asked. a is the app's context, c the
// executor config work runs on. f stores the defaults (d(container)), g fetches (a(interval): no
// server, so nothing new), j is the realtime handler (listeners b_3; e() would open the stream,
// none here); minimumFetchInterval is set from the settings (ab.k_2).
package pb;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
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

    /** Seconds, from the settings the app puts. */
    public long minimumFetchInterval = 43_200L;
    public final Defaults f = new Defaults();
    public final Fetcher g = new Fetcher();
    public final Realtime j = new Realtime();

    /** Stores the defaults; d(container) makes the container's values this config's defaults. */
    public final class Defaults {
        public o_2 d(qb.e container) {
            Map<String, Object> values = new HashMap<>();
            Iterator<String> keys = container.a.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, container.a.opt(key));
            }
            setDefaults(values);
            return new o_2(container, null);
        }
    }

    /** Fetches; with no server asked a fetch finds nothing new. */
    public static final class Fetcher {
        /** The interval (s) of the last fetch asked for. */
        public long lastInterval = -1L;

        public o_2 a(long minimumIntervalSeconds) {
            lastInterval = minimumIntervalSeconds;
            return new o_2(null, null);
        }
    }

    /** The realtime update handler: its listeners, and e() that would open the stream. */
    public static final class Realtime {
        public final Set<Object> b_3 = new LinkedHashSet<>();
        /** Whether the stream was asked for with listeners present. */
        public boolean started;

        public synchronized void e() {
            started = !b_3.isEmpty();
        }
    }
}
