/*
 * Test screen that shows the key stored under "TEST_KEY_VALUE" in SpUtils. initView sets up the
 * toolbar and attaches the check and clear listeners. It then fills in the key text and themes the
 * toolbar, the text and the background. Because onTestKeyClick is @JvmStatic, Java can call it
 * without going through the companion.
 */
package com.dradanor.orunningplus.function.key

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.google.android.material.datepicker.d
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding
import com.dradanor.orunningplus.function.main.clockface.ViewClickListener
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes

class KeyCheckActivity : BaseActivity<ActivityKeyCheckBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_key_check

    override fun initInfo() {
    }

    override fun initData() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.key_test_check), true)
        mBind.checkButton.setOnClickListener(d(this, 26))
        // The clear button uses ViewClickListener with code 9.
        mBind.clearButton.setOnClickListener(ViewClickListener(9))
        val key = SpUtils.getString("TEST_KEY_VALUE", "")
        // With no stored key, the default "" fails this test and the layout's own text stays.
        if (key.length > 0) {
            mBind.keyText.text = key
        }

        if (themeColor?.textColor != null) {
            // The toolbar background is left alone only for the "white" theme in day mode; every
            // other theme and mode gets barColor.
            val isDay = DateUtils.getInstance().isDayMode()
            if (!(themeColor?.themeName == "white" && isDay)) {
                // An empty or null barColor falls back to white; any other value must be a
                // format Color.parseColor accepts.
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(if (themeColor?.barColor == "" || TextUtils.isEmpty(themeColor?.barColor)) Color.WHITE else Color.parseColor(themeColor?.barColor))
            }
            // The text, link and hint colors all take the same textColor, falling back to white
            // when it is empty or null.
            mBind.keyText.setTextColor(if (themeColor?.textColor == "" || TextUtils.isEmpty(themeColor?.textColor)) Color.WHITE else Color.parseColor(themeColor?.textColor))
            mBind.keyText.setLinkTextColor(if (themeColor?.textColor == "" || TextUtils.isEmpty(themeColor?.textColor)) Color.WHITE else Color.parseColor(themeColor?.textColor))
            mBind.keyText.setHintTextColor(if (themeColor?.textColor == "" || TextUtils.isEmpty(themeColor?.textColor)) Color.WHITE else Color.parseColor(themeColor?.textColor))
            // Unlike the other screens, this one sets the background and logo only inside the
            // theme branch, so a theme without textColor keeps the layout's background.
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)

        }
    }

    override fun onClick(v: View) {

    }
    companion object {
        const val defaultCode = 0

        /* Clears the stored test key. */
        @JvmStatic
        fun onTestKeyClick(view: View?) {
            SpUtils.putString("", "TEST_KEY_VALUE")

        }

    }

}
