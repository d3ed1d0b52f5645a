// Stands in for a helper of Firebase's data storage (com.google.firebase.datastorage, under its
// shrunken name "h"): reads a preference, or the default when it is not set.
package com.google.firebase.datastorage;

import androidx.datastore.preferences.core.Preferences;

public final class h {
    private h() {
    }

    public static <T> T a(Preferences preferences, Preferences.Key<T> key, T defaultValue) {
        T value = preferences.get(key);
        return value != null ? value : defaultValue;
    }
}
