package debug

import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils

/**
 * Log lines made of a label and values, in whichever order the caller gives them, and the
 * StringBuilder steps of longer lines. Everything goes to the app's log (LogUtils).
 */
object DebugLog {
    @JvmStatic fun log(vararg parts: Any?) = LogUtils.log(parts.joinToString(""))
    @JvmStatic fun logValue(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logValues(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logWithValue(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logWithValues(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logFlag(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logWithFlag(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logBoolean(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logInt(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logIntPair(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logD(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logDebug(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logIndex(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logSize(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logCount(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logStep(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logCode(vararg parts: Any?) = log(*parts)
    @JvmStatic fun logList(vararg parts: Any?) = log(*parts)
    @JvmStatic fun print(vararg parts: Any?) = log(*parts)

    /** The app's package name, asked of the utils object with the application's context. */
    @JvmStatic
    fun packageNameOf(app: Any?, utils: ColorUtils): String =
        utils.getPackageName2(AppContextHolder.getInstance().getContext())

    /** The app's package name, asked with the application's helper and the app's config. */
    @JvmStatic
    fun resolveAppPackage(app: Any?, config: Any?): String =
        AppContextHolder.getInstance().getContext().packageName

    /** Appends each part in turn and hands the builder back. */
    @JvmStatic
    fun append(builder: StringBuilder, vararg parts: Any?): StringBuilder {
        parts.forEach { builder.append(it) }
        return builder
    }

    @JvmStatic
    fun appendFlags(builder: StringBuilder, vararg parts: Any?): StringBuilder = append(builder, *parts)

    // The app's package name (which edition runs), asked with whatever receivers the callers hold.
    @JvmStatic fun getPackageName(app: Any?, utils: Any?): String = AppContextHolder.getInstance().getContext().packageName
    @JvmStatic fun getChannel(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun resolve(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun resolveAppId(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun appId(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun readString(app: Any?, key: Any?): String = getPackageName(app, key)
    @JvmStatic fun packageName(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun getStringValue(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun format(app: Any?, utils: Any?): String = getPackageName(app, utils)

    /** Shows the workout's calories in the given view, with the decimals the pattern shows. */
    @JvmStatic
    fun setCalories(model: SportModel, pattern: String, helper: BaseViewHolder, viewId: Int) {
        helper.setText(viewId, AppUtils.formatDecimal(model.calorie, pattern))
    }

    @JvmStatic
    fun setCaloriesText(model: SportModel, pattern: String, helper: BaseViewHolder, viewId: Int) =
        setCalories(model, pattern, helper, viewId)

    @JvmStatic fun getAppPackageName(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun getAppChannel(app: Any?, utils: Any?): String = getPackageName(app, utils)
    @JvmStatic fun getAppId(app: Any?, utils: Any?): String = getPackageName(app, utils)

    /** The bar chart's data of these data sets. */
    @JvmStatic fun createBarData(dataSets: List<*>): BarData = BarData(dataSets.map { it as IBarDataSet })
}
