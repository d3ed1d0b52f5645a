/*
 * Fills weekly sleep-chart state or weather values inside a Realm write block, choosing the work
 * by a mode fixed when the object is built. The six-argument constructor always sets mode 1 and
 * stores a weather model plus five Ref holders, which invoke fills from that model. The
 * seven-argument constructor stores a start-date ref, an end calendar, a fragment, a result ref, a
 * pre-sleep ref and a chart list; its mode picks the OSL week fragment (0) or the plain one (any
 * other value). In the week modes, invoke queries SleepStateModel rows for the fragment's mac
 * between the two bounds and publishes them through the result ref. Then, for each record with a
 * positive time, it builds a mood icon id and a pre-sleep icon list and passes them with a weekday
 * slot to that fragment class's updateChartItem.
 */
package app.sleep2

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.DrawableRes as DrawableIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekOslBinding
import com.dradanor.orunningplus.function.details.oslSleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import res.StringRes as StringIds
import java.io.Serializable
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Realm write block shared by three callers:
 * mode 0 loads the sleep states of a week for the OSL week fragment,
 * mode 1 copies a weather record into the given refs,
 * any other mode loads the sleep states of a week for the plain week fragment.
 */
@Suppress("UNCHECKED_CAST")
class SleepWeekWriter : (MutableRealm) -> Unit {
    /**
     * Selects the branch in invoke: 1 for weather, 0 for the OSL week fragment, and any other
     * value for the plain week fragment.
     */
    val mode: Int
    /**
     * In week modes this holds the start Date, whose timestamp is the query's lower bound. In mode
     * 1 it receives the model's futureWeatherJson.
     */
    val firstRef: Ref.ObjectRef<Any?>
    /**
     * In mode 1 this is the NewWeatherDataModel to copy from. In week modes it is the ObjectRef
     * that receives the queried list.
     */
    val subject: Any
    /**
     * In mode 1 this is the LongRef for the model time. In week modes it is the ObjectRef that
     * gets a new ArrayList of pre-sleep icon ids for each charted record.
     */
    val secondRef: Serializable
    /**
     * In mode 1 this is the BooleanRef for isGps. In week modes it is the Calendar whose time, in
     * seconds, is the query's upper bound.
     */
    val thirdArg: Serializable
    /**
     * In mode 1 this is the DoubleRef for longitude. In week modes it is the fragment that
     * supplies mac, weekDays and the view binding.
     */
    val owner: Any
    /**
     * In mode 1 this is the DoubleRef for latitude. In week modes it is the chart list passed
     * unchanged to every updateChartItem call.
     */
    val lastArg: Serializable

    /**
     * This constructor always yields mode 1 and only stores the refs. They are written later, when
     * invoke runs.
     */
    constructor(
        firstRef: Ref.ObjectRef<Any?>,
        model: NewWeatherDataModel,
        timeRef: Ref.LongRef,
        gpsRef: Ref.BooleanRef,
        longitudeRef: Ref.DoubleRef,
        latitudeRef: Ref.DoubleRef
    ) {
        mode = 1
        this.firstRef = firstRef
        subject = model
        secondRef = timeRef
        thirdArg = gpsRef
        owner = longitudeRef
        lastArg = latitudeRef
    }

    /**
     * Mode 0 requires the OSL SleepDetailWeekFragment and any other value requires the plain one.
     * Passing 1 sends invoke to the weather branch, whose casts on these arguments throw.
     */
    constructor(
        dateRef: Ref.ObjectRef<*>,
        calendar: Calendar,
        fragment: BaseFragment<*>,
        resultsRef: Ref.ObjectRef<*>,
        presleepRef: Ref.ObjectRef<*>,
        chartList: ArrayList<*>,
        mode: Int
    ) {
        this.mode = mode
        // This cast is unchecked. The element must be a Date by the time invoke runs, because both
        // week branches cast it to Date.
        firstRef = dateRef as Ref.ObjectRef<Any?>
        thirdArg = calendar
        owner = fragment
        subject = resultsRef
        secondRef = presleepRef
        lastArg = chartList
    }

    /**
     * Runs only the branch chosen by mode. All results leave through the stored refs, the chart
     * list and updateChartItem; nothing is returned.
     */
    override fun invoke(realm: MutableRealm) {
        when (mode) {
            0 -> {
                val calendar = thirdArg as Calendar
                // This throws ClassCastException if mode 0 was paired with the plain fragment, and
                // it happens before any query runs.
                val fragment = owner as SleepDetailWeekFragment
                // Both bounds are inclusive. The upper bound is the calendar's epoch milliseconds
                // divided by 1000, so 1_700_000_123_456 ms becomes 1_700_000_123. toMutableList
                // copies the results into a list before it is stored.
                val list = realm.query(
                    SleepStateModel::class,
                    "time >= \$0 AND time <= \$1 AND mac == \$2",
                    DateUtils.toTimestamp(firstRef.element as Date),
                    calendar.time.time / 1000,
                    fragment.mac
                ).find().toMutableList()
                // Logs the list and both bounds. The value labelled mood is the upper bound.
                LogUtils.log("model==" + list + " " + DateUtils.toTimestamp(firstRef.element as Date) + "  mood=" + calendar.time.time / 1000)
                val resultsRef = subject as Ref.ObjectRef<Any?>
                // The ref is replaced on every run, even when the list is empty, so a caller never
                // sees the previous week's rows.
                resultsRef.element = list
                // When no row matched, nothing is charted and no updateChartItem call is made.
                if (list.isNotEmpty()) {
                    val moodIcon = Ref.IntRef()
                    // Reset for every record. A record whose mood is -1 or outside 0..4 is
                    // charted with -1.
                    moodIcon.element = -1
                    for (model in resultsRef.element as Iterable<SleepStateModel>) {
                        // Records with a non-positive time stay in the published list but get no
                        // mood, no pre-sleep list and no chart slot.
                        if (model.time > 0L) {
                            moodIcon.element = -1
                            // Mood codes 0..4 map to fixed drawable ids, and updateChartItem
                            // receives the id, not the code.
                            if (model.mood != -1) {
                                when (model.mood) {
                                    0 -> moodIcon.element = DrawableIds.mood_excellent
                                    1 -> moodIcon.element = DrawableIds.mood_calm
                                    2 -> moodIcon.element = DrawableIds.mood_droopy
                                    3 -> moodIcon.element = DrawableIds.mood_sleepy
                                    4 -> moodIcon.element = DrawableIds.mood_sad
                                }
                            }
                            val presleepRef = secondRef as Ref.ObjectRef<Any?>
                            // A new list is assigned for each record. The list handed over for an
                            // earlier record is therefore never appended to afterwards.
                            presleepRef.element = ArrayList<Int>()
                            // Icons keep the order of preSleepState. Each entry is converted with
                            // Number.toInt; codes outside 0..17 add nothing, and a repeated code
                            // adds its icon again.
                            for (state in model.preSleepState) {
                                when ((state as Number).toInt()) {
                                    0 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_read_selected)
                                    1 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_music_selected)
                                    2 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_workout_selected)
                                    3 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_coffee_selected)
                                    4 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_alcohol_selected)
                                    5 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_latewater_selected)
                                    6 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_eatlate_selected)
                                    7 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_latescreen_selected)
                                    8 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_games_selected)
                                    9 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_anxiety_selected)
                                    10 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_stress_selected)
                                    11 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_sick_selected)
                                    12 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_tiredness_selected)
                                    13 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_work_selected)
                                    14 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_noise_selected)
                                    15 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_bath_selected)
                                    16 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_tidyroom_selected)
                                    17 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_other_selected)
                                }
                            }
                            // model.time is read as epoch seconds and the weekday is taken in the
                            // device's default zone. A record near midnight can therefore land on
                            // a different day if the zone changes.
                            val dayOfWeek = LocalDateTime.ofInstant(Instant.ofEpochSecond(model.time), ZoneId.systemDefault()).dayOfWeek
                            // This is read from SpUtils with a default of 1, so an unset key
                            // behaves like setting 1.
                            val weekFormat = SpUtils.getInt("time_format_week", 1)
                            // weekDays must hold at least seven Strings, because indexes 0..6 are
                            // each cast to String below.
                            val weekDays = fragment.weekDays
                            val chartList = lastArg as ArrayList<Any?>
                            // The chart column depends on the configured first day of the week
                            if (weekFormat == 0) {
                                // With setting 0 the week starts on Saturday: Saturday is slot 0
                                // and Friday slot 6. For example, a Wednesday record goes to slot
                                // 4, label weekDays[4] and view ivDay5.
                                when (dayOfWeek) {
                                    // In every case of all three tables, the slot index matches
                                    // the weekDays index, and the ivDay view number is one above
                                    // it.
                                    DayOfWeek.SATURDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 0, weekDays[0] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay1)
                                    DayOfWeek.SUNDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 1, weekDays[1] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay2)
                                    DayOfWeek.MONDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 2, weekDays[2] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay3)
                                    DayOfWeek.TUESDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 3, weekDays[3] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay4)
                                    DayOfWeek.WEDNESDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 4, weekDays[4] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay5)
                                    DayOfWeek.THURSDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 5, weekDays[5] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay6)
                                    DayOfWeek.FRIDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 6, weekDays[6] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay7)
                                }
                            } else if (SpUtils.getInt("time_format_week", 1) == 1) {
                                // With setting 1, which is also the default, the week starts on
                                // Sunday: Sunday is slot 0 and Saturday slot 6. A Wednesday record
                                // goes to slot 3, weekDays[3] and ivDay4.
                                when (dayOfWeek) {
                                    DayOfWeek.SATURDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 6, weekDays[6] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay7)
                                    DayOfWeek.SUNDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 0, weekDays[0] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay1)
                                    DayOfWeek.MONDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 1, weekDays[1] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay2)
                                    DayOfWeek.TUESDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 2, weekDays[2] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay3)
                                    DayOfWeek.WEDNESDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 3, weekDays[3] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay4)
                                    DayOfWeek.THURSDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 4, weekDays[4] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay5)
                                    DayOfWeek.FRIDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 5, weekDays[5] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay6)
                                }
                            } else {
                                // Any other setting starts the week on Monday: Monday is slot 0
                                // and Sunday slot 6. A Wednesday record goes to slot 2,
                                // weekDays[2] and ivDay3.
                                when (dayOfWeek) {
                                    DayOfWeek.SATURDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 5, weekDays[5] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay6)
                                    DayOfWeek.SUNDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 6, weekDays[6] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay7)
                                    DayOfWeek.MONDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 0, weekDays[0] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay1)
                                    DayOfWeek.TUESDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 1, weekDays[1] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay2)
                                    DayOfWeek.WEDNESDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 2, weekDays[2] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay3)
                                    DayOfWeek.THURSDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 3, weekDays[3] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay4)
                                    DayOfWeek.FRIDAY -> SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 4, weekDays[4] as String, (fragment.mBind as FragmentSleepDeatailWeekOslBinding).weekDays.ivDay5)
                                }
                            }
                        }
                    }
                }
            }

            // Copies five weather fields into the caller's refs without touching the realm. Every
            // cast here requires the six-argument constructor.
            1 -> {
                val model = subject as NewWeatherDataModel
                // firstRef receives futureWeatherJson as is. The next four lines fill time, isGps,
                // longitude and latitude into the matching typed refs.
                firstRef.element = model.futureWeatherJson
                (secondRef as Ref.LongRef).element = model.time * 1000 / 1000
                (thirdArg as Ref.BooleanRef).element = model.isGps
                (owner as Ref.DoubleRef).element = model.longitude
                (lastArg as Ref.DoubleRef).element = model.latitude
            }

            else -> {
                val calendar = thirdArg as Calendar
                // This needs the plain SleepDetailWeekFragment from the sleepDetails package,
                // whose binding type exposes layoutWeekMood. Pairing it with mode 0 instead fails
                // at that branch's cast.
                val fragment = owner as com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
                // Uses the same inclusive seconds range and mac filter as mode 0, so both
                // fragments see identical rows for the same bounds.
                val list = realm.query(
                    SleepStateModel::class,
                    "time >= \$0 AND time <= \$1 AND mac == \$2",
                    DateUtils.toTimestamp(firstRef.element as Date),
                    calendar.time.time / 1000,
                    fragment.mac
                ).find().toMutableList()
                LogUtils.log("model==" + list + " " + DateUtils.toTimestamp(firstRef.element as Date) + "  mood=" + calendar.time.time / 1000)
                val resultsRef = subject as Ref.ObjectRef<Any?>
                // As in mode 0, the list is published even when empty.
                resultsRef.element = list
                if (list.isNotEmpty()) {
                    val moodIcon = Ref.IntRef()
                    // Same rule as in mode 0: the icon is reset for every record, so a record
                    // without a known mood is charted with -1.
                    moodIcon.element = -1
                    for (model in resultsRef.element as Iterable<SleepStateModel>) {
                        // Records with a non-positive time are skipped here too, but they still
                        // remain in the published list.
                        if (model.time > 0L) {
                            moodIcon.element = -1
                            if (model.mood != -1) {
                                // Same code table as mode 0: 0..4 give mood drawables, and
                                // anything else keeps -1.
                                when (model.mood) {
                                    0 -> moodIcon.element = DrawableIds.mood_excellent
                                    1 -> moodIcon.element = DrawableIds.mood_calm
                                    2 -> moodIcon.element = DrawableIds.mood_droopy
                                    3 -> moodIcon.element = DrawableIds.mood_sleepy
                                    4 -> moodIcon.element = DrawableIds.mood_sad
                                }
                            }
                            val presleepRef = secondRef as Ref.ObjectRef<Any?>
                            // Rebuilt for each record, exactly as in mode 0, using the same 0..17
                            // pre-sleep code table.
                            presleepRef.element = ArrayList<Int>()
                            for (state in model.preSleepState) {
                                when ((state as Number).toInt()) {
                                    0 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_read_selected)
                                    1 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_music_selected)
                                    2 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_workout_selected)
                                    3 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_coffee_selected)
                                    4 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_alcohol_selected)
                                    5 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_latewater_selected)
                                    6 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_eatlate_selected)
                                    7 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_latescreen_selected)
                                    8 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_games_selected)
                                    9 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_anxiety_selected)
                                    10 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_stress_selected)
                                    11 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_sick_selected)
                                    12 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_tiredness_selected)
                                    13 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_work_selected)
                                    14 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_noise_selected)
                                    15 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_bath_selected)
                                    16 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_tidyroom_selected)
                                    17 -> (presleepRef.element as ArrayList<Int>).add(DrawableIds.presleep_other_selected)
                                }
                            }
                            // Epoch seconds converted in the device's default zone, the same as
                            // mode 0.
                            val dayOfWeek = LocalDateTime.ofInstant(Instant.ofEpochSecond(model.time), ZoneId.systemDefault()).dayOfWeek
                            val chartList = lastArg as ArrayList<Any?>
                            // This branch reads no preference and always starts on Sunday. Sunday
                            // is slot 0 and Saturday slot 6, and labels come from fixed string
                            // resources rather than fragment.weekDays. For example, a Wednesday
                            // record uses slot 3, reminders_repeat_wed and ivWednesday.
                            when (dayOfWeek) {
                                DayOfWeek.MONDAY -> com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 1, StringIds.reminders_repeat_mon, (fragment.mBind as FragmentSleepDeatailWeekBinding).layoutWeekMood.ivMonday)
                                DayOfWeek.TUESDAY -> com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 2, StringIds.reminders_repeat_tue, (fragment.mBind as FragmentSleepDeatailWeekBinding).layoutWeekMood.ivTuesday)
                                DayOfWeek.WEDNESDAY -> com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 3, StringIds.reminders_repeat_wed, (fragment.mBind as FragmentSleepDeatailWeekBinding).layoutWeekMood.ivWednesday)
                                DayOfWeek.THURSDAY -> com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 4, StringIds.reminders_repeat_thu, (fragment.mBind as FragmentSleepDeatailWeekBinding).layoutWeekMood.ivThursday)
                                DayOfWeek.FRIDAY -> com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 5, StringIds.reminders_repeat_fri, (fragment.mBind as FragmentSleepDeatailWeekBinding).layoutWeekMood.ivFriday)
                                DayOfWeek.SATURDAY -> com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 6, StringIds.reminders_repeat_sat, (fragment.mBind as FragmentSleepDeatailWeekBinding).layoutWeekMood.ivSaturday)
                                // Sunday appears last in this when but still maps to slot 0, with
                                // reminders_repeat_sun and the ivSunday view.
                                DayOfWeek.SUNDAY -> com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment.updateChartItem(chartList, presleepRef, fragment, moodIcon, 0, StringIds.reminders_repeat_sun, (fragment.mBind as FragmentSleepDeatailWeekBinding).layoutWeekMood.ivSunday)
                            }
                        }
                    }
                }
            }
        }
    }
}
