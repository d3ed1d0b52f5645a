/*
 * Reacts to the result of a runtime permission request made from the diagnostics settings screen.
 * When permissions are permanently denied, showPermissionDeniedTip picks an explanatory text from
 * the first requested permission and asks the activity to show its go-to-settings dialog. For
 * permissions that have no text, it opens the system app details page directly. onPermissionResult
 * only logs the outcome, except that on Samsung devices a fully granted request containing
 * READ_SMS still shows the SMS settings dialog.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import res.StringRes
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import logging.logI
import permission.PermissionCallback
import permission.PermissionTipListener
import com.permissionx.guolindev.request.ForwardScope

/**
 * permissions is the array that was requested; showPermissionDeniedTip reads index 0
 * unconditionally, so an empty array throws ArrayIndexOutOfBoundsException there.
 */
class PermissionResultHandler(val permissions: Array<String>, val activity: DiagnosticsSettingActivity) :
    PermissionTipListener, PermissionCallback {
    override fun showPermissionDeniedTip(scope: ForwardScope, deniedList: ArrayList<String>) {
        // The tip depends only on permissions[0]; scope and deniedList are not consulted, so a
        // request for several permissions is explained by its first entry alone.
        logI("Permission被永久拒绝授权，请手动授予权限", permissions[0])

        // Branches are tested top to bottom and the first match wins; for example a request of
        // READ_SMS and SEND_SMS gets the SMS text because index 0 is READ_SMS.
        when {
            // Read and write calendar share one text, as do fine and coarse location further down.
            permissions[0] == Manifest.permission.READ_CALENDAR || permissions[0] == Manifest.permission.WRITE_CALENDAR -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_calendar_custom_description))
            }
            permissions[0] == Manifest.permission.CAMERA -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_camera_custom_description))
            }

            permissions[0] == Manifest.permission.READ_CALL_LOG -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_call_log_custom_description))
            }

            permissions[0] == Manifest.permission.READ_CONTACTS -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_call_log_custom_description))
            }

            permissions[0] == Manifest.permission.ANSWER_PHONE_CALLS -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_call_custom_description))
            }

            permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION || permissions[0] == Manifest.permission.ACCESS_COARSE_LOCATION -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_location_custom_description))
            }

            permissions[0] == Manifest.permission.BLUETOOTH_SCAN-> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_nearby_devices_custom_description))
            }

            permissions[0] == Manifest.permission.READ_SMS || permissions[0]==Manifest.permission.SEND_SMS||
                    permissions[0] == Manifest.permission.RECEIVE_SMS -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_sms_custom_description))
            }

            permissions[0] == Manifest.permission.POST_NOTIFICATIONS -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_notification_custom_description))
            }

                permissions[0] == Manifest.permission.READ_PHONE_STATE -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_call_and_call_log_custom_description))
            }
            permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE || permissions[0] == Manifest.permission.POST_NOTIFICATIONS -> {
                activity.showGoSettingDialog(AppHelper.getAppContext().resources.getString(StringRes.permission_storage_custom_description))
            }
            else -> {
                //跳转应用详情让用户自己授权
                val intent = Intent()
                // Any permission not listed above, such as RECORD_AUDIO, skips the dialog and
                // opens the system application details page straight away.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI to know which app to
                // show, and the package name here comes from DateUtils.UrlConfig.getPackageName2.
                intent.data = Uri.parse(
                    "package:" + DateUtils.UrlConfig.getPackageName2(AppHelper.getAppContext())
                )
                activity.startActivity(intent)
            }
        }
    }

    override fun onPermissionResult(
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>,
        isAllGranted: Boolean
    ) {
        // isAllGranted is true only when nothing was denied; the denied case is only logged with
        // the denied list.
        if (isAllGranted) {
            LogUtils.debug("Permission", "All permissions are granted")

            // Build.BRAND is compared case-sensitively with lowercase samsung, and contains
            // searches the whole array, so READ_SMS at any position triggers the SMS settings
            // dialog even though everything was granted.
            if (Build.BRAND == "samsung" && permissions.contains(Manifest.permission.READ_SMS)) {
                activity.showGoSettingDialog(
                    AppHelper.getAppContext().resources.getString(
                        StringRes.permission_sms_custom_description
                    )
                )
            }
        } else {
            LogUtils.debug("Permission", "These permissions are denied: $deniedList")
        }


    }

}
