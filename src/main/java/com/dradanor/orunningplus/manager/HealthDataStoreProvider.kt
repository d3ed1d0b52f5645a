package com.dradanor.orunningplus.manager

/** The health store the sleep parser saves a night's totals into. */
object HealthDataStoreProvider {
    @JvmField
    val store = HealthDataStore()
}
