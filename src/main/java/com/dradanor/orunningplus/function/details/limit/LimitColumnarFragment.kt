package com.dradanor.orunningplus.function.details.limit

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentLimitColumnarBinding
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The column-chart page of the limit details. selectedDate follows the sticky "TodayDate" event,
 * as on the wave and accumulation pages; the blood glucose read of the connect task is keyed by it.
 */
class LimitColumnarFragment : BaseFragment<FragmentLimitColumnarBinding>() {
    var selectedDate: Date = Date()

    override fun getLayoutId(): Int = R.layout.fragment_limit_columnar

    override fun initView() {}

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            selectedDate = event.data as Date
        }
    }
}
