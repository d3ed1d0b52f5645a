package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import kotlin.jvm.internal.Ref
import tooltip.HighlightGuide

/**
 * A guide's "ready" message: kind 0 anchors the tip on the trajectory FAQ icon, any other kind on
 * the offline-maps settings row; the tip is added and the guide shown. guideRef is filled after
 * the message is made, so the guide is read from it when the message runs.
 */
class TrajectoryTip(@JvmField val guideRef: Ref.ObjectRef<*>, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val guide = guideRef.element as? HighlightGuide ?: return
        if (kind == 0) {
            guide.addHighlight(R.id.iv_trajectory_planning_faq, R.layout.info_trajectory_known, null, null)
        } else {
            guide.addHighlight(R.id.rl_ic_settings_offline_maps, R.layout.info_known, null, null)
        }
        guide.show()
    }
}
