package settings

import android.content.Context
import appcontext.AppContextHolder

/** Where the app's current language setting is read from: the application's context. */
object LanguageSetting {
    @JvmStatic
    val current: Context
        get() = AppContextHolder.getInstance().getContext()
}
