/*
 * Shows the first page of the women's health setup: it themes the toolbar and texts with the base
 * fragment's colour getters and wires two image buttons. The back arrow opens
 * PhysiologyGoalsSettingActivity and posts an EventMessage with action
 * event_first_menstrual_cycle_back on the default EventBus. The previous arrow calls
 * showWelecomNext2 from the base fragment. All colour setup runs once in initView, and
 * lazyLoadData and viewResume do nothing.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.content.Intent
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBinding
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import res.StringRes

class PhysiologicalCycleFragment :
    BaseFragment<FragmentAboutPhysiologicalCycleBinding>(),View.OnClickListener {
    private var deviceManager = DeviceManager.getInstance()
    private var iCmdManager =  DeviceManager.getCmdType()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_about_physiological_cycle
    }

    override fun initInjector() {}

    override fun initView() {
        var name = AppUtils2.getProjectPackageName(OSportApplication.app)

        // Themed colours apply only when the global text colour string is non-empty, and each
        // colour passes through parseColorOrWhite. Under one specific package with the theme named
        // white, the toolbar turns black with a white title instead of using the nav background
        // colour.
        if (getglobalTextColor1() != "") {
            getMBind().tvToolbarTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            getMBind().tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            getMBind().tvDescription.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            var macAddress = AppUtils2.getSettingsStore().getMacAddress()
            if (getThemeColor()?.themeName=="white"&& name.equals("com.dradanor.crivitwatch")) {
                getMBind().toolbar.setBackgroundColor(
                    AppUtils.getColorCompat(
                        R.color.black
                    )
                )
                getMBind().tvToolbarTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            }else {
                getMBind().tvToolbarTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind().toolbar.setBackgroundColor(
                    AppUtils2.parseColorOrWhite(
                        getNavBackColor1()
                    )
                );
            }
        }
        // Tints the back arrow only when a nav image colour string is set; otherwise the arrow
        // keeps its drawable's own colour.
        if (getnavImageColor1() != "") { getMBind().ivMenstrualCycleBack.setColorFilter( AppUtils2.parseColorOrWhite( getnavImageColor1()))  }
        // This runs after the nav image tint, so under this package the back arrow ends up white
        // whatever nav image colour is set.
        if (name.equals("com.dradanor.crivitwatch")) { getMBind().ivMenstrualCycleBack.setColorFilter(  AppUtils.getColorCompat(R.color.white)) }
        LogUtils.log("usernameFragment  init ")
        getMBind().tvToolbarTitle.text = AppUtils.getStringRes(StringRes.settings_womensHealth)
        getMBind().ivMenstrualCycleBack.setOnClickListener(this)
        getMBind().ivMenstrualCyclePrevious.setOnClickListener(this)
    }

    override fun lazyLoadData() {}

    /**
     * v may be null; then id is null, neither branch matches and the click does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == ViewIds.iv_menstrual_cycle_back) {
            val intent =
                Intent(
                    activity,
                    PhysiologyGoalsSettingActivity::class.java
                )
            startActivity(intent)
            // The event goes to every registered EventMessage subscriber. The hosting activity's
            // handler acts only on PHYSIOLOGICAL_CYCLE_INIT, so this action does not close it.
            val message = EventMessage()
            message.action = "event_first_menstrual_cycle_back"
            EventBus.getDefault().post(message)
        } else if (id == ViewIds.iv_menstrual_cycle_previous) {
                showWelecomNext2()
                LogUtils.log("bt_skipsaveuser  next")
        }
    }

    override fun viewResume() {}

}
