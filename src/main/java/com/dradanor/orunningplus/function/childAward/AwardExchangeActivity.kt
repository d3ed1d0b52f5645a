/*
 * Shows the reward being redeemed, taken from the ChildRewardBean passed as the "awardExchange"
 * serializable extra, then after 3000 ms hands control to DispatchListener with code 2 through a
 * MultiTaskHolder timer. The extra is required: if it is missing, the cast to a non-null bean
 * throws. The timer is created in initView and cancelled in onDestroy, so onDestroy relies on
 * initView having run.
 */
package com.dradanor.orunningplus.function.childAward

import android.view.View

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.databinding.ActivityAwardExchangeBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import app.multi.MultiTaskHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AwardExchangeActivity : BaseActivity<ActivityAwardExchangeBinding>(), CoroutineScope by MainScope() {

    private lateinit var timerTools: MultiTaskHolder
    private lateinit var childRewardBean: ChildRewardBean

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_award_exchange
    }

    override fun initInfo() {
    }

    override fun initView() {
        childRewardBean = this.intent.getSerializableExtra("awardExchange") as ChildRewardBean
        mBind.a.setImageResource(childRewardBean.iconResId)
        mBind.b.text = childRewardBean.name
        launch {

        }

        timerTools = MultiTaskHolder(7)
        timerTools.scheduleTimer(3000L, DispatchListener(this@AwardExchangeActivity, 2))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
        timerTools.cancelTimer()
    }

}
