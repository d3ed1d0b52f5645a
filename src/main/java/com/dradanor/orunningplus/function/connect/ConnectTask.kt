/*
 * Runnable tied to a ConnectActivity, with action choosing the step. With action 0, devices other
 * than DEVICE_2503 stamp the last sync date and open SyncLoadingActivity unless a pointer screen
 * is on top. DEVICE_2503 instead shows a success dialog while the activity is in front. Any other
 * action cancels the connect and clears pendingConnection.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import res.StringRes
import java.util.Date

class ConnectTask(val activity: ConnectActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                if (!DeviceManager.matchesCurrentValue("DEVICE_2503")) {
                    if (!activity.isPointerFirstActivityTop() && !activity.isPointerActivityTop()) {
                        val user = ServiceLocator.getUserManager()
                        user.setLastSyncDate(Date())
                        activity.startTo(SyncLoadingActivity::class.java)
                    }
                } else {
                    if (!activity.isBackground) {
                        if (activity.needShowConnectTip) {
                            // Cleared before showing, so the dialog appears at most once until
                            // something sets the flag again.
                            activity.needShowConnectTip = false
                            val dialog = activity.getDialog(activity.getString(StringRes.device_state_success), activity.getString(
                                StringRes.setting_connect_prompt8))
                            dialog.setOnClickBottomListener(AutoCheckCoroutine(activity))
                            dialog.show(activity.supportFragmentManager, "showSettingBT")
                        }
                    }
                }
            }
            else -> {
                ServiceLocator.getUserManager().cancelConnect()
                activity.pendingConnection = null
            }
        }

    }

}
