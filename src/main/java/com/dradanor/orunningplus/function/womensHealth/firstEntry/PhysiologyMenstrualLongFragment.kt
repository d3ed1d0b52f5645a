/*
 * Lets the user pick a period length from 2 to 8 days with minus and plus buttons, starting at 5.
 * Theming in initView and the dispatch by view id in onClick follow the same pattern as the
 * cycle-length fragment, with this fragment's own view ids. The previous button writes the period
 * length to the shared config. It keeps any positive cycle already on that config, so a cycle
 * stored by an earlier write survives this one.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import debug.DebugLog
import data.RealmHolder
import res.StringRes

class PhysiologyMenstrualLongFragment : BaseFragment<FragmentPhysiologyMenstrualLongBinding>(), View.OnClickListener {

     /**
      * Read from the sync manager at construction; null-checked writes mean nothing is saved when
      * it is null.
      */
     val menstruation = ServiceLocator.getSyncManager().getConfig()
    /**
     * Stays within 2 to 8 only through the button enabling in onClick; 5 is also the fallback
     * stored when it is null.
     */
    var periodLength:Int?= 5


    override fun getLayoutId(): Int {

        return LayoutIds.fragment_physiology_menstrual_long
    }

    override fun initInjector() {

    }

    override fun initView() {
        // Chooses the package-specific colouring further down.
        val names = DebugLog.getPackageName(OSportApplication.helper, DateUtils.urlConfig)
        // Theme colours apply only when a global text colour is set; otherwise the layout colours
        // remain.
        if (getglobalTextColor1() != "") {
            mBind.tvMenstrualLongTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMenstrualLongHint.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMenstrualCycleKnowLong.setTextColor(AppUtils.getColorCompat(R.color.black))
            mBind.tvMenstrualLongValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMenstrualLongUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            // A white theme under this package name swaps the nav colours for a black bar and
            // white title text.
            if (themeColor?.themeType == "white" && names == "com.dradanor.crivitwatch") {
                mBind.titleBar.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
                mBind.tvTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            } else {
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(ColorUtils.parseColorOrWhite(navBackColor1))

            }
        }
        if (getnavImageColor1() != "") {
            mBind.ivMenstrualCycleLongBack.setColorFilter(ColorUtils.parseColorOrWhite(getnavImageColor1()))
        }

        // Overrides the tint set just above for this package, so these two steps must stay in this
        // order.
        if (names == "com.dradanor.crivitwatch") {
            mBind.ivMenstrualCycleLongBack.setColorFilter(AppUtils.getColorCompat(R.color.white))
        }

        LogUtils.log("usernameFragment  init ")
        mBind.tvTitle.text = AppUtils.getStringRes(StringRes.settings_womensHealth)
        mBind.ivMenstrualCycleLongBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePreviousLong.setOnClickListener(this)
        mBind.tvMenstrualCycleKnowLong.setOnClickListener(this)
        mBind.ivMenstrualLongOpen.setOnClickListener(this)
        mBind.ivMenstrualLong.setOnClickListener(this)

    }

    override fun viewResume() {

    }

    // 点击事件
    override fun onClick(v: View?) {
        val idViews = v?.id
        if (idViews != null && idViews == ViewIds.iv_menstrual_cycle_long_back) {
            showWelecomPrevious2()
        } else if (idViews != null && idViews == ViewIds.iv_menstrual_cycle_previous_long) {
            showWelecomNext2()
            // Save the chosen period length, keeping a cycle length chosen before (else the default)
            RealmHolder.db.K {
                menstruation?.dateCreate = System.currentTimeMillis()
                menstruation?.cycle = menstruation?.cycle?.takeIf { it > 0 } ?: 28
                menstruation?.menstrualDays = periodLength ?: 5
                menstruation?.race=0
                menstruation?.estimatedCycle = menstruation?.cycle ?: 28
                menstruation?.estimatedPeriod = periodLength ?: 5
            }
            LogUtils.log("bt_skipsaveuser  next")
        }else if (idViews != null && idViews == ViewIds.tv_menstrual_cycle_Know_long){
            showWelecomNext2()
            LogUtils.log("iv_menstrual_cycle_Know  next")
        }else if (idViews != null && idViews == ViewIds.iv_menstrual_long) {
            // A minus tap from 3 gives 2 and disables minus; plus is re-enabled because the value
            // is now below 8.
            periodLength= periodLength?.minus(1)
            mBind.tvMenstrualLongValue.text = "$periodLength"
            if (periodLength == 2) {
                mBind.ivMenstrualLong.isEnabled=false
            }
            mBind.ivMenstrualLongOpen.isEnabled=true

        }else if (idViews != null && idViews == ViewIds.iv_menstrual_long_open) {
            // Mirrors the minus branch: reaching 8 disables plus and re-enables minus.
            periodLength= periodLength?.plus(1)
            mBind.tvMenstrualLongValue.text = "$periodLength"
            if (periodLength == 8) {
                mBind.ivMenstrualLongOpen.isEnabled=false
            }
            mBind.ivMenstrualLong.isEnabled=true
        }
    }

    override fun lazyLoadData() {
    }


}
