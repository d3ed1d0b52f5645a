package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.SpUtils

/**
 * A guide's "removed" message: kind 0 marks the trajectory guide as seen ("trajectory_guide"), any
 * other kind the offline-maps guide ("offline_map", so it is not shown again).
 */
class TrajectoryTipCallback(@JvmField val kind: Int) : Runnable {
    override fun run() {
        SpUtils.put(false, if (kind == 0) "trajectory_guide" else "offline_map")
    }
}
