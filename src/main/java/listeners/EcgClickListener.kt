package listeners

import android.view.View
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity

/**
 * The live ECG screen's taps: 0 the back icon ends any measurement and closes the screen (onStop
 * sends the stop), 1 the measure button starts or stops a measurement.
 */
class EcgClickListener(val activity: EcgMeasurActivity, val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (code == 0) {
            activity.isMeasuring = false
            activity.finish()
        } else {
            activity.isMeasuring = !activity.isMeasuring
            activity.measureSwitch()
        }
    }
}
