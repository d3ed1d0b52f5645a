/*
 * Handles taps on GpsSportActivityHms views, with the behaviour picked by the type fixed at
 * construction, so each instance serves one kind of view. Type 0 opens the connection screen and
 * type 1 hides the tips bar. Type 2 shows or hides tips depending on the device type, and types 3
 * and 4 both open motion settings. Any other value shows a disconnect reminder dialog.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.manager.DeviceManager2 as DeviceConnectManager
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * GpsSportActivityHms专用点击事件监听器
 */
class GpsSportHmsClickListener(
    val activity: GpsSportActivityHms,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // 未连接设备时跳转到连接页面
                // Nothing happens when a device is already connected.
                if (!DeviceConnectManager.getInstance().isConnected()) {
                    activity.startTo(LimitConnectActivity::class.java)
                }
            }

            1 -> { // 关闭提示
                activity.mBind.includeTips.llTips.isVisible = false
            }

            2 -> {
                // Only the DEVICE_YC and DEVICE_CRP strings hide the tips; any other deviceType
                // value shows them.
                if (activity.deviceType =="DEVICE_YC" || activity.deviceType =="DEVICE_CRP" ){
                    activity.mBind.includeTips.llTips.isVisible = false
                }else{
                    activity.mBind.includeTips.llTips.isVisible = true
                }
            }

            3 -> {
                val intent = Intent(activity, MotionSettingsActivity::class.java)
                intent.putExtra("SETTINGS_TYPE", 0)
                activity.startActivity(intent)
            }

            4 -> {
                val intent = Intent(activity, MotionSettingsActivity::class.java)
                intent.putExtra("SETTINGS_TYPE", 0)
                activity.startActivity(intent)
            }

            else -> { // 断开连接提示对话框
                // The dialog is held in an ObjectRef so DialogDismissListener reaches the same
                // instance that gets shown. The ref is filled before the listener is attached and
                // before show is called.
                val dialogRef = Ref.ObjectRef<CommonDialog>()
                val dialog = activity.getDialog(
                    activity.getString(R.string.reminder),
                    activity.getString(R.string.sport_ble_alerts_when_during_tip)
                )
                dialogRef.element = dialog
                dialog.setOnClickBottomListener(DialogDismissListener(dialogRef))
                dialogRef.element.show(activity.supportFragmentManager, "showDisconnectTips")
            }
        }
    }
}
