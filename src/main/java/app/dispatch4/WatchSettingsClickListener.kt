/*
 * Maps each tapped row of the watch settings screen to an action: most rows open a settings
 * activity, some first check the device connection through the user manager, and a few show
 * confirmation dialogs or request camera permission. The listener is built with the host activity
 * and a fixed row position, and onClick dispatches on that position alone, so a given position
 * always selects the same branch. Most rows that check isConnected themselves show a not-connected
 * toast instead of acting. Dialogs are shown through the activity's support fragment manager under
 * a separate string tag per row.
 */
package app.dispatch4

import android.Manifest
import android.content.Intent
import android.view.View
import app.utils.PermissionRequest
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.advanced.GestureActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.advanced.universalSettings.UniversalSettingsActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.BluetoothCallActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ScreenRingDisplayActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchOrientationActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppActivity
import com.dradanor.orunningplus.function.regionMap.RegionMapActivity
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.SpUtils
import io.ktor.http.r0_2
import res.StringRes

// position selects which row of the watch settings screen was tapped
class WatchSettingsClickListener(@JvmField val activity: WatchSettingsActivity, @JvmField val position: Int) : View.OnClickListener {

    /**
     * Reads only the position fixed at construction; the clicked view v is not consulted, so one
     * instance serves exactly one row.
     */
    override fun onClick(v: View) {
        when(position) {
            0 -> {
                activity.startTo(VibrationActivity::class.java)
            }
            1 -> {
                activity.startTo(DeviceDisplayActivity::class.java)
            }
            2 -> {
                // Rows 2, 9, 10, 12, 14 and the fallback of row 13 go through
                // startActivityIfConnected rather than startTo, leaving any connection handling to
                // that activity method.
                activity.startActivityIfConnected(RegionMapActivity::class.java)
            }
            3 -> {
                activity.startTo(ScreenRingDisplayActivity::class.java)
            }
            4 -> {
                activity.startTo(QuickReplyActivity::class.java)
            }
            5 -> {
                activity.startTo(QuickReplyWhatsAppActivity::class.java)
            }
            6 -> {
                activity.startTo(WatchOrientationActivity::class.java)
            }
            7 -> {
                activity.startTo(DeviceInfomationActivity::class.java)
            }
            8 -> {
                // Row 8 shows the dialog whether connected or not; only the message changes, the
                // disconnect prompt when connected and otherwise the unconnected-device message.
                val disconnectTitle = activity.getString(StringRes.disconnect_dialog_message)
                val promptText = if (ServiceLocator.getUserManager().isConnected()) {
                    disconnectTitle
                } else {
                    activity.getString(StringRes.disconnect_unconnected_device_message)
                }
                val promptTitle = activity.getString(StringRes.setting_disconnected)
                val deviceInfoDialog = activity.getDialog(promptTitle, promptText)
                // DisconnectDialogListener receives both the dialog and the activity, while the
                // reset and power-off listeners receive only their dialog.
                val brandSetting = DisconnectDialogListener(deviceInfoDialog, activity)
                deviceInfoDialog.setOnClickBottomListener(brandSetting)
                val modeListener = activity.supportFragmentManager
                // The tag names this dialog in the fragment manager; rows 16 and 17 use their own
                // tags.
                deviceInfoDialog.show(modeListener, "tvDisconn")
            }
            9 -> {
                activity.startActivityIfConnected(UniversalSettingsActivity::class.java)
            }
            10 -> {
                activity.startActivityIfConnected(IceActivity::class.java)
            }
            11 -> {
                // Camera permission is requested only while connected; the result goes to the
                // callback built by r0_2 with the activity and the value 20.
                if (ServiceLocator.getUserManager().isConnected()) {
                    val r0Renderer = PermissionRequest.with(activity)
                    val rtcEngine = Manifest.permission.CAMERA
                    r0Renderer.permissions(listOf(rtcEngine)).request(r0_2(activity, 20))
                } else {
                    val desiredMin = StringRes.device_state_not_conn
                    // The not-connected text is resolved from the application context held by
                    // OSportApplication.helper, not from the activity; rows 15 to 19 repeat this
                    // same sequence.
                    val helper = OSportApplication.helper
                    val appContext = helper.getAppContext()
                    val appResources = appContext.resources
                    val connectionLostMessage = appResources.getString(desiredMin)
                    activity.showToast(connectionLostMessage)
                }
            }
            12 -> {
                activity.startActivityIfConnected(RemindSettingsActivity::class.java)
            }
            13 -> {
                // Row 13 depends on matchesCurrentValue("DEVICE_CRP"): when true it opens
                // ReminderSetActivity with RemindType 16 directly, with no connection check in
                // this branch; otherwise it opens GestureActivity through
                // startActivityIfConnected.
                val crpSupported = welcome.WelcomeHelper.matchesCurrentValue("DEVICE_CRP")
                if (crpSupported) {
                    val p13 = Intent(activity, ReminderSetActivity::class.java)
                    p13.putExtra("RemindType", 16)
                    activity.startActivity(p13)
                } else {
                    activity.startActivityIfConnected(GestureActivity::class.java)
                }
            }
            14 -> {
                activity.startActivityIfConnected(WorldClockActivity::class.java)
            }
            15 -> {
                if (ServiceLocator.getUserManager().isConnected()) {
                    val p13 = Intent(activity, ReminderSetActivity::class.java)
                    // Row 15 reuses ReminderSetActivity and differs from row 13 only by the
                    // RemindType extra, 3 here instead of 16, and by requiring a connection first.
                    p13.putExtra("RemindType", 3)
                    activity.startActivity(p13)
                } else {
                    val desiredMin = StringRes.device_state_not_conn
                    val helper = OSportApplication.helper
                    val appContext = helper.getAppContext()
                    val appResources = appContext.resources
                    val connectionLostMessage = appResources.getString(desiredMin)
                    activity.showToast(connectionLostMessage)
                }
            }
            16 -> {
                if (ServiceLocator.getUserManager().isConnected()) {
                    val resetTitle = activity.getString(StringRes.settings_reset)
                    val resetMessage = activity.getString(StringRes.reset_dialog_message)
                    val resetDialog = activity.getDialog(resetTitle, resetMessage)
                    // Reset is offered only when connected, and only as a dialog; whatever the
                    // bottom buttons do is left to ResetDialogListener, which gets the dialog
                    // itself.
                    val breathingMode = ResetDialogListener(resetDialog)
                    resetDialog.setOnClickBottomListener(breathingMode)
                    val modeListener = activity.supportFragmentManager
                    resetDialog.show(modeListener, "rlIcSettingsReset")
                } else {
                    val desiredMin = StringRes.device_state_not_conn
                    val helper = OSportApplication.helper
                    val appContext = helper.getAppContext()
                    val appResources = appContext.resources
                    val connectionLostMessage = appResources.getString(desiredMin)
                    activity.showToast(connectionLostMessage)
                }
            }
            17 -> {
                if (ServiceLocator.getUserManager().isConnected()) {
                    val powerOffTitle = activity.getString(StringRes.settings_power_off)
                    val powerOffMessage = activity.getString(StringRes.settings_power_off_tip)
                    val powerOffDialog = activity.getDialog(powerOffTitle, powerOffMessage)
                    // Power-off follows the same pattern as reset: connected check, confirmation
                    // dialog, and a listener holding only the dialog.
                    val queryDialog = PowerOffDialogListener(powerOffDialog)
                    powerOffDialog.setOnClickBottomListener(queryDialog)
                    val modeListener = activity.supportFragmentManager
                    powerOffDialog.show(modeListener, "rlIcSettingsOff")
                } else {
                    val desiredMin = StringRes.device_state_not_conn
                    val helper = OSportApplication.helper
                    val appContext = helper.getAppContext()
                    val appResources = appContext.resources
                    val connectionLostMessage = appResources.getString(desiredMin)
                    activity.showToast(connectionLostMessage)
                }
            }
            18 -> {
                if (ServiceLocator.getUserManager().isConnected()) {
                    // Row 18 needs three conditions in order: a connection, isBTEnabled true, then
                    // the stored DFU flag. Example: connected, Bluetooth enabled and flag true
                    // opens FirmwareUpdateActivity with IsUnfinished set to true; flag false or
                    // never stored (default false) opens it plainly through startTo.
                    val bluetoothConnected = activity.isBTEnabled()
                    if (bluetoothConnected) {
                        val iCUpdateDfuKey = SpUtils.getBoolean("kct_device_dfu_state", false)
                        if (iCUpdateDfuKey) {
                            val p13 = Intent(activity, FirmwareUpdateActivity::class.java)
                            p13.putExtra("IsUnfinished", true)
                            activity.startActivity(p13)
                        } else {
                            activity.startTo(FirmwareUpdateActivity::class.java)
                        }
                    } else {
                        // Connected but Bluetooth disabled shows the bluetooth_tip text instead of
                        // the not-connected text.
                        val mtu = StringRes.bluetooth_tip
                        val appHelper = OSportApplication.helper
                        val newContext = appHelper.getAppContext()
                        val newResources = newContext.resources
                        val missingBluetoothMessage = newResources.getString(mtu)
                        activity.showToast(missingBluetoothMessage)
                    }
                } else {
                    val desiredMin = StringRes.device_state_not_conn
                    val helper = OSportApplication.helper
                    val appContext = helper.getAppContext()
                    val appResources = appContext.resources
                    val connectionLostMessage = appResources.getString(desiredMin)
                    activity.showToast(connectionLostMessage)
                }
            }
            19 -> {
                if (ServiceLocator.getUserManager().isConnected()) {
                    val deviceTypesSupported = activity.deviceType
                    val deviceTypeOKEnabled = "DEVICE_OPLAYER"
                    // An exact string comparison: only a deviceType equal to "DEVICE_OPLAYER"
                    // selects SportPushSeatActivity; any other value, including null, opens
                    // SportPushActivity.
                    val isDeviceTypeSupported = deviceTypesSupported == deviceTypeOKEnabled
                    if (isDeviceTypeSupported) {
                        activity.startTo(SportPushSeatActivity::class.java)
                    } else {
                        activity.startTo(SportPushActivity::class.java)
                    }
                } else {
                    val desiredMin = StringRes.device_state_not_conn
                    val helper = OSportApplication.helper
                    val appContext = helper.getAppContext()
                    val appResources = appContext.resources
                    val connectionLostMessage = appResources.getString(desiredMin)
                    activity.showToast(connectionLostMessage)
                }
            }
            20 -> {
                // Rows 0, 1, 3 to 7, 20, 22 and 23 open their screens through startTo with no
                // connection check in this listener.
                activity.startTo(AGPSActivity::class.java)
            }
            21 -> {
                if (ServiceLocator.getUserManager().isConnected()) {
                    // Row 21 requires a connection before opening contacts; otherwise it shows the
                    // not-connected toast.
                    activity.startTo(ContactActivity::class.java)
                } else {
                    activity.showToast(StringRes.device_state_not_conn)
                }
            }
            22 -> {
                activity.startTo(PointerActivity::class.java)
            }
            23 -> {
                activity.startTo(BusinessCardActivity::class.java)
            }
            else -> {
                // Every position outside 0 to 23, including negatives, lands here and opens
                // BluetoothCallActivity.
                activity.startTo(BluetoothCallActivity::class.java)
            }
        }
    }
}
