/*
 * Routes clicks on the GPS sport screen using a mode fixed at construction, so one listener class
 * serves several views of the same activity. Depending on the mode, it opens a screen, shows a
 * dialog or toggles the tips bar, all through the activity's own members.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import res.StringRes

class GpsSportClickListener(
    val activity: GpsSportActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            when (mode) {
                0 -> {
                    val intent = Intent(this, MotionSettingsActivity::class.java)
                    // Settings type 0 goes to the settings screen as an extra; mode 0 and any
                    // unknown mode send the same value.
                    intent.putExtra("SETTINGS_TYPE", 0)
                    startActivity(intent)
                }
                1 -> {
                    val dialog = this.getDialog(this.getString(StringRes.reminder), this.getString(
                        StringRes.sport_ble_alerts_when_during_tip))
                    dialog.setOnClickBottomListener(DismissDialogListener(dialog))
                    dialog.show(supportFragmentManager, "showDisconnectTips")
                }
                2 -> {
                    // When the user manager already reports a connection, this click does nothing.
                    if (!ServiceLocator.getUserManager().isConnected()) {
                        this.startTo(LimitConnectActivity::class.java)
                    }
                }
                3 -> {
                    mBind.includeTips.llTips.visibility = View.GONE
                }
                4 -> {
                    // Only the two listed device types hide the tips bar; every other value,
                    // including an unknown type, shows it.
                    when (this.deviceType) {
                        "DEVICE_YC", "DEVICE_CRP" -> mBind.includeTips.llTips.visibility = View.GONE
                        else -> mBind.includeTips.llTips.visibility = View.VISIBLE
                    }
                }
                else -> {
                    val intent = Intent(this, MotionSettingsActivity::class.java)
                    intent.putExtra("SETTINGS_TYPE", 0)
                    startActivity(intent)
                }
            }
        }
    }
}
