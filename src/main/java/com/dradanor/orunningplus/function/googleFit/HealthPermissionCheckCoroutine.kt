/*
 * Checks whether the activity's repository reports the requested Health Connect permissions as
 * granted. If it does not, it opens Health Connect settings and starts the activity's permission
 * launcher. Calling invoke as a coroutine body and calling run directly take the same path.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import com.dradanor.orunningplus.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

internal class HealthPermissionCheckCoroutine(private val healthConnectActivity: HealthConnectActivity) :
    suspend (CoroutineScope) -> Unit {

    /** As the leave-app dialog launches it (HealthConnectDialogListener). */
    constructor(healthConnectActivity: HealthConnectActivity, unused: Any?) : this(healthConnectActivity)

    /** Run as a coroutine body (launch(block = ...)). */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // If the repository is null, or checkPermissions yields null, nothing happens.
        healthConnectActivity.repository?.checkPermissions(healthConnectActivity.permissions)
            ?.let {
                if (it) {
                    LogUtils.info("已获得所有权限！！！")
                } else {
                    LogUtils.info("请求权限！！！")
                    // Both the settings activity and the permission request are started, with the
                    // request launched second.
                    healthConnectActivity.startActivity(
                        Intent(HealthConnectClient.getHealthConnectSettingsAction())
                    )
                    healthConnectActivity.permissionLauncher.launch(healthConnectActivity.permissions)
                }
            }
    }
}
