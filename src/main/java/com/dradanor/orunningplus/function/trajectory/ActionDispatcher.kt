/*
 * Routes many one-argument callbacks through one class, where each instance pairs a captured
 * object with a numeric kind, and invoke casts the captured object and usually the incoming
 * argument to the types that kind expects. The kinds fill Realm queries, write inside a
 * MutableRealm transaction, copy welcome and goal screen values into the user's profile, bind home
 * banners to two fragments, trim date sets in DataStore preferences, start weather saves, render
 * collection elements and type projections as strings, dispose a handle, and delete a world clock.
 * Only the two constructor values are kept, so an instance can be invoked repeatedly. Each call
 * relies on the caller passing the argument type that matches kind, and onRepalceAction reuses the
 * captured world clock activity for swipe reports from its rows.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import circlebanner.BannerClickListener
import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.GoalModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.function.welcome.GenderFragment
import com.dradanor.orunningplus.function.welcome.GoalFragment
import com.dradanor.orunningplus.function.welcome.HeightFragment
import com.dradanor.orunningplus.function.welcome.ProfileFragment
import com.dradanor.orunningplus.function.welcome.RunStrideFragment
import com.dradanor.orunningplus.function.welcome.UserNameFragment
import com.dradanor.orunningplus.function.welcome.WalkStrideFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualDaysFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualLongFragment
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.RealmWriteAction
import com.dradanor.orunningplus.utils.LazyValueFactory as ServiceFactory
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import datastore.DailyRecordStore
import io.realm.RealmQuery
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import sortbanner.BannerClickListener as SortBannerClickListener
import weather.WeatherRepository
import weather.WeatherSelectPresenter
import app.handlers.WorldClockModelAction

/**
 * Shared lambda body: [kind] selects the action that is applied to the argument and [captured].
 */
class ActionDispatcher(
    val captured: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The argument's type depends on kind and the casts are unchecked at compile time, so a
     * mismatched argument or captured object throws ClassCastException. The result also varies:
     * most kinds give Unit, kind 7 gives null, kinds 26 and 27 give strings, and kind 3 gives the
     * value returned by copyToRealm.
     */
    override fun invoke(model: Any?): Any? {
        return when (kind) {
            // The activity's name is read when the lambda runs, not when the dispatcher is built,
            // so it reflects the activity's current value.
            0 -> {
                (model as RealmQuery<*>)
                    .d(
                        "name",
                        (captured as AutomaticPlanningSaveTrackActivity).name
                    )
                Unit
            }
            1 -> {
                val query = model as RealmQuery<*>
                val gpsAutomaticPlanningBean = captured as GpsAutomaticPlanningBean
                // All five fields come from the same captured bean, applied one after another to
                // the same query object.
                query.e("date", gpsAutomaticPlanningBean.date)
                query.d("name", gpsAutomaticPlanningBean.name)
                query.b("type", gpsAutomaticPlanningBean.type)
                query.d("siteName", gpsAutomaticPlanningBean.siteName)
                query.b("distance", gpsAutomaticPlanningBean.distance)
                Unit
            }
            2 -> (model as MutableRealm).run {
                val weightTime = (captured as WeightModel).time
                // The Realm query string binds $0 to the captured weight's time, so the call is
                // keyed on that one time value.
                ConnHelper.executeRealmCall(
                    this,
                    WeightModel::class,
                    "time == $0",
                    arrayOf<Any?>(weightTime)
                )
                Unit
            }
            3 -> (model as MutableRealm).run {
                val worldClockInfo = captured as CRPWorldClockInfo
                val worldClockModel = WorldClockModel().apply {
                    // The device's id is converted to Int, and the time zone is turned into text
                    // by a string template before the model is copied into the open transaction.
                    id = worldClockInfo.id.toInt()
                    gmt = "${worldClockInfo.timeZone}"
                    name = worldClockInfo.city
                }
                copyToRealm(worldClockModel)
            }
            4 -> (model as MutableRealm).run {
                copyToRealm(captured as GoalModel)
            }
            5 -> (model as MutableRealm).run {
                val gpsList = captured as List<GpsModel>
                // Each GpsModel is copied on its own, in list order; an empty list writes nothing.
                for (gpsModel in gpsList) {
                    copyToRealm(gpsModel)
                }
                Unit
            }
            6 -> {
                val bannerRealm = model as BannerModel
                // Only banners for the "home" page that have not yet expired are kept, and each
                // kept banner's image is added to homeBannerable at the same index.
                val list = realmListOf<ListBannerModel>()
                // list4BannerModel refers to the same Realm list as list, so its size and first
                // element reflect the banners added in the loop.
                var list4BannerModel: List<ListBannerModel> = list
                var homeBannerable: MutableList<Any?> = mutableListOf()
                // The current time is in whole seconds, which is the unit compared with
                // bannerExpiration; for example, at 1000 s a banner expiring at 999 is dropped and
                // one expiring at 1001 is kept.
                var time = System.currentTimeMillis() / 1000
                for (bannerModel in bannerRealm.bannerList) if (bannerModel.bannerPageName == "home" && bannerModel.bannerExpiration > time) {
                    list.add(bannerModel)
                    homeBannerable.add(bannerModel.bannerImage)
                }
                // Any exception from the cast or the banner setup is printed and swallowed, so
                // this kind still returns Unit.
                try {
                    if (list4BannerModel.size > 0) {
                        val todayCircleFragment = captured as TodayCircleFragment
                        todayCircleFragment.mBind.bannerLayout.visibility = View.VISIBLE
                        // The first kept banner alone supplies the background colour, its
                        // direction and the size used for the whole banner.
                        todayCircleFragment.mBind.superBanner.setDataOrigin(list, homeBannerable).let {
                            //自己设置个性样式
                            it.setIndicatorLayoutParam(
                                todayCircleFragment.mBind.bannerIndicator,
                                DrawableRes.indicator_select,
                                6,
                                6,
                                10
                            )
                                .setViewPagerScroller(1000)
                                .setItemPadding(15)
                                .setRoundRadius(20)
                                .setBannerBackColor(
                                    list4BannerModel[0]!!.bannerBackColor,
                                    list4BannerModel[0]!!.bannerBackColorDirection.toString()
                                )
                                .setBannerSize(
                                    list4BannerModel[0]!!.bannerBackWidth,
                                    list4BannerModel[0]!!.bannerBackHeight
                                )
                                .setOnItemClickListener(
                                    BannerClickListener(
                                        list,
                                        todayCircleFragment,
                                        homeBannerable
                                    )
                                )
                                .start()
                        }
                    } else {
                        // With no current home banner, the banner area is hidden.
                        val todayCircleFragment =
                            captured as TodayCircleFragment
                        todayCircleFragment.mBind.bannerLayout.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            7 -> {
                // Only set-valued entries are examined. Each set that contains today's formatted
                // date is reduced to just that date, and any other set-valued key is removed.
                val mutablePreferences = model as MutablePreferences
                val prefs = mutablePreferences.asMap()

                val today = captured as DailyRecordStore

                var dailyCount = 0L

                // Example: A = {yesterday, today} and B = {yesterday} give A = {today}, B removed
                // and a count of 1. Entries that are not sets are left untouched.
                for ((key, value) in prefs) {
                    if (value is Set<*>) {
                        val realValue = value as Set<String>
                        // The date is formatted again for every set, using the current clock each
                        // time.
                        val currentDateStr = today.formatDate(System.currentTimeMillis())
                        // 该 key 包含今天的日期
                        if (realValue.contains(currentDateStr)) {
                            // 用只含今天日期的集合替换旧 value
                            val newValue = setOf(currentDateStr)
                            mutablePreferences[key as Preferences.Key<Set<String>>] = newValue
                            dailyCount++
                        } else {
                            mutablePreferences.remove(key)
                        }
                    }
                }
                // The count key is removed when no key matched today and set to the number of
                // matches otherwise, so it is never stored as zero.
                val repeatRegionKey = DailyRecordStore.countKey
                if (dailyCount == 0L) {
                    mutablePreferences.remove(repeatRegionKey)
                } else {
                    mutablePreferences[repeatRegionKey] = dailyCount
                }
                null
            }
            8 -> {
                val list = model as List<Any?>
                ConnHelper.logList(
                    "按城市名请求天气成功：",
                    list
                )
                // writeBlocking runs the write transaction on the calling thread and waits for it
                // to finish, so this kind returns only after the weather list has been written.
                RealmHolder.db.writeBlocking(
                    RealmWriteBlock(
                        20,
                        list,
                        captured as WeatherSelectPresenter
                    )
                )
                Unit
            }
            9 -> {
                val it = model as NewWeatherDataModel
                // This blocking write finishes before the log line and before updateWeather
                // starts.
                RealmHolder.db.writeBlocking(RealmWriteAction(15))

                val tag = "今天天气请求成功 -》 $it"
                LogUtils.log(tag)

                val weatherRepository = captured as WeatherRepository
                // The repository gets the new data together with a write block bound to itself and
                // that data, and a separate factory object.
                weatherRepository.updateWeather(
                    true,
                    it,
                    RealmWriteBlock(
                        22,
                        weatherRepository,
                        it
                    ),
                    ServiceFactory(4)
                )
                Unit
            }
            // findLatest yields the live version of the fragment's userInfo inside this
            // transaction; when it yields null, no field is written.
            10 -> (model as MutableRealm).run {
                val fragment = captured as GenderFragment
                findLatest(fragment.userInfo)?.run {
                    gender = fragment.gender
                }
            }
            11 -> (model as MutableRealm).run {
                val fragment = captured as GoalFragment
                findLatest(fragment.userInfo)?.run {
                    // The fragment values are converted to fit the model's field types.
                    stepGoal = fragment.stepGoal.toInt()
                    distanceGoal = fragment.distanceGoal.toInt()
                    calorieGoal = fragment.calorieGoal.toDouble()
                }
            }
            12 -> (model as MutableRealm).run {
                val fragment = captured as HeightFragment
                findLatest(fragment.userInfo)?.run {
                    height = fragment.heightCm
                }
            }
            // Weight, height and target weight are stored as Float, and the goal value is copied
            // as it is.
            13 -> (model as MutableRealm).run {
                val fragment = captured as ProfileFragment
                findLatest(fragment.userInfo)?.run {
                    weight = fragment.weight.toFloat()
                    height = fragment.height.toFloat()
                    // The page's last two wheels are the target weight and the goal.
                    targetWeight = fragment.targetWeight.toFloat()
                    goal = fragment.goalValue
                }
            }
            14 -> (model as MutableRealm).run {
                val fragment = captured as RunStrideFragment
                findLatest(fragment.userInfo)?.run {
                    runStride = fragment.strideValue
                }
            }
            15 -> (model as MutableRealm).run {
                val fragment = captured as UserNameFragment
                findLatest(fragment.userInfo)?.run {
                    userName = fragment.userName.toString()
                }
            }
            16 -> (model as MutableRealm).run {
                val fragment = captured as WalkStrideFragment
                findLatest(fragment.userInfo)?.run {
                    walkStride = fragment.stride
                }
            }
            // Same flow as kind 6, but it logs the kept banners, binds them to VallaTiaFragment
            // and uses the sort banner click listener.
            17 -> {
                val firstBannerList = model as BannerModel
                val list4 = realmListOf<ListBannerModel>()
                var list4BannerModel: List<ListBannerModel> = list4
                var homeBannerable: MutableList<Any?> = mutableListOf()
                var time = System.currentTimeMillis() / 1000
                // Banners for "home" whose expiration, in seconds, is later than now are kept,
                // with images collected at matching indices.
                for (bannerModel in firstBannerList.bannerList) if (bannerModel.bannerPageName == "home" && bannerModel.bannerExpiration > time) {
                    list4.add(bannerModel)
                    homeBannerable.add(bannerModel.bannerImage)
                }
                try {
                    // list4BannerModel is the same list as list4, so this tests whether any banner
                    // passed the filter.
                    if (list4BannerModel.size > 0) {
                        LogUtils.log("home数据返回$list4")
                        val vallaTiaFragment = captured as VallaTiaFragment
                        vallaTiaFragment.mBind.bannerLayout.visibility = View.VISIBLE
                        vallaTiaFragment.mBind.superBanner.setDataOrigin(list4, homeBannerable).let {
                            //自己设置个性样式
                            it.setIndicatorLayoutParam(
                                vallaTiaFragment.mBind.bannerIndicator,
                                DrawableRes.indicator_select,
                                6,
                                6,
                                10
                            )
                                .setViewPagerScroller(1000)
                                .setItemPadding(15)
                                .setRoundRadius(20)
                                .setBannerBackColor(
                                    list4BannerModel[0].bannerBackColor,
                                    list4BannerModel[0].bannerBackColorDirection.toString()
                                )
                                .setBannerSize(
                                    list4BannerModel[0].bannerBackWidth,
                                    list4BannerModel[0].bannerBackHeight
                                )
                                .setOnItemClickListener(
                                    SortBannerClickListener(
                                        list4,
                                        vallaTiaFragment,
                                        homeBannerable
                                    )
                                )
                                .start()
                        }
                    } else {
                        val vallaTiaFragment =
                            captured as VallaTiaFragment
                        // With no current home banner, the banner area is hidden; exceptions below
                        // are printed and swallowed.
                        vallaTiaFragment.mBind.bannerLayout.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            // Kinds 18 to 21 each copy one goal field from their goal fragment into the latest
            // userInfo, and skip the write when findLatest yields null.
            18 -> (model as MutableRealm).run {
                val fragment = captured as GoalsCaloricesFragment
                findLatest(fragment.userInfo)?.run {
                    calorieGoal = fragment.calorieGoal.toDouble()
                }
            }
            19 -> (model as MutableRealm).run {
                val fragment = captured as GoalsDistanceFragment
                findLatest(fragment.userInfo)?.run {
                    distanceGoal = fragment.distanceGoal.toInt()
                }
            }
            20 -> (model as MutableRealm).run {
                val fragment = captured as GoalsSleepFragment
                findLatest(fragment.userInfo)?.run {
                    sleepGoal = fragment.sleepGoal
                }
            }
            21 -> (model as MutableRealm).run {
                val fragment = captured as GoalsStepFragment
                findLatest(fragment.userInfo)?.run {
                    stepGoal = fragment.stepGoal
                }
            }
            // The IntRef's element is read at call time, so it sees whatever value the caller
            // stored in the shared ref by then.
            22 -> {
                (model as RealmQuery<*>).b(
                    "id",
                    (captured as kotlin.jvm.internal.Ref.IntRef).element
                )
                Unit
            }
            23 -> (model as MutableRealm).run {
                // TRUEPREDICATE matches every UserInfoModel, so this checks whether any user
                // record exists at all.
                val userInfoModel = ConnHelper.invokeRealmObject(
                    this as io.realm.kotlin.internal.h2_2,
                    UserInfoModel::class,
                    "TRUEPREDICATE",
                    arrayOf<Any?>()
                ) as UserInfoModel?
                val activity = captured as PatriarchHeadPortraitActivity
                // When a user record exists, only the activity's own userInfo is updated, and the
                // portrait is stored as the text form of portraitSize.
                if (userInfoModel != null) {
                    findLatest(activity.userInfo)?.run {
                        headPortrait = "${activity.portraitSize}"
                    }
                } else {
                    // UpdatePolicy.ALL lets copyToRealm overwrite an existing object with the same
                    // primary key instead of failing. userId falls back to the new model's default
                    // when the activity has no userInfo.
                    copyToRealm(UserInfoModel().apply {
                        userId = activity.userInfo?.userId ?: userId
                        headPortrait = activity.portraitSize.toString()
                    }, UpdatePolicy.ALL)
                }
            }
            24 -> (model as MutableRealm).run {
                val fragment = captured as PhysiologyMenstrualDaysFragment
                findLatest(fragment.menstruation)?.run {
                    // cycleLength must be non-null here; the !! throws otherwise and the field is
                    // not written.
                    menstrualDays = fragment.cycleLength!!
                }
            }
            25 -> (model as MutableRealm).run {
                val fragment = captured as PhysiologyMenstrualLongFragment
                findLatest(fragment.menstruation)?.run {
                    // periodLength must be non-null here; the !! throws otherwise.
                    menstrualCycleLength = fragment.periodLength!!
                }
            }
            // The argument is an element being rendered for a collection; if it is the collection
            // itself, a placeholder is returned so the rendering does not call back into the same
            // collection.
            26 -> if (model === (captured as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else model.toString()
            27 -> {
                val typeProjection = model as KTypeProjection
                (captured as TypeReference).run {
                    val variance = typeProjection.variance
                    val type = typeProjection.type
                    // A null variance marks a star projection, which is rendered as "*" with no
                    // type.
                    variance ?: return@run "*"
                    // A TypeReference is rendered through its private asString(true) method,
                    // reached by reflection; any other type uses toString.
                    val baseString = (type as? TypeReference)?.let { TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(it, true) as String } ?: type.toString()
                    // Variance adds a prefix: for a type rendered as T, IN gives "in T", OUT gives
                    // "out T" and INVARIANT gives just "T".
                    when (variance) {
                        KVariance.INVARIANT -> baseString
                        KVariance.IN -> "in $baseString"
                        KVariance.OUT -> "out $baseString"
                    }
                }
            }
            // The argument is ignored; the captured handle is disposed on each call.
            28 -> {
                (captured as kotlinx.coroutines.DisposableHandle).dispose()
                Unit
            }
            else -> {
                // This branch handles every kind above 28 (and any negative kind), deleting the
                // given clock from the activity's list, the device and the database.
                val model = model as WorldClockModel
                val worldClockActivity = captured as WorldClockActivity
                val clockList = worldClockActivity.clockList
                (clockList as MutableCollection<WorldClockModel>).remove(model)
                worldClockActivity.adapter?.notifyDataSetChanged()
                // The add button reappears once the list is below the stored maximum, which
                // defaults to 5; for example, removing one of 5 clocks leaves 4 and shows it.
                if (clockList.size < SpUtils.getInt("world_clock_max_size", 5)) {
                    val activityWorldClockBinding = worldClockActivity.mBind
                    activityWorldClockBinding.addClockLayout.visibility = View.VISIBLE
                }
                val tag = worldClockActivity.tag
                // Only these two device tags trigger a device-side step; any other tag skips
                // straight to the database write.
                if (tag == "DEVICE_CRP") {
                    RealmHolder.db.writeBlocking(
                        WorldClockModelAction(
                            model,
                            0
                        )
                    )
                } else if (tag == "DEVICE_OPLAYER") {
                    val userManager = DeviceManager.getUserManager()
                    // The whole remaining list is sent, and nothing is sent if there is no current
                    // device operation.
                    userManager.deviceOperation?.syncWorldClock(clockList)
                }

                // This write runs for every tag, after the device-side step.
                RealmHolder.db.writeBlocking(
                    WorldClockModelAction(
                        model,
                        1
                    )
                )
                // The adapter is refreshed again after the blocking database writes have finished.
                worldClockActivity.adapter?.notifyDataSetChanged()
                Unit
            }
        }
    }

    /**
     * The world clock rows' swipe reports (kind 29): when another row opens its delete button
     * (WORLD_CLOCK_TOP_OUT), the row opened before closes.
     */
    fun onRepalceAction(action: String, position: Int, message: String) {
        // The cast happens before the action is checked, so any report needs captured to be the
        // world clock activity.
        val worldClockActivity = captured as com.dradanor.orunningplus.function.worldClock.WorldClockActivity
        if (action == "WORLD_CLOCK_TOP_OUT") {
            // When the adapter or the open row is null, nothing is closed.
            worldClockActivity.adapter?.leftDeleteView?.smoothClose()
        }
    }
}
