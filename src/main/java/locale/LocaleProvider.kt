package locale

import android.content.Context
import java.util.Locale

/** The language and country the app's resources are shown in. */
object LocaleProvider {

    @JvmStatic
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]
}
