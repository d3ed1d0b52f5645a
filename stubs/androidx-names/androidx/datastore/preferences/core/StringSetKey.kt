// The served DataStore (1.0.0) names this function stringSetPreferencesKey in Kotlin and
// stringSetKey only in its class files; the app calls it by the latter. Hands on to the library.
package androidx.datastore.preferences.core

fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
