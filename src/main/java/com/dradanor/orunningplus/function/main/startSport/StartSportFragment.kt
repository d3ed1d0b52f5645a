/*
 * Drives the start-sport screen. It shows this month's distance and the last device-recorded
 * distance for the chosen sport model, follows a training plan of up to 28 days against stored
 * sport records, and starts a GPS sport session while telling the connected device which model
 * began. Settings come from SpUtils and records from Realm and HealthDataStore. initView fills the
 * plan totals, planContent and planProgress, then calls updatePlanProgress, which reads those
 * fields, so the order of those steps matters. The plan's weekdays are a seven-bit mask read
 * through isBitSet, and the same day-by-day walk over the plan window appears in
 * scheduleWeekReminders, scheduleTrainingPlan and initView. EventBus messages refresh the plan,
 * heart-rate, GPS-signal and unit displays.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import callback.BannerErrorCallback
import callback.BannerResultCallback
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.main.clockface.ViewClickListener
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.RingSportManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.WatchDeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.permissionx.guolindev.PermissionX
import config.PermissionConfig
import database.RealmManager
import event.EventMessage
import me.DeviceConfig
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackA as CalendarReminderCallback
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackB as CalendarEventCallback
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackC as CalendarSyncCallback
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackB as CalendarAddCallback
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import time.TimeUtils

/**
 * The fragment passes itself to StartSportClickListener, StartSportCallbacks, the dialog listeners
 * and the banner callbacks, so its public fields and methods are what those helpers can reach.
 * Every view access casts mBind to FragmentStartSportBinding, and that cast throws if the binding
 * is null, so these methods are only usable while the view exists.
 */
class StartSportFragment : BaseFragment<FragmentStartSportBinding?>() {
    /**
     * Distance of the last record returned for the current model with deviceType 1, in kilometres,
     * and converted to miles only when shown. It keeps its old value when no such record exists.
     * The metric display also resets it to 0.0 whenever the month total is 0.0.
     */
    var lastDistance = 0.0
    /**
     * Sum of this month's distances for the current model, leaving out records with deviceType 2.
     * A value of exactly 0.0 makes the metric branch of updateSportTypeInfo query the database
     * again before showing it.
     */
    var totalDistance = 0.0
    /**
     * Plan distance in kilometres, summed only over planned days whose own distance beat
     * planDistanceTarget. initView resets it to 0 before each recount, together with planDuration
     * and planCalories.
     */
    var planDistance = 0f
    var planDuration = 0
    var planCalories = 0f
    /**
     * Number of weekday bits (0 to 6) set in select_weeks_date. For example, mask 21 (binary
     * 0010101) sets Monday, Wednesday and Friday and gives 3. It is the divisor base for
     * planProgress, so 0 means no progress can be computed.
     */
    var trainingDaysPerWeek = 0
    /**
     * Daily distance threshold set from weeklyKmGoal: 1, 3 or 5. A planned day counts only when
     * its summed distance is strictly greater than this value.
     */
    var planDistanceTarget = 0
    var completedDays = 0
    /**
     * Percentage shown in the plan text, from completedDays * 100 / (trainingDaysPerWeek * 4). The
     * plan window is at most 27 days, so each weekday occurs at most four times in it and the
     * value stays between 0 and 100.
     */
    var planProgress = 0
    var sportAdapter: SelectSportAdapter? = null
    /**
     * Sport model that is currently selected; 100 selects the plan view instead of a single sport.
     * The stored value read here is replaced by 2 in initView before anything is shown, and
     * startSport also turns 100 into 2.
     */
    var currentModel: Int = SpUtils.getInt("SPORT_CURR_MODEL", 100)
    /**
     * isThemeEnabled and isNight are read once when the instance is built, so applyTheme keeps
     * using those values until a new fragment instance exists.
     */
    val isThemeEnabled: Boolean = DateUtils.getThemeManager().isEnabled()
    val isNight: Boolean = SpUtils.getBoolean("IS_NIGHT", false)
    /**
     * Compared with fixed package names in initView and applyTheme to hide the extra layout or to
     * change the map logo for those builds.
     */
    val appPackage: String = AppUtils2.getAppPackage(OSportApplication.getContext())
    /**
     * Read once at construction. It must be 0 (kilometres) or 1 (miles) because it indexes the
     * two-entry distanceUnits array when the plan distance is shown. updateSportTypeInfo reads
     * CURR_UNIT again rather than using this field.
     */
    val currUnit: Int = SpUtils.getInt("CURR_UNIT", 0)
    /**
     * Plan text used in the calendar-sync label, in the plan card, as the description of added
     * calendar events, and as the first description scheduleTrainingPlan deletes. initView
     * replaces this default with the text for weeklyKmGoal.
     */
    var planContent: String =
        OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content)
    /**
     * Weekly goal choice: 0 gives the first beginner plan, 1 the second, and any other value the
     * competitive plan.
     */
    val weeklyKmGoal: Int = SpUtils.getInt("select_weeks_km_goals", 0)
    /**
     * Index 0 holds the kilometre unit and index 1 the imperial unit, matching the values of
     * currUnit.
     */
    val distanceUnits: Array<String> = arrayOf(
        OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit),
        OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
    )
    /**
     * Sport order parsed from a colon-separated string. The default "2:1:4:6:5" becomes [2, 1, 4,
     * 6, 5]. A piece that is not a number makes toInt throw NumberFormatException while the
     * fragment is being built.
     */
    val sportModels: ArrayList<Int> =
        SpUtils.getString("SPORT_MODEL", "2:1:4:6:5").split(":").mapTo(ArrayList<Int>()) { it.toInt() }
    /**
     * Backing list of SelectSportAdapter. It is cleared and refilled in place, then the adapter is
     * notified, so the adapter keeps pointing at this same list.
     */
    val sportTypeList = ArrayList<SportTypeBean>()

    /**
     * Builds the permission list for the running Android version and then asks for calendar
     * access. updatePlanProgress calls it when the calendar permissions are missing at the end of
     * a plan.
     */
    fun checkPermissions() {
        LogUtils.log("permissionStateTip: 检测权限")
        val permissionList = PermissionConfig.basePermissions.toMutableList()
        // API 28 is Android 9, the first version where FOREGROUND_SERVICE is a permission an app
        // must declare.
        if (Build.VERSION.SDK_INT >= 28) {
            permissionList.add("android.permission.FOREGROUND_SERVICE")
        }
        permissionList.add("android.permission.ANSWER_PHONE_CALLS")
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist from API 31 (Android 12). On earlier versions
        // they are not added.
        if (Build.VERSION.SDK_INT >= 31) {
            permissionList.add("android.permission.BLUETOOTH_SCAN")
            permissionList.add("android.permission.BLUETOOTH_CONNECT")
        }

        // From API 33 (Android 13) notifications need POST_NOTIFICATIONS, and the two storage
        // permissions are dropped from the list.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionList.add("android.permission.POST_NOTIFICATIONS")
            permissionList.remove("android.permission.READ_EXTERNAL_STORAGE")
            permissionList.remove("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        for (permission in permissionList) {
            ContextCompat.checkSelfPermission(mActivity, permission)
        }
        // Only READ_CALENDAR and WRITE_CALENDAR go to requestPermissions. StartSportCallbacks then
        // handle the explanation step and the outcome through PermissionX.
        requestPermissions(
            arrayOf(
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR"
            )
        )
    }

    /**
     * Fills the calendar-sync label and the "days passed / plan days progress%" label. When the
     * day count passes the plan length, it ends the plan: it resets the reminder settings, swaps
     * the progress layout for the create layout, and removes the plan's calendar events if
     * calendar access is granted. It reads planContent and planProgress, so those fields must be
     * set before it is called.
     */
    fun updatePlanProgress() {
        (mBind as FragmentStartSportBinding).tvPlanSyncCalendar.text =
            OSportApplication.getContext().resources.getString(StringRes.plan_sync_calendar_content)
                .replace("%s", planContent)
        (mBind as FragmentStartSportBinding).progressPlan.max = 100
        // Whole days from the plan start (getSecondTimestampTwo seconds turned into a Date) to
        // now.
        var passedDays = DateUtils.daysBetween(
            DateUtils.secondsToDate(DateUtils.getSecondTimestampTwo().toString()),
            Date()
        )
        // A count above 100 or below 0 is treated as 1. For example, a start stored in the future
        // gives a negative count and the label shows day 1.
        if (passedDays > 100L || passedDays < 0L) {
            passedDays = 1L
        }

        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.secondsToDate(DateUtils.getSecondTimestampTwo().toString())
        calendar.firstDayOfWeek = Calendar.MONDAY
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and setting firstDayOfWeek does
        // not change that number. The plan length is therefore 21 to 27 days. For example, a
        // Wednesday start (4) gives 28 - 4 = 24 days.
        val totalDays = 28 - calendar.get(Calendar.DAY_OF_WEEK)

        // For example, 10 days passed of a 24-day plan at 58% gives "10/24 58%", which replaces %s
        // in the completed-day text.
        val tempString = "$passedDays/$totalDays $planProgress%"
        // Reached once passedDays exceeds totalDays, for example on day 25 of a 24-day plan.
        // Because the clamp above maps any count over 100 back to 1, this branch only runs for
        // counts from totalDays + 1 to 100.
        if (passedDays > totalDays) {
            // The plan has ended: reset its settings and remove its calendar events
            SpUtils.put(false, "setting_switch_time_plan")
            SpUtils.put(false, "setting_switch_time_plan")
            // The reminder time goes back to 08:00, the same defaults the other methods use when
            // reading these keys.
            SpUtils.put(8, "reminder_time_plan_hour")
            SpUtils.put(0, "reminder_time_plan_minute")
            (mBind as FragmentStartSportBinding).layoutPlanProgress.visibility = View.GONE
            (mBind as FragmentStartSportBinding).layoutPlanCreate.visibility = View.VISIBLE
            // checkSelfPermission returns only PERMISSION_GRANTED or PERMISSION_DENIED, so "not
            // denied" here means both calendar permissions are granted.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    "android.permission.READ_CALENDAR"
                ) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
                    mActivity,
                    "android.permission.WRITE_CALENDAR"
                ) != PackageManager.PERMISSION_DENIED
            ) {
                // Calendar events are removed first, and only then is setting_switch_plan turned
                // off. Without permission, neither step runs and the setting stays on.
                scheduleTrainingPlan()
                SpUtils.put(false, "setting_switch_plan")
            } else {
                showToast(
                    OSportApplication.getContext().resources.getString(StringRes.drive_syning_error)
                )
                // Shows the sync-error toast and asks for calendar access again. The label update
                // below still runs on this path.
                checkPermissions()
            }
        }
        (mBind as FragmentStartSportBinding).tvPlanCompletedDay.text =
            OSportApplication.getContext().resources.getString(StringRes.plan_completed_day)
                .replace("%s", tempString)
    }

    /**
     * Before showing the location-permission dialog, checks background location on API 29 (Android
     * 10) and later, where that permission exists. If it is missing, a dialog offering the
     * settings screen is shown instead. Older versions go straight to showLocationDialog.
     */
    fun checkBackgroundLocation() {
        if (Build.VERSION.SDK_INT >= 29) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    "android.permission.ACCESS_BACKGROUND_LOCATION"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showLocationDialog()
            } else {
                val activity = requireActivity()
                val dialog = CommonDialog()
                    .setTitle(getString(StringRes.use_location))
                    .setMessage(getString(StringRes.gps_sport_foreground_tips_description))
                    .setNegtive(getString(StringRes.picture_cancel))
                    .setPositive(getString(StringRes.picture_go_setting))
                // The listener gets both the activity and the dialog so its button handling can
                // act on the activity and close this dialog.
                dialog.setOnClickBottomListener(BackgroundLocationSettingsDialogListener(activity, dialog))
                dialog.show(parentFragmentManager, "startGPSBackgroundLocationSport")
            }
        } else {
            showLocationDialog()
        }
    }

    /**
     * Shows the dialog built by getDialog, whose bottom buttons lead
     * PermissionRequestDialogListener to request fine location for this fragment.
     */
    fun showLocationDialog() {
        val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        val title = OSportApplication.getContext().resources.getString(StringRes.use_location)
        val message = OSportApplication.getContext().resources.getString(StringRes.location_tip)
        val dialog = getDialog(title, message)
        dialog.setOnClickBottomListener(PermissionRequestDialogListener(this, permissions, dialog))
        dialog.show(parentFragmentManager, "showLocationDialog")
    }

    /**
     * Sets totalDistance to this month's distance sum for the given model and lastDistance to the
     * last deviceType 1 record of that model. lazyLoadData calls it with currentModel.
     */
    fun loadSportDistance(model: Int) {
        // Only this month's records of this model count toward the total.
        val history = RealmManager.db.query(
            SportModel::class, "model == \$0 AND time >= \$1", model, DateUtils.getMonthStart(Date()).time / 1000
        ).find().toList()
        // This query has no time filter, so the last distance can come from any month. When the
        // result is empty, lastDistance keeps its previous value.
        val deviceHistory = RealmManager.db.query(
            SportModel::class,
            "model == \$0 AND deviceType == \$1",
            model,
            1
        ).find().toList()
        if (deviceHistory.isNotEmpty()) {
            // The last element in the order the query returns is taken as the most recent record.
            lastDistance = deviceHistory.last().distance.toDouble()
        }
        var sum = 0.0
        for (sport in history) {
            // Records with deviceType 2 add nothing. For example, records of 3.2 (type 1), 5.0
            // (type 2) and 1.8 (type 0) sum to 5.0.
            sum += if (sport.deviceType == 2) 0.0 else sport.distance.toDouble()
        }
        totalDistance = sum
    }

    /**
     * Shows either the sport-distance card or one of the two plan cards for currentModel, then
     * writes the month and last distances in the unit currently stored. The onGetEvent handler for
     * event_change_unit calls it again so the text follows a unit change.
     */
    fun updateSportTypeInfo() {
        var modeName = AppUtils.getString(StringRes.sport_type_walk)
        (mBind as FragmentStartSportBinding).layoutPlanCreate.visibility = View.GONE
        (mBind as FragmentStartSportBinding).layoutSportInfo.visibility = View.VISIBLE
        // Models 1 to 6 each pick a sport name. Model 100 switches layouts and keeps the walk
        // name. Any other value also keeps the walk name with the sport card shown.
        if (currentModel == 1) {
            modeName = AppUtils.getString(StringRes.sport_type_walk)
        } else if (currentModel == 2) {
            modeName = AppUtils.getString(StringRes.sport_type_run)
        } else if (currentModel == 3) {
            modeName = AppUtils.getString(StringRes.sport_type_runindoor)
        } else if (currentModel == 4) {
            modeName = AppUtils.getString(StringRes.sport_type_hiking)
        } else if (currentModel == 5) {
            modeName = AppUtils.getString(StringRes.sport_type_cross_run)
        } else if (currentModel == 6) {
            modeName = AppUtils.getString(StringRes.sport_type_cycing)
        } else if (currentModel == 100) {
            // initialize_plan chooses between the progress card, which also gets its text
            // refreshed, and the create-plan card.
            if (SpUtils.getBoolean("initialize_plan", false)) {
                (mBind as FragmentStartSportBinding).layoutPlanProgress.visibility = View.VISIBLE
                (mBind as FragmentStartSportBinding).layoutSportInfo.visibility = View.GONE
                (mBind as FragmentStartSportBinding).layoutPlanCreate.visibility = View.GONE
                updatePlanProgress()
            } else {
                (mBind as FragmentStartSportBinding).layoutPlanCreate.visibility = View.VISIBLE
                (mBind as FragmentStartSportBinding).layoutSportInfo.visibility = View.GONE
                (mBind as FragmentStartSportBinding).layoutPlanProgress.visibility = View.GONE
                (mBind as FragmentStartSportBinding).layoutPlanProgress.visibility = View.GONE
            }
        }
        // CURR_UNIT is read again here instead of using the currUnit field, which was fixed at
        // construction. This lets a unit change shown through event_change_unit take effect on the
        // same instance.
        if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            // Same queries as loadSportDistance, run again for currentModel only when the month
            // total is exactly 0.0. A model with records from this month is therefore not queried
            // twice.
            if (totalDistance == 0.0) {
                val deviceHistory = RealmManager.db.query(
                    SportModel::class,
                    "model == \$0 AND deviceType == \$1",
                    currentModel,
                    1
                ).find().toList()
                if (deviceHistory.isNotEmpty()) {
                    lastDistance = deviceHistory.last().distance.toDouble()
                }
                var sum = 0.0
                for (sport in RealmManager.db.query(
                    SportModel::class, "model == \$0 AND time >= \$1", currentModel,
                    DateUtils.getMonthStart(Date()).time / 1000
                ).find().toList()) {
                    sum += if (sport.deviceType == 2) 0.0 else sport.distance.toDouble()
                }
                totalDistance = sum
            }
            // With no distance this month, the last-distance figure is cleared too, so the card
            // shows 0.0 for both.
            if (totalDistance == 0.0) {
                lastDistance = 0.0
            }
            with(mBind as FragmentStartSportBinding) {
                tvLastTimeTitle.text =
                    OSportApplication.getContext().resources.getString(StringRes.gpssport_lasttime)
                val monthTitle =
                    OSportApplication.getContext().resources.getString(StringRes.gpssport_thismonth)
                val monthDistance = AppUtils2.formatDecimal(totalDistance.toFloat(), "00.00")
                val unit = OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
                // Built as "title model-name distance unit". For model 100 the name is the walk
                // label set at the top.
                tvMonthDistance.text = "$monthTitle $modeName $monthDistance $unit"
                tvLastDistance.text = AppUtils2.formatDecimal(lastDistance.toFloat(), "00.00")
            }
        } else {
            // Stored distances are kilometres. Multiplying by 0.6213712 gives miles, for example
            // 5.0 km becomes about 3.11 mi. This branch shows the fields as they are and does not
            // query again or clear lastDistance when the total is 0.0.
            val modeKm = totalDistance
            val modeKmlb = 0.6213712f.toDouble()
            with(mBind as FragmentStartSportBinding) {
                tvLastTimeTitle.text = AppUtils.getString(StringRes.gpssport_lasttime)
                tvMonthDistance.text =
                    AppUtils.getString(StringRes.gpssport_thismonth) + " " + modeName + " " +
                            AppUtils2.formatDecimal((modeKm * modeKmlb).toFloat(), "00.00") + " " +
                            AppUtils.getString(StringRes.imdistanceunit)
                tvLastDistance.text =
                    AppUtils2.formatDecimal((lastDistance * modeKmlb).toFloat(), "00.00")
            }
        }
    }

    // Adds the plan's running-day reminders to the system calendar for the selected weekdays
    fun scheduleWeekReminders() {
        // Bit 0 is Monday through bit 6 for Sunday, read with isBitSet. For example, mask 96
        // (binary 1100000) selects only Saturday and Sunday.
        val daysOfWeek = SpUtils.getInt("select_weeks_date", 0)
        val monday = isBitSet(0, daysOfWeek)
        val tuesday = isBitSet(1, daysOfWeek)
        val wednesday = isBitSet(2, daysOfWeek)
        val thursday = isBitSet(3, daysOfWeek)
        val friday = isBitSet(4, daysOfWeek)
        val saturday = isBitSet(5, daysOfWeek)
        val sunday = isBitSet(6, daysOfWeek)
        val calendar = Calendar.getInstance()
        val calendarCurr = Calendar.getInstance()
        // Plan start from getSecondTimestampTwo, moved forward by the stored reminder hour and
        // minute, with defaults of 8 and 0.
        calendar.time = DateUtils.secondsToDate(DateUtils.getSecondTimestampTwo().toString())
        calendar.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        calendar.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
        val secondTimestamp = DateUtils.getSecondTimestampTwo()
        val currentValue = TimeUtils.getCurrentSeconds()
        // secondTimestamp, currentValue and calendarCurr serve only this log line and the next
        // one. The events are placed from calendar1.
        LogUtils.log("输出getSecondTimestampTwo=" + secondTimestamp + "+" + currentValue)
        calendarCurr.time = calendar.time
        calendarCurr.add(Calendar.DATE, 28)
        val calendar1 = Calendar.getInstance()
        // calendar1 starts at midnight of the start day plus the reminder time, for example 07:30.
        // Each loop pass first moves it one day forward, so the first possible reminder falls on
        // the day after the start.
        calendar1.time = DateUtils.getStartOfDay(calendar.time)
        calendar1.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        calendar1.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
        val calendar3 = Calendar.getInstance()
        calendar3.time = DateUtils.secondsToDate(DateUtils.getSecondTimestampTwo().toString())
        calendar3.firstDayOfWeek = Calendar.MONDAY
        // lastDay = 27 - DAY_OF_WEEK gives 28 - DAY_OF_WEEK passes, the same plan length
        // updatePlanProgress shows. For example, a Friday start (6) runs indexes 0 to 21, which is
        // 22 days.
        val lastDay = 27 - calendar3.get(Calendar.DAY_OF_WEEK)
        for (index in 0..lastDay) {
            calendar1.add(Calendar.DATE, 1)
            calendar1.get(Calendar.DAY_OF_WEEK)
            // time_format_week only shifts this number: +1 for format 0, unchanged for format 1,
            // -1 for format 2. The day values tested in each format block shift by the same
            // amount, so each weekday flag fires on its own weekday. For example, Monday is
            // DAY_OF_WEEK 2 and is tested as 3, 2 and 1 in formats 0, 1 and 2.
            val day: Int = if (SpUtils.getInt("time_format_week", 1) == 0) {
                // weeks start on Sunday
                calendar1.firstDayOfWeek = Calendar.SUNDAY
                calendar1.get(Calendar.DAY_OF_WEEK) + 1
            } else if (SpUtils.getInt("time_format_week", 1) == 1) {
                // weeks start on Monday
                calendar1.get(Calendar.DAY_OF_WEEK)
            } else {
                // weeks start on Saturday
                calendar1.get(Calendar.DAY_OF_WEEK) - 1
            }
            val dayTime = calendar1.time
            val weekFormat = SpUtils.getInt("time_format_week", 1)
            LogUtils.log("输出day22===" + day + "+" + dayTime + "+" + weekFormat)
            LogUtils.log(
                "输出day22==\$+" + wednesday + "++" + thursday + "+" + saturday + "+" + friday + "+" +
                        sunday + "+" + tuesday + "+" + monday
            )
            // Format 0 compares against DAY_OF_WEEK + 1, so Sunday is 2 and Saturday is 8. Each
            // day value appears once, so at most one event is added per day.
            if (SpUtils.getInt("time_format_week", 1) == 0) {
                if (monday && day == 3) {
                    // Each reminder is a five-minute event (300000 ms) starting at the reminder
                    // time, titled plan_running_day and described with planContent. The callback
                    // class and number differ between branches, and each callback receives
                    // calendar1 itself, which the loop keeps moving.
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarEventCallback(2, calendar1)
                    )
                }
                if (sunday && day == 2) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarSyncCallback(3, calendar1)
                    )
                }
                if (tuesday && day == 4) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarEventCallback(3, calendar1)
                    )
                }
                if (wednesday && day == 5) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarAddCallback(3, calendar1)
                    )
                }
                if (thursday && day == 6) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarReminderCallback(4, calendar1)
                    )
                }
                if (friday && day == 7) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarSyncCallback(4, calendar1)
                    )
                }
                if (saturday && day == 8) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarEventCallback(4, calendar1)
                    )
                }
            }
            // Format 1 uses the raw DAY_OF_WEEK: Sunday 1, Monday 2 and so on up to Saturday 7.
            if (SpUtils.getInt("time_format_week", 1) == 1) {
                if (monday && day == 2) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarAddCallback(4, calendar1)
                    )
                }
                if (sunday && day == 1) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarReminderCallback(5, calendar1)
                    )
                }
                if (tuesday && day == 3) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarReminderCallback(0, calendar1)
                    )
                }
                if (wednesday && day == 4) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarSyncCallback(0, calendar1)
                    )
                }
                if (thursday && day == 5) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarEventCallback(0, calendar1)
                    )
                }
                if (friday && day == 6) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarAddCallback(0, calendar1)
                    )
                }
                if (saturday && day == 7) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarReminderCallback(1, calendar1)
                    )
                }
            }
            // Format 2 compares against DAY_OF_WEEK - 1, so Sunday is 0 and Saturday is 6. A
            // time_format_week value outside 0 to 2 still shifts day by -1 in the computation
            // above, but none of the three blocks runs, so no event is added.
            if (SpUtils.getInt("time_format_week", 1) == 2) {
                if (monday && day == 1) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarSyncCallback(1, calendar1)
                    )
                }
                if (sunday && day == 0) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarEventCallback(1, calendar1)
                    )
                }
                if (tuesday && day == 2) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarAddCallback(1, calendar1)
                    )
                }
                if (wednesday && day == 3) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarReminderCallback(2, calendar1)
                    )
                }
                if (thursday && day == 4) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarSyncCallback(2, calendar1)
                    )
                }
                if (friday && day == 5) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarAddCallback(2, calendar1)
                    )
                }
                if (saturday && day == 6) {
                    DateUtils.getCalendarReminder().addCalendarEvent(
                        mActivity,
                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                        planContent, calendar1.timeInMillis, calendar1.timeInMillis + 300000,
                        CalendarReminderCallback(3, calendar1)
                    )
                }
            }
        }
    }

    // Removes the plan's calendar events for the 28 days after the training start
    fun scheduleTrainingPlan() {
        // The weekday flags here only feed the log below. Deletion is requested for every day of
        // the 28, whatever days were selected.
        val daysOfWeek = SpUtils.getInt("select_weeks_date", 0)
        val monday = isBitSet(0, daysOfWeek)
        val tuesday = isBitSet(1, daysOfWeek)
        val wednesday = isBitSet(2, daysOfWeek)
        val thursday = isBitSet(3, daysOfWeek)
        val friday = isBitSet(4, daysOfWeek)
        val saturday = isBitSet(5, daysOfWeek)
        val sunday = isBitSet(6, daysOfWeek)

        val calendar = Calendar.getInstance()
        Calendar.getInstance()
        val calendar1 = Calendar.getInstance()
        // Unlike scheduleWeekReminders, this starts from training_start_time (default 0 seconds)
        // and not from getSecondTimestampTwo.
        calendar.time = DateUtils.getStartOfDay(
            DateUtils.secondsToDate(SpUtils.getLong("training_start_time", 0L).toString())
        )
        calendar.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        calendar.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
        LogUtils.log(
            "输出getSecondTimestampTwo=" + SpUtils.getLong("training_start_time", 0L) + "+" + calendar.time
        )
        // getStartOfDay drops the reminder hour and minute that were just added, so each delete is
        // passed midnight of its day.
        calendar1.time = DateUtils.getStartOfDay(calendar.time)
        LogUtils.log(
            "输出day22==\$+" + wednesday + "++" + thursday + "+" + saturday + "+" + friday + "+" +
                    sunday + "+" + tuesday + "+" + monday
        )
        // Exactly 28 days are covered, starting the day after the start. That is at least as long
        // as any plan length from 28 - DAY_OF_WEEK.
        for (i in 0 until 28) {
            calendar1.add(Calendar.DATE, 1)
            // Four deletions are requested per day: one with the current planContent and one with
            // each of the three plan texts. Events are removed whichever plan created them, even
            // after weeklyKmGoal has changed.
            DateUtils.getCalendarReminder().deleteCalendarEvent(
                mActivity,
                AppUtils.getString(StringRes.plan_running_day),
                planContent,
                calendar1.timeInMillis,
                CalendarDeleteCallback(8)
            )
            DateUtils.getCalendarReminder().deleteCalendarEvent(
                mActivity,
                AppUtils.getString(StringRes.plan_running_day),
                AppUtils.getString(StringRes.plan_competitive_content1),
                calendar1.timeInMillis,
                CalendarDeleteCallback(9)
            )
            DateUtils.getCalendarReminder().deleteCalendarEvent(
                mActivity,
                AppUtils.getString(StringRes.plan_running_day),
                AppUtils.getString(StringRes.plan_beginner_content2),
                calendar1.timeInMillis,
                CalendarDeleteCallback(10)
            )
            DateUtils.getCalendarReminder().deleteCalendarEvent(
                mActivity,
                AppUtils.getString(StringRes.plan_running_day),
                AppUtils.getString(StringRes.plan_beginner_content1),
                calendar1.timeInMillis,
                CalendarDeleteCallback(11)
            )
        }
    }

    /**
     * Applies the stored theme colours to the icons, cards, plan texts and navigation view. Each
     * group changes only when its colour string is not empty, so an empty value leaves the
     * layout's own colours in place.
     */
    fun applyTheme() {
        // Both icons use the same nav-image colour and fall back to white. Color.parseColor
        // expects a form such as #RRGGBB and throws IllegalArgumentException otherwise.
        if (getnavImageColor1() != "") {
            val imageColor = getnavImageColor1()
            (mBind as FragmentStartSportBinding).ivPlanMore.setColorFilter(
                if (imageColor != "" && !TextUtils.isEmpty(imageColor)) Color.parseColor(imageColor)
                else Color.WHITE
            )
            val imageColor1 = getnavImageColor1()
            (mBind as FragmentStartSportBinding).ivStartSport.setColorFilter(
                if (imageColor1 != "" && !TextUtils.isEmpty(imageColor1)) Color.parseColor(imageColor1)
                else Color.WHITE
            )
        }
        // Everything in this block depends on the nav background colour being set, including the
        // plan text colours, the navigation view colours and the logo backgrounds.
        val navBackEmpty = getNavBackColor1() == ""
        val themeEnabled = isThemeEnabled
        if (!navBackEmpty) {
            with(mBind as FragmentStartSportBinding) {
                layoutHeader.setBackgroundColor(AppUtils2.parseColor(getNavBackColor1()))
                layoutSportInfo.setBackgroundColor(AppUtils2.parseColor(getNavBackColor1()))
                layoutPlanCreate.setBackgroundColor(AppUtils2.parseColor(getNavBackColor1()))
                layoutSportList.setBackgroundColor(AppUtils2.parseColor(getHomeCellBackColor1()))
                tvPlanContent.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanCompletedDay.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanTitle.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanProgressLabel.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanLabel.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanDistance.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanDistanceUnit.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanDuration.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanDurationUnit.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanCalories.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanCaloriesUnit.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                tvPlanSyncCalendar.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                layoutPlanCard.setBackgroundColor(AppUtils2.parseColor(getHomeCellBackColor1()))
            }
            val themeColor: DataColorModel? = getThemeColor()
            val selectedColor = AppUtils2.parseColor(themeColor?.color)
            val themeColor1: DataColorModel? = getThemeColor()
            // The state list gets two entries, both taken from the same theme colour.
            val colorList = AppUtils.createColorStateList(
                intArrayOf(selectedColor, AppUtils2.parseColor(themeColor1?.color))
            )
            (mBind as FragmentStartSportBinding).navView.setItemTextColor(colorList)
            (mBind as FragmentStartSportBinding).navView.setBackgroundColor(
                AppUtils2.parseColor(getHomeCellBackColor1())
            )
            // With exactly two background colours, the plan logo always gets the logo background,
            // and the map logo gets it only outside plan mode (model 100). Otherwise the choice
            // depends on the theme name and on isThemeEnabled.
            val colors = getBackGroundColorLists()
            if (colors != null && colors.size == 2) {
                if (currentModel != 100) {
                    setBackgroundColorAndLogo(
                        (mBind as FragmentStartSportBinding).ivMapLogo,
                        null,
                        DrawableRes.bg_color_logo_2
                    )
                }
                setBackgroundColorAndLogo(
                    (mBind as FragmentStartSportBinding).ivPlanLogo,
                    null,
                    DrawableRes.bg_color_logo_2
                )
            } else {
                // babyblue always gets the logo background. Other themes get it only when the
                // theme name is not white and themes are enabled. After this choice the map image
                // is set to map_black.
                val themeColor2: DataColorModel? = getThemeColor()
                if (themeColor2?.name != "babyblue") {
                    val themeColor3: DataColorModel? = getThemeColor()
                    if (themeColor3?.name != "white" && themeEnabled) {
                        setBackgroundColorAndLogo(
                            (mBind as FragmentStartSportBinding).ivMapLogo,
                            null,
                            DrawableRes.bg_color_logo_2
                        )
                    }
                } else {
                    setBackgroundColorAndLogo(
                        (mBind as FragmentStartSportBinding).ivMapLogo,
                        null,
                        DrawableRes.bg_color_logo_2
                    )
                }
                (mBind as FragmentStartSportBinding).ivMapLogo.setImageResource(DrawableRes2.map_black)
                // One specific application package also gets the logo background on the map logo,
                // whatever the theme.
                if (appPackage == "com.dradanor.tikkers") {
                    setBackgroundColorAndLogo(
                        (mBind as FragmentStartSportBinding).ivMapLogo,
                        null,
                        DrawableRes.bg_color_logo_2
                    )
                }
                setBackgroundColorAndLogo(
                    (mBind as FragmentStartSportBinding).ivPlanLogo,
                    null,
                    DrawableRes.bg_color_logo_2
                )
            }
        }
        // The distance and connect texts take the global text colour only when themes are enabled
        // or night mode is on. The GPS label is coloured separately.
        if (getglobalTextColor1() != "") {
            val night = isNight
            if (themeEnabled || night) {
                with(mBind as FragmentStartSportBinding) {
                    tvLastDistance.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                    tvMonthDistance.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                    tvLastTimeTitle.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                    tvConnectDevice.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                    tvLastDistanceLabel.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                    tvLastDistanceUnit.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
                }
            }
            // Outside night mode the GPS label uses the home cell background colour, falling back
            // to white when that value is empty.
            if (!night) {
                val homeCellBackColor = getHomeCellBackColor1()
                (mBind as FragmentStartSportBinding).tvGpsSignal.setTextColor(
                    if (homeCellBackColor != "" && !TextUtils.isEmpty(homeCellBackColor))
                        Color.parseColor(homeCellBackColor)
                    else Color.WHITE
                )
            }
        }
    }

    /**
     * Starts a GPS sport session for currentModel. It picks the HMS activity when DeviceConfig
     * enables it, tells the device manager for the connected device type, records the state
     * change, and then opens the activity.
     */
    fun startSport() {
        var intent = Intent(activity, GpsSportActivity::class.java)
        if (DeviceConfig.getInstance().isEnableHms) {
            intent = Intent(activity, GpsSportActivityHms::class.java)
        }
        // Plan mode (100) starts an outdoor run (2). The field itself is changed, so later code on
        // this instance sees 2 as well.
        if (currentModel == 100) {
            currentModel = 2
        }
        intent.putExtra("model", currentModel)
        // Only the three listed device types get a start command. Any other type returned by
        // getDeviceType skips the device call, and the session still starts.
        when (ServiceLocator.getDeviceManager().getConnectedDevice().getDeviceType()) {
            "DEVICE_CRP" -> {
                ServiceLocator.getBleDeviceManager().startSport(currentModel)
            }

            "DEVICE_YC" -> {
                WatchDeviceManager.instance.startSport(currentModel)
            }

            "DEVICE_CRP_RING" -> {
                RingSportManager.instance.startSport(currentModel)
            }
        }
        // Runs after the device command and before the activity opens, using the model already
        // mapped from 100.
        ServiceLocator.getDeviceManager().changeSportState(0, currentModel)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_start_sport
    }

    override fun initInjector() {}

    /**
     * Wires the screen: it sets the listeners, builds the sport list, fills the plan card from the
     * stored plan settings and sport records, and requests today's banner. The steps that compute
     * planContent and planProgress run before updatePlanProgress, which reads both.
     */
    override fun initView() {
        // Model 2 replaces the value read from SPORT_CURR_MODEL, so the list marks 2 as selected
        // and the sport card is shown first.
        currentModel = 2
        (mBind as FragmentStartSportBinding).ivStartSport.visibility = View.VISIBLE
        (mBind as FragmentStartSportBinding).ivPlanMore.visibility = View.INVISIBLE
        // The stored order is kept, and the default is written only when none is stored. sportModels
        // was read when the instance was built, before this write.
        SpUtils.put(SpUtils.getString("SPORT_MODEL", "2:1:4:6:5"), "SPORT_MODEL")
        // Two fixed application packages hide the extra layout.
        if (appPackage == "com.timeproducts.limitsmart" || appPackage == "com.timeproducts.sekondahybrid") {
            (mBind as FragmentStartSportBinding).layoutExtra.visibility = View.GONE
        }
        // Registration happens here and again in onStart. Unregistration happens only in
        // onDestroyView.
        registerEventBus(this)
        applyTheme()
        with(mBind as FragmentStartSportBinding) {
            // Each StartSportClickListener gets this fragment and a number that tells which view
            // was clicked. The same listener class serves codes 0 to 12, set across this method.
            ivStartSport.setOnClickListener(StartSportClickListener(this@StartSportFragment, 0))
            ivSportHelp.setOnClickListener(StartSportClickListener(this@StartSportFragment, 11))
            tvMonthDistance.setOnClickListener(ViewClickListener(2))
            ivSelectSport.setOnClickListener(StartSportClickListener(this@StartSportFragment, 12))
            layoutLastSport.setOnClickListener(StartSportClickListener(this@StartSportFragment, 1))
            tvConnectDevice.setOnClickListener(StartSportClickListener(this@StartSportFragment, 2))
            ivMessage.setOnClickListener(StartSportClickListener(this@StartSportFragment, 3))
            ivAward.setOnClickListener(StartSportClickListener(this@StartSportFragment, 4))
            ivPlanMore.setOnClickListener(StartSportClickListener(this@StartSportFragment, 5))
        }
        LogUtils.log("输出===" + SpUtils.getBoolean("initialize_plan", false))
        // The plan menu icon is shown only after a plan has been initialised.
        if (SpUtils.getBoolean("initialize_plan", false)) {
            (mBind as FragmentStartSportBinding).ivPlanMore.visibility = View.VISIBLE
        } else {
            (mBind as FragmentStartSportBinding).ivPlanMore.visibility = View.GONE
        }
        (mBind as FragmentStartSportBinding).ivShare.setOnClickListener(StartSportClickListener(this, 6))
        (mBind as FragmentStartSportBinding).layoutPlanSetting.setOnClickListener(StartSportClickListener(this, 7))
        // Once the plan switch is on, the tip asking to turn it on is hidden.
        if (SpUtils.getBoolean("setting_switch_plan", false)) {
            (mBind as FragmentStartSportBinding).layoutPlanSwitchTip.visibility = View.GONE
        }
        (mBind as FragmentStartSportBinding).tvSyncCalendar.setOnClickListener(StartSportClickListener(this, 8))
        (mBind as FragmentStartSportBinding).tvDeleteCalendar.setOnClickListener(StartSportClickListener(this, 9))
        val path = DateUtils.getBannerPath()
        // "https" also starts with "http", so the banner stays visible only for a non-empty path
        // that starts with "http". Any other path hides it.
        if ((TextUtils.isEmpty(path) || !path.startsWith("http")) && !path.startsWith("https")) {
            (mBind as FragmentStartSportBinding).layoutBanner.visibility = View.GONE
        }
        (mBind as FragmentStartSportBinding).layoutBanner.setOnClickListener(StartSportClickListener(this, 10))
        (mBind as FragmentStartSportBinding).calendarView.setOneCalendarClickListener(CalendarDateClickListener())

        // Clearing first means running this again does not add the models twice. The selected flag
        // marks the entry equal to currentModel.
        sportTypeList.clear()
        for (intValue in sportModels) {
            sportTypeList.add(SportTypeBean(intValue, intValue == currentModel))
            LogUtils.log("dateList== " + intValue + " " + currentModel)
        }
        // Runs with currentModel already set to 2, so at this point it fills the sport card and
        // does not touch the plan progress text.
        updateSportTypeInfo()
        LogUtils.log("dateList  " + sportTypeList.size)
        sportAdapter = SelectSportAdapter(LayoutIds.item_layout_sport, sportTypeList)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // StartSportCallbacks is the item-click handler here and also the navigation, PermissionX
        // and explanation callback elsewhere.
        sportAdapter?.setOnItemClickListener(StartSportCallbacks(this))
        (mBind as FragmentStartSportBinding).rvSportType.layoutManager = layoutManager
        (mBind as FragmentStartSportBinding).rvSportType.adapter = sportAdapter
        Date()
        OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
        OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)

        val weekCalendar = Calendar.getInstance()
        weekCalendar.time = DateUtils.secondsToDate(SpUtils.getLong("training_start_time", 0L).toString())
        weekCalendar.firstDayOfWeek = Calendar.MONDAY
        val dayOfWeek = weekCalendar.get(Calendar.DAY_OF_WEEK)
        weekCalendar.add(Calendar.DATE, weekCalendar.firstDayOfWeek - dayOfWeek)
        weekCalendar.add(Calendar.DATE, 21)
        weekCalendar.time

        // Count the selected training days per week
        val daysOfWeek = SpUtils.getInt("select_weeks_date", 0)
        val monday = isBitSet(0, daysOfWeek)
        val tuesday = isBitSet(1, daysOfWeek)
        val wednesday = isBitSet(2, daysOfWeek)
        val thursday = isBitSet(3, daysOfWeek)
        val friday = isBitSet(4, daysOfWeek)
        val saturday = isBitSet(5, daysOfWeek)
        val sunday = isBitSet(6, daysOfWeek)
        // Counted from the mask again here so it matches the stored select_weeks_date at every
        // initView.
        trainingDaysPerWeek = 0
        if (monday) {
            trainingDaysPerWeek++
        }
        if (tuesday) {
            trainingDaysPerWeek++
        }
        if (wednesday) {
            trainingDaysPerWeek++
        }
        if (thursday) {
            trainingDaysPerWeek++
        }
        if (friday) {
            trainingDaysPerWeek++
        }
        if (saturday) {
            trainingDaysPerWeek++
        }
        if (sunday) {
            trainingDaysPerWeek++
        }

        // planContent and planDistanceTarget are set together: 0 gives the first beginner text and
        // 1 km, 1 gives the second beginner text and 3 km, and any other value gives the
        // competitive text and 5 km.
        if (weeklyKmGoal == 0) {
            planContent = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content1)
            planDistanceTarget = 1
        } else if (weeklyKmGoal == 1) {
            planContent = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content2)
            planDistanceTarget = 3
        } else {
            planContent = OSportApplication.getContext().resources.getString(StringRes.plan_competitive_content1)
            planDistanceTarget = 5
        }

        val daysOfWeek1 = SpUtils.getInt("select_weeks_date", 0)
        val monday1 = isBitSet(0, daysOfWeek1)
        val tuesday1 = isBitSet(1, daysOfWeek1)
        val wednesday1 = isBitSet(2, daysOfWeek1)
        val thursday1 = isBitSet(3, daysOfWeek1)
        val friday1 = isBitSet(4, daysOfWeek1)
        val saturday1 = isBitSet(5, daysOfWeek1)
        val sunday1 = isBitSet(6, daysOfWeek1)
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        // Walks the same window as the reminders, but from training_start_time: midnight of the
        // start day plus the reminder time, with lastDay = 27 - DAY_OF_WEEK of the start.
        calendar1.time = DateUtils.getStartOfDay(
            DateUtils.secondsToDate(SpUtils.getLong("training_start_time", 0L).toString())
        )
        calendar1.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        calendar1.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
        val calendar3 = Calendar.getInstance()
        calendar3.time = DateUtils.secondsToDate(SpUtils.getLong("training_start_time", 0L).toString())
        calendar3.firstDayOfWeek = Calendar.MONDAY
        val lastDay = 27 - calendar3.get(Calendar.DAY_OF_WEEK)
        // The four totals are zeroed before the walk, so running initView again recounts from the
        // records instead of adding to old values.
        completedDays = 0
        planDuration = 0
        planDistance = 0f
        planCalories = 0f
        // Sum up the sports done on every planned training day that reached the goal
        for (index in 0..lastDay) {
            // Moves one day forward before reading, so the start day itself is never counted.
            calendar1.add(Calendar.DATE, 1)
            // Sport records for the whole day, of any model, counted toward that planned day.
            val daySports: List<SportModel> = HealthDataStore.getDaySportList(calendar1.time)
            calendar2.time = calendar1.time
            calendar2.get(Calendar.DAY_OF_WEEK)
            // The same weekday offset as in scheduleWeekReminders. In each format block below the
            // day values are distinct, so at most one weekday branch adds to dayDistance for a
            // given day.
            val day: Int = if (SpUtils.getInt("time_format_week", 1) == 0) {
                calendar2.firstDayOfWeek = Calendar.SUNDAY
                calendar2.get(Calendar.DAY_OF_WEEK) + 1
            } else if (SpUtils.getInt("time_format_week", 1) == 1) {
                calendar2.get(Calendar.DAY_OF_WEEK)
            } else {
                calendar2.get(Calendar.DAY_OF_WEEK) - 1
            }
            val weekFormat = SpUtils.getInt("time_format_week", 1)
            var dayCalories = 0f
            var dayDuration = 0
            var dayDistance = 0f
            if (weekFormat == 0) {
                // A planned day adds all of that day's distance, duration and calories, but only
                // if its distance passes the threshold. For example, with target 3, a day of 2.0 +
                // 1.5 = 3.5 km counts and one of 2.9 km adds nothing.
                if (monday1 && day == 3) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    // The threshold is planDistanceTarget in kilometres, and the test is strictly
                    // greater. With target 1, a day of exactly 1.0 does not count.
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (sunday1 && day == 2) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (tuesday1 && day == 4) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (wednesday1 && day == 5) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (thursday1 && day == 6) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (friday1 && day == 7) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (saturday1 && day == 8) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
            }
            // Same rule as the block above, with the raw DAY_OF_WEEK numbers (Sunday 1 to Saturday
            // 7).
            if (SpUtils.getInt("time_format_week", 1) == 1) {
                if (monday1 && day == 2) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (sunday1 && day == 1) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (tuesday1 && day == 3) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (wednesday1 && day == 4) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (thursday1 && day == 5) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (friday1 && day == 6) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (saturday1 && day == 7) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
            }
            // Same rule again, with DAY_OF_WEEK - 1 (Sunday 0 to Saturday 6).
            if (SpUtils.getInt("time_format_week", 1) == 2) {
                if (monday1 && day == 1) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (sunday1 && day == 0) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (tuesday1 && day == 2) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (wednesday1 && day == 3) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (thursday1 && day == 4) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (friday1 && day == 5) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
                if (saturday1 && day == 6) {
                    for (model in daySports) {
                        dayDistance += model.distance
                        dayDuration += model.duration.toInt()
                        dayCalories += model.calories
                    }
                    if (dayDistance > planDistanceTarget) {
                        completedDays++
                        planDuration += dayDuration
                        planDistance += dayDistance
                        planCalories += dayCalories
                    }
                }
            }
        }

        // planDistance stays in kilometres, as the threshold test above compares. Imperial units
        // convert it only where it is shown (0.6213712 miles per kilometre).
        with(mBind as FragmentStartSportBinding) {
            tvPlanDistance.text =
                AppUtils2.formatDecimal(if (currUnit == 1) planDistance * 0.6213712f else planDistance, "0.00")
            // Integer division by 60 drops the remainder, so a total of 150 is shown as 2.
            tvPlanDuration.text = "" + planDuration / 60
            // currUnit selects the unit label, matching the conversion applied to the distance
            // just above.
            tvPlanDistanceUnit.text = distanceUnits[currUnit]
            // Float.toString keeps at least one decimal, so 0 calories show as "0.0".
            tvPlanCalories.text = planCalories.toString()
        }
        LogUtils.log(
            "输出plandDistanceTarget=" + completedDays + "++" + planDistanceTarget + "++" + trainingDaysPerWeek
        )
        // planDistanceTarget is always 1, 3 or 5 here, so the product is 0 only when no weekday is
        // selected. That guard keeps the divisor trainingDaysPerWeek * 4 from being zero. For
        // example, 3 days a week with 7 completed gives 700 / 12 = 58 by integer division.
        if (planDistanceTarget * trainingDaysPerWeek != 0) {
            (mBind as FragmentStartSportBinding).progressPlan.progress =
                completedDays * 100 / (trainingDaysPerWeek * 4)
            planProgress = completedDays * 100 / (trainingDaysPerWeek * 4)
        } else {
            (mBind as FragmentStartSportBinding).progressPlan.progress = 0
            planProgress = 0
        }

        // Called only now that planContent and planProgress hold this run's values. An earlier
        // call would show the construction-time text and the previous progress.
        updatePlanProgress()
        (mBind as FragmentStartSportBinding).tvPlanContent.text = planContent
        (mBind as FragmentStartSportBinding).navView.setNavigationItemSelectedListener(StartSportCallbacks(this))
        // Today's banner is requested once per initView. The result and error callbacks both hold
        // this fragment.
        BannerHelper.getTodayBanner(BannerResultCallback(this, 26), BannerErrorCallback(this, 10))
    }

    /**
     * Fills totalDistance and lastDistance for the current model. updateSportTypeInfo reads these
     * fields when it runs afterwards.
     */
    override fun lazyLoadData() {
        loadSportDistance(currentModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log("requestCode " + requestCode + "   resultCode " + resultCode + "  data " + data)
        // Only request code 1 with result code 1 and a non-null intent rebuilds the list. Any
        // other result leaves it as it is.
        if (requestCode == 1 && 1 == resultCode && data != null) {
            data.getIntArrayExtra("result")
            // The new order is read from SPORT_MODEL, so the list shows only what has been stored
            // under that key by now.
            val sportArray = SpUtils.getString("SPORT_MODEL", "2:1:4:6:5").split(":")
                .mapTo(ArrayList<Int>()) { it.toInt() }
            sportTypeList.clear()
            for (intValue in sportArray) {
                sportTypeList.add(SportTypeBean(intValue, intValue == currentModel))
            }
            // The adapter still holds sportTypeList, so refilling it in place and notifying is
            // enough and the adapter does not need replacing.
            sportAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered together with the view, because both subscribers write to views through
        // mBind.
        unRegisterEventBus(this)
    }

    /**
     * Both subscribers take EventMessage, so EventBus hands every EventMessage to each of them and
     * each one filters by type. ThreadMode.MAIN puts their view updates on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val type = event.type
        // event_initialize switches straight to the progress card without recomputing the plan
        // figures. event_sport_view_resume runs the heart-rate and connection refresh.
        if (type == "event_initialize") {
            (mBind as FragmentStartSportBinding).layoutPlanProgress.visibility = View.VISIBLE
            (mBind as FragmentStartSportBinding).layoutPlanCreate.visibility = View.GONE
        } else if (type == "event_sport_view_resume") {
            viewResume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val type = event.type
        if (type == "UPDATE_TYPE_GPS_COUNT") {
            // The GPS count event must carry an Int in data. Any other type makes this cast throw
            // ClassCastException.
            val msgCount = event.data as Int
            LogUtils.log("接收卫星数量 $msgCount ")
            // More than 30 satellites gives the strong icon, 21 to 30 medium, 11 to 20 weak, and
            // 10 or fewer the no-signal icon. For example, 25 shows the medium icon at the right
            // of the GPS label.
            val drawable: Drawable = when {
                msgCount > 30 -> ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableRes2.gps_strong
                )!!

                msgCount > 20 -> ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableRes2.gps_medium
                )!!

                msgCount > 10 -> ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableRes2.gps_weak
                )!!

                else -> ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes2.gps_no)!!
            }
            (mBind as FragmentStartSportBinding).tvGpsSignal
                .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if (type == "event_change_unit") {
            // A unit change only rewrites the sport card. The plan distance in the plan card still
            // uses currUnit.
            updateSportTypeInfo()
        }
    }

    /**
     * The banner's delayed task is stopped while the fragment is paused and started again in
     * onStart.
     */
    override fun onPause() {
        super.onPause()
        (mBind as FragmentStartSportBinding).bannerView.killDelayedTask()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        (mBind as FragmentStartSportBinding).bannerView.executeDelayedTask()
    }

    /**
     * Refreshes the device-related parts of the card. It runs through the event_sport_view_resume
     * message and any caller of the base viewResume.
     */
    override fun viewResume() {
        // Today's heart-rate records for the stored device address are fetched before the
        // connection check, so the list is read even when nothing is connected.
        val heartRates: List<HeartRateModel> =
            HealthDataStore.getHeartRateList(com.dradanor.orunningplus.manager.AppState.macAddress, Date(), false)
        // When connected, the heart-rate views appear only if the device supports heart rate, and
        // the connect prompt is hidden. When not connected, the heart-rate views are hidden and
        // the prompt is shown.
        if (ServiceLocator.getDeviceManager().isConnected()) {
            if (SpUtils.getBoolean("device_support_hr", false)) {
                (mBind as FragmentStartSportBinding).tvHeartRate.visibility = View.VISIBLE
                (mBind as FragmentStartSportBinding).layoutHeartRate.visibility = View.VISIBLE
            }
            (mBind as FragmentStartSportBinding).tvConnectDevice.visibility = View.GONE
        } else {
            (mBind as FragmentStartSportBinding).tvHeartRate.visibility = View.GONE
            (mBind as FragmentStartSportBinding).layoutHeartRate.visibility = View.GONE
            (mBind as FragmentStartSportBinding).tvConnectDevice.visibility = View.VISIBLE
        }
        // Uses the first record in the list with the bpm label. Kotlin's and evaluates both sides,
        // and the check is only whether the list is empty.
        if (SpUtils.getBoolean("device_support_hr", false) and heartRates.isNotEmpty()) {
            (mBind as FragmentStartSportBinding).tvHeartRate.text =
                heartRates.first().heartRate.toString() + " " + getString(StringRes.today_bpm_oneup)
        }
    }

    /**
     * Requests the given permissions through PermissionX. A StartSportCallbacks instance explains
     * the reason when asked, and another handles the grant result.
     */
    fun requestPermissions(permissions: Array<String>) {
        val builder = PermissionX.init(this).permissions(permissions.toList())
        builder.onExplainRequestReason(StartSportCallbacks(this))
        builder.request(StartSportCallbacks(this))
    }

    companion object {
        /**
         * Posts a sport_date_null EventMessage on the default EventBus, so any registered
         * subscriber that checks that type reacts. The view argument is not used.
         */
        @JvmStatic
        fun onDateNullClick(view: View) {
            val event = EventMessage()
            event.type = "sport_date_null"
            EventBus.getDefault().post(event)
        }

        // Whether the given bit of the weekday mask is set
        @JvmStatic
        fun isBitSet(bit: Int, value: Int): Boolean {
            // Shifts the mask right by bit and keeps the lowest bit. For example, isBitSet(2, 21)
            // is (21 shr 2) and 1 = 5 and 1 = 1, so Wednesday is selected.
            return (value shr bit and 1) == 1
        }
    }
}
