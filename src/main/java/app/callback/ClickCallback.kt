/*
 * Each click runs the one action fixed by the kind given when the listener was built, and it acts
 * on the CameraActivity's own state. Kind 1 replaces cameraId and camera and reuses surfaceHolder,
 * while kinds 2 and 5 work on whatever camera is open.
 */
package app.callback

import android.hardware.Camera
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dradanor.orunningplus.function.camera.CameraActivity

/**
 * The camera screen's buttons. 0 takes a photo, 1 switches between the back and front camera, 2
 * (the preview) focuses again, 3 closes the screen, 4 opens the phone's gallery, 5 turns the flash
 * on or off.
 */
class ClickCallback(private val activity: CameraActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.takePhoto()
            1 -> {
                // With a single camera there is nothing to switch to, so the current one keeps
                // running.
                if (Camera.getNumberOfCameras() < 2) {
                    return
                }
                // The open camera is released first so the other one can be opened.
                activity.releaseCamera()
                activity.cameraId = if (activity.cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
                    Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
                // A failed open leaves camera null, and then no preview starts.
                activity.camera = try {
                    Camera.open(activity.cameraId)
                } catch (e: Exception) {
                    null
                }
                val holder = activity.surfaceHolder
                if (activity.camera != null && holder != null) {
                    activity.startCameraPreview(activity.camera, holder)
                }
            }
            2 -> try {
                activity.camera?.autoFocus(null)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            3 -> activity.finish()
            4 -> activity.pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            else -> {
                // Every kind outside 0 to 4 lands here, and it stops when no camera is open or the
                // camera reports no flash modes.
                val camera = activity.camera ?: return
                val parameters = camera.parameters
                val modes = parameters.supportedFlashModes ?: return
                // Torch goes to off, and any other mode, such as auto, goes to torch.
                val next = if (parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH) Camera.Parameters.FLASH_MODE_OFF
                else Camera.Parameters.FLASH_MODE_TORCH
                // The change is applied only when the device lists the target mode.
                if (modes.contains(next)) {
                    parameters.flashMode = next
                    camera.parameters = parameters
                }
            }
        }
    }
}
