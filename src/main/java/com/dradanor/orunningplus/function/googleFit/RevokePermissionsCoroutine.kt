/*
 * Reacts to the Health Connect switch being toggled. It first reads the current permission state
 * in a child coroutine and waits for it. Turning on without permissions opens
 * HealthConnectActivity; every other case posts HEALTH_PERMISSION_CHAGE with true. Turning off
 * while permissions are held also revokes them all, hides the granted views and posts the event
 * with false.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class RevokePermissionsCoroutine(private val isChecked: kotlin.Boolean,private val activity: HealthConnectSettingActivity) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val hasPermissions = Ref.BooleanRef()
        val syncPermissionState = coroutineScope.launch {
            hasPermissions.element = activity.syncPermissionState()
        }
        syncPermissionState.join()
        // Example: off with permissions held posts true here and then false below, so subscribers
        // see both events in that order.
        if (isChecked && !hasPermissions.element) {
            activity.startTo(HealthConnectActivity::class.java)
        } else {
            EventBus.getDefault().post(EventMessage("HEALTH_PERMISSION_CHAGE", true))
        }
        if (!isChecked && hasPermissions.element) {
            LogUtils.info("取消所有授权！！！")
            // If the client holder is null the revoke is skipped, but the views are still hidden
            // and false is still posted.
            activity.healthClient.value?.healthConnectClient?.permissionController?.revokeAllPermissions()
            activity.mBind.grantedPermissionsLayout.visibility = View.GONE
            activity.mBind.grantedPermissionsContent.visibility = View.GONE
            EventBus.getDefault().post(EventMessage("HEALTH_PERMISSION_CHAGE", false))
        }
    }
}
