package monthactions

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity

/**
 * The body composition month page's two buttons, as on the day page: 0 opens manual detection
 * (body composition, type 11), any other the history.
 */
class MonthClickListener(private val fragment: BodyCompositionMonthFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.mActivity.startActivity(
                Intent(fragment.mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 11)
            )
            else -> fragment.startTo(BodyCompositionHistoryActivity::class.java)
        }
    }
}
