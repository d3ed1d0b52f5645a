/*
 * Receives the outcome of a PermissionX request made from LimitStartSportTypeActivity. When the
 * library reports permissions that can only be granted in settings, it shows a reminder dialog
 * whose OK button opens the app settings page through GpsSettingsClickListener. When the request
 * finishes, it stores the result in DateUtils.permissionGranted and calls startGpsSport on the
 * activity if fine location or every requested permission was granted.
 */
package app.ixbebex.listeners

import android.Manifest
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ForwardScope
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import res.StringRes

/**
 * A single class implements both callbacks, and it holds nothing but the activity.
 */
class LimitPermissionCallback  : ForwardToSettingsCallback, RequestCallback{
    private val activity : LimitStartSportTypeActivity
    constructor( activity : LimitStartSportTypeActivity){
        this.activity = activity
    }
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
            LogUtils.log("未申请的权限： $deniedList")
            // The location text is the default. Only a first denied entry of READ_CALENDAR
            // switches to the calendar text; later entries in the list never change the message.
            var message = AppUtils.getStringRes(StringRes.permission_location_custom_description)
             message = when (deniedList[0]) {
                Manifest.permission.READ_CALENDAR -> AppUtils.getStringRes(StringRes.permission_calendar_custom_description)
                 else -> message
             }
            val dialog =
                activity.getDialog(
                    AppUtils.getStringRes(StringRes.reminder),
                    message
                )
                    .setNegtive(AppUtils.getStringRes(StringRes.picture_cancel))
                    .setPositive(AppUtils.getStringRes(StringRes.picture_go_setting))
            dialog.setOnClickBottomListener(
                GpsSettingsClickListener(
                    dialog,
                    activity
                )
            )
            dialog.show(activity.supportFragmentManager, "manualPermissionDialog")

    }

    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
            for (per in grantedList) {
                // This only matches when the request was not fully granted. On a full grant the
                // allGranted branch below starts the sport, so the loop does not start it a second
                // time.
                if (per == Manifest.permission.ACCESS_FINE_LOCATION && !allGranted) {
                    LogUtils.logTag("Permission", "READ_PHONE_STATE are granted")
                    LogUtils.log("用户已经同意该权限:$per")
                    DateUtils.permissionGranted = true
                    activity.startGpsSport()
                }
            }
            // A full grant sets the flag and starts the sport once; otherwise the flag is set to
            // false.
            if (allGranted) {
                LogUtils.logTag("Permission", "All permissions are granted")
                LogUtils.log("用户已经同意该权限:")
                DateUtils.permissionGranted = true
                activity.startGpsSport()
            } else {
                LogUtils.logTag("Permission", "These permissions are denied: $deniedList")
                DateUtils.permissionGranted = false
            }
    }
}
