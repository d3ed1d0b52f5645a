package listener

import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.view.progress.ProgressCircle
import java.util.Locale

/**
 * Shows a reading on one of the ring page's circles (run on the UI thread): kind 0 a heart rate
 * in bpm (the arc filled up to 200), kind 1 the night's sleep given in minutes, shown in hours
 * (the arc filled up to the user's sleep goal).
 */
class ProgressUpdater(
    private val circle: ProgressCircle,
    private val value: Int,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                circle.setCenterInt(value)
                circle.setPercent(value / 200f)
            }
            else -> {
                circle.setCenterStr(String.format(Locale.US, "%.1f", value / 60f))
                circle.setPercent(value.toFloat() / DeviceManager.getInstance().getSleepGoal())
            }
        }
    }
}
