/*
 * Each read and write goes straight to SpUtils, which opens the preferences through the app
 * context on every call; writes take the value first and the key second.
 */
package com.dradanor.orunningplus.utils

import android.content.SharedPreferences

/** SpUtils under the name part of the code uses: the same "OSport_config" store and keys. */
object PreferenceUtils {
    @JvmStatic fun getPreferences(): SharedPreferences = SpUtils.getInstance()
    @JvmStatic fun getBoolean(key: String, def: Boolean): Boolean = SpUtils.getBoolean(key, def)
    @JvmStatic fun getInt(key: String, def: Int): Int = SpUtils.getInt(key, def)
    @JvmStatic fun getLong(key: String, def: Long): Long = SpUtils.getLong(key, def)
    /**
     * Gives def when the stored value is null too.
     */
    @JvmStatic fun getString(key: String, def: String): String = SpUtils.getString(key, def)
    /**
     * Null removes the key, a Double is stored as a Float, and any other type becomes its
     * toString; apply() writes to disk later.
     */
    @JvmStatic fun put(value: Any?, key: String) = SpUtils.put(value, key)
    @JvmStatic fun save(value: Any?, key: String) = SpUtils.put(value, key)
    @JvmStatic fun putInt(value: Int, key: String) = SpUtils.put(value, key)
    @JvmStatic fun putLong(value: Long, key: String) = SpUtils.put(value, key)
    @JvmStatic fun putBoolean(value: Boolean, key: String) = SpUtils.put(value, key)
}
