/*
 * Sets up the women's health cycle notice page, which colours its title bar and arrow from the
 * theme and then sets the title text. The fragment registers itself as click listener for the
 * arrow and for one notice control. onClick sends the back id to showWelecomPrevious2 and the
 * previous-notice id to showWelecomNext2. The init block touches DeviceManager and the sync
 * manager as soon as the fragment object is constructed.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBinding
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.Logger
import res.StringRes
import debug.DebugLog

class PhysiologicalCycleNoticeFragment : BaseFragment<FragmentPhysiologicalCycleNoticeBinding>(),
    View.OnClickListener {


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_physiological_cycle_notice
    }


    override fun initInjector() {}

    override fun initView() {
        var packageName = DebugLog.getPackageName(OSportApplication.helper, DateUtils.colorUtils)
        // Title, description and title bar colours apply only when a non-empty global text colour
        // is returned. Outside the crivitwatch case, the title text uses that global colour rather
        // than a nav text colour.
        if (getglobalTextColor1() != "") {
            mBind.tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTitleDesc.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            // The "com.dradanor.crivitwatch" package on the white theme gets a fixed black title
            // bar with white text.
            if (getThemeColor()?.themeStyle == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.clTitle.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
                mBind.tcl.setTextColor(AppUtils.getColorCompat(R.color.white))
            } else {
                mBind.tcl.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                mBind.clTitle.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()))
            }
        }

        if (getnavImageColor1() != "") {
            mBind.iv.setColorFilter(AppUtils2.parseColorOrWhite(getnavImageColor1()))
        }

        // Runs after the navImageColor tint, so this package always ends with a white arrow.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.iv.setColorFilter(AppUtils.getColorCompat(R.color.white))
        }

        val lineSeparator = LogTags.LINE_SEPARATOR
        Logger.log("usernameFragment  init ")

        mBind.tcl.text =
            AppUtils.getStringRes(StringRes.settings_womensHealth)
        // Both views share this fragment as listener, and onClick tells them apart by view id.
        mBind.iv.setOnClickListener(this)
        mBind.ivMenstrualCyclePreviousNotice.setOnClickListener(this)

        // setSelectorBgColor is called only when the theme supplies globalTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            setSelectorBgColor()
            val selectorTextColor =
                AppUtils2.parseColorOrWhite(getThemeColor()?.globalTextColor)
        } else {
            val selectorBgColor = ContextCompat.getColor(requireContext(), ColorRes.colorPrimary)
            val normalBgColor = ContextCompat.getColor(requireContext(), ColorRes.white_date_text_color)
        }
    }



    override fun lazyLoadData() {

    }

    /**
     * Runs during construction, before any view or lifecycle callback, so DeviceManager.instance
     * and the current-device lookup are reached whenever this fragment is instantiated.
     */
    init {
        val instance = DeviceManager.instance
        val device = ServiceLocator.getSyncManager().getCurrentDevice()
    }

    override fun viewResume() {

    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // A null view gives a null viewId, which matches neither branch, so nothing happens. Any
        // other id is ignored too.
        when {
            viewId == ViewIds.iv_menstrual_cycle_notice_back -> {
                showWelecomPrevious2()
            }
            viewId == ViewIds.iv_menstrual_cycle_previous_notice -> {
                // Tapping the previous-notice control moves forward through showWelecomNext2.
                showWelecomNext2()
                val lineSeparator = LogTags.LINE_SEPARATOR
                Logger.log("bt_skipsaveuser  next")
            }

        }
    }
}
