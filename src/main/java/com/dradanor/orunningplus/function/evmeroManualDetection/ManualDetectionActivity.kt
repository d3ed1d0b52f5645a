package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding

/**
 * A manual measurement; callers pass its kind as the "ManualType" extra.
 */
class ManualDetectionActivity : BaseActivity<ActivityManualDetectionBinding>() {

    var isDetecting = false

    var inMeasurement = false

    override fun getLayoutId(): Int = R.layout.activity_manual_detection

    override fun initView() {
    }

    override fun initData() {
    }

    fun setMeasuring(measuring: Boolean) {
        inMeasurement = measuring
    }
}
