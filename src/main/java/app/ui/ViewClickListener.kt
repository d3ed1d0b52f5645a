/*
 * Acts as one click listener shared by several screens, choosing its work by kind. Kind 0 handles
 * a permission row on the diagnostics settings list, 1 and the fallback branch delete a reminder
 * or a text reminder, and 2 checks the reminder limit for the current device. Kind 3 opens a web
 * page and 4 confirms a calibration. target and data carry different types per kind and are cast
 * unchecked, so a kind paired with the wrong objects throws ClassCastException on click. Kinds 0,
 * 1 and the fallback reach their handler through a listener held by the adapter and do nothing
 * when it is null.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ecg.listener.UserInfoWriteBlock
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingAdapter
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import constants.IntentExtras
import data.RealmHolder
import remindtext.RemindTextDeleteBlock

/**
 * Any kind other than 0 to 4 falls through to the text reminder deletion branch, so target must
 * then be a TextRemindAdapter.
 */
class ViewClickListener(val kind: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                handleKind0(v)
            }

            1 -> {

                (this.target as RemindAdapter).apply {
                    // Inside this apply, this.target is the listener's own target, a
                    // RemindFragment, not this listener's target, which is why data is qualified
                    // with this@ViewClickListener.
                    itemChildClickListener?.apply {
                        val removeItem = this@ViewClickListener.data as RemindModel
                        (this.target as RemindFragment).apply {
                            // The item is removed from the visible list and the adapter refreshed
                            // before the user manager deletes the stored reminder.
                            remindList.remove(removeItem)
                            remindAdapter.notifyDataSetChanged()
                            val userManager = DeviceManager.getUserManager()
                            userManager.deleteRemind(removeItem)
                            // When the last reminder is removed, the list view is hidden and the
                            // empty view is shown.
                            if (remindList.size <= 0) {
                                mBind.rvRemind.visibility = View.GONE
                                mBind.includeEmpty.emptyView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            2 -> {
                (this.target as DeviceInfoModel).apply model@{
                    (this@ViewClickListener.data as RemindFragment).apply {
                        // DEVICE_ZH, DEVICE_POINTER, DEVICE_CRP and DEVICE_UET get a limit of 3
                        // and every other code gets 5; for example a DEVICE_CRP with 3 reminders
                        // calls checkRemindCount(3, 3), while an unlisted device with 3 calls
                        // checkRemindCount(3, 5).
                        when (this@model.deviceCode) {
                            "DEVICE_ZH" -> {
                                checkRemindCount(remindAdapter.data.size, 3)
                            }
                            "DEVICE_POINTER" -> {
                                checkRemindCount(remindAdapter.data.size, 3)
                            }
                            "DEVICE_CRP" -> {
                                checkRemindCount(remindAdapter.data.size, 3)
                            }
                            "DEVICE_UET" -> {
                                checkRemindCount(remindAdapter.data.size, 3)
                            }
                            else -> {
                                checkRemindCount(remindAdapter.data.size, 5)
                            }
                        }
                    }
                }
            }

            3 -> {
                LogUtils.info("点击事件")
                // The intent is built with the application context but started from the
                // ShieldActivity passed as target, and data must be the URL string.
                val context = AppHelper.getAppContext()
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.URL, data as String)
                (target as ShieldActivity).startActivity(intent)
            }

            4 -> {
                (this.target as AlertDialog).apply {
                    // The dialog is dismissed first, then the values held by the
                    // CalibrationActivity in data are written to the user record in one blocking
                    // Realm write.
                    this.dismiss()
                    LogUtils.info("sbp ${(data as CalibrationActivity).sbp} dbp${data.dbp}")
                    LogUtils.info("user ${data.user} ")
                    val user =
                        RealmHolder.db.writeBlocking(UserInfoWriteBlock(data, 0))
                    // writeBlocking returns whatever the write block returns; a null user skips
                    // the sync, but finishCalibration runs in either case.
                    user?.let {
                        DeviceManager.getSyncManager().saveUserInfo(it, true)
                    }
                    data.finishCalibration()
                }
            }

            else -> {
                (this.target as TextRemindAdapter).apply {
                    // As in kind 1, this.target inside this apply is the listener's
                    // TextRemindFragment.
                    switchListener?.apply {
                        val removeItem = this@ViewClickListener.data as RemindTextModel
                        // Unlike kind 1, the stored text reminder is deleted first and
                        // sendReminderTexts is called before the on-screen list is updated.
                        RealmHolder.db.writeBlocking(RemindTextDeleteBlock(removeItem, 1))
                        BleDeviceManager.getInstance().sendReminderTexts()
                        (this.target as TextRemindFragment).apply {
                            remindList.remove(removeItem)
                            remindAdapter.notifyDataSetChanged()
                            // This is the same empty-state switch as in kind 1.
                            if (remindList.size <= 0) {
                                mBind.rvRemind.visibility = View.GONE
                                mBind.includeEmpty.emptyView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Maps the tapped diagnostics row, whose data is a permission string, to an action on the
     * activity held by the adapter's click listener; nothing happens when clickListener is null.
     */
    private fun handleKind0(v: View?) {
        with((target as DiagnosticsSettingAdapter)) {
            clickListener?.let { listener ->
                val item = this@ViewClickListener.data as String
                // Only BLUETOOTH is matched exactly; the other branches use startsWith, so a row
                // string with extra text after the name still matches, and the first matching
                // branch wins.
                when {
                    item == "android.permission.BLUETOOTH" -> {
                        listener.target.openBT()
                    }
                    item.startsWith("android.permission.ACCESS_NOTIFICATION_POLICY") -> {
                        listener.target.showNotificationDialog()
                    }

                    // This row carries a permission group name rather than a single permission, so
                    // it opens the location dialog instead of calling checkPermission.
                    item.startsWith("android.permission-group.LOCATION") -> {
                        listener.target.showLocationDialog()
                    }

                    item.startsWith("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") -> {
                        listener.target.gotoSettingIgnoringBatteryOptimizations()
                    }

                    item.startsWith("android.permission.READ_CALENDAR") -> {
                        LogUtils.info("输出读日历")
                        listener.target.checkPermission(arrayOf(Manifest.permission.READ_CALENDAR))
                    }

                    item.startsWith("android.permission.WRITE_CALENDAR") -> {
                        listener.target.checkPermission(arrayOf(Manifest.permission.WRITE_CALENDAR))
                    }

                    item.startsWith("android.permission.POST_NOTIFICATIONS") ->{
                        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU);
                        // on older versions tapping this row does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            listener.target.checkPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }

                    // Any SMS permission requests the whole SMS group at once
                    item.startsWith("android.permission.READ_SMS") || item.startsWith("android.permission.RECEIVE_SMS") || item.startsWith("android.permission.SEND_SMS") -> {
                        listener.target.checkPermission(arrayOf(Manifest.permission.READ_SMS,Manifest.permission.SEND_SMS,Manifest.permission.RECEIVE_SMS))
                    }

                    else -> {
                        // Any other row is requested as a single permission; for example
                        // android.permission.CAMERA becomes
                        // checkPermission(arrayOf("android.permission.CAMERA")).
                        listener.target.checkPermission(arrayOf(item))
                    }
                }


            }
        }
    }

}
