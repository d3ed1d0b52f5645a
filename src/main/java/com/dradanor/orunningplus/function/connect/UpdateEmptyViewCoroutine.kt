/*
 * Shows the empty-state image and text only when deviceList is empty, then leaves the root screen
 * state and gives the list to the adapter.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View

class UpdateEmptyViewCoroutine(val activity: MySmartDevicesActivity) {

    operator fun invoke() {
        if (activity.deviceList.isEmpty()) {
            activity.mBind.ivEmpty.setVisibility(View.VISIBLE)
            activity.mBind.tvEmpty.setVisibility(View.VISIBLE)
        } else {
            activity.mBind.ivEmpty.setVisibility(View.GONE)
            activity.mBind.tvEmpty.setVisibility(View.GONE)
        }
        activity.isRootScreen = false
        activity.deviceAdapter.setNewData(activity.deviceList)
    }
}
