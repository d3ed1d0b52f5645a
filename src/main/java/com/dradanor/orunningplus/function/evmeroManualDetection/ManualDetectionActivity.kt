package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding
import com.dradanor.orunningplus.function.main.ActionRunnable
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A manual measurement; callers pass its kind as the "ManualType" extra (1 heart rate, 4 blood
 * oxygen, 5 blood pressure, 7 stress, 15 HRV...). The watch callbacks post the result as
 * "update_type_<kind>_detect_end" with the value, or "END_TYPE_SETUP_FAILURE"; the screen shows
 * the result of its own kind only, and a failure puts it in ActionRunnable's failed state (action 12).
 */
class ManualDetectionActivity : BaseActivity<ActivityManualDetectionBinding>() {

    var isDetecting = false

    var inMeasurement = false

    /** The kind of measurement the launch point asked for. */
    var manualType = 0

    override fun getLayoutId(): Int = R.layout.activity_manual_detection

    override fun initView() {
        manualType = intent.getIntExtra("ManualType", 0)
        registerEventBus(this)
    }

    override fun initData() {
        setMeasuring(true)
    }

    override fun onDestroy() {
        unregisterEventBus(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val type = event.type ?: return
        if (type == "END_TYPE_SETUP_FAILURE") {
            if (inMeasurement) ActionRunnable(this, 12).run()
        } else if (type == "update_type_${RESULT_KINDS[manualType]}_detect_end" && inMeasurement) {
            val value = event.data.toString()
            mBind.tvResult.text = value
            mBind.circleProgress.setCenterStr(value)
            mBind.circleProgress.setPercent(100f)
            setMeasuring(false)
        }
    }

    fun setMeasuring(measuring: Boolean) {
        inMeasurement = measuring
    }

    companion object {
        /** The kind's name in the watch callbacks' result events. */
        val RESULT_KINDS = mapOf(1 to "hr", 4 to "spo2", 5 to "bp", 7 to "stress_stop", 15 to "hrv")
    }
}
