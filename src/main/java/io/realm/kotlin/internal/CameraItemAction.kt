package io.realm.kotlin.internal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import presenter.BloodOxygenPresenter
import res.StringRes

/**
 * The settings list's camera row (kind 3): with a watch connected the
 * remote camera opens, once the camera permission is granted (else it is asked for); without one
 * only the not-connected toast shows.
 */
class CameraItemAction(private val kind: Int, private val activity: Activity, private val presenter: BloodOxygenPresenter) : () -> Unit {
    override fun invoke() {
        if (!ServiceLocator.device().isConnected()) {
            Toast.makeText(activity, activity.getString(StringRes.device_state_not_conn), Toast.LENGTH_SHORT).show()
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(Intent(activity, CameraActivity::class.java).putExtra("isPhoneOPen", true))
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    companion object {
        const val CAMERA_REQUEST = 20
    }
}
