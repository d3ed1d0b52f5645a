package localestore

import android.content.Context
import appcontext.AppContextHolder

/** The context whose resources give the app's current language. */
object LocaleStore {
    @JvmStatic
    val current: Context
        get() = AppContextHolder.getInstance().getContext()
}
