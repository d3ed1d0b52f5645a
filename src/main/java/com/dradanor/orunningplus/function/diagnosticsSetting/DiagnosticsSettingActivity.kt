package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.shim.ActionHandler
import app.ui.PermissionResultHandler
import app.ui.SettingsDialogListener
import permission.PermissionRequester as PermissionHelper
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBinding
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.view.CommonDialog
import res.StringRes
import kotlin.jvm.internal.Ref

class DiagnosticsSettingActivity: BaseActivity<ActivityDiagnosticsSettingBinding>() {
    /**
     * Kept across onResume calls, so each pass adds or removes single entries with contains checks
     * and never leaves duplicates; only the detection-list branch clears it outright.
     */
    val deniedPermissions = arrayListOf<String>()
    lateinit var diagnosticsSettingAdapter: DiagnosticsSettingAdapter

    companion object {
        const val defaultCode: Int = 0
    }


    fun showGoSettingDialog(tip: String) {
        val title = AppHelper.getAppContext().resources.getString(StringRes.reminder)
        // The Ref wrapper lets SettingsDialogListener reach the dialog; element is assigned before
        // the listener is built, so the listener holds the finished dialog.
        val tipDialog = Ref.ObjectRef<CommonDialog>()
        tipDialog.element = getDialog(title, tip)
            .setNegtive(AppHelper.getAppContext().resources.getString(StringRes.picture_cancel))
            .setPositive(AppHelper.getAppContext().resources.getString(StringRes.picture_go_setting))
        tipDialog.element.setOnClickBottomListener(SettingsDialogListener(dialogRef = tipDialog, this))
        tipDialog.element.show(supportFragmentManager, "DiagnosticsSettingActivity")
    }

    override fun onResume() {
        // Unlike deniedPermissions, the list of permissions to check is built fresh on every
        // resume.
        var permissionList = arrayListOf<String>()
        permissionList.add(Manifest.permission.ACCESS_NETWORK_STATE)
        // The flag is only ever set to true here, so a later loss of notification access does not
        // reset it in this code.
        if (isNotificationEnabled()){
            DateUtils.notificationEnabled=true
        }
        val detectionPermissions = DateUtils.getDetectionPermissions()
        ConnHelper.logArrayList("permissionDetection==",detectionPermissions)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        // An alias of the field, not a copy, so every add and remove below persists into the next
        // resume.
        val pemiisions = deniedPermissions
        // On Android 12 and later the Bluetooth runtime permissions are added to the checklist; in
        // both branches the BLUETOOTH entry ends up present exactly when Bluetooth is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            if (!isBTEnabled() && !pemiisions.contains(Manifest.permission.BLUETOOTH)) {
                pemiisions.add(Manifest.permission.BLUETOOTH)
            } else if (isBTEnabled()) {
                pemiisions.remove(Manifest.permission.BLUETOOTH)
            }
        } else {
            if (!isBTEnabled()) {
                if (!pemiisions.contains(Manifest.permission.BLUETOOTH)) {
                    pemiisions.add(Manifest.permission.BLUETOOTH)
                }
            } else {
                if (pemiisions.contains(Manifest.permission.BLUETOOTH)) {
                    pemiisions.remove(Manifest.permission.BLUETOOTH)
                }
            }
        }
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
            permissionList.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


        LogUtils.log("输出isNotificationEnabled()=" + isNotificationEnabled() + "++￥{" + pemiisions)

        // ACCESS_NOTIFICATION_POLICY stands in the list for notifications being disabled, not for
        // a runtime grant.
        if (!isNotificationEnabled()) {
            if (!pemiisions.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                pemiisions.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        } else {
            if (pemiisions.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                pemiisions.remove(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
        }

        // Defaults to false, so a missing LOCATION_MODE setting counts as location off and adds
        // the location entry.
        var locationModel = false
        try {
            locationModel = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        if (!locationModel) {
            if (!pemiisions.contains("android.permission-group.LOCATION")) {
                pemiisions.add("android.permission-group.LOCATION")
            }
        } else {
            if (pemiisions.contains("android.permission-group.LOCATION")) {
                pemiisions.remove("android.permission-group.LOCATION")
            }
        }

        // Listed while the app is still under battery optimisation, and dropped once it is exempt.
        if (!isIgnoringBatteryOptimizations()) {
            if (!pemiisions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                pemiisions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
        } else {
            if (pemiisions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                pemiisions.remove(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)

            }
        }

        LogUtils.log("遍历权限：" + pemiisions + "++" + permissionList + "+" + detectionPermissions)
        if (detectionPermissions.isNotEmpty()) {
            permissionList = detectionPermissions
            pemiisions.clear()
        }

        for (s in permissionList) {
            LogUtils.log("遍历权限：" + s)
            // A denied permission is listed once; a granted one is removed if an earlier pass
            // listed it.
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, s)) {
                LogUtils.log("遍历权限：未同意权限  " + s)

                if (!pemiisions.contains(s)) {
                    pemiisions.add(s)
                }
            } else {
                if (pemiisions.contains(s)) {
                    pemiisions.remove(s)
                } else {
                    // On Samsung devices a granted READ_SMS is still listed, but only when it is
                    // the sole permission checked, which in practice means a one-entry detection
                    // list; contains makes this a substring match.
                    if (Build.BRAND == "samsung"){
                        if(s.contains("android.permission.READ_SMS")){
                            if (permissionList.size == 1) {
                                pemiisions.add(s)
                            }
                        }
                    }
                }
            }
        }

        // The adapter gets a copy, so the next resume can edit deniedPermissions without changing
        // the rows already shown.
        diagnosticsSettingAdapter.setNewData(arrayListOf<String>().apply { addAll(pemiisions) })
        diagnosticsSettingAdapter.notifyDataSetChanged()
        super.onResume()
    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return  LayoutIds.activity_diagnostics_setting
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.permissons_detection), true)

        if (getThemeColor()?.textColor != null) {
            val unlockApp = SettingsStore.lock
            val nightMode = DateUtils.getThemeSettings().isNightMode()
            // a white theme in night mode keeps the toolbar's own background
            if (getThemeColor()?.themeName != "white" || !nightMode) {
                val toolbarColor = getThemeColor()?.toolbarColor
                // A null or empty toolbar colour falls back to the library's white colour
                // resource.
                mBind.includeToolbar.toolbar.setBackgroundColor(if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor) else ContextCompat.getColor(this, R.color.white))
            }
            setBackgroundColorAndLogo(mBind.mainLayout, DrawableRes. bg_color_logo_2)

        }
    }

    override fun initData() {
        // Starts with no rows; onResume supplies the data each time the screen becomes visible.
        diagnosticsSettingAdapter = DiagnosticsSettingAdapter(LayoutIds. item_permission_list, arrayListOf())
        diagnosticsSettingAdapter.openLoadAnimation(4)
        mBind.rvContent.layoutManager = LinearLayoutManager(this)
        mBind.rvContent.adapter = diagnosticsSettingAdapter
        diagnosticsSettingAdapter.clickListener = ActionHandler(activity = this, 4)
    }

    fun checkPermission(permissions: Array<String>) {
        // Two separate PermissionResultHandler instances, built from the same permissions, serve
        // the forward-to-settings step and the final result.
        val builder = PermissionHelper.init(this).permissions(permissions.asList())
        builder.forwardToSettingsCallback = PermissionResultHandler(permissions = permissions, activity = this)
        builder.request(PermissionResultHandler(permissions = permissions, activity = this))
    }
}
