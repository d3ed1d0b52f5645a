package com.dradanor.orunningplus.function.pointer

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPointerBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.SpUtils

/**
 * The pointer (hands) setup that a newly bound hands watch opens on its first sync. The watch is
 * recorded as set up ("pointer_hand_watch_dever"), so later syncs go straight to the home screen,
 * where leaving this screen also leads.
 */
class PointerFirstActivity : BaseActivity<ActivityPointerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_pointer

    override fun initView() {
    }

    override fun initData() {
        SpUtils.putString(ServiceLocator.getSyncManager().getCurrentDevice().getDeviceId(), "pointer_hand_watch_dever")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        startToNewTask(MainActivity::class.java)
    }
}
