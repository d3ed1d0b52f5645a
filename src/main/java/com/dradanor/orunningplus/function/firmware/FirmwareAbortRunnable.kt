/*
 * Finishes a failed or interrupted firmware transfer on the firmware screen, or shows a network
 * error toast. Type 0 works in one of two ways. If the activity's updateSucceeded flag is set and
 * the device is still connected, it starts a firmware sync again. Otherwise it reports update
 * state "2", switches btnUpdate to a try-again button, shows an abort alert, writes database
 * request 1 and hides the progress views. It shares the flags updateSucceeded and isPending with
 * FirmwareClickListener, which reads isPending and resets updateSucceeded before each transfer.
 */
package com.dradanor.orunningplus.function.firmware

import android.view.View
import android.widget.Toast
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.DeviceManager2
import data.RealmHolder

/** Type 0 retries or marks a failed firmware transfer; any other type shows a network error toast. */
class FirmwareAbortRunnable(private val activity: FirmwareUpdateActivity, private val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0  -> {
                if (activity.updateSucceeded) {
                    if (DeviceManager2.instance.isConnected()) {
                        // The flag is cleared before syncing, so a later type 0 run takes the
                        // failure path below unless something sets the flag again.
                        activity.updateSucceeded = false
                        activity.startUpdateFailToast(10_000L)
                        DeviceManager2.instance.getDeviceCallback()?.syncFirmData()
                        // Returning here skips the failure UI and the database reset.
                        return
                    }
                }
                activity.uploadUpdateState("2")
                // With isPending set, the next tap on btnUpdate (tag 1 in FirmwareClickListener)
                // starts the transfer directly instead of showing checkDialog.
                activity.isPending = true
                activity.mBind.btnUpdate.text =
                    activity.getString(R.string.try_again_button)
                // The %s in the tip is replaced by the try-again label, so the message names the
                // button to tap.
                activity.showAlert(
                    activity.getString(R.string.dfu_aborted_tip)
                        .replace(
                            "%s",
                            activity.getString(
                                R.string.try_again_button
                            )
                        ), false, R.drawable.settings_firmware, true
                )

                // Reset in DB
                RealmHolder.db.K(
                    FirmwareDbWriteTask(
                        AppState.instance.currentDevice(),
                        1
                    )
                )

                // Re-enabling the button also lets the back path in FirmwareClickListener finish
                // the activity; it refuses to while the button is disabled.
                activity.mBind.btnUpdate.isEnabled = true
                activity.mBind.progressView.visibility = View.GONE
                activity.mBind.statusView.visibility = View.GONE
            }

            else -> {
                Toast.makeText(
                    activity,
                    OSportApplication.helper.getString(R.string.network_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
