/*
 * Shows the wallpaper step of the dial designer. It offers a local image pick and, when a stored
 * flag allows, a browse of network wallpapers. The title bar and background follow the app theme
 * by the same rules as the digital-number step. A local pick goes through openWallpaperPicker,
 * which makes sure a dial info record exists. It then either requests storage permission on older
 * Android versions or opens the system photo picker, and a chosen image is handed to the host
 * CustomDialActivity for editing.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignWalpaperBinding
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import app.multi.MultiTaskHolder
import dialinfo.ZdDialInfoFactory as DialInfoFactory
import res.StringRes

class WallpaperFragment() : BaseFragment<FragmentDialDesignWalpaperBinding>() {

    /**
     * Set only by the secondary constructor; when it is absent, the attached activity is used
     * instead.
     */
    private var hostActivity: CustomDialActivity? = null

    constructor(customDialActivity: CustomDialActivity) : this() {
        hostActivity = customDialActivity
    }

    /**
     * Prefers the instance given at construction and otherwise casts the attached activity. The
     * cast throws if the fragment is detached or hosted by another activity type.
     */
    val customDialActivity: CustomDialActivity
        get() = hostActivity ?: activity as CustomDialActivity

    // Launcher of the system photo picker
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // A null uri, as when the picker is closed without a choice, is ignored; otherwise
                // the image goes to the host activity's wallpaper editor.
                customDialActivity.openEditWallpaperActivity(uri)
            }
        }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_walpaper
    }

    override fun initInjector() {
    }

    override fun initView() {
        if (getnavImageColor1() != "") {
            val isLightMode = DateUtils.getInstance().isLightMode()
            val themeColor: DataColorModel? = getThemeColor()
            // Same rule as the digital-number step, except the fallback here is Color.WHITE
            // directly. A white theme in light mode keeps the layout's title colors.
            if (themeColor?.themeName != "white" || !isLightMode) {
                val titleColor = getThemeColor()?.textColor
                getMBind().titleBar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor) else Color.WHITE
                )
                val backColor = getThemeColor()?.textColor
                getMBind().titleBar.ivBack.setColorFilter(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else Color.WHITE
                )
            }
            val gd: GradientDrawable
            val backGroundColorLists = getBackGroundColorLists()
            // Two entries give a left-to-right gradient on both the root and the title bar. Any
            // other size paints only the first entry as a solid color, and a null list gives
            // white.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val startColor = getBackGroundColorLists()?.get(0)
                val start = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else Color.WHITE
                val endColor = getBackGroundColorLists()?.get(1)
                val colors = intArrayOf(
                    start,
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else Color.WHITE
                )
                gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                getMBind().rootLayout.background = gd
                getMBind().titleBar.viewTitleBg.background = gd
            } else {
                val rootColor = getBackGroundColorLists()?.get(0)
                getMBind().rootLayout.setBackgroundColor(
                    if (rootColor != "" && !TextUtils.isEmpty(rootColor)) Color.parseColor(rootColor) else Color.WHITE
                )
                val titleBgColor = getBackGroundColorLists()?.get(0)
                getMBind().titleBar.viewTitleBg.setBackgroundColor(
                    if (titleBgColor != "" && !TextUtils.isEmpty(titleBgColor)) Color.parseColor(titleBgColor) else Color.WHITE
                )
            }
        }
        getMBind().titleBar.tvTitle.setText(StringRes.watchface_wallpaper)
        // Back goes through the host activity's onBackPressed rather than finish, so that
        // activity's own back handling decides what happens.
        getMBind().titleBar.ivBack.setOnClickListener(View.OnClickListener { view: View? -> customDialActivity.onBackPressed() })
        getMBind().btnLocalWallpaper.setOnClickListener(View.OnClickListener { view: View? ->
            openWallpaperPicker()
        })

        getMBind().btnNetWallpaper.setOnClickListener(View.OnClickListener { view: View? ->
            val intent: Intent =
                Intent(
                    getActivity(),
                    WallPaperPreviewActivity::class.java
                )
            // The host's otaPack is passed to the preview screen under the extra key otaPack.
            intent.putExtra("otaPack", customDialActivity.otaPack)
            startActivity(intent)
        })
        // The network button stays hidden unless is_support_net_dial_wallpaper was stored as true;
        // an unset key counts as false.
        var isNetwork: Boolean = SpUtils.getBoolean(
            "is_support_net_dial_wallpaper",
            false
        )
        getMBind().btnNetWallpaper.visibility = if (isNetwork) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the picker registration when the fragment is destroyed.
        pickMediaLauncher.unregister()
    }

    fun openWallpaperPicker() {
        // Takes the first dial info record, with TRUEPREDICATE matching every record, and creates
        // one through the factory when the database has none.
        var dialInfoModel = ConnHelper.queryFirst(
            arrayOf<Any?>(), 0, RealmHolder.db, ZdDialInfoModel::class, "TRUEPREDICATE"
        ) as ZdDialInfoModel?
        if (dialInfoModel == null) {
            dialInfoModel = DialInfoFactory.create(RealmHolder.db) as ZdDialInfoModel
        }

        dialInfoModel.dialWidth
        dialInfoModel.dialHeight

        // Before Android 13 (API 33), reading images needs READ_EXTERNAL_STORAGE, so the request
        // goes through MultiTaskHolder with WallpaperPermissionCallback. From 13 on, the photo
        // picker needs no storage permission and is limited to images.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissionRequest = MultiTaskHolder(21)
            permissionRequest.host = this
            permissionRequest.params(listOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                .request(WallpaperPermissionCallback(this))
        } else {
            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}
