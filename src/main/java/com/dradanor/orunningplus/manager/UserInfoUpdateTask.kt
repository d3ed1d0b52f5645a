package com.dradanor.orunningplus.manager

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 用户信息更新: sends the stored user's record to the watch through its vendor manager. With
 * [isPublish] false the record stays on the phone. Launched by [DeviceManager.updateUserInfo].
 */
internal class UserInfoUpdateTask(val isPublish: Boolean, val completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val user = DeviceManager.loadUserInfo() ?: return Unit
        if (isPublish) {
            DeviceManager2.instance.deviceOperation?.saveUserInfo(user)
        }
        return Unit
    }
}
