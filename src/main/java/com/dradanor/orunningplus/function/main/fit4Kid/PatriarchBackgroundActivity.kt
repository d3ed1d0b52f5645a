/*
 * Shows a grid of background options for a child profile. initView first themes the header and
 * title from themeColor. It then reads the incoming background type and gives each option view a
 * BackgroundClickListener that carries a fixed index. The activity passes itself to every
 * listener, so the public storedIndex and backgroundType fields can be reached from there.
 * initData, initInfo and onClick stay empty, so all behaviour comes from those listeners.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBackgroundPortraitPatriarchBinding
import com.dradanor.orunningplus.utils.LogUtils
import listeners.BackgroundClickListener

class PatriarchBackgroundActivity : BaseActivity<ActivityBackgroundPortraitPatriarchBinding>() {
    /**
     * Starts at 0, the same value as defaultIndex; nothing in this class changes it afterwards.
     */
    var storedIndex = 0
    /**
     * Code that reads this before initView runs sees the initial 1.
     */
    var backgroundType: Int = 1 //由 Intent 的 Child_background 传入
    override fun getLayoutId(): Int {
        return LayoutIds.activity_background_portrait_patriarch
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Theming runs only when a text color is set. Null or empty color strings fall back to
        // Color.WHITE, but Color.parseColor throws IllegalArgumentException on a malformed
        // value.
        if (themeColor?.textColor != null) {
            // Both colour calls sit under the single textColor check, so a theme with only
            // backgroundColor set leaves the header unstyled.
            mBind.headerView.setBackgroundColor(
                themeColor?.backgroundColor?.let { if (it.isEmpty() || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                    it
                )
                }
                    ?: Color.WHITE
            )
            // Uses the same fallback as the header: for example, "#FF0000" parses to red, while ""
            // or null gives white.
            mBind.tvTitle.setTextColor(
                themeColor?.textColor?.let { if (it.isEmpty() || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                    it
                )
                }
                    ?: Color.WHITE
            )
        }

        // When the extra is absent, 1 is used, which matches the field's initial value.
        backgroundType = intent.getIntExtra("Child_background", 1)
        // Each listener gets the number written in its view's id (option15 gets 15), not the
        // view's place in the layout.
        mBind.option0.setOnClickListener(BackgroundClickListener(this, 0))
        mBind.option15.setOnClickListener(BackgroundClickListener(this, 15))
        mBind.option5.setOnClickListener(BackgroundClickListener(this, 5))
        mBind.option6.setOnClickListener(BackgroundClickListener(this, 6))
        mBind.option7.setOnClickListener(BackgroundClickListener(this, 7))
        mBind.option8.setOnClickListener(BackgroundClickListener(this, 8))
        mBind.option9.setOnClickListener(BackgroundClickListener(this, 9))
        mBind.option10.setOnClickListener(BackgroundClickListener(this, 10))
        mBind.option12.setOnClickListener(BackgroundClickListener(this, 12))
        mBind.option13.setOnClickListener(BackgroundClickListener(this, 13))
        mBind.option14.setOnClickListener(BackgroundClickListener(this, 14))
        mBind.option16.setOnClickListener(BackgroundClickListener(this, 16))
        mBind.option17.setOnClickListener(BackgroundClickListener(this, 17))
        mBind.option18.setOnClickListener(BackgroundClickListener(this, 18))
        mBind.option19.setOnClickListener(BackgroundClickListener(this, 19))
        mBind.option20.setOnClickListener(BackgroundClickListener(this, 20))
        mBind.option21.setOnClickListener(BackgroundClickListener(this, 21))


        // These five are bound the same way as the others. Together, every index from 0 to 21 gets
        // exactly one listener.
        mBind.option1.setOnClickListener(BackgroundClickListener(this, 1))
        mBind.option2.setOnClickListener(BackgroundClickListener(this, 2))
        mBind.option3.setOnClickListener(BackgroundClickListener(this, 3))
        mBind.option4.setOnClickListener(BackgroundClickListener(this, 4))
        mBind.option11.setOnClickListener(BackgroundClickListener(this, 11))
        LogUtils.logInfo(("输出backgroundcolor==+" + backgroundType))

    }



    /**
     * Empty: the option views have their own listeners set above, so their clicks do not pass
     * through here.
     */
    override fun onClick(v: View) {

    }

    companion object {
        /**
         * Equals the initial storedIndex.
         */
        const val defaultIndex = 0
    }
}
