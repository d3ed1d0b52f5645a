// Stand-in for Health Connect's client (androidx.health.connect:connect-client, not served by the
// registry here). The app reaches the client through these calls; Health Connect itself is another
// app on the phone: this client keeps the permissions a run or test grants and the records the app
// writes, and finds the provider through the package manager.
package androidx.health.connect.client

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.health.connect.client.permission.PermissionController
import androidx.health.connect.client.records.Record

interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>)

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3

        private const val PROVIDER_PACKAGE = "com.google.android.apps.healthdata"

        @Volatile
        private var shared: StandInClient? = null

        /** The intent action that opens Health Connect's settings screen. */
        const val ACTION_HEALTH_CONNECT_SETTINGS = "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"

        @JvmStatic
        fun getHealthConnectSettingsAction(): String = ACTION_HEALTH_CONNECT_SETTINGS

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient =
            shared ?: synchronized(this) { shared ?: StandInClient().also { shared = it } }

        /** Built into the system from Android 14; before it, the provider app must be installed. */
        @JvmStatic
        fun getSdkStatus(context: Context): Int {
            if (Build.VERSION.SDK_INT >= 34) return SDK_AVAILABLE
            return try {
                context.packageManager.getPackageInfo(PROVIDER_PACKAGE, 0)
                SDK_AVAILABLE
            } catch (e: PackageManager.NameNotFoundException) {
                SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED
            }
        }
    }

    class StandInClient : HealthConnectClient {
        override val permissionController = PermissionController()

        /** Every record the app has written, in order. */
        val insertedRecords: MutableList<Record> = java.util.Collections.synchronizedList(mutableListOf())

        override suspend fun insertRecords(records: List<Record>) {
            insertedRecords.addAll(records)
        }
    }
}
