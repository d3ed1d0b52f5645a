package com.dradanor.orunningplus.utils

/** SpUtils under the name the main screen uses: the same "OSport_config" store and keys. */
object PreferencesHelper {
    @JvmStatic fun getBoolean(key: String, def: Boolean): Boolean = SpUtils.getBoolean(key, def)
    @JvmStatic fun getInt(key: String, def: Int): Int = SpUtils.getInt(key, def)
    @JvmStatic fun getLong(key: String, def: Long): Long = SpUtils.getLong(key, def)
    @JvmStatic fun getFloat(key: String, def: Float): Float = SpUtils.getFloat(key, def)
    @JvmStatic fun getString(key: String, def: String): String = SpUtils.getString(key, def)
    @JvmStatic fun put(value: Any?, key: String) = SpUtils.put(value, key)
}
