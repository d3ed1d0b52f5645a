package appinfo

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppUtils

/** The app's bundle id (its package name), which picks the brand's layout variants. */
object BundleIdUtils {
    @JvmStatic
    fun getBundleId(app: OSportApplication.Companion, utils: AppUtils): String = app.getContext().packageName
}
