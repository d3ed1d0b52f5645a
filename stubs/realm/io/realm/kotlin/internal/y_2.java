// Stands in for Realm Kotlin's log categories and levels under the generated name y_2: a maps each
// category name of Realm's log to its category, a(level) gives the level's name.
package io.realm.kotlin.internal;

import java.util.HashMap;
import java.util.Map;

public final class y_2 {
    public static final Map<String, String> a = new HashMap<>();

    private static final String[] LEVELS = {"ALL", "TRACE", "DEBUG", "DETAIL", "INFO", "WARN", "ERROR", "FATAL", "OFF"};

    static {
        for (String name : new String[]{"Realm", "Realm.Storage", "Realm.Storage.Transaction",
                "Realm.Storage.Query", "Realm.Storage.Object", "Realm.Storage.Notification", "Realm.Sync",
                "Realm.Sync.Client", "Realm.Sync.Client.Session", "Realm.Sync.Client.Changeset",
                "Realm.Sync.Client.Network", "Realm.Sync.Client.Reset", "Realm.Sync.Server", "Realm.App",
                "Realm.SDK"}) {
            a.put(name, name);
        }
    }

    private y_2() {
    }

    public static String a(int level) {
        return level >= 0 && level < LEVELS.length ? LEVELS[level] : "ALL";
    }
}
