/*
 * Handles the buttons of a device confirmation dialog in MySmartDevicesActivity. OK either unbinds
 * the user's device, when the expected name equals the one in selectedRef, or passes a
 * DeviceCallback to the Realm holder. In both cases it then closes the dialog and redraws the
 * device list.
 */
package com.dradanor.orunningplus.function.connect

import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ClearDevicesListener(
    val dialog: CommonDialog,
    val expectedName: String?,
    val selectedRef: Ref.ObjectRef<String?>,
    val activity: MySmartDevicesActivity,
    val device: DeviceInfoManageModel,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // Kotlin == on two nulls is true, so that case also takes the unbind path.
        if (expectedName == selectedRef.element) {
            val user = ServiceLocator.getUserManager()
            user.unbindDevice()
            activity.lifecycleScope.launch(Dispatchers.Main) {
                UpdateEmptyViewCoroutine(activity).invoke()
            }
        } else {
            RealmHolder.realm.K(DeviceCallback(2, device, activity))
        }
        dialog.dismiss()
        activity.deviceAdapter.notifyDataSetChanged()
    }
}
