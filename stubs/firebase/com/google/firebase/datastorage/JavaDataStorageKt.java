// Stands in for Firebase's data storage helpers (com.google.firebase.datastorage.JavaDataStorageKt):
// getOrDefault reads a preference, or the default when it is not set.
package com.google.firebase.datastorage;

import androidx.datastore.preferences.core.Preferences;

public final class JavaDataStorageKt {
    private JavaDataStorageKt() {
    }

    public static <T> T getOrDefault(Preferences preferences, Preferences.Key<T> key, T defaultValue) {
        T value = preferences.get(key);
        return value != null ? value : defaultValue;
    }
}
