package device

import welcome.WelcomeHelper

/** Whether the app runs as the edition with this package name (see WelcomeHelper.matchesStoredLanguage). */
object OSUtils {
    @JvmStatic
    fun correctMap(app: Any?, utils: Any?, packageName: String): Boolean =
        WelcomeHelper.matchesStoredLanguage(app, utils, packageName)
}
