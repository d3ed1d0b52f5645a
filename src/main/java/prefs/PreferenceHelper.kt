package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** A string setting kept in a DataStore: its key, and the value last persisted under it. */
class PreferenceHelper {
    var value: String? = null

    /** Takes the value that an edit has just put into the preferences. */
    fun persist(preferences: MutablePreferences, value: String) {
        this.value = preferences[KEY] ?: value
    }

    companion object {
        @JvmField
        val KEY: Preferences.Key<String> = stringPreferencesKey("value")
    }
}
