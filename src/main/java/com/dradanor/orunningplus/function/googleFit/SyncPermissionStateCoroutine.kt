/*
 * Reads the activity's permission state, stores it in the caller's holder, and mirrors it on the
 * switch.
 */
package com.dradanor.orunningplus.function.googleFit

import kotlin.jvm.internal.Ref

internal class SyncPermissionStateCoroutine(private val hasPermissions: Ref.BooleanRef, private val activity: HealthConnectSettingActivity) {
    suspend fun run() {
        hasPermissions.element = activity.syncPermissionState()
        activity.mBind.switchHealthConnect.isChecked = hasPermissions.element
    }
}
