/*
 * Turns a row code, fixed when the listener is built, into one settings screen and passes that
 * screen's class to the fragment's startTo when the row is tapped.
 */
package clicks

import android.view.View
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchSettingFragment
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.unit.UnitSetActivity

/**
 * The rows of the parent's settings page, code picking the screen: 0 profile, 1 my watches,
 * 2 Health Connect, 3 units, 4 language, 5 notifications, 6 watch faces, 7 firmware, 8 help,
 * 9 about.
 */
class SettingClickListener(val fragment: PatriarchSettingFragment, val code: Int) : View.OnClickListener {
    /**
     * The clicked view is not read, so one listener always gives the same screen, and each row
     * needs its own instance with its own code.
     */
    override fun onClick(v: View) {
        // Only 0 to 8 are matched. Every other value, including 9, negatives and anything above 9,
        // falls to the else branch and opens the about screen, so a wrong code still opens a
        // screen rather than doing nothing.
        when (code) {
            0 -> fragment.startTo(UserInfoActivity::class.java)
            1 -> fragment.startTo(MySmartDevicesActivity::class.java)
            2 -> fragment.startTo(HealthConnectSettingActivity::class.java)
            3 -> fragment.startTo(UnitSetActivity::class.java)
            4 -> fragment.startTo(LanguageSetActivity::class.java)
            5 -> fragment.startTo(NotifiManagerActivity::class.java)
            6 -> fragment.startTo(ClockFaceActivity::class.java)
            7 -> fragment.startTo(FirmwareUpdateActivity::class.java)
            8 -> fragment.startTo(HelpActivity::class.java)
            else -> fragment.startTo(AboutActivity::class.java)
        }
    }
}
