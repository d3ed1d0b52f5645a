package stepcounter

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.sqrt

/**
 * Counts steps from the accelerometer while a phone-only sport runs: a step is a peak of the
 * acceleration magnitude above the threshold, at least [MIN_STEP_INTERVAL_MS] after the last one.
 * Each step hands the running count to [stepCallback].
 */
class StepSensorListener : SensorEventListener {
    var stepCallback: StepCallbackWrapper? = null
    var stepCount = 0
    private var lastMagnitude = 0f
    private var rising = false
    private var lastStepTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val magnitude = sqrt(x * x + y * y + z * z)
        if (magnitude > lastMagnitude) {
            rising = true
        } else if (rising && lastMagnitude > THRESHOLD) {
            rising = false
            val now = event.timestamp / 1_000_000
            if (now - lastStepTime >= MIN_STEP_INTERVAL_MS) {
                lastStepTime = now
                stepCount++
                stepCallback?.onStep(stepCount)
            }
        } else {
            rising = false
        }
        lastMagnitude = magnitude
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        /** m/s², a little above gravity. */
        const val THRESHOLD = 11.5f
        const val MIN_STEP_INTERVAL_MS = 250L
    }
}
