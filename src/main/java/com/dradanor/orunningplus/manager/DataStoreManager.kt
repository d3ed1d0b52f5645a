package com.dradanor.orunningplus.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's preferences DataStore: the delegate that opens it for a context, and the delegated
 * property it is read through (the service factory passes both to getValue).
 */
object DataStoreManager {
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name = "OSport_config")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::dataStore)
}

/** The DataStore of a context, opened once through [DataStoreManager.dataStoreDelegate]. */
val Context.dataStore: DataStore<Preferences> by DataStoreManager.dataStoreDelegate
