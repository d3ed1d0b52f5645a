/*
 * Shows four reminder options and marks the one matching the saved int
 * "PREGNANCY_REMIND_TIME_DAY", defaulting to the first when nothing is stored. initView first
 * applies theme colors to the option texts and toolbar, with a fixed black and white toolbar for
 * one config string, then gives each option a PregnancyRemindClickListener carrying its index. The
 * selection is drawn only in initView, and nothing in this class redraws it afterward.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.SpUtils
import listener.PregnancyRemindClickListener
import res.StringRes

/**
 * 备孕提醒
 */
class PregnancyRemindActivity : BaseActivity<ActivityPregnancyRemindCycleBinding>() {


    override fun getLayoutId(): Int {
        return LayoutIds.activity_pregnancy_remind_cycle
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * Colors must be applied before the selection is drawn only in the sense that both run once
     * here; neither depends on the other's result.
     */
    override fun initView() {
        val mode = AppUtils2.getConfig(OSportApplication.getIntance())
        // Option colors and the themed toolbar are applied only when themeColor has a textColor.
        if (themeColor?.textColor != null) {
            mBind.tvFirstOption.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            mBind.tvSecondOption.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            mBind.tvThirdOption.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            mBind.tvFourthOption.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            // A white theme combined with this config gets a black toolbar and white title instead
            // of theme colors.
            if (themeColor?.themeStyle=="white"&& mode.equals("com.dradanor.crivitwatch")){
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
                mBind.includeToolbar.tvToolbarTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            }else{
                mBind.includeToolbar.tvToolbarTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.titleColor))
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(AppUtils2.parseColorOrWhite(themeColor?.toolbarColor))
            }


            setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)

        }
        // Passes when themeColor is null too, since both null comparisons differ from the
        // literals.
        if (themeColor?.iconColor!= ""&&themeColor?.themeStyle != "white"){
            mBind.includeToolbar.ivBack.setColorFilter(AppUtils2.parseColorOrWhite(themeColor?.iconColor))
        }
        // Runs last, so for this config the back arrow always ends white, whatever the theme tint.
        if (mode.equals("com.dradanor.crivitwatch")){
            mBind.includeToolbar.ivBack.setColorFilter(AppUtils.getColorCompat(R.color.white))
        }
        initToolbar(mBind.includeToolbar, getString(StringRes.reminders_remind), true)

        // Indices 0 to 3 line up with the stored values matched by the when block below.
        mBind.tvFirstOption.setOnClickListener(PregnancyRemindClickListener(this, 0))
        mBind.tvSecondOption.setOnClickListener(PregnancyRemindClickListener(this, 1))
        mBind.tvThirdOption.setOnClickListener(PregnancyRemindClickListener(this, 2))
        mBind.tvFourthOption.setOnClickListener(PregnancyRemindClickListener(this, 3))




        // 按已保存的提醒天数显示选中状态
        when (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0)) {
            // Each branch sets all eight indicator views explicitly, so the result never depends
            // on the layout's starting visibility. Stored values 0, 1 and 2 mark the first three
            // options, and any other value, for example 3, 7 or -1, marks the fourth.
            0 -> {
                mBind.firstOptionChecked.visibility = View.VISIBLE
                mBind.secondOptionChecked.visibility = View.GONE
                mBind.thirdOptionChecked.visibility = View.GONE
                mBind.fourthOptionChecked.visibility = View.GONE
                mBind.firstOptionUnchecked.visibility = View.GONE
                mBind.secondOptionUnchecked.visibility = View.VISIBLE
                mBind.thirdOptionUnchecked.visibility = View.VISIBLE
                mBind.fourthOptionUnchecked.visibility = View.VISIBLE
            }
            1 -> {
                mBind.firstOptionChecked.visibility = View.GONE
                mBind.secondOptionChecked.visibility = View.VISIBLE
                mBind.thirdOptionChecked.visibility = View.GONE
                mBind.fourthOptionChecked.visibility = View.GONE
                mBind.firstOptionUnchecked.visibility = View.VISIBLE
                mBind.secondOptionUnchecked.visibility = View.GONE
                mBind.thirdOptionUnchecked.visibility = View.VISIBLE
                mBind.fourthOptionUnchecked.visibility = View.VISIBLE
            }
            2 -> {
                mBind.firstOptionChecked.visibility = View.GONE
                mBind.secondOptionChecked.visibility = View.GONE
                mBind.thirdOptionChecked.visibility = View.VISIBLE
                mBind.fourthOptionChecked.visibility = View.GONE
                mBind.firstOptionUnchecked.visibility = View.VISIBLE
                mBind.secondOptionUnchecked.visibility = View.VISIBLE
                mBind.thirdOptionUnchecked.visibility = View.GONE
                mBind.fourthOptionUnchecked.visibility = View.VISIBLE
            }
            else -> {
                mBind.firstOptionChecked.visibility = View.GONE
                mBind.secondOptionChecked.visibility = View.GONE
                mBind.thirdOptionChecked.visibility = View.GONE
                mBind.fourthOptionChecked.visibility = View.VISIBLE
                mBind.firstOptionUnchecked.visibility = View.VISIBLE
                mBind.secondOptionUnchecked.visibility = View.VISIBLE
                mBind.thirdOptionUnchecked.visibility = View.VISIBLE
                mBind.fourthOptionUnchecked.visibility = View.GONE
            }
        }

    }

    /**
     * Option taps are handled by the PregnancyRemindClickListener objects; this override does
     * nothing.
     */
    override fun onClick(v: View) {

    }

}
