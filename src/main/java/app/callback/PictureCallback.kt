/*
 * After each shot the JPEG bytes become a new MediaStore image, then the preview restarts and
 * canTakePhoto is set, in that order.
 */
package app.callback

import android.content.ContentValues
import android.hardware.Camera
import android.provider.MediaStore
import com.dradanor.orunningplus.function.camera.CameraActivity

/**
 * A photo taken: the JPEG goes to the phone's pictures, the preview starts again and the next photo
 * may be taken.
 */
class PictureCallback(private val activity: CameraActivity) : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // Null data skips saving but still restarts the preview.
        if (data != null) {
            // A failed insert or write is only printed, so the preview still restarts.
            try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    activity.contentResolver.openOutputStream(uri)?.use { it.write(data) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            camera?.startPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // This is set last and on every path, so the next photo is allowed even when saving
        // failed.
        activity.canTakePhoto = true
    }
}
