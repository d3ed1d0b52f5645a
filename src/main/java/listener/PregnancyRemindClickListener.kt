package listener

import android.view.View
import com.dradanor.orunningplus.function.womensHealth.PregnancyRemindActivity
import com.dradanor.orunningplus.utils.SpUtils

/**
 * One of the pregnancy reminder's four options (0 to 3, in screen order): stored as
 * "PREGNANCY_REMIND_TIME_DAY", which the screen reads, and the screen closes.
 */
class PregnancyRemindClickListener(private val activity: PregnancyRemindActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        SpUtils.putInt(index, "PREGNANCY_REMIND_TIME_DAY")
        activity.finish()
    }
}
