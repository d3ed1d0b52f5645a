package com.dradanor.orunningplus.function.childAward

import android.view.View

/**
 * The reward name screen's back icon (kind 0) and save text (kind 1): both close the screen. A
 * name goes back to the reward editor when its row is tapped (DispatchListener kind 4).
 */
class AwardNameClickListener(private val activity: AwardNameEditActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
