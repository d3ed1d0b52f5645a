package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding

/**
 * Starts a running plan: the runner picks the plan to follow.
 */
class InitializeRunningActivity : BaseActivity<ActivityInitializeRunningBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_initialize_running

    override fun initView() {
    }

    override fun initData() {
    }
}
