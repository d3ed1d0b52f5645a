/*
 * Handles clicks in WallpaperFragment. Kind 0 closes the fragment, kind 1 opens the wallpaper
 * picker, and any other kind starts DialBgActivity for a result with request code 0. Before the
 * picker opens, the storage permissions are checked. If they are missing, a CommonDialog explains
 * why, and PermissionDialogListener opens the picker when OK is pressed.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.view.CommonDialog
import res.StringRes

class WallpaperClickListener(
    val fragment: WallpaperFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(p1: View) {
        when (kind) {
            0 -> {
                (fragment.activity as? CustomDialActivity)?.closeCurrentFragment()
            }
            1 -> {
                // && binds tighter than ||, so the picker opens directly on API 33 and later. On
                // older versions it opens directly only when both the read and the write storage
                // permissions are granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        fragment.mActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        fragment.mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openWallpaperPicker()
                } else {
                    CommonDialog()
                        .setTitleText(AppHelper.getAppContext().resources.getString(StringRes.reminder))
                        .setMessageText(AppHelper.getAppContext().resources.getString(StringRes.permission_readstorage))
                        .setNegtiveText(AppHelper.getAppContext().resources.getString(StringRes.button_cancel))
                        .setPositiveText(AppHelper.getAppContext().resources.getString(StringRes.ok))
                        .apply {
                            // The dialog passes itself to the listener so that either button can
                            // dismiss it.
                            setBottomClickListener(PermissionDialogListener(this, fragment))
                        }
                        .show(fragment.parentFragmentManager, "photoPermissionDialog")
                }
            }
            else -> {
                fragment.startActivityForResult(
                    Intent(fragment.activity, DialBgActivity::class.java), 0
                )
            }
        }
    }
}
