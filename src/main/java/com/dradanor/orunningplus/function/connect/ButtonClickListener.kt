package com.dradanor.orunningplus.function.connect

import android.view.View
import appcontext.AppContextProvider
import com.dradanor.orunningplus.function.main.MainActivity

/**
 * The device list's buttons: action 0 (llAddDevice) opens the bind screen, action 1 (the toolbar's
 * back) leaves the list the way the back key does: when the list is not the root screen, the
 * context provider is cleared and MainActivity opens in a new task.
 */
class ButtonClickListener(private val activity: MySmartDevicesActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.startTo(LimitConnectActivity::class.java)
            else -> {
                if (!activity.isRootScreen) {
                    AppContextProvider.getInstance().clear()
                    activity.startToNewTask(MainActivity::class.java)
                }
                activity.finish()
            }
        }
    }
}
