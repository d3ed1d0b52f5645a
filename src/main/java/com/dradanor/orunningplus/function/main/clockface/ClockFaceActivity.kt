/*
 * Hosts ClockFaceFragment in the fragment_clock container. It reads the chosen dial position from
 * the launching intent and posts a sticky "UPDATE_TYPE_DIAL" event, so subscribers that register
 * afterwards still receive it.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityClockFaceBinding
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class ClockFaceActivity : BaseActivity<ActivityClockFaceBinding>() {

    private val clockFaceFragment = ClockFaceFragment()
    private var dialPosition = 0

    override fun getLayoutId(): Int {
        return LayoutIds.activity_clock_face
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {

    }

    override fun initData() {
        // Defaults to 0 when the launcher did not put "dial_position"; within this class the value
        // is only logged.
        this.dialPosition = this.intent.getIntExtra("dial_position", 0)
        LogUtils.log("表盘下标位置：$dialPosition")
        EventBus.getDefault().postSticky(
            EventMessage().apply {
                this.type = "UPDATE_TYPE_DIAL"
            }
        )
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            // The fragment is created with the activity as a field and added by this one
            // transaction.
            this.add(ViewIds.fragment_clock, clockFaceFragment)
            this.commit()
        }
    }

}
