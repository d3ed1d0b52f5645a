package com.dradanor.orunningplus.function.breast

import br.SwitchChangeListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment
import com.dradanor.orunningplus.utils.Task
import com.suke.widget.SwitchButton

/**
 * Callbacks of the custom face screens. 13 (a timer): sending the face to the watch got no progress
 * for 30 s, so the progress closes and the user is told it failed. 14 (a switch on the element
 * page): whether the element shows its text, told to the page's text listener.
 */
class SharedListener(private val target: Any, private val kind: Int) : Task, SwitchChangeListener {
    override fun run() {
        when (kind) {
            13 -> {
                val activity = target as CustomDialActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread {
                        activity.dismissProgress()
                        activity.showToast(activity.getString(R.string.watchpusherror))
                    }
                }
            }
        }
    }

    override fun onSwitchChanged(view: SwitchButton?, isChecked: Boolean) {
        when (kind) {
            14 -> (target as DirectionFragment).textStateListener?.invoke(isChecked)
        }
    }
}
