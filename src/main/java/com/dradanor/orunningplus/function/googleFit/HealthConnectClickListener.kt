/*
 * Handles clicks on the Health Connect screen; the type given at construction picks the action.
 * For type 0 with Health Connect INSTALLED, a two-button leave-app confirmation is shown and
 * handled by LeaveAppDialogListener. For type 0 with any other status, a single-button install tip
 * is shown and either callback just closes it. Any other type finishes the activity.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.CommonDialog

internal class HealthConnectClickListener(val healthConnectActivity: HealthConnectActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                // The status is read at click time, so a change made while the screen is open
                // affects the next click.
                val status = OSportApplication.getInstance2().status
                if(status.healthConnectStatus == HealthConnectStatus.INSTALLED){
                    val dialog = healthConnectActivity.getDialog(
                        OSportApplication.getAppContext().resources.getString(R.string.reminder),
                        OSportApplication.getAppContext().resources.getString(R.string.leave_app_general_tip)
                    )
                        .setNegative(OSportApplication.getAppContext().resources.getString(R.string.picture_cancel))
                        .setPositive(OSportApplication.getAppContext().resources.getString(R.string.ok))
                    // The listener receives the dialog itself so it can act on that same instance.
                    dialog.setOnClickBottomListener(LeaveAppDialogListener(dialog, healthConnectActivity))
                    dialog.show(healthConnectActivity.supportFragmentManager,"HealthConnectActivity")
                }else{
                    LogUtils.error("未安装Health Connect Apk!!!!")
                    val dialog = healthConnectActivity.getDialog(
                        OSportApplication.getAppContext().resources.getString(R.string.reminder),
                        OSportApplication.getAppContext().resources.getString(R.string.health_connect_install_tip)
                    )
                        .setPositive(OSportApplication.getAppContext().resources.getString(R.string.ok))
                        .setSingle(true)
                    // Both callbacks only dismiss, so this tip never leads anywhere beyond
                    // closing.
                    dialog.setOnClickBottomListener(
                        object : CommonDialog.OnClickBottomListener {
                            override fun onOkClick() {
                               dialog.dismiss()
                            }
                            override fun onCancelClick() {
                                dialog.dismiss()
                            }
                        }
                    )
                    // Both branches show their dialog under the same fragment tag.
                    dialog.show(healthConnectActivity.supportFragmentManager,"HealthConnectActivity")
                }
            }
            else -> {
                // Any type other than 0 closes the screen without showing a dialog.
                healthConnectActivity.finish()
            }
        }
    }
}
