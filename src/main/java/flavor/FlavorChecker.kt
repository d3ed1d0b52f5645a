package flavor

import debug.DebugLog

/** Which edition of the app runs. */
object FlavorChecker {
    /** Whether the running edition has [packageName]. */
    @JvmStatic
    fun isPackage(app: Any?, config: Any?, packageName: String): Boolean =
        DebugLog.getPackageName(app, config) == packageName
}
