/*
 * Builds and shows the firmware-update prompt in the activity's bannerDialog slot, replacing any
 * dialog already held there. isForced picks the forced-update message and is passed to
 * setSingleMode. Button clicks go to a LocationResultCallback that carries the firmware info.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.bean.FirmVersionBean
import res.StringRes

/** 展示固件更新提示弹窗 */
class ShowFirmwareDialogCoroutine(
    private val isForced: Boolean,
    private val activity: MainActivity,
    private val firmVersionBean: FirmVersionBean,
) {
    operator fun invoke() {
        val stringResId = if (isForced) {
            StringRes.force_update_firmware_tip
        } else {
            StringRes.firmware_find_new_version
        }
        // Dismissing first keeps two banner dialogs from stacking when this runs again.
        activity.bannerDialog?.dismiss()
        activity.bannerDialog = activity.getDialog(
            activity.getString(StringRes.settings_firmware),
            activity.getString(stringResId)
        ).setPositiveText(activity.getString(StringRes.start))
            .setSingleMode(isForced)
        activity.bannerDialog?.setBottomListener(
            LocationResultCallback(
                activity,
                firmVersionBean
            )
        )
        activity.bannerDialog?.show(activity.supportFragmentManager, "dialogFirmUpdate")
    }
}
