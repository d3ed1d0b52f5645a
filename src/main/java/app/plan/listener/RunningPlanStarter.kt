package app.plan.listener

import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Starts the running plan once its start day and training days are stored (kind 1): the sport
 * page rebuilds itself on "event_initialize", and the set-up screen closes.
 */
class RunningPlanStarter(private val activity: InitializeRunningActivity, private val kind: Int) : Thread() {
    override fun run() {
        EventBus.getDefault().postSticky(EventMessage("event_initialize", null))
        activity.runOnUiThread { activity.finish() }
    }
}
