/*
 * Binds one stored workout record to a row of a history list, filling the duration, pace or speed,
 * start date, distance or substitute value, sport icon and sport name. `convert` runs once per
 * bound row. It reads theme colours captured when the adapter is built, queries the record's GPS
 * points to choose between a static icon and a trajectory view, then lets a per-sport `when` pick
 * the icon and localized name and call `updateDistanceViews`. A final pass overrides the distance
 * cell when distance is not positive. Because rows are reused, each branch sets the visibility of
 * the views it touches instead of relying on their previous state.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import me.DeviceConfig
import data.RealmHolder
import debug.DebugLog
import device.DeviceTypeUtils
import format.FormatUtils
import appcontext.AppContextProvider
import res.StringRes
import java.util.Date
import java.util.HashMap

class IxbeBexAdapter(layoutResId: Int, data: List<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Read once at construction, so a theme change made after the adapter exists is not reflected
     * until a new adapter is created.
     */
    val themeColor: DataColorModel?
    var abstractImages: HashMap<String, Any>?

    init {
        themeColor = LogUtils.theme.getDataColorModel()
        // Called from `init`, so it always runs before the first `convert`, which uses `DateUtils`
        // formatting.
        DateUtils.getInstance().init()
        // Initial value only; `convert` reloads this field from `SportImageCache.sportNames` on
        // every bind before looking up a cloud sport name.
        abstractImages = SportImageCache.sportNames
    }

    /**
     * Fills the row with the record's values. `helper` is nullable throughout, so every view
     * lookup and write is a safe call and silently does nothing when it is null.
     */
    public override fun convert(helper: BaseViewHolder?, item: SportModel?) {
        // A null record leaves the row exactly as the previous binding left it, since nothing is
        // reset before this return.
        if (item == null) return

        // The cast is to a nullable type, so a null `helper` yields null. A view of another class
        // would throw `ClassCastException`.
        val flVeil = helper?.b(ViewIds.iv_sport_device) as ImageView?

        if (item.dataSource == 2) {
            flVeil?.visibility = View.VISIBLE
        } else {
            flVeil?.visibility = View.GONE
        }

        // The duration is narrowed with `toInt()` before formatting, so values beyond the `Int`
        // range would wrap.
        helper?.i(
            ViewIds.tv_sport_time, DateUtils.formatSeconds(item.duration.toInt())
        )

        // Pace sports get a pace string. Every other sport gets a speed figure computed in the
        // `else` branch.
        if (item.sportType in AppContextProvider.paceSportTypes) {
            // When avgPace is null, it is treated as 0, so the pace is derived or the placeholder
            // is shown.
            (item.avgPace?.toInt() ?: 0).let { pace1 ->
                if (pace1 > 0) {
                    // A stored positive average pace takes priority over anything derived from
                    // distance and duration.
                    val pace = DateUtils.formatPace(pace1)
                    helper?.i(ViewIds.tv_sport_pace, pace)
                } else if (item.distance > 0f && item.duration > 0L) {
                    // Used only when both distance and duration are positive, so the calculation
                    // never receives a zero on either side.
                    val pace = DateUtils.calculatePace(
                        item.distance, item.duration
                    )
                    helper?.i(ViewIds.tv_sport_pace, pace)
                } else {
                    LogUtils.log("平均配速为空")
                    // Fixed placeholder shown when there is no stored pace and no usable distance
                    // or duration.
                    helper?.i(ViewIds.tv_sport_pace, "00'00\"")
                }
            }
        } else {
            // Distance is scaled by 1000, divided by duration, then multiplied by 3.6. For
            // example, distance 10 with duration 1800 gives 10000 / 1800 = 5.555…, times 3.6 =
            // 20.0, formatted as "20.00".
            val pace =
                FormatUtils.divide(item.distance * 1000, item.duration) * 3.6
            helper?.i(
                ViewIds.tv_sport_pace, AppUtils2.formatFloat(pace.toFloat(), "0.00")
            )
        }
        // `startTime` is multiplied by 1000 because `Date` takes milliseconds. The date is
        // rendered as month-day and 24-hour time.
        helper?.i(
            ViewIds.tv_sport_date,
            FormatUtils.formatDate(
                "MM-dd HH:mm",
                Date(item.startTime * 1000L)
            )
        )
        // Casts are to nullable types, so each variable is null when `helper` is null. Every later
        // use goes through `?.` or an explicit null check.
        val tzSportModel = helper?.b(ViewIds.tv_sport_model) as ThemeTextView?
        val tvSportDistance = helper?.b(ViewIds.tv_sport_distance) as ThemeTextView?
        val tvStrKm = helper?.b(ViewIds.tv_str_km) as ThemeTextView?
        val tvSportPace = helper?.b(ViewIds.tv_sport_pace) as ThemeTextView?
        val tvSportTime = helper?.b(ViewIds.tv_sport_time) as ThemeTextView?
        val tvSportDate = helper?.b(ViewIds.tv_sport_date) as ThemeTextView?
        val tvLocation = helper?.b(ViewIds.tv_location) as TrajectoryView?
        val ivSportIcon = helper?.b(ViewIds.iv_sport_icon) as ImageView?
        tvSportTime?.visibility = View.VISIBLE
        // The GPS points linked to a record are looked up by this id. The result decides between
        // the icon and the trajectory view, and for cycling and unknown types it also feeds the
        // `isCheckOnlineData` flag.
        val gpsId = item.gpsId
        DebugLog.logWithValue(gpsId, "queryGpsById==")
        // The filter keeps only points whose longitude lies in [-180, 180] and latitude in [-90,
        // 90], and drops points at exactly (0, 0). A record whose points are all zero or out of
        // range therefore yields an empty result and is shown like a record without GPS.
        val queryGpsById = DbQueryUtils.query(
            arrayOf<Any>(gpsId), 1, RealmHolder.db, GpsModel::class,
            "gpsIndex == \$0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)"
        )

        // With a null `themeColor`, `null != ""` is true, so this block still runs. The inner
        // `TextUtils.isEmpty(null)` check then makes every label fall back to white.
        if (themeColor?.mainColor != "") {
            // The colour argument is evaluated only when the view is non-null, which is why
            // `resources` can be read without a safe call. `Color.parseColor` throws
            // `IllegalArgumentException` for a string it cannot parse, so stored theme colours
            // must be valid colour strings.
            tvStrKm?.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) {
                    Color.parseColor(themeColor?.textColor)
                } else {
                    tvStrKm.resources.getColor(R.color.white)
                }
            )
            // The distance value uses `valueColor`, while every other label in this block uses
            // `textColor`.
            tvSportDistance?.setTextColor(
                if (themeColor?.valueColor != "" && !TextUtils.isEmpty(themeColor?.valueColor)) {
                    Color.parseColor(themeColor?.valueColor)
                } else {
                    tvSportDistance.resources.getColor(R.color.white)
                }
            )
            tvSportPace?.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) {
                    Color.parseColor(themeColor?.textColor)
                } else {
                    tvSportPace.resources.getColor(R.color.white)
                }
            )
            tvSportTime?.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) {
                    Color.parseColor(themeColor?.textColor)
                } else {
                    tvSportTime.resources.getColor(R.color.white)
                }
            )
            tvSportDate?.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) {
                    Color.parseColor(themeColor?.textColor)
                } else {
                    tvSportDate.resources.getColor(R.color.white)
                }
            )

            tzSportModel?.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) {
                    Color.parseColor(themeColor?.textColor)
                } else {
                    tzSportModel.resources.getColor(R.color.white)
                }
            )
        }

        // With no valid GPS points the static sport icon is shown. Otherwise the icon is hidden
        // and the trajectory view gets the converted points.
        if (queryGpsById.isEmpty()) {
            ivSportIcon?.visibility = View.VISIBLE
            tvLocation?.visibility = View.GONE

        } else {
            ivSportIcon?.visibility = View.GONE
            tvLocation?.visibility = View.VISIBLE
            // If `locationConverter` is null, the whole expression is null, and the trajectory
            // view receives a null list while staying visible.
            val locationList = DeviceConfig.getInstance().locationConverter?.convert(
                queryGpsById
            )
            tvLocation?.locationList = locationList
        }

        // These defaults survive only for types that do not assign them (-23 and unknown types).
        // In those cases the icon resource stays 0 and the fallback name stays empty.
        var image = 0
        var sportName = ""
        // Each known type sets an icon and a localized name, then chooses the `isCheckOnlineData`
        // flag. With true the row shows calories or duration instead of distance; with false it
        // shows distance when distance or calories is positive.
        when (item.sportType) {
            1 -> {
                image = DrawableRes2.sport_history_walking_big
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_walk, "getString(...)"
                )
                // Walking, running, hiking and cross-running pass false, so they go to the
                // distance path whenever distance or calories is positive.
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, false)
            }
            2 -> {
                image = DrawableRes2.sport_history_running_big
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_run, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, false)
            }
            3 -> {
                image = DrawableRes2.sport_history_run_indoor_big
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_runindoor, "getString(...)"
                )
                // Indoor running uses the calories-or-duration path only on a `DEVICE_CRP` device.
                // On any other device it behaves like outdoor running.
                val isCrp = DeviceTypeUtils.isDevice("DEVICE_CRP")
                if (isCrp) {
                    updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
                } else {
                    updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, false)
                }
            }
            4 -> {
                image = DrawableRes2.sport_history_hiking_big
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_hiking, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, false)

            }
            5 -> {
                image = DrawableRes2.sport_history_running_big
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_cross_run, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, false)
            }
            6 -> {
                image = DrawableRes2.sport_history_cycling_big
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_cycing, "getString(...)"
                )
                // Cycling without valid GPS points is treated like an indoor activity. For
                // example, an empty query result passes true and the distance cell shows calories
                // or duration.
                updateDistanceViews(
                    item, tvSportPace, helper, tvStrKm, tvSportTime, queryGpsById.isEmpty()
                )
            }
            7 -> {
                image = DrawableRes2.sport_history_swimming_big
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_swim, "getString(...)"
                )
                // From swimming onward, every listed type passes true, so these rows never show a
                // distance value or distance unit from this call.
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            8 -> {
                image = DrawableRes2.sport_history_badminton
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_badminton, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            9 -> {
                image = DrawableRes2.sport_history_baseball
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_baseball, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            10 -> {
                image = DrawableRes2.sport_history_basketball
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_basketball, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            11 -> {
                image = DrawableRes2.sport_history_football
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_football, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            12 -> {
                image = DrawableRes2.sport_history_skipping
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_skipping, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            13 -> {
                image = DrawableRes2.sport_history_tabletennis
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_tabletennis, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            14 -> {
                image = DrawableRes2.sport_history_volleyball
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_volleyball, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            15 -> {
                image = DrawableRes2.sport_history_yoga
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_yoga, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            16 -> {
                image = DrawableRes2.sport_history_tennis
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_tennis, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            17 -> {
                image = DrawableRes2.sport_history_rower
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_rower, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            18 -> {
                image = DrawableRes2.sport_history_elliptical
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_elliptical, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            19 -> {
                image = DrawableRes2.sport_history_stair_climber
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_stairClimber, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            20 -> {
                image = DrawableRes2.sport_history_workout
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_workout, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            21 -> {
                image = DrawableRes2.sport_history_golf
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_golf, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            22 -> {
                image = DrawableRes2.sport_history_gym
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_gym, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            27 -> {
                image = DrawableRes2.sport_history_spinning
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_spinning, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            28 -> {
                image = DrawableRes2.sport_history_pilates
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_pilates, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            29 -> {
                image = DrawableRes2.sport_history_aerobic_exercises
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_aerobic_exercises, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            30 -> {
                image = DrawableRes2.sport_history_boxing
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_boxing, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            // Type 31 reuses the skipping icon and the skipping name string, exactly like type 12.
            31 -> {
                image = DrawableRes2.sport_history_skipping
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_skipping, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            // A `when` over constants matches by value, so placing 23–26 after 31 does not change
            // which branch runs.
            23 -> {
                image = DrawableRes2.sport_history_cricket
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_cricket, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            // Type 24 shows the elliptical icon but the exercise-bike name.
            24 -> {
                image = DrawableRes2.sport_history_elliptical
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_exercisebike, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            25 -> {
                image = DrawableRes2.sport_history_lazycar
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_lazycar, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            26 -> {
                image = DrawableRes2.sport_history_rugby
                sportName = ConnHelper.getString(
                    OSportApplication.helper,
                    StringRes.sport_type_rugby, "getString(...)"
                )
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, true)
            }
            -23 -> {
                // Type -23 assigns no icon or name and takes the distance path.
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, false)
            }
            else -> {
                // Logs the unrecognised type value before falling back to a rule based on the data
                // itself.
                DebugLog.logWithValue(item.sportType, "未知运动  ")
                // The calories-or-duration path is used only when there are no valid GPS points
                // and distance is not positive. For example, no GPS with distance 0 gives true,
                // while no GPS with distance 2.5 gives false.
                val isOut =
                    queryGpsById.isEmpty() && !(item.distance > 0f)
                updateDistanceViews(item, tvSportPace, helper, tvStrKm, tvSportTime, isOut)
            }
        }
        // Runs after the `when` and overrides whatever it wrote for non-positive distance. For
        // example, a walk with distance 0 and calories 120 first shows "0.00" with the distance
        // unit; this block then switches the cell to the calories path and hides the pace.
        if (item.distance <= 0f) {
            // `INVISIBLE`, unlike `GONE`, keeps the pace view's space in the layout.
            if (item.calories > 0f) {
                tvSportPace?.visibility = View.INVISIBLE
                if (helper != null) {
                    DebugLog.setCaloriesText(item, "0.00", helper, ViewIds.tv_sport_distance)
                }
                if (tvStrKm != null) {
                    ConnHelper.setText(
                        OSportApplication.helper, StringRes.caloriesunit, "getString(...)", tvStrKm
                    )
                }
            } else {
                // With neither distance nor calories, both pace and time are removed, and the
                // duration moves into the distance cell with the short minute unit.
                tvSportPace?.visibility = View.GONE
                tvSportTime?.visibility = View.GONE
                helper?.i(
                    ViewIds.tv_sport_distance,
                    DateUtils.formatSeconds(
                        item.duration.toInt()
                    )
                )
                if (tvStrKm != null) {
                    ConnHelper.setText(
                        OSportApplication.helper, StringRes.minuteshort, "getString(...)", tvStrKm
                    )
                }
            }
        }
        // The icon and the sport name are both updated only when the icon view exists. If
        // `ivSportIcon` is null, the name label keeps its previous text.
        if (ivSportIcon != null) {
            // The local drawable is set first, so it stays in place when no remote image data is
            // present.
            ivSportIcon.setImageResource(image)

            // The record's sport type is mapped by `AppUtils2.mapDeviceType`. The result, as a
            // string, is the key for both the remote icon URL and the cloud sport name.
            val bleSport =
                AppUtils2.mapDeviceType(
                    item.sportType
                )
            val pushImageData = SportImageCache.pushImageData
            if (pushImageData != null) {
                // The `as String?` cast throws `ClassCastException` if the map holds a non-string
                // value for this key. A missing key yields null.
                val urlIcon =
                    pushImageData.abstractImages[
                        bleSport.toString()
                    ] as String?
                val context: Context = AppHelper.getContext()
                // The local drawable serves as both placeholder and error image, so a null or
                // failing URL leaves the local icon. Memory caching stays enabled, but nothing is
                // written to the disk cache.
                Glide.with(context).load(urlIcon).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(image).error(image).into(ivSportIcon)
            }

            // Reloaded on every bind, so names added to the cache after the adapter was created
            // are picked up.
            abstractImages = SportImageCache.sportNames

            // A cloud name present in the cache replaces the localized name. If the key maps to
            // null, the label text becomes null.
            if (abstractImages != null && abstractImages!!.containsKey(bleSport.toString())) {
                ChildAwardUtils.logValue(
                    abstractImages!![bleSport.toString()], "运动类型名："
                )
                val cloudName = abstractImages!![bleSport.toString()] as String?
                tzSportModel?.text = cloudName
            } else {
                // Without a cached cloud name, the localized name from the `when` is used. For -23
                // and unknown types this is empty.
                tzSportModel?.text = sportName
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateDistanceViews(
            item: SportModel,
            tvSportPace: ThemeTextView?,
            helper: BaseViewHolder?,
            tvStrKm: ThemeTextView?,
            tvSportTime: ThemeTextView?,
            isCheckOnlineData: Boolean
        ) {
            // True selects the calories-or-duration display and never shows a distance. False
            // shows distance when distance or calories is positive.
            if (isCheckOnlineData) {
                // The checks are written as `!(x > 0f)`, so NaN, zero and negative values are all
                // treated as absent.
                if (!(item.distance > 0f) && !(item.calories > 0f)) {
                    tvSportPace?.visibility = View.GONE
                    tvSportTime?.visibility = View.GONE
                    helper?.i(
                        ViewIds.tv_sport_distance,
                        DateUtils.formatSeconds(
                            item.duration.toInt()
                        )
                    )
                    if (tvStrKm != null) {
                        ConnHelper.setText(
                            OSportApplication.helper, StringRes.minuteshort, "getString(...)", tvStrKm
                        )
                    }
                } else {
                    // The pace view is hidden but keeps its space. The distance cell is handed to
                    // `DebugLog.setCaloriesText` with the "0.00" argument, and the unit label is
                    // set from the calories unit resource.
                    tvSportPace?.visibility = View.INVISIBLE
                    if (helper != null) {
                        DebugLog.setCaloriesText(item, "0.00", helper, ViewIds.tv_sport_distance)
                    }
                    if (tvStrKm != null) {
                        ConnHelper.setText(
                            OSportApplication.helper, StringRes.caloriesunit, "getString(...)", tvStrKm
                        )
                    }
                }
            } else if (!(item.distance > 0f) && !(item.calories > 0f)) {
                // Neither distance nor calories is positive, so the duration replaces the distance
                // and both pace and time views are removed.
                helper?.i(
                    ViewIds.tv_sport_distance,
                    DateUtils.formatSeconds(
                        item.duration.toInt()
                    )
                )
                if (tvStrKm != null) {
                    ConnHelper.setText(
                        OSportApplication.helper, StringRes.minuteshort, "getString(...)", tvStrKm
                    )
                }
                tvSportTime?.visibility = View.GONE
                tvSportPace?.visibility = View.GONE
            } else {
                // Only this branch makes the pace view visible again, which undoes the `GONE` or
                // `INVISIBLE` state a recycled row may carry.
                tvSportPace?.visibility = View.VISIBLE
                var distance = item.distance
                var strKmUnit = ConnHelper.getString(
                    OSportApplication.helper, StringRes.kmdistanceunit, "getString(...)"
                )
                // 1 = imperial units: convert kilometres to miles
                if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                    // Converts kilometres to miles. For example, 5.0 becomes 3.106856 before
                    // formatting with the "0.00" pattern.
                    distance *= 0.6213712f
                    strKmUnit = ConnHelper.getString(
                        OSportApplication.helper, StringRes.imdistanceunit, "getString(...)"
                    )
                }
                // Either the kilometre value or the converted mile value is formatted, with its
                // matching unit string written to the unit label on the next line.
                helper?.i(ViewIds.tv_sport_distance, AppUtils2.formatFloat(distance, "0.00"))
                tvStrKm?.text = strKmUnit
            }
        }
    }
}
