package com.dradanor.orunningplus.function.childAward

import android.view.View

/**
 * The reward screen's title icons: kind 0 (the back icon) closes the screen, kind 1 opens the
 * reward setting, where a new reward is defined.
 */
class CheckDialog(private val activity: AwardActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) activity.finish()
        else activity.startActivity(android.content.Intent(activity, AwardSettingActivity::class.java))
    }
}
