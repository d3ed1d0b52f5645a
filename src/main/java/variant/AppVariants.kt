package variant

import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.ColorUtils

/** Which of the app's branded builds is running, told apart by package name. */
object AppVariants {

    @JvmStatic
    fun isAppVariant(helper: AppHelper, colorUtils: ColorUtils, packageName: String): Boolean =
        colorUtils.getAppPackageName(AppHelper.getContext()) == packageName
}
