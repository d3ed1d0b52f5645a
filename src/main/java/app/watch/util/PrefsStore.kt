package app.watch.util

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

/**
 * A preference file read and written under its own lock. readValue gives what the file holds; sync
 * writes pending changes out.
 */
class PrefsStore private constructor(@JvmField val prefs: SharedPreferences) {
    @JvmField
    val lock = ReentrantLock()

    fun readValue(): Map<String, *> {
        lock.lock()
        try {
            return HashMap(prefs.all)
        } finally {
            lock.unlock()
        }
    }

    fun sync() {
        lock.lock()
        try {
            prefs.edit().commit()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        @JvmStatic
        fun of(context: Context): PrefsStore =
            PrefsStore(context.getSharedPreferences("MultiRoleHandler", Context.MODE_PRIVATE))
    }
}
