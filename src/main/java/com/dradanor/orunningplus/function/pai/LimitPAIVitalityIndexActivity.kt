package com.dradanor.orunningplus.function.pai

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLimitPaiVitalityIndexBinding

/**
 * The PAI vitality index of the limited (no account) mode.
 */
class LimitPAIVitalityIndexActivity : BaseActivity<ActivityLimitPaiVitalityIndexBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_limit_pai_vitality_index

    override fun initView() {
    }

    override fun initData() {
    }
}
