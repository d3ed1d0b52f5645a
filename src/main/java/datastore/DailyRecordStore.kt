package datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Preferences that remember on which days something was done: each key holds a set of day
 * strings, and the trim (ActionDispatcher kind 7) keeps only today's and counts them under [countKey].
 */
class DailyRecordStore {
    /** The day string stored in the sets, e.g. "2024-05-01". */
    fun formatDate(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    companion object {
        /** How many keys were done today. */
        @JvmStatic
        val countKey: Preferences.Key<Long> = longPreferencesKey("repeat_region_count")
    }
}
