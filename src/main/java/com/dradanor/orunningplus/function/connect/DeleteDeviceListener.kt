/*
 * Handles the buttons of a delete-device dialog in MySmartDevicesActivity. OK with a device
 * disconnects the user, then passes a WriteBlockTask holding the device, activity and selectedRef
 * to the Realm holder. Whether or not a device was given, it then shows the progress dialog with a
 * 20 s dismiss timer and closes the dialog.
 */
package com.dradanor.orunningplus.function.connect

import app.bridge.WriteBlockTask
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder
import kotlin.jvm.internal.Ref

class DeleteDeviceListener(
    val dialog: CommonDialog,
    val device: DeviceInfoManageModel?,
    val activity: MySmartDevicesActivity,
    val selectedRef: Ref.ObjectRef<String?>
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val deviceSnapshot = device
        if (deviceSnapshot != null) {
            val user = ServiceLocator.getUserManager()
            user.disconnect()
            if (ServiceLocator.getUserManager().isConnected()) {
                dialog.dismiss()
            }
            RealmHolder.realm.K(
                WriteBlockTask(
                    deviceSnapshot, activity, 2, selectedRef
                )
            )
        }
        // The check keeps a second tap from posting another 20 s dismissRunnable while the dialog
        // is up.
        if (activity.progressDialog != null && !activity.progressDialog!!.isShowing) {
            activity.progressDialog?.show()
            activity.mainHandler.postDelayed(activity.dismissRunnable, 20000L)
        }
        dialog.dismiss()
    }
}
