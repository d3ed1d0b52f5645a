/*
 * Handles clicks on the firmware screen by tag: 1 starts or confirms an update, 0 counts rapid
 * taps to reveal a hidden entry, and any other tag handles leaving. It shares state with the
 * activity and FirmwareAbortRunnable. isPending decides whether tag 1 starts a transfer at once or
 * shows checkDialog, and btnUpdate.isEnabled is also the guard that blocks leaving while a
 * transfer is being started.
 */
package com.dradanor.orunningplus.function.firmware

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.MainActivity
import kotlinx.coroutines.launch

/** Click handler for the firmware screen; [tag] selects the clicked control. */
class FirmwareClickListener(private val activity: FirmwareUpdateActivity, private val tag: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            1 -> {
                activity.shouldDownload = true
                activity.updateSucceeded = false
                if (activity.isPending) {
                    // Disabling btnUpdate first stops a second start and also blocks the back path
                    // until FirmwareAbortRunnable enables it again.
                    activity.mBind.btnUpdate.isEnabled = false
                    if (activity.shouldDownload) {
                        activity.shouldDownload = false
                        activity.startFirmwareTransfer()
                        // The transfer is started synchronously; FragmentClickListener then runs
                        // as a coroutine in lifecycleScope, so it is cancelled when the activity
                        // is destroyed.
                        activity.lifecycleScope.launch(block = FragmentClickListener(activity = activity))
                    }
                } else {
                    activity.checkDialog.show()
                }
            }

            // speedSamples is a sliding window of the last tap times: each tap drops the oldest
            // entry and appends the current uptime.
            0 -> {
                // Repeated taps: shift tap times left, add now
                System.arraycopy(
                    activity.speedSamples, 1,
                    activity.speedSamples, 0, activity.speedSamples.size - 1
                )
                activity.speedSamples[activity.speedSamples.size - 1] =
                    SystemClock.uptimeMillis()

                // The check passes only when the oldest tap is still inside the window, which
                // means every tap in it was fast enough. For example, with 5 slots and a
                // TIMEOUT_MS of 2000, a last tap at 10000 ms passes if the oldest was at 8500
                // (8500 ≥ 8000) and fails if it was at 7900.
                if (activity.speedSamples[0] >= SystemClock.uptimeMillis() - activity.TIMEOUT_MS) {
                    // All taps fell within the time window: reveal the hidden entry
                    activity.speedSamples = LongArray(activity.sampleCount)
                    // The window was just refilled with zeros, so revealing the entry again needs
                    // a full new run of taps.
                    activity.mBind.titleBar.hiddenEntry.visibility = View.VISIBLE
                }
            }

            else -> {
                // Back/finish
                if (activity.mBind.btnUpdate.isEnabled) {
                    if (activity.unfinishedUpdate) {
                        activity.startToNewTask(MainActivity::class.java)
                    }
                    activity.finish()
                } else {
                    // btnUpdate is disabled while tag 1 starts a transfer, so back only shows the
                    // firm_send_tip toast then.
                    activity.showToast(R.string.firm_send_tip)
                }
            }
        }

    }
}
