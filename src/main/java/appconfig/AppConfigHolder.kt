package appconfig

import appcontext.AppContextHolder
import com.dradanor.orunningplus.utils.ColorUtils

/** The app's configuration as the dial pages read it. */
object AppConfigHolder {
    /** The app's package name, asked of the utils object with the application's context. */
    @JvmStatic
    fun resolvePackageName(app: Any?, utils: ColorUtils): String =
        utils.getPackageName2(AppContextHolder.getInstance().getContext())
}
