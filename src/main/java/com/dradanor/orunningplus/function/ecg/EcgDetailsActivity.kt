package com.dradanor.orunningplus.function.ecg

import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBinding
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One ECG record; the record (or the day's records) arrives in an event tagged "ECG_DETAIL_DATA".
 */
class EcgDetailsActivity : BaseActivity<ActivityEcgDetailsBinding>() {

    var ecgModel: ECGModel? = null

    override fun getLayoutId(): Int = R.layout.activity_ecg_details

    override fun initView() {
    }

    override fun initData() {
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.message == "ECG_DETAIL_DATA") {
            // The ring page sends the day's records (oldest first): its latest is shown.
            ecgModel = event.value.let { if (it is List<*>) it.lastOrNull() else it } as ECGModel?
        }
    }
}
