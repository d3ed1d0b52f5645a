// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig):
// answers the defaults the app sets, or a value a run sets; no server is asked, so
// fetchAndActivate() finds nothing new. The one instance is made on the application utilcode
// keeps. context is the app's context, executor the one config work runs on; defaultConfigsCache
// stores the defaults (put(container)), fetchHandler fetches (fetch(interval): no server, so
// nothing new), configRealtimeHandler is the realtime handler (its listeners; beginRealtime() would
// open the stream, none here); minimumFetchInterval is set from the settings (ab.k_2).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import o7.o_2;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(com.blankj.utilcode.util.Utils.getApp());
        }
        return instance;
    }

    /** The defaults the app sets. */
    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    /** A value that a run sets, which wins over the default. */
    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        Object value = defaults.get(key);
        return value != null ? value.toString() : "";
    }

    /** getString(key) under the name the app's support-page code reads a device config value by. */
    public String getDeviceConfigValue(String key) {
        return getString(key);
    }

    public o_2 fetchAndActivate() {
        return new o_2(Boolean.FALSE, null);
    }

    /** Seconds, from the settings the app puts. */
    public long minimumFetchInterval = 43_200L;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    public final ConfigRealtimeHandler configRealtimeHandler = new ConfigRealtimeHandler();

    /** Stores the defaults; put(container) makes the container's values this config's defaults. */
    public final class ConfigCacheClient {
        public o_2 put(ConfigContainer container) {
            Map<String, Object> values = new HashMap<>();
            Iterator<String> keys = container.configsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, container.configsJson.opt(key));
            }
            setDefaults(values);
            return new o_2(container, null);
        }
    }

    /** Fetches; with no server asked a fetch finds nothing new. */
    public static final class ConfigFetchHandler {
        /** The interval (s) of the last fetch asked for. */
        public long lastInterval = -1L;

        public o_2 fetch(long minimumIntervalSeconds) {
            lastInterval = minimumIntervalSeconds;
            return new o_2(null, null);
        }
    }

    /** The realtime update handler: its listeners, and beginRealtime() that would open the stream. */
    public static final class ConfigRealtimeHandler {
        public final Set<Object> listeners = new LinkedHashSet<>();
        /** Whether the stream was asked for with listeners present. */
        public boolean started;

        public synchronized void beginRealtime() {
            started = !listeners.isEmpty();
        }
    }
}
