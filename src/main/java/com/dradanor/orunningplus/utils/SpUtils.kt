package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * The app's settings, kept in the "OSport_config" preferences. Reads take the key and the value
 * to return when the key was never written; writes take the value first and the key second.
 */
object SpUtils {
    const val NAME = "OSport_config"

    @JvmStatic
    fun getInstance(): SharedPreferences =
        AppContextHolder.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences(): SharedPreferences = getInstance()

    /** The preferences, under the name the weather callback reads them by. */
    @JvmStatic
    val store: SharedPreferences get() = getInstance()

    @JvmStatic fun getBoolean(key: String, def: Boolean): Boolean = getInstance().getBoolean(key, def)
    @JvmStatic fun getInt(key: String, def: Int): Int = getInstance().getInt(key, def)
    @JvmStatic fun getLong(key: String, def: Long): Long = getInstance().getLong(key, def)
    @JvmStatic fun getFloat(key: String, def: Float): Float = getInstance().getFloat(key, def)
    @JvmStatic fun getString(key: String, def: String): String = getInstance().getString(key, def) ?: def

    /** Reads the key as the type of the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, def: T): T = getInstance().let { sp ->
        when (def) {
            is Boolean -> sp.getBoolean(key, def)
            is Int -> sp.getInt(key, def)
            is Long -> sp.getLong(key, def)
            is Float -> sp.getFloat(key, def)
            is String -> sp.getString(key, def)
            else -> if (sp.contains(key)) sp.all[key] else def
        } as T
    }

    /** Writes the value under the key, as the type it has; null removes the key. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        write(getInstance().edit(), value, key).apply()
    }

    private fun write(editor: SharedPreferences.Editor, value: Any?, key: String): SharedPreferences.Editor =
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, value.toString())
        }

    @JvmStatic fun putValue(value: Any?, key: String) = put(value, key)
    @JvmStatic fun save(value: Any?, key: String) = put(value, key)
    @JvmStatic fun set(value: Any?, key: String) = put(value, key)
    @JvmStatic fun putInt(value: Int, key: String) = put(value, key)
    @JvmStatic fun saveInt(value: Int, key: String) = put(value, key)
    @JvmStatic fun putLong(value: Long, key: String) = put(value, key)
    @JvmStatic fun putFloat(value: Float, key: String) = put(value, key)
    @JvmStatic fun putBoolean(value: Boolean, key: String) = put(value, key)
    @JvmStatic fun putBoolean(key: String, value: Boolean) = put(value, key)
    @JvmStatic fun putString(value: String?, key: String) = put(value, key)
    @JvmStatic fun getSPInt(key: String, def: Int): Int = getInt(key, def)
    @JvmStatic fun getSPLong(key: String, def: Long): Long = getLong(key, def)
    @JvmStatic fun getSPStr(key: String, def: String): String = getString(key, def)
    @JvmStatic fun setSPLong(value: Long, key: String) = put(value, key)

    /** Writes a flag into another preferences file, such as the release agreement's. */
    @JvmStatic
    fun setBoolean(key: String, value: Boolean, name: String) {
        AppContextHolder.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
