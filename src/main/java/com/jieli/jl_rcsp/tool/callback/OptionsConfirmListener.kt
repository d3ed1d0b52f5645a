package com.jieli.jl_rcsp.tool.callback

import android.view.View
import com.dradanor.orunningplus.function.childAward.AwardSettingActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

/**
 * The options picker's confirm listener under the shrinker's name; [kind] tells whose picker it is.
 * Kind 22: the sport settings' voice broadcast frequency, stored 1-based under REPEAT_VOICE_DISTANCE
 * (MotionSettingsClickListener preselects index value - 1). Kind 15: the reward setting screen's
 * coin price, picked from its coinList. Other kinds' screens are not built yet.
 */
class OptionsConfirmListener(val kind: Int, val title: String?, val target: Any?) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (kind) {
            15 -> {
                val activity = target as AwardSettingActivity
                activity.childRewardBean.coinAmount = activity.coinList[options1].toInt()
                activity.mBind.tvAwardCoin.text = activity.coinList[options1]
            }
            22 -> SpUtils.putValue(options1 + 1, "REPEAT_VOICE_DISTANCE")
        }
    }
}
