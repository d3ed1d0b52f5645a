/*
 * Builds a map, keyed by package name, of installed apps that expose an activity for the Health
 * Connect permissions-rationale intent. Each entry carries the app's label and icon. The Health
 * Connect client is created lazily from the repository's context.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.health.connect.client.HealthConnectClient

class HealthConnectAppsLoader(private val repository: HealthConnectRepository) {
    /**
     * Created once, on first access, and reused afterwards.
     */
    val healthConnectClient: HealthConnectClient by lazy { HealthConnectClient.getOrCreate(repository.context) }

    fun getHealthConnectApps(): Map<String, HealthConnectAppInfo> {
        val intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
        val context = repository.context
        // MATCH_ALL also returns matches that default filtering would drop. An app with several
        // matching activities appears once, because associate keeps the last entry for each key.
        val packagesWithPermissionsRationaleActivity = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL
        ).associate {
            // A missing icon becomes null instead of aborting the whole list.
            val icon = try {
                context.packageManager.getApplicationIcon(it.activityInfo.packageName)
            } catch (e: Resources.NotFoundException) {
                null
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            it.activityInfo.packageName to HealthConnectAppInfo(
                packageName = it.activityInfo.packageName,
                appLabel = context.packageManager.getApplicationLabel(it.activityInfo.applicationInfo).toString(),
                icon = icon
            )
        }
        return packagesWithPermissionsRationaleActivity
    }
}
