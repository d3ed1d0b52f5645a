package welcome

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dradanor.orunningplus.function.welcome.UserPhotoFragment
import com.permissionx.guolindev.callback.RequestCallback

/**
 * The gallery permission asked by the photo page below API 33: once granted, the picker opens.
 */
class PermissionCallback(private val fragment: UserPhotoFragment) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            fragment.photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}
