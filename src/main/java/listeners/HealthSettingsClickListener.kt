package listeners

import android.view.View
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.utils.SpUtils

/**
 * The rows of the health settings screen, code picking the screen: 0 watch faces, 1 the watch's
 * settings (assistant), 3 the breast self-check reminder, 4 the period calendar (its first-entry
 * screen until set up), 7 temperature; the monitoring and reminder rows (2, 5, 6, 8 to 11) open the
 * watch's reminder settings.
 */
class HealthSettingsClickListener(val activity: HealthSettingsActivity, val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> activity.startTo(ClockFaceActivity::class.java)
            1 -> activity.startTo(WatchSettingsActivity::class.java)
            3 -> activity.startTo(BreastDetectionActivity::class.java)
            4 -> if (SpUtils.getBoolean("first_womens_health_setting", false)) {
                activity.startTo(CalenderPhysiologyActivity::class.java)
            } else {
                activity.startTo(InitUserWomensHealthActivity::class.java)
            }
            7 -> activity.startTo(TempDetailsActivity::class.java)
            else -> activity.startTo(RemindSettingsActivity::class.java)
        }
    }
}
