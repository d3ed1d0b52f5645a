package app.plan.listener

import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Starts the running plan once its start day and training days are stored (kind 1): the plan the
 * sport page picked (its TodayDataType, 0 to 2) becomes the weekly goal the plan's texts and
 * distances follow, the plan counts as started ("initialize_plan", so the sport page shows its progress),
 * the sport page rebuilds itself on "event_initialize", and the set-up screen closes.
 */
class RunningPlanStarter(private val activity: InitializeRunningActivity, private val kind: Int) : Thread() {
    override fun run() {
        SpUtils.put(activity.intent.getIntExtra("TodayDataType", 0), "select_weeks_km_goals")
        SpUtils.put(true, "initialize_plan")
        EventBus.getDefault().postSticky(EventMessage("event_initialize", null))
        activity.runOnUiThread { activity.finish() }
    }
}
