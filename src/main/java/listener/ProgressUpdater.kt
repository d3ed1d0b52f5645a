package listener

import com.dradanor.orunningplus.view.progress.ProgressCircle

/**
 * Shows a reading on one of the ring page's circles (run on the UI thread): kind 0 a heart rate
 * in bpm (the arc filled up to 200), kind 1 a blood oxygen percentage.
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
                circle.setCenterStr("$value%")
                circle.setPercent(value / 100f)
            }
        }
    }
}
