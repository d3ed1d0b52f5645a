package listeners

import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.display.DisplayThemeActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.SpUtils
import notifier.ThemeChangeNotifier

/**
 * The theme rows (0 system, 1 default, 2 alternate): the system row sets "THEME_SYSTEM"; the
 * others clear it and store "THEME" (0 default, 1 alternate) with the night flag the Display
 * switch keeps beside it; the screen marks the choice.
 */
class ThemeClickListener(private val activity: DisplayThemeActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        SpUtils.putBoolean(index == 0, "THEME_SYSTEM")
        if (index != 0) {
            SpUtils.putInt(index - 1, "THEME")
            SpUtils.putBoolean(index == 2, "IS_NIGHT") // as the Display switch: the dark theme is night mode
            // The choice takes effect at once, as the server themes' confirm does: the theme is
            // loaded as at start, the listeners told, and the main screen rebuilt in it.
            OSportApplication.applyThemeMode()
            ThemeChangeNotifier.getInstance().notifyThemeChanged()
            activity.startToNewTask(MainActivity::class.java)
        }
        activity.refreshThemeSelection(SpUtils.getInt("THEME", 0))
    }
}
