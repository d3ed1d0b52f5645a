package focus

import android.hardware.Camera
import com.dradanor.orunningplus.function.camera.CameraActivity

/**
 * Told when the camera screen's auto-focus run ends. Once focused, the run is cancelled so the
 * continuous focus mode the screen sets takes over again.
 */
@Suppress("DEPRECATION")
class AutoFocusListener(private val activity: CameraActivity) : Camera.AutoFocusCallback {
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        if (success && !activity.cameraClosed) {
            camera?.cancelAutoFocus()
        }
    }
}
