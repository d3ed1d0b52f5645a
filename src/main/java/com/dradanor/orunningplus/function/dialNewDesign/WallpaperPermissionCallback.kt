package com.dradanor.orunningplus.function.dialNewDesign

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.permissionx.guolindev.callback.RequestCallback

/**
 * The storage permission asked by the wallpaper page below API 33: once granted, the picker opens.
 */
class WallpaperPermissionCallback(private val fragment: WallpaperFragment) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            fragment.pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}
