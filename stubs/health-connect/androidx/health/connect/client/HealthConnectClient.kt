// Stand-in for Health Connect's client (androidx.health.connect:connect-client, not served by the
// registry here). The app reaches the client through these calls; Health Connect itself is another
// app on the phone, so this client holds no data of its own.
package androidx.health.connect.client

import android.content.Context

interface HealthConnectClient {
    companion object {
        /** The intent action that opens Health Connect's settings screen. */
        const val ACTION_HEALTH_CONNECT_SETTINGS = "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"

        @JvmStatic
        fun getHealthConnectSettingsAction(): String = ACTION_HEALTH_CONNECT_SETTINGS

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient = StandInClient(context.applicationContext)
    }

    private class StandInClient(val context: Context) : HealthConnectClient
}
