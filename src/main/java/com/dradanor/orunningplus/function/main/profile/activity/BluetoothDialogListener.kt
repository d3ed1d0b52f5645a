package com.dradanor.orunningplus.function.main.profile.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the export row launches on the profile screen's scope: the health data export of
 * [exportLaunch] (collect, save, announce "update_app_date_export_end").
 */
class BluetoothDialogListener(
    private val activity: LimitUserInfoActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.exportLaunch().invoke(scope)
    }
}
