package listeners

import android.graphics.drawable.Drawable
import android.view.View
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchBackgroundActivity
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2
import event.EventMessage

/**
 * A weekday of the add-text-reminder screen (day 0 Sunday to 6 Saturday): a tap turns the day on
 * (the selected background) or off, on the screen and in its presenter (1 or 0).
 */
class BackgroundClickListener private constructor(
    private val textRemind: AddTextRemindActivity?,
    private val selected: Drawable?,
    private val day: Int,
    private val patriarch: PatriarchBackgroundActivity?
) : View.OnClickListener {

    constructor(activity: AddTextRemindActivity, selected: Drawable, day: Int) : this(activity, selected, day, null)

    /**
     * A background of the parent screen's picker: the tap stores its index as the child's
     * background ("background_color"), tells the parent list and closes the picker.
     */
    constructor(activity: PatriarchBackgroundActivity, index: Int) : this(null, null, index, activity)

    override fun onClick(v: View) {
        if (patriarch != null) {
            patriarch.storedIndex = day
            PreferenceUtils2.put(day, "background_color")
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("patriarch_message", null))
            patriarch.finish()
            return
        }
        val activity = textRemind ?: return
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
