package com.dradanor.orunningplus.function.ecg

import app.click.ClickHandler
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHrvBinding

/** The HRV page, opened from the ECG details; its info button opens the HRV help page. */
class HrvActivity : BaseActivity<ActivityHrvBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_hrv

    override fun initView() {
        mBind.ivHrvInfo.setOnClickListener(ClickHandler(this, 19))
    }

    override fun initData() {
    }
}
