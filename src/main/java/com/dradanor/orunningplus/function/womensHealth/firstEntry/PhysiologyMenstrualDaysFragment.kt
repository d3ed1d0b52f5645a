/*
 * Lets the user pick a cycle length from 21 to 35 days with minus and plus buttons, starting at
 * 28, and stores it on a shared config object that is fetched when the fragment is constructed.
 * initView colours the views from the base fragment's theme getters, then makes this fragment the
 * click listener for all five controls, so every tap goes through onClick. onClick tells the
 * controls apart by view id. The back button calls showWelecomPrevious2. The know text calls
 * showWelecomNext2 without saving. The previous button calls showWelecomNext2 and then writes the
 * chosen cycle with fixed defaults for the other fields.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import debug.DebugLog
import data.RealmHolder
import res.StringRes

class PhysiologyMenstrualDaysFragment : BaseFragment<FragmentPhysiologyMenstrualDaysBinding>(), View.OnClickListener {

    /**
     * Fetched once at construction and kept for the fragment's life; every write in onClick uses
     * null-checked access, so a null config means the save block changes nothing.
     */
    val menstruation = ServiceLocator.getSyncManager().getConfig()
    /**
     * Declared nullable but never set to null here; 28 is both the starting value and the fallback
     * stored for estimatedCycle.
     */
    var cycleLength:Int?= 28


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_physiology_menstrual_days
    }

    override fun initInjector() {

    }

    override fun initView() {
        // The package name returned here chooses the alternate colouring below.
        val names = DebugLog.getPackageName(OSportApplication.helper, DateUtils.urlConfig)
        // An empty global text colour means no theme is set, so the views keep their layout
        // colours.
        if (getglobalTextColor1() != "") {
            mBind.tvMenstrualDaysTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMenstrualDaysHint.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMenstrualCycleKnow.setTextColor(AppUtils.getColorCompat(R.color.black))
            mBind.tvMenstrualDaysValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMenstrualDaysUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            // A white theme under this package name gets a black title bar with white title text
            // instead of the theme's nav background.
            if (themeColor?.themeType == "white" && names == "com.dradanor.crivitwatch") {
                mBind.titleBar.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
                mBind.tvTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            } else {
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(ColorUtils.parseColorOrWhite(navBackColor1))

            }
        }
        if (getnavImageColor1() != "") {
            mBind.ivMenstrualCycleBack.setColorFilter(ColorUtils.parseColorOrWhite(getnavImageColor1()))
        }

        // Runs after the nav image tint above, so under this package the back arrow ends up white
        // whatever the theme sets.
        if (names == "com.dradanor.crivitwatch") {
            mBind.ivMenstrualCycleBack.setColorFilter(AppUtils.getColorCompat(R.color.white))
        }


        LogUtils.log("usernameFragment  init ")
        mBind.tvTitle.text = AppUtils.getStringRes(StringRes.settings_womensHealth)
        mBind.ivMenstrualCycleBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePrevious.setOnClickListener(this)
        mBind.tvMenstrualCycleKnow.setOnClickListener(this)
        mBind.ivMenstrualDaysOpen.setOnClickListener(this)
        mBind.ivMenstrualDays.setOnClickListener(this)

    }

    override fun viewResume() {

    }

    // 点击事件
    override fun onClick(v: View?) {
        val idViews = v?.id
        if (idViews != null && idViews == ViewIds.iv_menstrual_cycle_back) {
            showWelecomPrevious2()
        } else if (idViews != null && idViews == ViewIds.iv_menstrual_cycle_previous) {
            showWelecomNext2()
            // Save the chosen cycle length with default values for the rest
            RealmHolder.db.K {
                menstruation?.dateCreate = System.currentTimeMillis()
                menstruation?.cycle=cycleLength
                menstruation?.menstrualDays = 5
                menstruation?.race=0
                menstruation?.estimatedCycle = cycleLength ?: 28
                menstruation?.estimatedPeriod = 5
            }
            LogUtils.log("bt_skipsaveuser  next")
        }else if (idViews != null && idViews == ViewIds.tv_menstrual_cycle_Know){
            showWelecomNext2()
            LogUtils.log("iv_menstrual_cycle_Know  next")
        }else if (idViews != null && idViews == ViewIds.iv_menstrual_days) {
            // A minus tap from 22 gives 21 and disables minus, so the value cannot drop lower;
            // plus is re-enabled because the value is now under 35.
            cycleLength= cycleLength?.minus(1)
            mBind.tvMenstrualDaysValue.text = "$cycleLength"
            if (cycleLength == 21) {
                mBind.ivMenstrualDays.isEnabled=false
            }
            mBind.ivMenstrualDaysOpen.isEnabled=true

        }else if (idViews != null && idViews == ViewIds.iv_menstrual_days_open) {
            // Mirrors the minus branch: reaching 35 disables plus and re-enables minus. Both
            // buttons start enabled, so the 21 to 35 range holds only through these taps.
            cycleLength= cycleLength?.plus(1)
            mBind.tvMenstrualDaysValue.text = "$cycleLength"
            if (cycleLength == 35) {
                mBind.ivMenstrualDaysOpen.isEnabled=false
            }
            mBind.ivMenstrualDays.isEnabled=true
        }
    }

    override fun lazyLoadData() {
    }


}
