/*
 * Handles a view click for ClockFaceFragment, with the mode choosing the action. Mode 0 closes the
 * host activity unless a dial is being sent. Any other mode opens CustomClockFaceActivity only
 * after checks pass in order: device connected, battery at least 30, and no send in progress.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.manager.ServiceLocator
import res.StringRes

class ClockFaceClickListener(val fragment: ClockFaceFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    // When the fragment is detached, activity is null and nothing happens.
                    fragment.activity?.finish()
                }
            }

            else -> {
                    if (ServiceLocator.getUserManager().isConnected) {
                        val battery = ServiceLocator.getSyncManager().getBatteryInfo().battery
                        if (!ServiceLocator.getUserManager().isConnected) {
                            fragment.showToast(
                                AppHelper.getAppContext().resources
                                    .getString(StringRes.device_state_not_conn)
                            )
                            return
                        }
                        // Battery 29 shows the low-power alert and stops; 30 continues.
                        if (battery < 30) {
                            fragment.showAlert(
                                fragment.getString(StringRes.watchface_low_power),
                                false,
                                DrawableRes2.settings_firmware,
                                true
                            )
                            return
                        }
                    } else {
                        fragment.showToast(
                            AppHelper.getAppContext().resources
                                .getString(StringRes.device_state_not_conn)
                        )
                        return
                    }

                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    // Reached only when connected, battery is at least 30 and no send is running.
                    fragment.startTo(CustomClockFaceActivity::class.java)
                }

            }
        }
    }

}
