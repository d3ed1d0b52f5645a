package com.dradanor.orunningplus.function.pai

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPaiVitalityIndexBinding

/**
 * The PAI vitality index.
 */
class PAIVitalityIndexActivity : BaseActivity<ActivityPaiVitalityIndexBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_pai_vitality_index

    override fun initView() {
    }

    override fun initData() {
    }
}
