/*
 * After a 500 ms pause, refreshes the Health Connect settings screen. It runs
 * SyncPermissionStateCoroutine in a child coroutine, which writes the result into a shared
 * BooleanRef. It then shows or hides the granted-permission views from that result and attaches
 * the switch listener. Exceptions raised in this block are printed and swallowed.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.dradanor.orunningplus.function.breast.DispatchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class CheckPermissionCoroutine( private val activity: HealthConnectSettingActivity) {
    suspend fun run(coroutineScope: CoroutineScope) {
        delay(500)
        try {
            val hasPermissions = Ref.BooleanRef()
            val syncPermissionState = coroutineScope.launch {
                SyncPermissionStateCoroutine(hasPermissions,activity).run()
            }
            // join suspends until the child has written hasPermissions. Reading element before
            // that would see the default false.
            syncPermissionState.join()
            activity.mBind.grantedPermissionsLayout.visibility = if (hasPermissions.element) View.VISIBLE else View.GONE
            activity.mBind.grantedPermissionsContent.visibility = if (hasPermissions.element) View.VISIBLE else View.GONE
            // Attached only after the sync step has set isChecked, so that programmatic change is
            // not delivered to this new listener.
            activity.mBind.switchHealthConnect.setOnCheckedChangeListener(
                DispatchListener(
                    activity,
                    22
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
