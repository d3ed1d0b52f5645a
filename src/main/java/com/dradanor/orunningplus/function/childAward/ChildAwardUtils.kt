/*
 * A set of top-level helpers, each wrapping one or a few platform or library calls: logging, event
 * posting, string and hex checks, permission and resource lookups, view colouring that returns the
 * owner's binding, map markers, Realm queries, calendar arithmetic and chart data sets. Helpers
 * taking a nullMessage pass it to Kotlin's Intrinsics null checks, which throw a
 * NullPointerException carrying that text when the checked value is null. childCoins stands apart:
 * it computes a child's coin balance from three Realm tables.
 */
package com.dradanor.orunningplus.function.childAward

import android.content.Intent
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity
import com.dradanor.orunningplus.function.details.limit.LimitPunctateFragment
import com.dradanor.orunningplus.function.details.limit.LimitWaveFragment
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitTriathlonDetailsActivity
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import com.dradanor.orunningplus.function.strava.StravaUtil
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.dradanor.orunningplus.utils.DateUtils
import event.EventMessage
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.h2_2
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Intrinsics
import com.github.mikephil.charting.data.LineDataSet
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import kotlin.reflect.KClass

/**
 * The parts are joined with nothing between them beyond the given separator, and a null date
 * prints as "null".
 */
fun logWithDate(prefix: String, date: Date?, separator: String?, value: Long) {
    LogUtils.log("$prefix$date$separator$value")
}

fun postEventMessage(message: String, bus: org.greenrobot.eventbus.EventBus) {
    bus.post(EventMessage(message))
}

/**
 * The log shows the builder's whole content so far, not just the new text; a null text appends
 * "null".
 */
fun appendAndLog(builder: StringBuilder, text: String?) {
    builder.append(text)
    LogUtils.log(builder.toString())
}

/**
 * start is inclusive and end exclusive, so ("abcdef", 1, 3, "bc") is true. Indices out of range
 * throw before any comparison, and a null expected is never equal.
 */
fun isSubstringEqual(text: String, nullMessage: String, start: Int, end: Int, expected: String?): Boolean {
    val part = text.substring(start, end)
    Intrinsics.checkNotNullExpressionValue(part, nullMessage)
    return part == expected
}

/** Reads the hex digits of [value] as a decimal number. */
fun hexToInt(value: Int, nullMessage: String): Int {
    // For example, 0x25 (37) gives "25", which yields 25. A value with hex letters, such as 26
    // giving "1a", or a negative value giving eight hex digits, makes parseInt throw
    // NumberFormatException.
    val hex = Integer.toHexString(value)
    Intrinsics.checkNotNullExpressionValue(hex, nullMessage)
    return Integer.parseInt(hex)
}

/**
 * Returns ContextCompat's granted or denied code for the app context.
 */
fun checkPermission(app: AppHelper, permission: String): Int {
    return ContextCompat.checkSelfPermission(app.getContext(), permission)
}

fun getAppResources(app: AppHelper, nullMessage: String): Resources {
    val resources = app.getContext().resources
    Intrinsics.checkNotNullExpressionValue(resources, nullMessage)
    return resources
}

/**
 * This and the following set... helpers change one view property, then return the owner's mBind so
 * the caller can go on with the binding. Here the colour comes from a colour resource id.
 */
fun setColorAndBind(colorRes: Int, view: ThemeTextView, activity: GpsSportActivity): ViewDataBinding {
    view.setTextColor(AppUtils.getColorCompat(colorRes))
    return activity.mBind
}

fun setColorAndBindHms(colorRes: Int, view: ThemeTextView, hms: GpsSportActivityHms): ViewDataBinding {
    view.setTextColor(AppUtils.getColorCompat(colorRes))
    return hms.mBind
}

fun setTextAndBind(fragment: LimitPunctateFragment, stringRes: Int, view: ThemeTextView): ViewDataBinding {
    view.text = fragment.getString(stringRes)
    return fragment.mBind
}

fun setTextAndBindWave(fragment: LimitWaveFragment, stringRes: Int, view: ThemeTextView): ViewDataBinding {
    view.text = fragment.getString(stringRes)
    return fragment.mBind
}

/**
 * The colour string comes from the fragment's theme getter and is parsed by ColorUtils.
 */
fun setTextColorAndBindDay(fragment: SleepDetailDayFragment, view: ThemeTextView): ViewDataBinding {
    view.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
    return fragment.mBind
}

fun setTextColorAndBindMonth(fragment: SleepDetailMonthFragment, view: ThemeTextView): ViewDataBinding {
    view.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
    return fragment.mBind
}

fun setTextColorAndBindTriathlon(color: String, view: ThemeTextView, activity: SportLimitTriathlonDetailsActivity): ViewDataBinding {
    view.setTextColor(ColorUtils.parseColor(color))
    return activity.mBind
}

fun setTextColorAndBindWeekly(color: String, view: ToolbarTextView, activity: WeeklyNewspaperActivity): ViewDataBinding {
    view.setTextColor(ColorUtils.parseColor(color))
    return activity.mBind
}

/**
 * The icon is built from a drawable resource and set on the given options before the marker is
 * added. The result is nullable, so callers must handle a null marker.
 */
fun addIconMarker(iconRes: Int, options: MarkerOptions, map: HuaweiMap): Marker? {
    return map.addMarker(options.icon(BitmapDescriptorFactory.fromResource(iconRes)))
}

fun setSleepStateText(stringRes: Int, model: SleepStateModel): SleepStateModel {
    model.preSleepStateString = AppUtils.getStringRes(stringRes)
    return SleepStateModel()
}

/**
 * Throws with nullMessage when the context has no service under that name.
 */
fun getSystemServiceObj(app: AppHelper, name: String, nullMessage: String): Any? {
    val systemService = app.getContext().getSystemService(name)
    Intrinsics.checkNotNull(systemService, nullMessage)
    return systemService
}

fun executeRealmObject(realm: h2_2, clazz: KClass<*>, query: String, args: Array<Any?>): Any? {
    return realm.Q(clazz, query, *args).b().firstOrNull()
}

/**
 * The key is turned into a string before lookup, so key 5 reads entry "5". An absent key gives
 * null, and the log shows the passed value, not the looked-up one.
 */
fun logAndGetMapValue(message: String, value: Any?, key: Int, map: HashMap<String, Any?>): Any? {
    LogUtils.log("$message$value")
    return map[key.toString()]
}

/**
 * The pattern comes from ShowMoreDataActivity.getDateFormat for this activity.
 */
fun formatShowMoreDate(activity: ShowMoreDataActivity, date: Date, nullMessage: String): String {
    val formatted = DateUtils.format(ShowMoreDataActivity.getDateFormat(activity), date)
    Intrinsics.checkNotNullExpressionValue(formatted, nullMessage)
    return formatted
}

/**
 * Only the first count arguments reach the query: a larger count pads with nulls, and a negative
 * one throws NegativeArraySizeException.
 */
fun executeRealmArrayList(args: Array<Any?>, count: Int, realm: TypedRealm, clazz: KClass<*>, query: String): ArrayList<Any?> {
    return realm.I(clazz, query, *Arrays.copyOf(args, count)).b().toCollection(ArrayList())
}

/**
 * add runs before set, and the order matters. From March 31, adding 1 MONTH clamps to April 30;
 * setting DAY_OF_MONTH to 1 then gives April 1.
 */
fun calendarWithOffset(date: Date, addField: Int, amount: Int, setField: Int, value: Int): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.add(addField, amount)
    calendar.set(setField, value)
    return calendar
}

fun createChartDataSet(list: ArrayList<Any?>, color: Int, valueTextColor: Int, valueTextSize: Float): LineDataSet {
    // The cast is unchecked, so every element must be a chart Entry. The two later numbers set
    // circle colour and line width, whatever their names say.
    val dataSet = LineDataSet(list as List<com.github.mikephil.charting.data.Entry>)
    dataSet.setColor(color)
    dataSet.setCircleColor(valueTextColor)
    dataSet.setLineWidth(valueTextSize)
    return dataSet
}

fun logFloat(value: Float, message: String) {
    LogUtils.log("$message$value")
}

/**
 * The string is read from the app context's resources and stored in the intent under key.
 */
fun putStringResourceExtra(app: AppHelper, stringRes: Int, nullMessage: String, intent: Intent, key: String) {
    val text = app.getContext().resources.getString(stringRes)
    Intrinsics.checkNotNullExpressionValue(text, nullMessage)
    intent.putExtra(key, text)
}

fun setStravaDescription(app: AppHelper, stringRes: Int, nullMessage: String, companion: StravaUtil.Companion) {
    val description = app.getContext().resources.getString(stringRes)
    Intrinsics.checkNotNullExpressionValue(description, nullMessage)
    companion.setDescription(description)
}

fun logAny(value: Any?, message: String) {
    LogUtils.log("$message$value")
}

fun setTextConcat(prefix: String, suffix: String, view: ThemeTextView) {
    view.text = prefix.plus(suffix)
}

fun logDate(message: String, date: Date?) {
    LogUtils.log("$message$date")
}

/**
 * The coins child [userId] has to spend: those of the tasks ticked done (ChildTaskHistoryBean
 * isOpen), less those redeemed (ChildRedeemHistory); never below 0.
 */
fun childCoins(userId: Long): Int {
    // A task counts once for each history row with isOpen set, so ticking it on three days earns
    // its coins three times. Each row costs one query for its task, and a task no longer found
    // adds 0.
    val earned = com.dradanor.orunningplus.bean.ChildTaskHistoryBean().query { equalTo("userId", userId) }
        .filter { it.isOpen }
        .sumOf { done ->
            com.dradanor.orunningplus.bean.ChildTaskBean().queryFirst { equalTo("id", done.taskId) }?.coinNumber ?: 0
        }
    // Redemptions are summed per user only, with no date filter.
    val spent = com.dradanor.orunningplus.bean.ChildRedeemHistory().query { equalTo("userId", userId) }.sumOf { it.coinNum }
    // For example, 30 earned and 45 spent gives 0, not -15.
    return maxOf(earned - spent, 0)
}
