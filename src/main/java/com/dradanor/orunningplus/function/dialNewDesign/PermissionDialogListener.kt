/*
 * Bottom-button listener for the storage-permission dialog. OK opens the fragment's wallpaper
 * picker, and both buttons then dismiss the dialog this listener holds.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.view.CommonDialog

class PermissionDialogListener(
    val dialogRef: CommonDialog,
    val fragment: WallpaperFragment
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.dismiss()
    }

    override fun onOkClick() {
        fragment.openWallpaperPicker()
        dialogRef.dismiss()
    }
}
