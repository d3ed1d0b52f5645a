package notifier

import eventbus.EventRegistry
import themeevents.ThemeEvents

/** Sends the theme screen's confirmed choice to the screens listening for theme changes. */
class ThemeChangeNotifier private constructor() {
    fun notifyThemeChanged() {
        EventRegistry.getInstance().get(ThemeEvents::class.java).notifyThemeChanged()
    }

    companion object {
        private val instance = ThemeChangeNotifier()

        @JvmStatic
        fun getInstance(): ThemeChangeNotifier = instance
    }
}
