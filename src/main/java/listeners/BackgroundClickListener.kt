package listeners

import android.graphics.drawable.Drawable
import android.view.View
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity

/**
 * A weekday of the add-text-reminder screen (day 0 Sunday to 6 Saturday): a tap turns the day on
 * (the selected background) or off, on the screen and in its presenter (1 or 0).
 */
class BackgroundClickListener(
    private val activity: AddTextRemindActivity,
    private val selected: Drawable,
    private val day: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val presenter = activity.mPresenter
        val on = when (day) {
            0 -> { activity.isRepeatSun = !activity.isRepeatSun; activity.isRepeatSun.also { presenter.repeatSun = if (it) 1 else 0 } }
            1 -> { activity.isRepeatMon = !activity.isRepeatMon; activity.isRepeatMon.also { presenter.repeatMon = if (it) 1 else 0 } }
            2 -> { activity.isRepeatTue = !activity.isRepeatTue; activity.isRepeatTue.also { presenter.repeatTue = if (it) 1 else 0 } }
            3 -> { activity.isRepeatWed = !activity.isRepeatWed; activity.isRepeatWed.also { presenter.repeatWed = if (it) 1 else 0 } }
            4 -> { activity.isRepeatThu = !activity.isRepeatThu; activity.isRepeatThu.also { presenter.repeatThu = if (it) 1 else 0 } }
            5 -> { activity.isRepeatFri = !activity.isRepeatFri; activity.isRepeatFri.also { presenter.repeatFri = if (it) 1 else 0 } }
            else -> { activity.isRepeatSat = !activity.isRepeatSat; activity.isRepeatSat.also { presenter.repeatSat = if (it) 1 else 0 } }
        }
        if (on) {
            v.background = selected
        } else {
            v.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
        }
        activity.isEdited = true
    }
}
