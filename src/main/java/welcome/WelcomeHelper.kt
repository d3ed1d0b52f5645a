/*
 * Groups stateless static helpers, marked @JvmStatic for Java callers: number scaling, theme text
 * colours that return a screen's binding, logging, Realm query shortcuts, chart axis setup, and
 * lookups of the current user, device and app package. Device and user lookups read
 * DeviceManager.getSyncManager() at call time. Many later members only forward to an earlier one
 * under another name, so changing a base helper changes its aliases too.
 */
package welcome

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.base.BaseFragment
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import appcontext.AppContextHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.firebase.perf.util.Timer
import com.huawei.hms.support.log.HMSLog
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.UrlConfig
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import numbers.NumberFormatter
import io.realm.exceptions.RealmException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

object WelcomeHelper {
    /**
     * optDouble returns fallback when the key is absent or not numeric. The result is then divided
     * and multiplied, so 1500 with divisor 1000 and factor 2 gives 3.0.
     */
    @JvmStatic
    fun optDoubleScaled(json: JSONObject, key: String, fallback: Double, divisor: Double, factor: Double): Double =
        json.optDouble(key, fallback) / divisor * factor

    /**
     * Divides, adds offset, then formats with pattern, so value 7, divisor 2 and offset 0.5 are
     * formatted from 4.0.
     */
    @JvmStatic
    fun formatQuotient(value: Float, divisor: Float, offset: Float, pattern: String): Float =
        NumberFormatter.format(value / divisor + offset, pattern)

    // 哈希值累加一步
    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, flag: Boolean): Int = (flag.hashCode() + hash) * multiplier

    /**
     * Multiplies value by unit to get milliseconds (unit 1000 for seconds), sets the calendar and
     * returns the same milliseconds. The passed calendar stays changed.
     */
    @JvmStatic
    fun timeOf(value: Long, unit: Long, calendar: Calendar): Long {
        calendar.timeInMillis = value * unit
        return calendar.time.time
    }

    /**
     * Colours the view with the fragment's global text colour and returns the fragment's binding
     * so the caller can keep using it. applyTodayTextColor does the same for its screen.
     */
    @JvmStatic
    fun applySleepWeekTextColor(fragment: SleepDetailWeekFragment, view: ThemeTextView): ViewDataBinding {
        view.setTextColor(UrlConfig.parseColor(fragment.getglobalTextColor1()))
        return fragment.mBind
    }

    @JvmStatic
    fun applyTodayTextColor(fragment: TodaySpecificFragment, view: ThemeTextView): ViewDataBinding {
        view.setTextColor(UrlConfig.parseColor(fragment.getglobalTextColor1()))
        return fragment.mBind
    }

    @JvmStatic
    fun applyPermissionTextColor(color: String, view: ThemeTextView, activity: PermissionActivity): ViewDataBinding {
        view.setTextColor(UrlConfig.parseColor(color))
        return activity.mBind
    }

    /**
     * May return null; getUserInfo substitutes an empty model instead.
     */
    @JvmStatic
    fun currentUserInfo(): UserInfoModel? = DeviceManager.getSyncManager().getUserInfo()

    /**
     * Calls c on the realm object, then returns the RealmException without throwing it, so the
     * caller must throw it.
     */
    @JvmStatic
    fun realmException(realm: io.realm.e, message: String): RealmException {
        realm.c()
        return RealmException(message)
    }

    /**
     * A null value becomes the four letters null through string concatenation.
     */
    @JvmStatic
    fun emptyConcat(value: String?): String = "" + value

    /**
     * Returns the whole builder text, including anything it held before the KClass was appended.
     */
    @JvmStatic
    fun appendKClass(factory: ReflectionFactory, clazz: Class<*>, builder: StringBuilder): String {
        builder.append(factory.getOrCreateKotlinClass(clazz))
        return builder.toString()
    }

    /**
     * Sets the fields in order, so if both name the same field the second value wins. The calendar
     * stays changed.
     */
    @JvmStatic
    fun setTwoFields(calendar: Calendar, field1: Int, value1: Int, field2: Int, value2: Int): Date {
        calendar.set(field1, value1)
        calendar.set(field2, value2)
        return calendar.time
    }

    /**
     * Calls g with the sort argument, then b, and copies the result into a List.
     */
    @JvmStatic
    fun queryToList(source: RealmQuery<*>, query: Sort): List<*> = source.g(query).b().toList()

    @JvmStatic
    fun setLeftAxisLabelCount(chart: LineChart, message: String, count: Int, force: Boolean): YAxis {
        val axisLeft = chart.axisLeft
        // Throws NullPointerException naming message if the chart has no left axis, before any
        // label count is set.
        Intrinsics.checkNotNullExpressionValue(axisLeft, message)
        axisLeft.setLabelCount(count, force)
        return axisLeft
    }

    @JvmStatic
    fun addItem(id: Int, list: ArrayList<Any?>, items: List<*>) {
        list.add(app.home.TodayData(id, items))
    }

    @JvmStatic
    fun appendWrapped(value: Long, prefix: String, suffix: String, builder: StringBuilder) {
        builder.append(prefix + value + suffix)
    }

    @JvmStatic
    fun finishTiming(timer: Timer, builder: NetworkRequestMetricBuilder, logged: NetworkRequestMetricBuilder) {
        // Sets builder's response-completed time from timer's b, then logs the separate logged
        // builder.
        builder.setTimeToResponseCompletedMicros(timer.b())
        NetworkRequestMetricBuilderUtil.logError(logged)
    }

    @JvmStatic
    fun writeAll(sink: okio.BufferedSink, first: String, second: String, third: String, fourth: String) {
        sink.writeUtf8(first)
        sink.writeUtf8(second)
        sink.writeUtf8(third)
        sink.writeUtf8(fourth)
    }

    @JvmStatic
    fun logHmsError(e: Exception, builder: StringBuilder, tag: String) {
        // The message is appended to builder's existing text, and the whole text is logged under
        // tag. A null message appends null.
        builder.append(e.message)
        HMSLog.e(tag, builder.toString())
    }

    @JvmStatic
    fun putInt(value: Int, map: LinkedHashMap<String, Int>, key: String) {
        map[key] = value
    }

    @JvmStatic
    fun logError(message: String, e: Exception) {
        // The exception's toString follows message directly, so any separator must be in message.
        LogUtils.error(message + e)
    }

    @JvmStatic
    fun logDates(prefix: String, start: Date?, separator: String, end: Date?) {
        LogUtils.debug(prefix + start + separator + end)
    }

    @JvmStatic
    fun isDeviceSupported(): Boolean = DeviceManager.getSyncManager().getDeviceInfo().isSupported()

    /**
     * Reads the package through the passed UrlConfig companion and the application context, unlike
     * isAppPackage.
     */
    @JvmStatic
    fun isPackage(app: OSportApplication.Companion, utils: UrlConfig.Companion, packageName: String): Boolean =
        utils.getPackageName(app.getContext()) == packageName

    /**
     * Whether the app runs as the edition with this package name. The first two arguments are the
     * receivers the callers hold (the application and a utils object); the package is the app's own.
     */
    @JvmStatic
    fun matchesStoredLanguage(app: Any?, utils: Any?, packageName: String): Boolean =
        AppContextHolder.getInstance().getContext().packageName == packageName

    /**
     * A null name matches only when the device name is also null.
     */
    @JvmStatic
    fun isDeviceName(name: String?): Boolean =
        DeviceManager.getSyncManager().getDeviceInfo().getDeviceName() == name

    @JvmStatic
    fun applyTodayGrayTextColor(fragment: TodaySpecificFragment, view: ThemeTextView): ViewDataBinding {
        view.setTextColor(UrlConfig.parseColor(fragment.getgrayTextColor1()))
        return fragment.mBind
    }

    // ---- the names other screens call these helpers by

    @JvmStatic
    fun currentUser(): UserInfoModel = currentUserInfo() ?: UserInfoModel()

    /**
     * Falls back through currentUser to a new UserInfoModel when the sync manager has none, so it
     * never returns null.
     */
    @JvmStatic
    fun getUserInfo(): UserInfoModel = currentUser()

    /** The watch's device type, such as "DEVICE_CRP". */
    @JvmStatic
    fun getDeviceType(): String = DeviceManager.getSyncManager().getDeviceInfo().getDeviceType()

    @JvmStatic
    fun isDeviceType(type: String): Boolean = getDeviceType() == type

    @JvmStatic
    fun matchesCurrentValue(type: String): Boolean = isDeviceType(type)

    /** Whether a watch is bound to the app. */
    @JvmStatic
    fun isSignedIn(): Boolean = DeviceManager.getSyncManager().getDeviceInfo().isBind

    /**
     * Alias of isSignedIn, as is hasBoundDevice below.
     */
    @JvmStatic
    fun isDeviceBound(): Boolean = isSignedIn()

    @JvmStatic
    fun hasBoundDevice(): Boolean = isSignedIn()

    /**
     * The app and utils arguments are not used; the check compares AppContextHolder's context
     * package name, and isLauncher below does the same.
     */
    @JvmStatic
    fun isAppPackage(app: Any?, utils: Any?, packageName: String): Boolean = matchesStoredLanguage(app, utils, packageName)

    @JvmStatic
    fun isLauncher(app: Any?, utils: Any?, packageName: String): Boolean = matchesStoredLanguage(app, utils, packageName)

    @JvmStatic
    fun applyGrayTextColor(fragment: BaseFragment<*>, view: TextView): ViewDataBinding {
        view.setTextColor(UrlConfig.parseColor(fragment.getgrayTextColor1()))
        return fragment.mBind
    }

    /**
     * Sets one permission row's text colour (white when the theme has none) and returns the
     * activity's binding, so the rows can be chained.
     */
    @JvmStatic
    fun bindPermissionTheme(color: String?, view: TextView, activity: PermissionActivity): ViewDataBinding {
        view.setTextColor(AppUtils2.parseColorOrWhite(color))
        return activity.mBind
    }

    @JvmStatic
    fun buildDate(calendar: Calendar, field1: Int, value1: Int, field2: Int, value2: Int): Date =
        setTwoFields(calendar, field1, value1, field2, value2)

    /**
     * Converts each Number to Float before formatQuotient, so large Long or Double values lose
     * precision. formatCombined is an alias.
     */
    @JvmStatic
    fun scaledFloat(value: Number, divisor: Number, offset: Number, pattern: String): Float =
        formatQuotient(value.toFloat(), divisor.toFloat(), offset.toFloat(), pattern)

    @JvmStatic
    fun formatCombined(value: Number, divisor: Number, offset: Number, pattern: String): Float =
        scaledFloat(value, divisor, offset, pattern)

    @JvmStatic
    fun configureAxisLeft(chart: LineChart, message: String, count: Int, force: Boolean): YAxis =
        setLeftAxisLabelCount(chart, message, count, force)

    @JvmStatic
    fun logException(message: String, e: Exception) = logError(message, e)

    /**
     * Joins all parts with no separator and prints null for null parts, so a, 1, null logs a1null.
     */
    @JvmStatic
    fun logValues(vararg parts: Any?) = LogUtils.log(parts.joinToString(""))

    /** A formatted number with a dot for its decimal separator, whatever the locale wrote. */
    @JvmStatic
    fun formatNumber(text: String): String = time.TimeUtils.normalize(text)

    /** The query's rows sorted by time. */
    @JvmStatic
    fun <T : Any> queryList(query: RealmQuery<T>, order: Sort): List<T> = query.sort("time", order).find().toList()

    /**
     * Alias of queryList, which sorts by the time field, so the queried type needs that field.
     */
    @JvmStatic
    fun <T : Any> findSorted(query: RealmQuery<T>, order: Sort): List<T> = queryList(query, order)
}
