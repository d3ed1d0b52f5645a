/*
 * Shows a settings list of contact-card kinds (WeChat, QQ, Facebook, WhatsApp, X, Instagram, Line,
 * Skype, Other), colours it from the activity's themeColor, and opens WechatBusinessCardActivity
 * for the row tapped. Each row sends a BusinessCardType extra from 0 to 8, and the second screen
 * reads it to pick its title. Rows are hidden by testing bits of the stored integer
 * supported_business_card_types_return, and bit n controls the row whose extra is n. The theme,
 * listeners and visibility are all set in one pass in initView.
 */
package com.dradanor.orunningplus.function.businessCard

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBinding
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.ColorUtils as ThemeColorUtils
import res.StringRes

class BusinessCardActivity : BaseActivity<ActivityBusinessCardBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_business_card

    companion object {
        val DEFAULT_VALUE = 0

        // 判断value的第n位是否为1，n=0时表示000000 0001
        @JvmStatic
        fun isBitSet(n: Int, value: Int): Boolean {
            // Shifts value right by n and keeps the lowest bit; for example, value 5 (binary 101)
            // gives true for n=0 and n=2 and false for n=1.
            return ((value shr n) and 1) == 1
        }
    }

    override fun initData() {
    }

    override fun initView() {
        val includeToolbar = this.mBind.includeToolbar
        val toolbarTitle = OSportApplication.appContext.getString(StringRes.settings_businesscard)
        this.initToolbar(includeToolbar, toolbarTitle, true)
        // Theme colouring runs only when the theme supplies a text colour; otherwise the layout's
        // own colours remain.
        if (this.themeColor?.textColor != null) {
            val dataColorModel = SettingsStore.lock
            val isCustomColor = DateUtils.getInstance().isCustomThemeColor
            // The toolbar and title are recoloured unless the theme is the white style while
            // custom theme colours are on.
            if (this.themeColor?.themeStyle != "white" || !isCustomColor) {
                val toolbarColor = this.themeColor?.toolbarColor
                // A null or empty toolbarColor falls back to white; any other string goes to
                // Color.parseColor, which throws IllegalArgumentException for text it cannot parse
                // as a colour.
                this.mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor!!)
                    else Color.WHITE
                )
                val titleColor = this.themeColor?.titleColor
                this.mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor!!)
                    else Color.WHITE
                )
            }
            // The theme's textColor string is converted by ThemeColorUtils.toColor and applied to
            // all nine row labels alike.
            this.mBind.tvWechat.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvQq.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvFacebook.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvX.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvSkype.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvWhatsapp.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvInstagram.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvLine.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))
            this.mBind.tvOther.setTextColor(ThemeColorUtils.toColor(this.themeColor?.textColor))

            // 设置背景颜色为logo id
            this.setBackgroundColorAndLogo(this.mBind.logoView, DrawableRes.bg_color_logo_2)
        }

        // A null backIconColor also passes this test, because null is not equal to ""; the inner
        // TextUtils.isEmpty check then selects white.
        if (this.themeColor?.backIconColor != "") {
            // 设置名片左边返回图片颜色
            if (this.themeColor?.themeStyle != "white") {
                val backIconColor = this.themeColor?.backIconColor
                this.mBind.includeToolbar.ivBack.setColorFilter(
                    if (backIconColor != "" && !TextUtils.isEmpty(backIconColor)) Color.parseColor(backIconColor!!)
                    else Color.WHITE
                )
            }
        }

        // 配置各个名片点击事件
        this.mBind.layoutWechat.setOnClickListener {
            // Every row opens the same activity and differs only in this extra;
            // WechatBusinessCardActivity falls back to 8 (Other) when the extra is absent.
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 0)
            this.startActivity(intent)
        }

        this.mBind.layoutQq.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 1)
            this.startActivity(intent)
        }

        this.mBind.layoutFacebook.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 2)
            this.startActivity(intent)
        }

        this.mBind.layoutWhatsapp.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 3)
            this.startActivity(intent)
        }

        this.mBind.layoutX.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 4)
            this.startActivity(intent)
        }

        this.mBind.layoutInstagram.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 5)
            this.startActivity(intent)
        }

        this.mBind.layoutLine.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 6)
            this.startActivity(intent)
        }

        this.mBind.layoutSkype.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 7)
            this.startActivity(intent)
        }

        this.mBind.layoutOther.setOnClickListener {
            val intent: Intent = Intent(this, WechatBusinessCardActivity::class.java)
            intent.putExtra("BusinessCardType", 8)
            this.startActivity(intent)
        }

        // 初始化各种名片的显隐支持
        val supportbusinesscard: Int =
            PreferenceUtils2.getInt("supported_business_card_types_return", 0)
        // The preference defaults to 0, and with every bit clear all nine rows are hidden; for
        // example, a stored 3 (binary 11) leaves only WeChat and QQ visible.
        if (!isBitSet(0, supportbusinesscard)) {
            //微信隐藏
            this.mBind.layoutWechat.setVisibility(View.GONE)
        }
        if (!isBitSet(1, supportbusinesscard)) {
            //QQ隐藏
            this.mBind.layoutQq.setVisibility(View.GONE)
        }
        if (!isBitSet(2, supportbusinesscard)) {
            //Fb隐藏
            this.mBind.layoutFacebook.setVisibility(View.GONE)
        }
        if (!isBitSet(3, supportbusinesscard)) {
            // Whatsapp
            this.mBind.layoutWhatsapp.setVisibility(View.GONE)
        }
        if (!isBitSet(4, supportbusinesscard)) {
            // X
            this.mBind.layoutX.setVisibility(View.GONE)
        }
        if (!isBitSet(5, supportbusinesscard)) {
            // Instgram
            this.mBind.layoutInstagram.setVisibility(View.GONE)
        }
        if (!isBitSet(6, supportbusinesscard)) {
            // Line
            this.mBind.layoutLine.setVisibility(View.GONE)
        }
        if (!isBitSet(7, supportbusinesscard)) {
            // Skype
            this.mBind.layoutSkype.setVisibility(View.GONE)
        }
        // The Other flag is bit 8, the ninth bit, so a stored 256 on its own shows only the Other
        // row.
        if (!isBitSet(8, supportbusinesscard)) {
            // Other
            this.mBind.layoutOther.setVisibility(View.GONE)
        }
    }

    /**
     * Each row has its own listener set in initView, so this override has nothing to handle.
     */
    override fun onClick(v: View) {
    }

    override fun initInfo() {

    }


}
