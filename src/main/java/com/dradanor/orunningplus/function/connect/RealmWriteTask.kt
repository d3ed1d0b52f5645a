/*
 * Bundles many unrelated callbacks into one function object that picks its behaviour from an
 * integer type code fixed at construction. The caller supplies a target and an argument when
 * building the object, then passes a per-call input whose meaning depends on the code: a
 * MutableRealm for writes inside a transaction, a Boolean for the swipe-to-delete toggles, a JSON
 * string for the weather forecast, a RealmQuery for filter building, or a track bean for track
 * deletion. Results flow back through Ref out-parameters, through fields set on the target screen,
 * or as the returned value. Every operand is cast without checks, so the code, target, argument
 * and input must be paired exactly as each branch expects.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import bitmap.ByteUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.contact.ContactAdapter
import com.dradanor.orunningplus.function.details.limit.LimitColumnarFragment
import com.dradanor.orunningplus.function.details.limit.LimitWaveFragment
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.OslEmptyMonthChartTask
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.OslMonthChartTask
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.PreSleepState
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.EmptyMonthChartTask
import com.dradanor.orunningplus.function.details.sleepDetails.month.MonthChartTask
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.PreSleepState as PreSleepStateItem
import com.dradanor.orunningplus.function.main.FutureWeatherWriter
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.sport.StravaShareTask
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivityHms
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.manager.DeviceSyncManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.vicpin.krealmextensions.delete
import data.RealmHolder
import dateutil.MonthUtils
import debug.DebugLog
import io.realm.RealmQuery
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weather.WeatherRepository
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Implements Function1 so one instance can be passed anywhere a one-argument lambda is expected,
 * such as a Realm write block or a query builder. type selects the branch. target and argument are
 * fixed for the object's lifetime, and each branch reinterprets them, so the same constructor
 * serves every code. A mismatched pairing surfaces as an exception from the first failing cast,
 * not at construction.
 */
class RealmWriteTask(val type: Int, val target: Any?, val argument: Any?) :
    Function1<Any?, Any?> {
    /**
     * The when is an expression, so each branch's last value is the result. Most branches end in
     * Unit. A few return null when a lookup finds nothing, and some return whatever copyToRealm or
     * launch produced. Codes 0 to 28 have their own branches. Any other value, negative ones
     * included, falls through to the final device-digest branch.
     */
    override fun invoke(input: Any?): Any? = when(type) {
            0 -> {
                // Code 0 is the swipe-to-delete toggle for the smart-device list. The input is the
                // enabled flag and the target is the adapter whose flag and slide view are set.
                val shouldShowDeleteButton = input as Boolean
                val adapter = target as MySmartDeviceAdapter
                adapter.slideEnabled = shouldShowDeleteButton
                if (shouldShowDeleteButton) {
                    val holder = argument as BaseViewHolder
                    // A row is remembered only when enabling, as the holder's item view cast to
                    // LeftDeleteView, and a view of any other type makes the cast throw. Disabling
                    // leaves the previously stored slideView in place.
                    adapter.slideView = holder.itemView as LeftDeleteView
                    holder.adapterPosition
                }
                // The branch yields Unit whichever way the flag went.
                Unit
            }

            1 -> {
                // Code 1 copies the device's BLE address into the caller's Ref. A null model
                // stores null there rather than leaving the old value.
                val deviceInfoModel = argument as DeviceInfoManageModel?
                (target as Ref.ObjectRef<String?>).element = deviceInfoModel?.bleAddress
                Unit
            }

            2 -> {
                // Code 2 runs inside a write transaction and removes a device both from the
                // activity's in-memory list and from the database.
                val realm = input as MutableRealm
                val deviceInfoModel = target as DeviceInfoManageModel?
                LogUtils.log("点击删除worldClockBean" + deviceInfoModel + " ")
                (argument as MySmartDevicesActivity).deviceList.remove(deviceInfoModel)
                val sql =
                    "bleAddress == $0"
                // A null model yields a null query parameter, so the delete then targets rows
                // whose bleAddress is null.
                val arg = arrayOf<Any?>(deviceInfoModel?.bleAddress)
                // deleteAll takes the same positional-parameter form used throughout, with $0
                // bound to the first array element.
                ConnHelper.deleteAll(realm, DeviceInfoManageModel::class, sql, arg)
                Unit
            }

            3 -> {
                // Code 3 hands each contact in the list to the activity in list order. It returns
                // null rather than Unit when no list was supplied.
                val list = target as ArrayList<ContactModel?>?
                if (list != null) {
                    for (listdata in list) {
                        (argument as ContactActivity).addContact(listdata!!)
                    }
                    Unit
                } else {
                    null
                }
            }

            // Code 4 is the same swipe-to-delete toggle as code 0, applied to the contact list
            // adapter; the same casts and the same keep-on-disable rule apply.
            4 -> {
                val shouldShowDeleteButton = input as Boolean
                val adapter = target as ContactAdapter
                adapter.slideEnabled = shouldShowDeleteButton
                if (shouldShowDeleteButton) {
                    val holder = argument as BaseViewHolder
                    adapter.slideView = holder.itemView as LeftDeleteView
                    holder.adapterPosition
                }
                Unit
            }

            5 -> {
                // Code 5 reads blood glucose for the columnar fragment's selectedDate from inside
                // the transaction.
                val realm = input as MutableRealm
                // copyFromRealm detaches the result. The value placed in the Ref therefore stays
                // readable after the write block ends and its managed objects are no longer valid.
                val dbCopy =
                    realm.copyFromRealm(HealthDataStore.getBloodGlucoseByDate((argument as LimitColumnarFragment).selectedDate))
                (target as Ref.ObjectRef<Any?>).element = dbCopy
                Unit
            }

            6 -> {
                // Code 6 is identical to code 5, except that the date comes from the wave
                // fragment.
                val realm = input as MutableRealm
                val dbCopy =
                    realm.copyFromRealm(HealthDataStore.getBloodGlucoseByDate((argument as LimitWaveFragment).selectedDate))
                (target as Ref.ObjectRef<Any?>).element = dbCopy
                Unit
            }

            7 -> {
                // Code 7 saves the day screen's sleep record. With no record loaded, it inserts
                // the argument model and then reloads it. Otherwise it edits the transaction's
                // live copy of the loaded record.
                val realm = input as MutableRealm
                val binding = target as SleepDetailDayFragment
                val sleepState = binding.sleepState
                val userId = binding.userId
                if(sleepState == null){
                    // The insert comes first so that the query below, run in the same transaction,
                    // can find the new row and give the fragment a managed reference to it.
                    realm.copyToRealm(argument as SleepStateModel)

                    val time = binding.date
                    // Start of the selected day, in seconds
                    val calendar = Calendar.getInstance()
                    calendar.time = time
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    // MILLISECOND is not reset, but the division by 1000 below drops it anyway.
                    // Example: a date of 14:30:12.345 local time becomes 00:00:00.345 that day,
                    // and dividing its milliseconds by 1000 gives the whole second of local
                    // midnight.
                    calendar.set(Calendar.SECOND, 0)
                    val sql =
                        "time == $0 AND mac == $1"
                    // Rows are looked up by that midnight in seconds and by the fragment's userId,
                    // which this record type keeps in its mac field.
                    val arg = arrayOf<Any?>(calendar.time.time / 1000, userId)
                    binding.sleepState =
                        ChildAwardUtils.queryFirst(
                            realm,
                            SleepStateModel::class,
                            sql,
                            arg
                        )
                }else{
                    // findLatest maps the fragment's object to its version in this transaction,
                    // because only that version may be modified. A null result means the row is no
                    // longer stored, and then nothing is changed.
                    val daily = realm.findLatest(sleepState)
                    if(daily != null){
                        daily.mac = userId
                        // An empty selection keeps the stored states, and a selectedStateIndex of
                        // -1 keeps the stored mood. Either field can therefore be saved without
                        // clearing the other.
                        if(!binding.selectedStateList.isEmpty()){
                            daily.preSleepState = binding.selectedStateList
                        }
                        val selectedStateIndex = binding.selectedStateIndex
                        if (selectedStateIndex != -1){
                            daily.mood = selectedStateIndex
                        }
                    }
                    LogUtils.log("sleepStateModel=" + binding.sleepState + " " + binding.selectedStateIndex)
                }
                Unit
            }

            8 -> {
                // Code 8 builds the monthly summary for the sleep month screen. It loads the
                // month's records, tallies pre-sleep states and moods, fills stateList, and then
                // starts the chart update on the main thread.
                val realm = input as MutableRealm
                val binding = target as SleepDetailMonthFragment

                val startOfMonth =  MonthUtils.startOfMonth(binding.selectedDate)
                val endOfMonth = MonthUtils.endOfMonth(binding.selectedDate)
                val sql =
                    "time >= $0 AND time <= $1 AND mac == $2"
                val arg = arrayOf<Any?>(startOfMonth, endOfMonth, binding.userUnit)
                // The query keeps records whose time lies within the bounds returned by MonthUtils
                // and whose mac equals the fragment's userUnit. The found results are copied into
                // a mutable list before any counting.
                val sleepStateModels = realm.query(SleepStateModel::class, sql, *arg)
                    .find()
                    .toMutableList()
                // The argument Ref receives the month's records. The caller can read them there
                // even though this branch's own result is the launched Job.
                val sleepRef = argument as Ref.ObjectRef<MutableList<SleepStateModel>>
                sleepRef.element = sleepStateModels
                // Holds the number of days in the selected month as a Float, for example 31.0 for
                // a 31-day month. It is handed to whichever chart block runs below.
                val totalSleepMinutes =
                    DateUtils.getDaysInMonth(binding.selectedDate).toFloat()

                if (sleepRef.element.isNotEmpty()) {
                    // The five mood counters are IntRefs rather than plain ints. The chart block
                    // launched below receives them by reference, already holding their final
                    // tallies.
                    val bError = Ref.IntRef()
                    val bFlushed = Ref.IntRef()
                    val bNeutral = Ref.IntRef()
                    val bEnumerated = Ref.IntRef()
                    val bAnxious = Ref.IntRef()
                    // The same day count as an Int. It is the denominator of every percentage
                    // below.
                    val sDuration =
                        DateUtils.getDaysInMonth(binding.selectedDate)
                    // There is one counter per pre-sleep state code, 0 through 17. Each counter
                    // starts at zero for every invocation.
                    var readCount = 0
                    var music = 0
                    var workout = 0
                    var coffee = 0
                    var alcohol = 0
                    var latewater = 0
                    var  eatlate = 0
                    var  lateScreen = 0
                    var games = 0
                    var anxiety = 0
                    var stress = 0
                    var sick = 0
                    var tiredness = 0
                    var work = 0
                    var noise = 0
                    var bath = 0
                    var tidyroom = 0
                    var other = 0
                    for (sleepStateModel in sleepRef.element){
                        val newModel = sleepStateModel
                        // Records with a time of 0 or less are skipped entirely, for their states
                        // and their mood alike.
                        if (newModel.time > 0L){
                            // One night can carry several state codes, and each of them is
                            // counted. Codes outside 0 to 17 match no branch and are ignored.
                            for (state in newModel.preSleepState) {
                                when (state) {
                                    0 -> {
                                        readCount++
                                    }
                                    1 -> {
                                        music++
                                    }
                                    2 -> {
                                        workout++
                                    }
                                    3 -> {
                                        coffee++
                                    }
                                    4 -> {
                                        alcohol++
                                    }
                                    5 -> {
                                        latewater++
                                    }
                                    6 -> {
                                        eatlate++
                                    }
                                    7 -> {
                                        lateScreen++
                                    }
                                    8 -> {
                                        games++
                                    }
                                    9 -> {
                                        anxiety++
                                    }
                                    10 -> {
                                        stress++
                                    }
                                    11 -> {
                                        sick++
                                    }
                                    12 -> {
                                        tiredness++
                                    }
                                    13 -> {
                                        work++
                                    }
                                    14 -> {
                                        noise++
                                    }
                                    15 -> {
                                        bath++
                                    }
                                    16 -> {
                                        tidyroom++
                                    }
                                    17 -> {
                                        other++
                                    }
                                }
                            }
                            // A mood of -1 means none was chosen. Codes 0 to 4 feed the five
                            // counters, and any other value is dropped.
                            if (newModel.mood != -1) {
                                when (newModel.mood) {
                                    0 -> {
                                        bError.element++
                                    }
                                    1 -> {
                                        bFlushed.element++
                                    }
                                    2 -> {
                                        bNeutral.element++
                                    }
                                    3 -> {
                                        bEnumerated.element++
                                    }
                                    4 -> {
                                        bAnxious.element++
                                    }
                                }
                            }
                        }
                    }
                    // This guard keeps every division below from using a zero day count.
                    if (sDuration > 0) {
                        // Each state with a nonzero count adds one entry made of its label, its
                        // percentage of the month's days and its raw count, and states with a zero
                        // count are omitted. Example: 5 reading nights in a 31-day month give 5 /
                        // 31 * 100 = 16.13, which toInt truncates to 16. Entries are appended to
                        // stateList in a fixed order, and this branch does not clear the list
                        // first.
                        if (readCount > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_read,
                                        "getString(...)"
                                    ),
                                    (readCount.toFloat() / sDuration * 100).toInt(),
                                    readCount
                                )
                            )
                        }
                        if (music > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_music,
                                        "getString(...)"
                                    ),
                                    (music.toFloat() / sDuration * 100).toInt(),
                                    music
                                )
                            )
                        }
                        if (workout > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_workout,
                                        "getString(...)"
                                    ),
                                    (workout.toFloat() / sDuration * 100).toInt(),
                                    workout
                                )
                            )
                        }
                        if (coffee > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_coffee,
                                        "getString(...)"
                                    ),
                                    (coffee.toFloat() / sDuration * 100).toInt(),
                                    coffee
                                )
                            )
                        }
                        if (alcohol > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_alcohol,
                                        "getString(...)"
                                    ),
                                    (alcohol.toFloat() / sDuration * 100).toInt(),
                                    alcohol
                                )
                            )
                        }
                        if (latewater > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_latewater,
                                        "getString(...)"
                                    ),
                                    (latewater.toFloat() / sDuration * 100).toInt(),
                                    latewater
                                )
                            )
                        }
                        if (eatlate > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_eatlate,
                                        "getString(...)"
                                    ),
                                    (eatlate.toFloat() / sDuration * 100).toInt(),
                                    eatlate
                                )
                            )
                        }
                        // The late-screen entry uses the presleep_state_lateScreerplay resource
                        // exactly as named.
                        if (lateScreen > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_lateScreerplay,
                                        "getString(...)"
                                    ),
                                    (lateScreen.toFloat() / sDuration * 100).toInt(),
                                    lateScreen
                                )
                            )
                        }
                        if (games > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_games,
                                        "getString(...)"
                                    ),
                                    (games.toFloat() / sDuration * 100).toInt(),
                                    games
                                )
                            )
                        }
                        if (anxiety > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_anxiety,
                                        "getString(...)"
                                    ),
                                    (anxiety.toFloat() / sDuration * 100).toInt(),
                                    anxiety
                                )
                            )
                        }
                        if (stress > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_stress,
                                        "getString(...)"
                                    ),
                                    (stress.toFloat() / sDuration * 100).toInt(),
                                    stress
                                )
                            )
                        }
                        if (sick > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_sick,
                                        "getString(...)"
                                    ),
                                    (sick.toFloat() / sDuration * 100).toInt(),
                                    sick
                                )
                            )
                        }
                        if (tiredness > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_tiredness,
                                        "getString(...)"
                                    ),
                                    (tiredness.toFloat() / sDuration * 100).toInt(),
                                    tiredness
                                )
                            )
                        }
                        // Here noise is added before work, the reverse of their code numbers 14
                        // and 13. From this point the list order no longer follows the code
                        // numbering.
                        if (noise > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_noise,
                                        "getString(...)"
                                    ),
                                    (noise.toFloat() / sDuration * 100).toInt(),
                                    noise
                                )
                            )
                        }
                        if (work > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_work,
                                        "getString(...)"
                                    ),
                                    (work.toFloat() / sDuration * 100).toInt(),
                                    work
                                )
                            )
                        }
                        if (bath > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_bath,
                                        "getString(...)"
                                    ),
                                    (bath.toFloat() / sDuration * 100).toInt(),
                                    bath
                                )
                            )
                        }
                        if (tidyroom > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_tidyroom,
                                        "getString(...)"
                                    ),
                                    (tidyroom.toFloat() / sDuration * 100).toInt(),
                                    tidyroom
                                )
                            )
                        }
                        if (other > 0) {
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_other,
                                        "getString(...)"
                                    ),
                                    (other.toFloat() / sDuration * 100).toInt(),
                                    other
                                )
                            )
                        }

                        // Days of the month without any recorded pre-sleep state
                        binding.unrecordedCount = sDuration - readCount - music - workout - coffee - alcohol - latewater - eatlate - lateScreen - games - anxiety - stress - sick - tiredness - noise - work - bath - tidyroom - other
                        // One record may hold several states, so the total subtracted above can
                        // exceed the day count and leave zero or a negative value. Only a positive
                        // remainder adds the unrecorded entry. Example: a 30-day month with 5 read
                        // and 3 music gives 22, shown as 22 / 30 * 100 = 73 percent.
                        if (binding.unrecordedCount > 0) {
                            val unrecorded = binding.unrecordedCount
                            binding.stateList.add(
                                PreSleepState(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.sleep_state_unrecorded,
                                        "getString(...)"
                                    ),
                                    (unrecorded.toFloat() / sDuration * 100).toInt(),
                                    unrecorded
                                )
                            )
                        }
                    }

                    // The chart is drawn on Dispatchers.Main in the fragment's lifecycleScope, so
                    // it is cancelled along with that lifecycle. All counting is finished inside
                    // the caller's transaction before the launch, and the Job returned by launch
                    // is this branch's result.
                    binding.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = OslMonthChartTask(
                            totalSleepMinutes,
                            bError,
                            binding,
                            bFlushed,
                            bNeutral,
                            bEnumerated,
                            bAnxious
                        )
                    )
                } else {
                    // When the month has no records, stateList and unrecordedCount are left
                    // untouched. The empty chart block receives only the fragment and the day
                    // count.
                    binding.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = OslEmptyMonthChartTask(binding, totalSleepMinutes)
                    )
                }
            }

            // Code 9 is the save flow of code 7 for the other sleep detail day fragment. That
            // fragment is keyed by accountId and stores its mood choice in selectedState.
            9 -> {
                val realm = input as MutableRealm
                val binding = target as com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
                // The loaded record decides the path exactly as in code 7: insert and reload when
                // absent, live edit when present.
                val sleepState = binding.sleepState
                val userId = binding.accountId
                if(sleepState == null){
                    realm.copyToRealm(argument as SleepStateModel)

                    val time = binding.date
                    // Start of the selected day, in seconds
                    val calendar = Calendar.getInstance()
                    calendar.time = time
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    val sql =
                        "time == $0 AND mac == $1"
                    val arg = arrayOf<Any?>(calendar.time.time / 1000, userId)
                    binding.sleepState =
                        ChildAwardUtils.queryFirst(
                            realm,
                            SleepStateModel::class,
                            sql,
                            arg
                        )
                }else{
                    // As in code 7, edits go only through the transaction's live copy. A
                    // selectedState of -1 or an empty selectedStateList leaves the matching stored
                    // value unchanged.
                    val daily = realm.findLatest(sleepState)
                    if(daily != null){
                        daily.mac = userId
                        if(!binding.selectedStateList.isEmpty()){
                            daily.preSleepState = binding.selectedStateList
                        }
                        val selectedState = binding.selectedState
                        if (selectedState != -1){
                            daily.mood = selectedState
                        }
                    }
                    LogUtils.log("sleepStateModel=" + binding.sleepState + " " + binding.selectedState)
                }
                Unit
            }

            // Code 10 is the monthly summary of code 8 for the other sleep month fragment. It
            // filters by userKey and reports the remainder in monthOffset.
            10 -> {
                val realm = input as MutableRealm
                val binding = target as com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment

                val startOfMonth =  MonthUtils.startOfMonth(binding.currentDate)
                val endOfMonth = MonthUtils.endOfMonth(binding.currentDate)
                val sql =
                    "time >= $0 AND time <= $1 AND mac == $2"
                val arg = arrayOf<Any?>(startOfMonth, endOfMonth, binding.userKey)
                val sleepStateModels = realm.query(SleepStateModel::class, sql, *arg)
                    .find()
                    .toMutableList()
                // The month's records are published through the argument Ref before counting, as
                // in code 8.
                val sleepRef = argument as Ref.ObjectRef<MutableList<SleepStateModel>>
                sleepRef.element = sleepStateModels
                val totalDuration =
                    DateUtils.getDaysInMonth(binding.currentDate).toFloat()

                if (sleepRef.element.isNotEmpty()) {
                    val bError = Ref.IntRef()
                    val bFlushed = Ref.IntRef()
                    val bNeutral = Ref.IntRef()
                    val bEnumerated = Ref.IntRef()
                    val bAnxious = Ref.IntRef()
                    val dayCount = DateUtils.getDaysInMonth(binding.currentDate)
                    // monthOffset is reset before counting. If the day count is not positive, it
                    // then holds 0 rather than the value from an earlier month.
                    binding.monthOffset = 0

                    var readCount = 0
                    var music = 0
                    var workout = 0
                    var coffee = 0
                    var alcohol = 0
                    var latewater = 0
                    var eatlate = 0
                    var lateScreen = 0
                    var games = 0
                    var anxiety = 0
                    var stress = 0
                    var sick = 0
                    var tiredness = 0
                    var work = 0
                    var noise = 0
                    var bath = 0
                    var tidyroom = 0
                    var other = 0
                    for (sleepStateModel in sleepRef.element){
                        val newModel = sleepStateModel
                        // The same rules as code 8 apply. Only records with a positive time count,
                        // several codes on one night each count once, and unknown codes are
                        // ignored.
                        if (newModel.time > 0L){
                            for (state in newModel.preSleepState) {
                                when (state) {
                                    0 -> {
                                        readCount++
                                    }
                                    1 -> {
                                        music++
                                    }
                                    2 -> {
                                        workout++
                                    }
                                    3 -> {
                                        coffee++
                                    }
                                    4 -> {
                                        alcohol++
                                    }
                                    5 -> {
                                        latewater++
                                    }
                                    6 -> {
                                        eatlate++
                                    }
                                    7 -> {
                                        lateScreen++
                                    }
                                    8 -> {
                                        games++
                                    }
                                    9 -> {
                                        anxiety++
                                    }
                                    10 -> {
                                        stress++
                                    }
                                    11 -> {
                                        sick++
                                    }
                                    12 -> {
                                        tiredness++
                                    }
                                    13 -> {
                                        work++
                                    }
                                    14 -> {
                                        noise++
                                    }
                                    15 -> {
                                        bath++
                                    }
                                    16 -> {
                                        tidyroom++
                                    }
                                    17 -> {
                                        other++
                                    }
                                }
                            }
                            // Moods follow the code 8 scheme: -1 is skipped, 0 to 4 are counted,
                            // and other values are dropped.
                            if (newModel.mood != -1) {
                                when (newModel.mood) {
                                    0 -> {
                                        bError.element++
                                    }
                                    1 -> {
                                        bFlushed.element++
                                    }
                                    2 -> {
                                        bNeutral.element++
                                    }
                                    3 -> {
                                        bEnumerated.element++
                                    }
                                    4 -> {
                                        bAnxious.element++
                                    }
                                }
                            }
                        }
                    }

                    // Percentages use the code 8 formula, count / dayCount * 100 truncated toward
                    // zero, so 7 of 30 days gives 23. Entries are appended without clearing
                    // stateList first.
                    if (dayCount > 0) {
                        if (readCount > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_read,
                                        "getString(...)"
                                    ),
                                    (readCount.toFloat() / dayCount * 100).toInt(),
                                    readCount
                                )
                            )
                        }
                        if (music > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_music,
                                        "getString(...)"
                                    ),
                                    (music.toFloat() / dayCount * 100).toInt(),
                                    music
                                )
                            )
                        }
                        if (workout > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_workout,
                                        "getString(...)"
                                    ),
                                    (workout.toFloat() / dayCount * 100).toInt(),
                                    workout
                                )
                            )
                        }
                        if (coffee > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_coffee,
                                        "getString(...)"
                                    ),
                                    (coffee.toFloat() / dayCount * 100).toInt(),
                                    coffee
                                )
                            )
                        }
                        if (alcohol > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_alcohol,
                                        "getString(...)"
                                    ),
                                    (alcohol.toFloat() / dayCount * 100).toInt(),
                                    alcohol
                                )
                            )
                        }
                        if (latewater > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_latewater,
                                        "getString(...)"
                                    ),
                                    (latewater.toFloat() / dayCount * 100).toInt(),
                                    latewater
                                )
                            )
                        }
                        if (eatlate > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_eatlate,
                                        "getString(...)"
                                    ),
                                    (eatlate.toFloat() / dayCount * 100).toInt(),
                                    eatlate
                                )
                            )
                        }
                        if (lateScreen > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_lateScreerplay,
                                        "getString(...)"
                                    ),
                                    (lateScreen.toFloat() / dayCount * 100).toInt(),
                                    lateScreen
                                )
                            )
                        }
                        if (games > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_games,
                                        "getString(...)"
                                    ),
                                    (games.toFloat() / dayCount * 100).toInt(),
                                    games
                                )
                            )
                        }
                        if (anxiety > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_anxiety,
                                        "getString(...)"
                                    ),
                                    (anxiety.toFloat() / dayCount * 100).toInt(),
                                    anxiety
                                )
                            )
                        }
                        if (stress > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_stress,
                                        "getString(...)"
                                    ),
                                    (stress.toFloat() / dayCount * 100).toInt(),
                                    stress
                                )
                            )
                        }
                        if (sick > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_sick,
                                        "getString(...)"
                                    ),
                                    (sick.toFloat() / dayCount * 100).toInt(),
                                    sick
                                )
                            )
                        }
                        if (tiredness > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_tiredness,
                                        "getString(...)"
                                    ),
                                    (tiredness.toFloat() / dayCount * 100).toInt(),
                                    tiredness
                                )
                            )
                        }
                        // As in code 8, noise is listed ahead of work.
                        if (noise > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_noise,
                                        "getString(...)"
                                    ),
                                    (noise.toFloat() / dayCount * 100).toInt(),
                                    noise
                                )
                            )
                        }
                        if (work > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_work,
                                        "getString(...)"
                                    ),
                                    (work.toFloat() / dayCount * 100).toInt(),
                                    work
                                )
                            )
                        }
                        if (bath > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_bath,
                                        "getString(...)"
                                    ),
                                    (bath.toFloat() / dayCount * 100).toInt(),
                                    bath
                                )
                            )
                        }
                        if (tidyroom > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_tidyroom,
                                        "getString(...)"
                                    ),
                                    (tidyroom.toFloat() / dayCount * 100).toInt(),
                                    tidyroom
                                )
                            )
                        }
                        if (other > 0) {
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.presleep_state_other,
                                        "getString(...)"
                                    ),
                                    (other.toFloat() / dayCount * 100).toInt(),
                                    other
                                )
                            )
                        }

                        // Days of the month without any recorded pre-sleep state
                        binding.monthOffset = dayCount - readCount - music - workout - coffee - alcohol - latewater - eatlate - lateScreen - games - anxiety - stress - sick - tiredness - noise - work - bath - tidyroom - other
                        // The remainder rule of code 8 applies, stored here in monthOffset and
                        // shown only when positive.
                        if (binding.monthOffset > 0) {
                            val unrecorded = binding.monthOffset
                            binding.stateList.add(
                                PreSleepStateItem(
                                    ConnHelper.getStringResource(
                                        OSportApplication.helper,
                                        R.string.sleep_state_unrecorded,
                                        "getString(...)"
                                    ),
                                    (unrecorded.toFloat() / dayCount * 100).toInt(),
                                    unrecorded
                                )
                            )
                        }
                    }

                    // Launches MonthChartTask on the main thread with the Float day count and the
                    // mood IntRefs, and returns the Job.
                    binding.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = MonthChartTask(
                            totalDuration,
                            bError,
                            binding,
                            bFlushed,
                            bNeutral,
                            bEnumerated,
                            bAnxious
                        )
                    )
                } else {
                    // The empty-month path mirrors code 8 and leaves stateList and monthOffset as
                    // they were.
                    binding.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = EmptyMonthChartTask(binding, totalDuration)
                    )
                }
            }

            11 -> {
                // Code 11 converts a downloaded dial description into a new, unmanaged
                // PrefabDialModel and returns it. Nothing is written to the database here.
                val dataBean =
                    argument as DialBean.DataBean
                val dialBean = PrefabDialModel()

                // Calling toString on a nullable Long gives the text "null" when no id is
                // supplied.
                dialBean.userId = (target as Long?).toString()
                dialBean.adapterId = dataBean.adapterID
                dialBean.dialName = dataBean.dialName
                dialBean.dialSize = dataBean.dialSize
                dialBean.iconUrl = dataBean.dialPreviewPath
                dialBean.localFilePath = ""
                // The dial type is taken from the bean's appDescribe field.
                dialBean.dialType = dataBean.appDescribe
                dialBean
            }

            12 -> {
                // Code 12 copies the record's digest into the caller's Ref, or null when no record
                // is given.
                val fixWatchfaceRequestRecordModel = argument as FixWatchfaceRequestRecordModel?
                (target as Ref.ObjectRef<Any?>).element = fixWatchfaceRequestRecordModel?.digest
                Unit
            }

            13 -> {
                // Code 13 replaces the watchface request records for one mac inside a transaction.
                // The target is the mac, and the argument is the new record.
                val realm = input as MutableRealm
                val sql =
                    "mac == $0"
                val arg = arrayOf<Any?>(target as String)
                ConnHelper.deleteAll(realm, WatchfaceRequestRecordModel::class, sql, arg)

                // Deleting before inserting in the same transaction removes the earlier records
                // for this mac before the new one is stored. The managed copy returned by
                // copyToRealm is the branch result.
                realm.copyToRealm(argument as WatchfaceRequestRecordModel)
            }

            14 -> {
                // Code 14 marks the stored device as using a digest and records the file's path.
                // It returns null, with nothing written, if the device is no longer in the
                // database.
                val realm = input as MutableRealm
                val deviceInfoModel = realm.findLatest(target as DeviceInfoModel)
                if (deviceInfoModel != null) {
                    deviceInfoModel.isUseDigest = true
                    // Only the path string is stored. The file itself is neither read nor checked
                    // for existence.
                    deviceInfoModel.myDigest = (argument as File).path
                    Unit
                } else {
                    null
                }
            }

            15 -> {
                // Code 15 handles a successful forecast response. Unlike most codes it does not
                // run inside a caller's transaction, so it opens its own blocking write on the
                // shared database.
                val json = input as String
                LogUtils.log("未来天气请求成功 -》" + json)
                val realm =
                    RealmHolder.db
                val model = argument as NewWeatherDataModel
                // writeBlocking runs FutureWeatherWriter synchronously and commits before
                // returning. The forecast is therefore stored before the repository is updated
                // below.
                realm.writeBlocking(FutureWeatherWriter(model, json, 0))
                // The in-memory forecast is refreshed only when the activity's weatherSync is set.
                // The database write above happens either way.
                if ((target as MainActivity).weatherSync != null) {
                    WeatherRepository.updateForecast(model, json)
                }
                Unit
            }

            16 -> {
                // Code 16 sets the Ref to the local path only when the target is a LocalDialModel.
                // For any other target, null included, the Ref keeps its previous value.
                val model = target
                if (model is LocalDialModel) {
                    (argument as Ref.ObjectRef<String?>).element = model.localPath
                }
                Unit
            }

            17 -> {
                // Code 17 saves a birthday from the limited profile screen. The existence check
                // looks at whether any UserInfoModel row is stored.
                val realm = input as MutableRealm
                val userInfoModel = ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>())
                val activity = target as LimitUserInfoActivity
                val date = argument as Date

                if(userInfoModel != null){
                    // When a row exists, the row that gets updated is the transaction's live copy
                    // of the activity's userInfo, not the row just found. null is returned if that
                    // object cannot be found.
                    val latest = realm.findLatest(activity.userInfo)
                    if (latest != null) {
                        // Birthdays are stored as epoch seconds. A Date of 1,000,000,000,000 ms
                        // becomes 1,000,000,000.
                        latest.birthday = date.time/1000
                        Unit
                    } else {
                        null
                    }
                }else {
                    // With no stored user, a fresh model carries only the id and the birthday.
                    val model = UserInfoModel()
                    model.userId = activity.userInfo.userId
                    model.birthday = date.time/1000
                    // UpdatePolicy.ALL makes copyToRealm overwrite any existing object with the
                    // same primary key instead of failing. The managed result is returned.
                    realm.copyToRealm(model, UpdatePolicy.ALL)
                }
            }

            18 -> {
                // Code 18 appends a gender-change entry to the user's log inside the transaction.
                val realm = input as MutableRealm
                val logModel = DbQueryUtils.newLogModel(realm, "\$this\$writeBlocking")
                val userInfo = target as UserInfoModel?
                logModel.time = DbQueryUtils.attachUser(logModel, userInfo?.account) / 1000
                logModel.event = "gender"
                val gender = argument as Ref.ObjectRef<Int?>
                // A gender of 0 logs Male as the new value and Female as the old. Any other value,
                // null included, logs Female as new and Male as old.
                logModel.newValue = if (gender.element == 0) "Male" else "Female"
                logModel.oldValue = if (gender.element != 0) "Male" else "Female"
                realm.copyToRealm(logModel)
            }

            19 -> {
                // Code 19 saves height using the same create-or-update rule as code 17.
                val realm = input as MutableRealm
                val userInfoModel = ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>())
                val height = argument as Ref.ObjectRef<String>
                val activity = target as LimitUserInfoActivity

                if(userInfoModel != null){
                    val latest = realm.findLatest(activity.userInfo)
                    if (latest != null) {
                        // toFloat throws NumberFormatException on non-numeric text such as "abc",
                        // in which case nothing is written. "172.5" becomes 172.5f.
                        latest.height = height.element.toFloat()
                        Unit
                    } else {
                        null
                    }
                }else {
                    val model = UserInfoModel()
                    model.userId = activity.userInfo.userId
                    model.height = height.element.toFloat()
                    realm.copyToRealm(model, UpdatePolicy.ALL)
                }
            }

            20 -> {
                // Code 20 is the birthday save of code 17 for the full profile screen, with the
                // same epoch-second conversion and create-or-update rule.
                val realm = input as MutableRealm
                val userInfoModel = ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>())
                val activity = target as UserInfoActivity
                val date = argument as Date

                if(userInfoModel != null){
                    val latest = realm.findLatest(activity.userInfo)
                    if (latest != null) {
                        latest.birthday = date.time/1000
                        Unit
                    } else {
                        null
                    }
                }else {
                    val model = UserInfoModel()
                    model.userId = activity.userInfo.userId
                    model.birthday = date.time/1000
                    realm.copyToRealm(model, UpdatePolicy.ALL)
                }
            }

            21 -> {
                // Code 21 finds the user's recent sports that are not yet shared to Strava and
                // starts the share off the main thread.
                val realm = input as MutableRealm
                val date = Date()
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                // The calendar is set to local midnight today. Milliseconds are dropped by the
                // division.
                val startOfDay = calendar.time.time / 1000
                // The window starts 15 days before today's local midnight, 15 * 86,400 = 1,296,000
                // seconds earlier.
                val timestamp = startOfDay - (15 * 24 * 60 * 60)
                val sql =
                    "mac == $0 AND time >= $1 AND isStrava == $2"
                // Rows must have mac equal to the target, time at or after that point, and
                // isStrava set to false.
                val arg = arrayOf<Any?>(target as String, timestamp, false)
                val sportData = ConnHelper.queryAll(
                    realm, SportModel::class, sql,
                    arg
                )
                if (sportData.isNotEmpty()) {
                    // Only the first result's sportId becomes pendingShareId, converted with
                    // toInt. All matching sports are still passed to the share block.
                    val shareId = sportData.first().sportId
                    val fragment = argument as SportFragment
                    fragment.pendingShareId = shareId.toInt()
                    DebugLog.logValue(shareId, "SportFragment stravaSharing ")
                    // Detached copies are required because the block launched on Dispatchers.IO
                    // runs after this transaction ends, when managed objects may no longer be
                    // read.
                    val sportCopies = realm.copyFromRealm(sportData)
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = StravaShareTask(sportCopies))
                }
                // When nothing matches, pendingShareId is left as it was and no share is launched.
                Unit
            }

            22 -> {
                // Code 22 stores one SportPushModel for each entry of the server response. Each
                // model is enabled and tagged with the mac passed as the argument.
                val realm = input as MutableRealm
                val data: List<ZdSportPushBinResponseFormatOne.DataBean> =
                    (target as ZdSportPushBinResponseFormatOne).data
                // An empty data list writes nothing. Each model is inserted as new, with its id
                // taken straight from the response.
                for (bean in data) {
                    val model = SportPushModel()
                    model.iconUrl = bean.dialPreviewPath
                    model.binUrl = bean.filePath
                    model.openSwitch = true
                    model.label = bean.label
                    model.id = bean.id
                    model.mac = argument as String
                    realm.copyToRealm(model)
                }
                Unit
            }

            23 -> {
                // Code 23 narrows a query passed in by the caller. The equalTo calls modify that
                // query in place, so the branch result is just Unit.
                val query = input as RealmQuery<*>
                val bean = target as GpsAutomaticPlanningBean
                query.equalTo("type", bean.type)
                val selectedPlan = (argument as AutomaticPlanningDetailedHistoryPointActivity).selectedPlan
                // With no selected plan, the name filter compares against null.
                query.equalTo("name", selectedPlan?.name)
                query.equalTo("distance", bean.distance)
                Unit
            }

            24 -> {
                // Code 24 applies the same three filters as code 23, taking the plan from the Hms
                // variant of the activity.
                val query = input as RealmQuery<*>
                val bean = target as GpsAutomaticPlanningBean
                query.equalTo("type", bean.type)
                val selectedPlan = (argument as AutomaticPlanningDetailedHistoryPointActivityHms).selectedPlan
                query.equalTo("name", selectedPlan?.name)
                query.equalTo("distance", bean.distance)
                Unit
            }

            25 -> {
                // Code 25 deletes a planned track from the watch, the database and the on-screen
                // list. The input is the track, the target is a Ref to the list, and the argument
                // is the activity.
                val item = input as GpsAutomaticPlanningBean?
                if (item?.distance != null) {
                    item.distance
                }
                // Map the planning type to the track type code expected by the device
                var type = item?.type
                // Types 3, 2, 1 and 0 become 255, 1, 6 and 2. Any other value, null included, goes
                // into the name unchanged.
                when (type) {
                    3 -> {
                        type = 255
                    }
                    2 -> {
                        type = 1
                    }
                    1 -> {
                        type = 6
                    }
                    0 -> {
                        type = 2
                    }
                }
                // The device file name joins the track name and the mapped code. A track named
                // "Lake" of type 0 becomes "Lake_2".
                val nameBtDevice = item?.name + "_" + type

                val manager =
                    ServiceLocator.getDeviceManager()
                // The delete command is sent only while the device is connected. The database and
                // list cleanup below happen either way.
                if (manager.isConnected()) {
                    // Commands still waiting in the queue are discarded before this one is sent.
                    manager.commandQueue.clear()
                    val helperRib =
                        ServiceLocator.getBleDataHelper()
                    // Length-prefixed file name payload
                    val nameBytes = ByteUtils.stringToBytes(nameBtDevice)
                    // The payload is one length byte followed by the name bytes, so "Lake_2" (6
                    // bytes) becomes 7 bytes starting with 6. Masking with 0xff keeps only the low
                    // 8 bits of the size.
                    val payload = ByteArray(nameBytes.size + 1)
                    payload[0] = (0xff and nameBytes.size).toByte()
                    System.arraycopy(nameBytes, 0, payload, 1, nameBytes.size)
                    // buildCommand wraps the payload with the two fixed leading bytes shown. The
                    // full command is sent as one write and then logged as hex next to the name.
                    val pushWatchfaceCmdByte = helperRib.buildCommand((-95).toByte(), 7.toByte(), payload)
                    manager.sendBytes(pushWatchfaceCmdByte)
                    ConnHelper.logConcat("轨迹文件名删除", nameBtDevice, " --", ByteUtils.toHexString(pushWatchfaceCmdByte))
                }

                // The stored track goes too: every one of its name, as the list shows one row a name.
                GpsAutomaticPlanningBean().delete { equalTo("name", item?.name) }
                val listRef = target as Ref.ObjectRef<MutableList<GpsAutomaticPlanningBean>>
                // remove drops only the first element equal to the item. Other rows with the same
                // name stay until the deduplication below.
                listRef.element.remove(item)
                val activity = argument as TrajectoryPlanningDetailsActivity
                // When the list becomes empty, the empty layout is shown and the track list
                // hidden. Otherwise visibility is left unchanged.
                if (listRef.element.size < 1) {
                    (activity.mBind as ActivityTrajectoryPlanningDetailsBinding).layoutEmpty.visibility =
                        View.VISIBLE

                    (activity.mBind as ActivityTrajectoryPlanningDetailsBinding).rvTrajectory.visibility =
                        View.GONE

                }
                // The adapter is refreshed before the duplicate names are collapsed below.
                activity.adapter?.notifyDataSetChanged()

                // distinctBy keeps the first entry for each name. The deduplicated list then
                // replaces the Ref's content, and the resulting list is logged.
                val filterAndToList = listRef.element.distinctBy { it.name }.toMutableList()
                listRef.element = filterAndToList
                ConnHelper.logWithList("删除指定轨迹item后，轨迹列表数据：", filterAndToList)
                Unit
            }

            26 -> {
                // Code 26 logs an added weight record, storing the activity's weight as newValue.
                val realm = input as MutableRealm
                val logModel = DbQueryUtils.newLogModel(realm, "\$this\$writeBlocking")
                val userInfo = target as UserInfoModel?
                logModel.time = DbQueryUtils.attachUser(logModel, userInfo?.account) / 1000
                logModel.event = "addWeightRecord"
                logModel.newValue = (argument as WeightAddActivity).weight.toString()
                realm.copyToRealm(logModel)
            }

            27 -> {
                val realm = input as MutableRealm
                // Code 27 saves the weight with the create-or-update rule of code 17, using the
                // user held in the target Ref both for findLatest and for the new model's id.
                val userInfoModel = ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>())
                val userRef = target as Ref.ObjectRef<UserInfoModel>
                val activity = argument as WeightAddActivity

                if(userInfoModel != null){
                    val latest = realm.findLatest(userRef.element)
                    if (latest != null) {
                        latest.weight = activity.weight
                        Unit
                    } else {
                        null
                    }
                }else {
                    val model = UserInfoModel()
                    model.userId = userRef.element.userId
                    model.weight = activity.weight
                    realm.copyToRealm(model, UpdatePolicy.ALL)
                }
            }

            28 -> {
                // Code 28 logs a deleted weight record, storing the removed record's weight as
                // oldValue and leaving newValue unset.
                val realm = input as MutableRealm
                val logModel = DbQueryUtils.newLogModel(realm, "\$this\$writeBlocking")
                val userInfo = target as UserInfoModel?
                logModel.time = DbQueryUtils.attachUser(logModel, userInfo?.account) / 1000
                logModel.event = "deleteWeightRecord"
                logModel.oldValue = (argument as WeightModel).weight.toString()
                realm.copyToRealm(logModel)
            }

            else -> {
                // The default branch, reached by any code outside 0 to 28, marks the sync
                // manager's device as using a digest and stores the given string as myDigest.
                val realm = input as MutableRealm
                val deviceInfo = (target as DeviceSyncManager).deviceInfo
                // The non-null assertion throws if the manager holds no device info. A device
                // missing from the database returns null with nothing written.
                val deviceInfoModel = realm.findLatest(deviceInfo!!)
                if (deviceInfoModel != null) {
                    deviceInfoModel.isUseDigest = true
                    deviceInfoModel.myDigest = argument as String
                    Unit
                } else {
                    null
                }
            }
        }
}
