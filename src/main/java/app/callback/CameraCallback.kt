/*
 * Logs the outcome of a photo capture and of a camera permission request, with the constructor's
 * integer picking the branch in accept: 0 logs success, and any other value logs an error and
 * prints the argument's stack trace.
 */
package app.callback

import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.Logger
import debug.DebugLog
import functions.Consumer2
import no.PermissionCallback

class CameraCallback(val type: Int) : Consumer2<Any?>,
    PermissionCallback {
    companion object
    {
        @JvmField
        val TAKE_PHOTO_OK = CameraCallback(0)
        @JvmField
        val TAKE_PHOTO_ERROR = CameraCallback(1)

        /** The two instances under the names the camera screen subscribes with. */
        @JvmField
        val successCallback = TAKE_PHOTO_OK
        @JvmField
        val errorCallback = TAKE_PHOTO_ERROR
    }
    override fun accept(t: Any?)  {
        when (type) {
            0 -> {
                LogTags.TAG.let {
                    Logger.log("拍照正常")
                }
            }
            else -> {
                // For the error instance the argument must be a non-null Throwable, otherwise this
                // cast throws before anything is logged.
                t as Throwable
                LogTags.TAG.let {
                    Logger.log(" 拍照错误")
                }
                t.printStackTrace()
            }
        }

    }

    /**
     * Only logs whether all requested permissions were granted; the granted and denied lists are
     * never read.
     */
    override fun onResult(
        permissionsGranted: java.util.ArrayList<String>,
        permissionsDenied: java.util.ArrayList<String>,
        allGranted: Boolean,
    ) {
        LogTags.TAG.let {
            DebugLog.logFlag("allGrantedCAMERA:", allGranted)
        }
    }


}
