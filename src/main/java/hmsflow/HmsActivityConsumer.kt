package hmsflow

import com.dradanor.orunningplus.function.main.startSport.CountDownHmsRunnable
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import io.reactivex.rxjava3.functions.Consumer

/**
 * The pre-sport countdown of GpsSportActivityHms (kind 11): ticks 0 to 3 show 3, 2, 1 and then GO.
 */
class HmsActivityConsumer(val activity: GpsSportActivityHms, val kind: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
        val left = 3 - tick
        activity.runOnUiThread(CountDownHmsRunnable(activity, if (left > 0) left.toString() else "GO", 0))
    }
}
