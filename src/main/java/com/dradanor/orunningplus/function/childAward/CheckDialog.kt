package com.dradanor.orunningplus.function.childAward

import android.view.View

/**
 * The reward screen's title icons: kind 0 (the back icon) closes the screen. Kind 1 is the record
 * icon; the screen it opens is not in the first commit, so it does nothing here.
 */
class CheckDialog(private val activity: AwardActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) activity.finish()
    }
}
