package com.dradanor.orunningplus.function.trajectory

/** Work on the route detail page's UI thread; kind 1 loads the page's data again. */
class DetailsUiTask(private val activity: TrajectoryPlanningDetailsActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> activity.initData()
        }
    }
}
