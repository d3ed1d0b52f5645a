// Stands in for Firebase Performance's DeviceCacheManager (com.google.firebase.perf.config): the
// "FirebasePerfSharedPrefs" preferences (sharedPref), opened once with the first context given.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
