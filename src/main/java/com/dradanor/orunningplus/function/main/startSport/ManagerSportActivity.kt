package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding

/**
 * Arranges the sports the start screen offers.
 */
class ManagerSportActivity : BaseActivity<ActivityManagerSportBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_manager_sport

    override fun initView() {
    }

    override fun initData() {
    }
}
