/*
 * Handles the add-text-reminder screen's taps by the code fixed at construction: 0 opens a 24-hour
 * time picker seeded from the presenter's time, 8 has the presenter save, and each other code
 * first calls resetTypeSelection, then sets one kind's flag, icon and presenter type.
 */
package listeners

import android.app.TimePickerDialog
import android.view.View
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity

/**
 * The add-text-reminder screen's taps: 0 the time (a time picker), 1 to 7 the kind (sport, sleep,
 * eat, medicine, wake-up, meeting, custom; custom also shows its text row), 8 save.
 */
class ClickListener(private val activity: AddTextRemindActivity, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val presenter = activity.mPresenter
        when (code) {
            0 -> {
                // The time is split on ":" with a missing minute read as 0, so "7:30" opens the
                // picker at 7:30 and "7" at 7:00.
                val parts = presenter.time.split(":")
                TimePickerDialog(activity, { _, hour, minute ->
                    presenter.setTime(hour.toString(), minute.toString())
                    activity.isEdited = true
                }, parts[0].toInt(), parts.getOrElse(1) { "0" }.toInt(), true).show()
            }
            8 -> presenter.saveRemind()
            else -> {
                activity.resetTypeSelection()
                val bind = activity.mBind
                // Codes map to presenter types out of screen order: code 1 sport is type 3, code 5
                // wake-up is type 1, and any code not 0 to 6 or 8 gets custom, type 7.
                when (code) {
                    1 -> { activity.isSport = true; bind.ivSport.setImageResource(DrawableRes2.type_sport_select); presenter.type = 3 }
                    2 -> { activity.isSleep = true; bind.ivSleep.setImageResource(DrawableRes2.type_sleep_select); presenter.type = 6 }
                    3 -> { activity.isEat = true; bind.ivEat.setImageResource(DrawableRes2.type_eat_select); presenter.type = 4 }
                    4 -> { activity.isMedicine = true; bind.ivMedicine.setImageResource(DrawableRes2.type_medcine_select); presenter.type = 5 }
                    5 -> { activity.isWakeup = true; bind.ivWakeup.setImageResource(DrawableRes2.type_wakeup_select); presenter.type = 1 }
                    6 -> { activity.isMeeting = true; bind.ivMeeting.setImageResource(DrawableRes2.type_meeting_select); presenter.type = 2 }
                    else -> {
                        activity.isCustomize = true
                        bind.ivCustomize.setImageResource(DrawableRes2.type_customize_select)
                        bind.llCustomize.visibility = View.VISIBLE
                        presenter.type = 7
                    }
                }
                activity.isEdited = true
            }
        }
    }
}
