/*
 * Shows the last page of the first-entry women's health setup, where both the back arrow and the
 * done button finish the hosting activity. It is themed the same way as the other setup pages,
 * with colours from the base fragment's getters passed through parseColorOrWhite. With the white
 * theme under one specific package, the toolbar becomes black with a white title. Under that
 * package the back arrow is also forced white, after any nav image tint has been applied.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class PhysiologyGoalsFragment :
    BaseFragment<FragmnetPhysiologyGoalsBinding>() {

    override fun getLayoutId()= LayoutIds.fragmnet_physiology_goals

    override fun initInjector() {}

    override fun initView() {
      var name =   AppUtils2.getProjectPackageName(OSportApplication.app)

        // Title and toolbar colours change only when the global text colour string is non-empty;
        // otherwise the layout's own colours stay.
        if (getglobalTextColor1() != "") {
            getMBind().tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            if (getThemeColor()?.themeName=="white" && name.equals("com.dradanor.crivitwatch") ) {
                getMBind().toolbar.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
                getMBind().tvToolbarTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            }else {
                getMBind().tvToolbarTitle.setTextColor( AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind().toolbar.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()));
            }

        }

        if (getnavImageColor1() != "") { getMBind().ivBack.setColorFilter( AppUtils2.parseColorOrWhite(getnavImageColor1())) }
        // Applied after the nav image tint, so under this package white wins over any configured
        // arrow colour.
        if (name.equals("com.dradanor.crivitwatch")) { getMBind().ivBack.setColorFilter(AppUtils.getColorCompat(R.color.white)) }

        getMBind().tvToolbarTitle.text = AppUtils.getStringRes(StringRes.settings_womensHealth)
        // activity is null once the fragment is detached, and the safe call then skips finish.
        getMBind().ivBack.setOnClickListener {
            activity?.finish()
        }
        getMBind().btnDone.setOnClickListener {
            activity?.finish()
        }

    }

    override fun lazyLoadData() {}
    override fun viewResume() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.action == "DIAL_SEND_PROGRESS") {
        }
    }
}
