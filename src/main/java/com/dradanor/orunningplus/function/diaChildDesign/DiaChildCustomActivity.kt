/*
 * Drives a watch-face customisation screen: it builds a horizontal row of eight colour swatches
 * and passes the chosen one to ChildDialFontColor, offers a local picker screen and the system
 * photo picker for an image, colours the toolbar and background from the theme's colour strings,
 * and follows a dial push over EventBus. initView registers the EventBus subscriber that onDestroy
 * removes. onGetEvent moves the progress bar until the end event shows a result toast and closes
 * the screen. Any key release also closes the screen unless exitBlocked is set.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCustomDiaChildBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialColorItem
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class DiaChildCustomActivity: BaseActivity<ActivityCustomDiaChildBinding>() {
    companion object{
        const val DEFAULT_FLAG=0
    }

    /**
     * Checked by onKeyUp: while true, key releases no longer finish the activity.
     */
    private var exitBlocked = false

    override fun getLayoutId(): Int = LayoutIds.activity_custom_dia_child

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; a null uri means the picker was dismissed, and imagePath then keeps its
     * previous value.
     */
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            imagePath = uri.toString()
        }
    }

    /**
     * Holds the picked image's URI as a string; it stays empty until the photo picker returns an
     * image.
     */
    var imagePath = ""

    override fun initData() {
        val mList = ArrayList<DialColorItem>()

        // Each entry's index matches its list position (0 to 7), which is the position the click
        // handler forwards; only this first entry is built with true.
        mList.add(DialColorItem(true,0, colorSelect = DrawableRes.dial_design_color_select, colorDrawable= DrawableRes.dial_design_color_no, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_no)))
        mList.add(DialColorItem(false,1, colorSelect = DrawableRes.dial_design_color_select, colorDrawable= DrawableRes.dial_design_color_black, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_black)))
        mList.add(DialColorItem(false,2,colorSelect = DrawableRes.dial_design_color_select,  colorDrawable= DrawableRes.dial_design_color_red, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_red)))
        mList.add(DialColorItem(false,3, colorSelect =DrawableRes.dial_design_color_select, colorDrawable= DrawableRes.dial_design_color_blue, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_blue)))
        mList.add(DialColorItem(false,4,colorSelect =DrawableRes.dial_design_color_select,  colorDrawable= DrawableRes.dial_design_color_gree, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_gree)))
        mList.add(DialColorItem(false,5,colorSelect =DrawableRes.dial_design_color_select,  colorDrawable= DrawableRes.dial_design_color_magenta, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_magenta)))
        mList.add(DialColorItem(false,6,colorSelect =DrawableRes.dial_design_color_select,  colorDrawable= DrawableRes.dial_design_color_yellow, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_yellow)))
        mList.add(DialColorItem(false,7,colorSelect =DrawableRes.dial_design_color_select,  colorDrawable= DrawableRes.dial_design_color_navyblue, colorRes = ResourceUtils.getColorCompat(ColorRes.dial_design_navyblue)))

        val adapter = DialScaleAdapter(LayoutIds.item_dial_design_scale, mList)
        mBind.rvDialScale.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Single selection: every item is cleared, the tapped one is set and the whole list is
        // redrawn; e.g. tapping position 3 leaves isSelect true only on the blue entry and passes
        // 3 to ChildDialFontColor.
        adapter.setOnItemClickListener { adapter1, view, position ->
            mList.map {
                it.isSelect = false
            }
            mList[position].isSelect = true
            adapter.notifyDataSetChanged()

            ChildDialFontColor.setFontColorPosition(position)
        }
        mBind.rvDialScale.adapter = adapter


    }

    override fun initInfo() {
    }

    override fun initView() {

        // Paired with unregisterEventBus in onDestroy; without it onGetEvent receives no dial push
        // events.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.custom_clockface), true)

        // Opens DiaChildLocalPickActivity as a separate screen; no result is read back here.
        mBind.localPick.setOnClickListener {
            val intent = Intent(this, DiaChildLocalPickActivity::class.java)
            startActivity(intent)
        }

        mBind.albumPick.setOnClickListener {
            // Limits the system photo picker to images; the chosen URI arrives in
            // pickMediaLauncher's callback.
            pickMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }


        // Theme colours are applied only when the theme has a main colour; otherwise the layout
        // keeps its own colours.
        if (getThemeColor()?.mainColor != null) {
            val localDarkModel =
                DateUtils.getInstance().isDarkMode()
            // A white theme while the device is in dark mode leaves the toolbar colours untouched.
            if (getThemeColor()?.themeType == "white" && localDarkModel) {

            } else {
                // Each colour test is true only for a non-null, non-empty string. For null,
                // null?.let gives null, which is not == false, so white is used. The string must
                // be in a form Color.parseColor accepts.
                mBind.includeToolbar.toolbarBg.setBackgroundColor(if (getThemeColor()?.titleBarColor != "" && getThemeColor()?.titleBarColor
                        ?.let { TextUtils.isEmpty(it) } == false
                ) Color.parseColor(getThemeColor()?.titleBarColor) else Color.WHITE)
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (getThemeColor()?.titleTextColor != "" && getThemeColor()?.titleTextColor
                            ?.let { TextUtils.isEmpty(it) } == false
                    ) Color.parseColor(
                        getThemeColor()?.titleTextColor
                    ) else Color.WHITE
                )
            }

            //设置背景
            //界面主色背景渐变色
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                // With exactly two entries the background becomes a left-to-right gradient, and
                // each null or empty entry falls back to white; e.g. one red entry and one blank
                // entry give a gradient from red to white.
                val backgroundColors: IntArray =
                    intArrayOf(
                        if (getBackGroundColorLists()?.get(0) != "" && getBackGroundColorLists()?.get(0)
                                ?.let { TextUtils.isEmpty(it) } == false) Color.parseColor(
                            getBackGroundColorLists()?.get(0)
                        ) else Color.WHITE,
                        if (getBackGroundColorLists()?.get(1) != "" && getBackGroundColorLists()?.get(
                                1
                            )?.let { TextUtils.isEmpty(it) } == false)
                            Color.parseColor(
                                getBackGroundColorLists()?.get(
                                    1
                                )
                            ) else Color.WHITE
                    )
                val drawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundColors)
                mBind.layoutBg.background = drawable
            } else {
                // Any other list, including null, gets a flat colour from the first entry; a null
                // list yields white through the same null-to-false test.
                mBind.layoutBg.setBackgroundColor(if (getBackGroundColorLists()?.get(0) != "" && getBackGroundColorLists()?.get(
                        0
                    )?.let { TextUtils.isEmpty(it) } == false) Color.parseColor(
                    getBackGroundColorLists()?.get(
                        0
                    )
                ) else Color.WHITE)
            }
        }
        // The back arrow is tinted only when the theme has an icon colour and is not the white
        // theme, and the tint falls back to white when that colour is empty.
        if (getThemeColor()?.iconColor != null) {
            if (getThemeColor()?.themeType != "white") {
                mBind.includeToolbar.toolbarBack.setColorFilter(
                    if (getThemeColor()?.iconColor != "" && getThemeColor()?.iconColor
                            ?.let { TextUtils.isEmpty(it) } == false
                    ) Color.parseColor(
                        getThemeColor()?.iconColor
                    ) else Color.WHITE
                )
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // event.type selects the step of the dial push; other types are ignored.
        val `object` = event.type
        if (`object` == "DIAL_SEND_START") {
            LogUtils.log("表盘推送开始")
        } else if (`object` == "DIAL_SEND_END") {
            mBind.progressBar.visibility = View.GONE
            // data must be a Boolean for the end event and an Int for progress, because the casts
            // throw otherwise; the screen closes after both success and failure.
            if (event.data as Boolean ) {
                showToast(getString(StringRes.watchface_update_success))
            } else {
                showToast(getString(StringRes.watchpusherror))
            }
            finish()
        } else if (`object` == "DIAL_SEND_PROGRESS") {
            var progress = event.data as Int
            LogUtils.log("表盘推送进度  1 $progress")
            // The value goes straight to the ProgressBar, so it is read against that bar's max.
            mBind.progressBar.progress = progress
        }
    }


    /**
     * Returns true for every key release, so none reaches default handling; with exitBlocked
     * false, any key closes the screen, not only back.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (!exitBlocked) {
            finish()
        }
        return true
    }
}
