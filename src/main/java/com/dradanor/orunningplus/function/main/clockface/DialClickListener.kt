package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.manager.ServiceLocator
import res.StringRes

/**
 * The dial store page's buttons, as on the clock face page: mode 0 (back) closes the host activity
 * unless a dial is being sent; other modes (add) open, once the watch is connected, has at least
 * 30 % battery and no dial is being sent, an OPLAYER watch's dial slots (DialSelectActivity), else
 * the photo face (CustomClockFaceActivity).
 */
class DialClickListener(val fragment: MassiveDialFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (fragment.sending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    fragment.activity?.finish()
                }
            }

            else -> {
                if (!ServiceLocator.getUserManager().isConnected) {
                    fragment.showToast(
                        AppHelper.getAppContext().resources.getString(StringRes.device_state_not_conn)
                    )
                    return
                }
                val battery = ServiceLocator.getSyncManager().getBatteryInfo().battery
                if (battery < 30) {
                    fragment.showAlert(
                        fragment.getString(StringRes.watchface_low_power),
                        false,
                        DrawableRes2.settings_firmware,
                        true
                    )
                    return
                }
                if (fragment.sending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else if (welcome.WelcomeHelper.getDeviceType() == "DEVICE_OPLAYER") {
                    // an OPLAYER watch's own faces are its dial slots, whose custom ones open the designs
                    fragment.startTo(com.dradanor.orunningplus.function.dialSelect.DialSelectActivity::class.java)
                } else {
                    fragment.startTo(CustomClockFaceActivity::class.java)
                }
            }
        }
    }
}
