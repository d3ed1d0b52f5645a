package sportflow

import com.dradanor.orunningplus.function.main.startSport.CountDownRunnable
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * The pre-sport countdown of GpsSportActivity (kind 8): ticks 0 to 3 show 3, 2, 1 and then GO.
 */
class SportActivityConsumer(val activity: GpsSportActivity, val kind: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
        val left = 3 - tick
        activity.runOnUiThread(CountDownRunnable(activity, if (left > 0) left.toString() else "GO", 0))
    }
}
