/*
 * Builds a screen for picking the today-quote background, shown as a two-column grid of image
 * tiles. initData seeds backgroundList with one built-in entry and asks TodayQuoteRepository to
 * load wallpaper quotes through a CallbackDispatcher. initView colors the toolbar from themeColor
 * and then applies package-specific overrides. It also wires both toolbar icons to
 * BackgroundClickListener and binds a TodayQuoteBackgroundAdapter over that same backgroundList.
 * The saved choice is read once, when the activity is constructed, from the
 * "today_quote_background" preference. BackgroundResultHandler receives both the photo-picker
 * result and the grid's item child clicks.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import app.bridge.BackgroundClickListener
import app.bridge.BackgroundResultHandler
import app.bridge.TodayQuoteRepository
import app.callbacks.CallbackDispatcher
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBackgroundBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes

class TodayQuoteBackgroundActivity : BaseActivity<ActivityTodayQuoteBackgroundBinding>() {


    var adapter: TodayQuoteBackgroundAdapter? = null
    val backgroundList = ArrayList<TodayQuoteBackgroundBean>()
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        BackgroundResultHandler(this)
    )
    /**
     * Read at construction; falls back to defaultIndex (0) when nothing has been saved, so the
     * built-in entry starts selected.
     */
    var selectedBackground = SpUtils.getInt("today_quote_background", defaultIndex)
    var lastImagePath: String? = null


    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_today_quote_background

    override fun initData() {
        // The built-in entry is always first and is marked selected only when the stored index is
        // 0.
        backgroundList.add(
            TodayQuoteBackgroundBean(
                0,
                "isDefault",
                selectedBackground == 0,
                true
            )
        )
        TodayQuoteRepository.loadWallpaperQuotes(
            CallbackDispatcher(this, 1)
        )
    }

    override fun initInfo() {}

    override fun initView() {
        // Colors are applied only when the theme defines a background color; the logo background
        // is set in this branch too.
        if (themeColor?.getBackgroundColor() != null) {
            // Skipped when the toolbar is light and the theme is "white", leaving the layout's own
            // colors.
            if (!(DateUtils.getThemeConfig().isLightToolbar() && themeColor?.getThemeName() == "white")) {
                val titleColor = themeColor?.getTitleColor()
                // A non-empty theme string is parsed, e.g. "#FF0000" gives red; null or "" falls
                // back to white. A malformed string makes Color.parseColor throw.
                mBind.a.f.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(
                        titleColor
                    ) else AppUtils.getColor(R.color.white)
                )
                val toolbarColor = themeColor?.getToolbarColor()
                mBind.a.c.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(
                        toolbarColor
                    ) else AppUtils.getColor(R.color.white)
                )
            }

            setBackgroundColorAndLogo(mBind.b, DrawableRes.bg_color_logo_2)
        }

        // Icon tinting is separate from the background check and never runs for the "white" theme.
        if (themeColor?.getIconColor() != null && themeColor?.getThemeName() != "white") {

            val backIconColor = themeColor?.getIconColor()
            mBind.a.a.setColorFilter(
                if (backIconColor != "" && !TextUtils.isEmpty(backIconColor)) Color.parseColor(
                    backIconColor
                ) else AppUtils.getColor(R.color.white)
            )
            val galleryIconColor = themeColor?.getIconColor()
            mBind.a.b.setColorFilter(
                if (galleryIconColor != "" && !TextUtils.isEmpty(galleryIconColor)) Color.parseColor(
                    galleryIconColor
                ) else AppUtils.getColor(R.color.white)
            )
        }


        // Runs after the theme colors, so these package overrides replace anything set above.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.a.c.setBackgroundColor(AppUtils.getColor(R.color.black))
            mBind.a.a.setColorFilter(AppUtils.getColor(R.color.white))
            mBind.a.b.setColorFilter(AppUtils.getColor(R.color.white))
        } else if (packageName == "com.dradanor.silvercrestwatch" && themeColor?.getThemeName() == "white") {

            mBind.a.c.setBackgroundColor(AppUtils.getColor(ColorRes.toolbarBg))

            mBind.a.a.setColorFilter(AppUtils.getColor(R.color.white))
        } else if (packageName == "com.dradanor.silvercrestwatch" && themeColor?.getThemeName() == "white") {
            val galleryImageView = mBind.a.b
            var white = R.color.white
            try {
                white = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), white)
            } catch (e: Exception) {
                ConnHelper.log("getColor Exception :", e.message)
                white = ConnHelper.getColor(OSportApplication.application, white)
            }
            galleryImageView.setColorFilter(white)
        }

        // initToolbar runs before the listeners below are attached.
        initToolbar(mBind.a, getString(StringRes.today_quote_choose_photo), true)
        // The second argument (0 here, 1 for the gallery icon) tells the shared listener type
        // which toolbar icon was pressed.
        mBind.a.a.setOnClickListener(
            BackgroundClickListener(
                this,
                0
            )
        )
        mBind.a.b.setImageResource(DrawableRes2.todayquote_gallery)
        // Made visible explicitly so that this screen shows the gallery icon.
        mBind.a.b.visibility = View.VISIBLE
        mBind.a.b.setOnClickListener(
            BackgroundClickListener(
                this,
                1
            )
        )

        LogUtils.log("datadata=" + backgroundList)
        // The adapter is given the backgroundList instance itself rather than a copy.
        adapter = TodayQuoteBackgroundAdapter(LayoutIds.item_today_quote_background, backgroundList)
        adapter!!.openLoadAnimation(1)
        adapter?.setOnItemChildClickListener(
            BackgroundResultHandler(
                this
            )
        )
        // Two columns per row.
        val gridLayoutManager = TodayQuoteGridLayoutManager(this, 2)
        mBind.c.layoutManager = gridLayoutManager
        mBind.c.adapter = adapter
    }

    override fun onClick(v: View) {}

}
