package config

import android.Manifest

/**
 * The permissions the start-workout screen checks before anything else: location, which a GPS
 * sport records its track with, and storage. The screen adds the ones that depend on the Android
 * version (and drops storage from API 33).
 */
object PermissionConfig {
    @JvmField
    val basePermissions: List<String> = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** basePermissions under the name the today detail page reads them by. */
    @JvmField
    val permissions: List<String> = basePermissions
}
