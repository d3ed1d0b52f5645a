/*
 * Hosts the start sport screen as a child fragment and rebuilds it when settings change. It
 * listens on EventBus from initView until onDestroyView and posts a resume event each time its
 * view resumes. On initialize, unit change or week format change events, it swaps in a fresh
 * StartSportFragment.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStartContainerBinding
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartSportContainerFragment : BaseFragment<FragmentStartContainerBinding>() {
    val sportFragment = StartSportFragment()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_start_container
    }

    override fun initInjector() {
    }

    override fun initView() {
        registerEventBus(this)

        if (getNavBackColor1() != "") {
            setBackgroundColorAndLogo(
                mBind.iconsColor,
                mBind.iconsLogo,
                DrawableRes.bg_color_logo_2
            )
        }
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        // The first load uses the fragment held in sportFragment, while later swaps create new
        // instances. commit throws if the state is already saved, unlike the
        // commitAllowingStateLoss used for events.
        transaction.replace(ViewIds.start_fragment_container, sportFragment)
        transaction.commit()
    }

    override fun viewResume() {
        val message = EventMessage()
        message.type = "event_sport_view_resume"
        EventBus.getDefault().post(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * With sticky delivery, the latest sticky-posted EventMessage is handled as soon as this
     * fragment registers, so rebuilding the view can replace the child again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "event_initialize" -> {
                val fm = childFragmentManager
                val transaction = fm.beginTransaction()
                transaction.replace(ViewIds.start_fragment_container, StartSportFragment())
                transaction.commitAllowingStateLoss()
                LogUtils.log("输出EVENT_INITIALIZE")
            }
            "event_change_unit", "event_change_week_format" -> {
                val fm = childFragmentManager
                val transaction = fm.beginTransaction()
                transaction.replace(ViewIds.start_fragment_container, StartSportFragment())
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun lazyLoadData() {}
}
