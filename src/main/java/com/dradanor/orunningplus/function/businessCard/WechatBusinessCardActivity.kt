/*
 * Shows the screen for one contact-card kind, chosen by the BusinessCardType extra, with a
 * matching title, theme colours and three tappable views whose clicks are handled by
 * WechatCardClickListener with indices 0, 1 and 2. The activity registers with EventBus in
 * initView and unregisters in onDestroy, so set_name_card_type_return events reach onGetEvent only
 * in between. Those events, and successful results for PICK_REQUEST_CODE, are each wrapped in a
 * DispatchRunnable (codes 24 and 23) and run on the UI thread.
 */
package com.dradanor.orunningplus.function.businessCard

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.ColorUtils as ThemeColorUtils
import debug.DebugLog
import app.worker.DispatchRunnable
import event.EventMessage
import app.businesscard.WechatCardClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

/**
 *
 * Description:微信名片
 */
class WechatBusinessCardActivity : BaseActivity<ActivityWechatBusinessCardBinding>() {
    /**
     * Card kind from 0 to 8; 8 is both the initial value and the fallback for a missing extra, and
     * it maps to the Other title.
     */
    var cardType = 8
    /**
     * Request code compared in onActivityResult; only results that carry it are dispatched.
     */
    val PICK_REQUEST_CODE = 2
    companion object {
        val DEFAULT_TYPE = 0
    }

    var pendingCardData: String? = null

    override fun getLayoutId(): Int = LayoutIds.activity_wechat_business_card

    override fun initData() {

    }

    override fun initView() {
        // The extra is read here, so cardType stays 8 until initView runs.
        this.cardType = intent.getIntExtra("BusinessCardType", 8)

        val includeToolbar = this.mBind.includeToolbar
        val toolbarTitle = AppUtils.getStringRes(StringRes.notification_other)
        this.initToolbar(includeToolbar, toolbarTitle, true)
        // This replaces the title passed to initToolbar; any value outside 0 to 7, including the
        // default 8, shows the Other string.
        this.mBind.includeToolbar.tvTitle.text = when(this.cardType){
            0 -> getString(StringRes.notification_wechat)
            1 -> getString(StringRes.notification_qq)
            2 -> getString(StringRes.notification_facebook)
            3 -> getString(StringRes.notification_whatsapp)
            4 -> getString(StringRes.notification_x)
            5 -> getString(StringRes.notification_instagram)
            6 -> getString(StringRes.notification_line)
            7 -> getString(StringRes.notification_skype)
            else -> getString(StringRes.notification_other)
        }

        // 注册监听
        this.registerEventBus(this)

        // The theme logic is the same as on the list screen, except that the fallbacks use the
        // white colour resource instead of Color.WHITE.
        if (this.themeColor?.textColor != null) {
            val dataColorModel = SettingsStore.lock
            val isCustomColor = DateUtils.getInstance().isCustomThemeColor
            if (this.themeColor?.themeStyle != "white" || !isCustomColor) {
                val toolbarColor = this.themeColor?.toolbarColor
                this.mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor!!)
                    else AppUtils.getColorCompat(R.color.white)
                )
                val titleColor = this.themeColor?.titleColor
                this.mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor!!)
                    else AppUtils.getColorCompat(R.color.white)
                )
            }
            this.mBind.tvTitle.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvInfo.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvHint.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvHint.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))

            // 设置背景颜色为logo id
            this.setBackgroundColorAndLogo(this.mBind.logoView, DrawableRes.bg_color_logo_2)
        }
        if (this.themeColor?.backIconColor != "") {
            // 设置名片左边返回图片颜色
            if (this.themeColor?.themeStyle != "white") {
                val backIconColor = this.themeColor?.backIconColor
                this.mBind.includeToolbar.ivBack.setColorFilter(
                    if (backIconColor != "" && !TextUtils.isEmpty(backIconColor)) Color.parseColor(backIconColor!!)
                    else AppUtils.getColorCompat(R.color.white)
                )
            }
        }

        // 设置点击事件
        this.mBind.layoutCard.setOnClickListener(WechatCardClickListener(this, 0))
        this.mBind.tvLink.setOnClickListener(WechatCardClickListener(this, 1))
        this.mBind.tvConfirm.setOnClickListener(WechatCardClickListener(this, 2))

        // The confirm button starts disabled, and nothing in this class enables it.
        this.mBind.tvConfirm.setEnabled(false)
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be switched back on afterwards.
        this.mBind.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        this.mBind.tvLink.getPaint().setAntiAlias(true)

        this.mBind.tvLink.setTextColor(AppUtils.getColorCompat(ColorRes.pickerview_timebtn_nor))
        this.mBind.tvConfirm.setTextColor(AppUtils.getColorCompat(com.just.agentweb.R.color.white))

        DebugLog.logValue(cardType, "输出type==")

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView; without it, EventBus would keep a
        // reference to the destroyed activity and keep posting to it.
        this.unregisterEventBus(this)
    }

    /**
     * ThreadMode.MAIN already delivers on the main thread, so runOnUiThread inside runs the job at
     * once instead of queuing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Events with any other action string are ignored.
        if (event.action == "set_name_card_type_return") {
            runOnUiThread(DispatchRunnable(24, event, this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results skip the dispatch but still reach super.onActivityResult.
        if (resultCode == RESULT_OK) {
            // Only a successful result for PICK_REQUEST_CODE is dispatched. uri can be null when the
            // result carries no data.
            if (requestCode == this.PICK_REQUEST_CODE) {
                val uri: Uri? = data?.data
                runOnUiThread(DispatchRunnable(23, this, uri))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
