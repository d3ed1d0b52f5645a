/*
 * Builds the cycle reminder settings screen and does all its work in initView, while initInfo,
 * initData and onClick stay empty. It first colours the title bar, arrow and four option buttons
 * from the theme, and a later step for the "com.dradanor.crivitwatch" package overrides the arrow
 * tint. Each control gets its own ReminderClickListener, tagged with an index. Finally, exactly
 * one of four check icons is shown, chosen from the integer stored under "REMINDTIMEDAY".
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.DrawableRes
import listener.ReminderClickListener
import res.StringRes
import debug.DebugLog

class MessageRemindActivity : BaseActivity<ActivityMessageRemindCycleBinding>() {

    companion object{
        /**
         * Used when "REMINDTIMEDAY" has never been stored, so on first use the first option (value
         * 0) shows as checked.
         */
        const val defaultReminderType = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_message_remind_cycle
    override fun initInfo() {}

    override fun initView() {
        // Resolved once, because the package name is compared against "com.dradanor.crivitwatch"
        // twice below, for the title bar and for the arrow tint.
        val packageName = DebugLog.getPackageName(OSportApplication.helper, DateUtils.colorUtils)
        //设置主题色
        //设置主题颜色
        if (getThemeColor()?.globalTextColor != null) {
            // This whole block runs only when the theme defines globalTextColor, and each of the
            // four button labels takes that colour.
            mBind.titleLayout.run {
                mBind.btnServiceOff.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind.btnServiceOn.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind.btnVibrateMode.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.globalTextColor))
                mBind.btnExpandVibrate.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.globalTextColor))


                // For the "com.dradanor.crivitwatch" package on the white theme, the title bar uses
                // fixed black and white instead of the theme's nav colours.
                if (getThemeColor()?.themeStyle == "white" && packageName == "com.dradanor.crivitwatch") {
                    mBind.titleLayout.clTitle.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
                    mBind.titleLayout.tcl.setTextColor(AppUtils.getColorCompat(R.color.white))
                } else {
                    mBind.titleLayout.tcl.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.navTextColor))
                    mBind.titleLayout.clTitle.setBackgroundColor(AppUtils2.parseColorOrWhite(getThemeColor()?.navBackColor))
                }
                // The logo background is applied for any non-null themeStyle, whatever its value,
                // but only inside the globalTextColor check above.
                if (getThemeColor()?.themeStyle != null) {
                    setBackgroundColorAndLogo(mBind.tv, DrawableRes.bg_color_logo_2)
                }
            }
        }

        //设置箭头颜色
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeStyle != "white") {
            // Skipped on the white theme and when navImageColor is the empty string. A null
            // navImageColor still passes, because null is not equal to "".
            mBind.titleLayout.iv.setColorFilter(AppUtils2.parseColorOrWhite(getThemeColor()?.navImageColor))
        }

        if (packageName == "com.dradanor.crivitwatch") {
            // Runs after the theme tint, so for this package the arrow ends up white on every
            // theme.
            mBind.titleLayout.iv.setColorFilter(AppUtils.getColorCompat(R.color.white))
        }
        mBind.titleLayout.tcl.text = AppUtils.getStringRes(StringRes.newTypeSetting_reminder)
        // Index 0 marks the back arrow and indices 1 to 4 mark the four buttons, so the shared
        // listener type can tell them apart.
        mBind.titleLayout.iv.setOnClickListener(ReminderClickListener(this, 0))
        mBind.btnServiceOff.setOnClickListener(ReminderClickListener(this, 1))
        mBind.btnServiceOn.setOnClickListener(ReminderClickListener(this, 2))
        mBind.btnVibrateMode.setOnClickListener(ReminderClickListener(this, 3))
        mBind.btnExpandVibrate.setOnClickListener(ReminderClickListener(this, 4))


        // Stored values 0, 1 and 2 check the first, second and third icons. Any other value, for
        // example 3 or -1, falls to the last branch and checks the fourth, so exactly one icon is
        // ever visible.
        if(PreferenceUtils2.getInt("REMINDTIMEDAY", defaultReminderType)==0){
            mBind.ivCheckOne.visibility= View.VISIBLE
            mBind.ivCheckTwo.visibility= View.GONE
            mBind.ivCheckThree.visibility= View.GONE
            mBind.ivCheckFour.visibility= View.GONE
        }else if(PreferenceUtils2.getInt("REMINDTIMEDAY", defaultReminderType)==1){
            mBind.ivCheckOne.visibility= View.GONE
            mBind.ivCheckTwo.visibility= View.VISIBLE
            mBind.ivCheckThree.visibility= View.GONE
            mBind.ivCheckFour.visibility= View.GONE
        }else if(PreferenceUtils2.getInt("REMINDTIMEDAY", defaultReminderType)==2){
            mBind.ivCheckOne.visibility= View.GONE
            mBind.ivCheckTwo.visibility= View.GONE
            mBind.ivCheckThree.visibility= View.VISIBLE
            mBind.ivCheckFour.visibility= View.GONE

        }else{
            mBind.ivCheckOne.visibility= View.GONE
            mBind.ivCheckTwo.visibility= View.GONE
            mBind.ivCheckThree.visibility= View.GONE
            mBind.ivCheckFour.visibility= View.VISIBLE
        }

    }


    override fun initData() {

    }

    /**
     * The views wired in initView use ReminderClickListener rather than this method.
     */
    override fun onClick(v: View) {

    }
}
