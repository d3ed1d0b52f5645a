package listeners

import android.view.View
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The ECG replay's two buttons: mode 0 opens the record's details (the record goes with the sticky
 * "ECG_DETAIL_DATA" event, as the other ECG screens pass it), any other mode a new measurement.
 */
class EcgRecordClickListener(
    private val activity: EcgReplayActivity,
    private val model: ECGModel,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.startTo(EcgDetailsActivity::class.java)
                EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", model))
            }
            else -> activity.startTo(EcgMeasurActivity::class.java)
        }
    }
}
