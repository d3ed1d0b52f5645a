// Stands in for the date store of Firebase's usage reporting (kept in datastore preferences): the
// last date stored, how many dates are stored, and the string sets of dates kept under each key.
package storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.datastorage.JavaDataStorageKt;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DateKeyStorage {
    /** The last date stored. */
    public static final Preferences.Key<String> LAST_DATE_KEY = PreferencesKeys.stringKey("last_date");
    /** How many dates the sets hold in all. */
    public static final Preferences.Key<Long> COUNT_KEY = PreferencesKeys.longKey("date_count");

    /** The key of the string set that holds the date, null when no set holds it. */
    public Preferences.Key<Set<String>> findKeyForDate(MutablePreferences preferences, String date) {
        for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(date)) {
                return PreferencesKeys.stringSetKey(entry.getKey().getName());
            }
        }
        return null;
    }

    /** Takes the date out of the set that holds it; an emptied set is removed. */
    public void removeDate(MutablePreferences preferences, String date) {
        Preferences.Key<Set<String>> key = findKeyForDate(preferences, date);
        if (key == null) {
            return;
        }
        Set<String> dates = new HashSet<>(JavaDataStorageKt.getOrDefault(preferences, key, new HashSet<String>()));
        dates.remove(date);
        if (dates.isEmpty()) {
            preferences.remove(key);
        } else {
            preferences.set(key, dates);
        }
    }
}
