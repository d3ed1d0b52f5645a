package app.dispatch

import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import com.dradanor.orunningplus.function.main.startSport.GpsSportHmsUiTask
import com.dradanor.orunningplus.function.main.startSport.GpsSportUiTask
import io.reactivex.rxjava3.functions.Consumer

/**
 * Per-second ticks of the GPS sport timers; kind picks the screen target is: 10
 * GpsSportActivityHms, 11 GpsSportActivity. Each tick is the elapsed seconds: it is stored, the
 * time views are refreshed on the main thread and the time goal is announced once it is reached.
 */
class ItemAnimator(val target: Any?, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        val seconds = (value as Number).toLong()
        when (kind) {
            10 -> {
                val activity = target as GpsSportActivityHms
                activity.answerTime = seconds
                activity.runOnUiThread(GpsSportHmsUiTask(activity, 2))
                if (activity.answerTime == activity.voiceTimeGoal.toLong()) {
                    activity.speakVoiceReport(false)
                }
            }

            11 -> {
                val activity = target as GpsSportActivity
                activity.elapsedTime = seconds
                activity.runOnUiThread(GpsSportUiTask(activity, 0))
                if (!activity.timeGoalReached && activity.voiceTimeTarget - activity.elapsedTime <= 0) {
                    activity.timeGoalReached = true
                    activity.announceProgress(false)
                }
            }
        }
    }
}
