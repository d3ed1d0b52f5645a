/*
 * Binds each sport record to one row of a history list. For each row it sets the edit or browse
 * controls, fills in time, calories, pace or speed and date, applies the theme colours, and draws
 * either a GPS trajectory or a sport icon. convert runs once per bound row. It reads settings
 * captured when the adapter is built (theme colours, calorie flag, Strava flag) and the edit-mode
 * flag as it is at bind time. A Realm query for each row supplies the track points; whether any
 * exist decides icon versus track and, for cycling and unknown types, what the main number shows.
 * The sport-type switch picks icon and label and passes the stat layout to bindStatViews, and
 * convert then applies distance, pace and heart-rate overrides, so later steps deliberately
 * overwrite visibilities set earlier.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.contact.ContactAdapterListener
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import com.dradanor.orunningplus.utils.CommonUtils
import me.DeviceConfig
import data.RealmHolder
import res.StringRes
import java.util.Date

/**
 * BaseQuickAdapter calls convert for every row it binds and reuses row views, so any visibility,
 * text, colour or tint one record changes must be set again for the next record. This is why the
 * edit-mode, device-badge and Strava steps set both states explicitly.
 */
class SportAdapter(layoutResId: Int, data: ArrayList<SportModel>) : BaseQuickAdapter<SportModel, BaseViewHolder?>(layoutResId, data) {
    /**
     * convert reads this flag only at bind time, so changing it has no visible effect until the
     * rows are bound again. When true, swiping is locked, the selection image is shown, and the
     * title, distance and icon take the select colour instead of the content colour.
     */
    var editMode = false
    var listener: SportRecordClickHandler? = null
    var contactManager: ContactAdapterListener? = null
    /**
     * Read once when the adapter is created, so a theme change made later is not seen by this
     * adapter instance; a null result still leads convert to fall back to white text.
     */
    val colorModel: DataColorModel? = Logger.theme.getDataColorModel()
    /**
     * Captured once per adapter. convert uses it to hide the calorie text, and bindStatViews reads
     * it through its adapter argument before showing that text again.
     */
    val showCalorie: Boolean = DateUtils.getFunctionConfig().isShowCalorie()
    /**
     * Captured once per adapter; the Strava badge needs both this flag and the record's own upload
     * flag.
     */
    val stravaEnabled: Boolean = DateUtils.isStravaEnabled()
    /**
     * Keyed by the string form of AppUtils2.getSportImageType. convert reloads it from
     * SportImageCache on every bind just before reading it, so this starting value is never the
     * one used for a label.
     */
    var typeNameMap: HashMap<String, String>? = SportImageCache.currDate
    /**
     * A null item returns at once without touching the row. Otherwise the steps run top to bottom
     * and may overwrite one another, e.g. bindStatViews sets the pace view visible and the
     * distance override after the switch can hide it again.
     */
    override fun convert(holder: BaseViewHolder?, sportModel: SportModel?) {
        if (sportModel == null) return
        // Every lookup is null-safe, so a null holder turns all view work into no-ops, but the GPS
        // query below still runs.
        val ivVisible = holder?.getView<ImageView?>(ViewIds.iv_visible)
        val swipeLayout = holder?.getView<EasySwipeMenuLayout?>(ViewIds.swipe_layout)

        val ivInvisible = holder?.getView<ImageView?>(ViewIds.iv_invisible)
        val contentView = holder?.getView<RelativeLayout?>(ViewIds.content_view)
        // In edit mode both swipe directions are locked and only the selection image receives a
        // listener. Outside edit mode the other image and the whole content area each get one.
        // ItemClickListener gets the adapter, the record, the holder and an integer (0, 1 or 2)
        // that tells the three tap targets apart.
        if (editMode) {
            swipeLayout?.setCanLeftSwipe(false)
            swipeLayout?.setCanRightSwipe(false)
            ivInvisible?.visibility = View.GONE
            ivVisible?.visibility = View.VISIBLE
            ivVisible?.setOnClickListener(ItemClickListener(this, sportModel, holder, 0))
        } else {
            swipeLayout?.setCanLeftSwipe(true)
            swipeLayout?.setCanRightSwipe(true)
            ivVisible?.visibility = View.GONE
            ivInvisible?.visibility = View.VISIBLE
            ivInvisible?.setOnClickListener(ItemClickListener(this, sportModel, holder, 1))
            contentView?.setOnClickListener(ItemClickListener(this, sportModel, holder, 2))

        }
        // data source 2 marks a record synced from the device
        if (sportModel.dataSource == 2) {
            holder?.getView<ImageView?>(ViewIds.iv_sport_device)?.visibility = View.VISIBLE
        } else {
            holder?.getView<ImageView?>(ViewIds.iv_sport_device)?.visibility = View.GONE
        }

        // The badge state is the AND of the record's upload flag and the adapter-wide Strava
        // setting, and holder.k receives that boolean in both branches.
        if (sportModel.isUploadStrava && stravaEnabled) {
            holder?.k(ViewIds.iv_sport_strava, true)
        } else {
            holder?.k(ViewIds.iv_sport_strava, false)
        }



        // Duration is truncated to Int before formatting. Calories use the pattern "0.00", so they
        // always show two decimals.
        holder?.setText(ViewIds.tv_sport_time, DateUtils.formatTime(sportModel.duration.toInt()))
        holder?.setText(ViewIds.tv_sport_kcal, AppUtils2.format(sportModel.calorie, "0.00"))

        // hiking and cycling show speed instead of pace
        if (sportModel.sportType == 4
            || sportModel.sportType == 6
        ) {
            // A stored average speed is shown as is with two decimals. A value of 5000 or more is
            // not written here, and the over-5000 check after the switch hides the pace view.
            if (sportModel.avgSpeed > 0) {
                if (sportModel.avgSpeed < 5000) holder?.setText(
                    ViewIds.tv_sport_pace, AppUtils2.format(
                        sportModel.avgSpeed.toFloat(),
                        "0.00"
                    )
                )
            } else {
                // With no stored speed, speed is derived from distance and duration. The factors
                // 1000 and 3.6 together scale distance/duration by 3600, turning kilometres per
                // second into km/h; e.g. 5 km over 1500 s gives 5000 / 1500 × 3.6 = 12.00.
                val maxSpeed = CommonUtils.divide(
                    sportModel.distance * 1000,
                    sportModel.duration.toLong()
                ) * 3.6
                holder?.setText(ViewIds.tv_sport_pace, AppUtils2.format(maxSpeed.toFloat(), "0.00"))
            }
        } else {
            Logger.log("平均配速 22 " + sportModel.avgPace)
            // avgPace is nullable and null counts as 0. A missing pace therefore falls through to
            // computing it from distance and duration, and then to the fixed zero text when either
            // of those is not positive.
            if ((sportModel.avgPace ?: 0) > 0) {
                if ((sportModel.avgPace ?: 0) < 5000) {
                    // Only stored paces between 1 and 4999 are formatted. Larger values leave the
                    // text unwritten and are hidden by the check after the switch.
                    val pace = DateUtils.formatPace(sportModel.avgPace ?: 0)
                    holder?.setText(ViewIds.tv_sport_pace, pace)
                }
            } else if (sportModel.distance > 0 && sportModel.duration > 0) {
                // Used only when both values are positive, so calculatePace is never handed a zero
                // distance or duration from here.
                val pace = DateUtils.calculatePace(sportModel.distance, sportModel.duration)
                holder?.setText(ViewIds.tv_sport_pace, pace)
            } else {
                Logger.log("平均配速为空")
                // Fixed zero-pace text so the view does not keep text left over from a previous
                // record bound to the same row.
                holder?.setText(ViewIds.tv_sport_pace,"00'00\"")
            }
        }
        // startTime is stored in seconds, so it is multiplied by 1000 to give the milliseconds
        // Date expects. The Long literal keeps the multiplication in Long arithmetic.
        holder?.setText(
            ViewIds.tv_sport_date,
            CommonUtils.formatDate("MM-dd HH:mm", Date(sportModel.startTime * 1000L))
        )

        // These views are fetched once and shared by the colour block, the sport-type switch and
        // the overrides after it. Each may be null if the layout lacks that id.
        val tvSportModel = holder?.getView<ThemeTextView?>(ViewIds.tv_sport_model)
        val tvSportDistance = holder?.getView<ThemeTextView?>(ViewIds.tv_sport_distance)
        val tvKm = holder?.getView<ThemeTextView?>(ViewIds.tv_str_km)

        val tvSportPace = holder?.getView<ThemeTextView?>(ViewIds.tv_sport_pace)

        val tvSportHr2 = holder?.getView<ThemeTextView?>(ViewIds.tv_sport_hr2)
        val tvSportKcal = holder?.getView<ThemeTextView?>(ViewIds.tv_sport_kcal)
        val tvSportTime = holder?.getView<ThemeTextView?>(ViewIds.tv_sport_time)
        val tvSportDate = holder?.getView<ThemeTextView?>(ViewIds.tv_sport_date)
        val llRunning = holder?.getView<LinearLayout?>(ViewIds.ll_running)


        // Calories are only ever hidden here. The one place that makes them visible again is the
        // distance branch of bindStatViews, which also checks showCalorie.
        if (!showCalorie) {
            tvSportKcal?.visibility = View.GONE
        }


        // Track points are queried synchronously on every bind. The filter keeps only points with
        // longitude in [-180, 180], latitude in [-90, 90] and not both zero, so a record whose
        // points are all (0, 0) counts as having no track.
        val gpsIndex = sportModel.gpsIndex
        Logger.log("queryGpsById==" + gpsIndex)
        val gpsModelList = RealmHolder.db.query(
            GpsModel::class,
            "gpsIndex == \$0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
            gpsIndex
        ).find()

        val colorModel1 = colorModel
        var selectTcolor: Int
        var ccolor: Int
        // A null theme model still enters this block, because null != "" is true, and both colours
        // then fall back to white. Only a selectColor of exactly "" skips the block, and the text
        // colours from the row's previous bind then stay as they were.
        if (colorModel1?.selectColor != "") {
            val dColor = colorModel1?.selectColor
            selectTcolor = if (dColor == "" || TextUtils.isEmpty(dColor)) {
                ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            } else {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // theme colour values must be colour strings such as #RRGGBB.
                Color.parseColor(dColor)
            }
            val cColor = colorModel1?.contentColor
            ccolor = if (cColor == "" || TextUtils.isEmpty(cColor)) {
                ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            } else {
                Color.parseColor(cColor)
            }


            // Only the title and distance switch between the select and content colours with edit
            // mode. Every other stat text always takes the select colour.
            if (editMode) {
                tvSportModel?.setTextColor(selectTcolor)
                tvSportDistance?.setTextColor(selectTcolor)
            } else {
                tvSportModel?.setTextColor(ccolor)
                tvSportDistance?.setTextColor(ccolor)
            }


            tvKm?.setTextColor(selectTcolor)
            tvSportPace?.setTextColor(selectTcolor)
            tvSportHr2?.setTextColor(selectTcolor)
            tvSportKcal?.setTextColor(selectTcolor)
            tvSportTime?.setTextColor(selectTcolor)
            tvSportDate?.setTextColor(selectTcolor)
        }


        val tvLocation = holder?.getView<TrajectoryView?>(ViewIds.tv_location)
        val ivSportIcon = holder?.getView<ImageView?>(ViewIds.iv_sport_icon)
        // A row shows either the static sport icon or the trajectory view, never both, depending
        // on whether the filtered query returned any point.
        if (gpsModelList.isEmpty()) {
            ivSportIcon?.visibility = View.VISIBLE
            tvLocation?.visibility = View.GONE
        } else {
            ivSportIcon?.visibility = View.GONE
            tvLocation?.visibility = View.VISIBLE
            // copyFromRealm detaches the results, so the trajectory view holds plain objects
            // instead of live query results. If that realm reference is null, setLocationList
            // receives null.
            val lonAndLatLsit = DeviceConfig.getInstance().realm?.copyFromRealm(gpsModelList)
            tvLocation?.setLocationList(lonAndLatLsit)
        }

        // These defaults stay in place for the -23 case and the else branch, which set neither
        // value: icon id 0 and an empty label. The cached type-name map can still supply a label
        // for them.
        var str: String = ""
        var sportModelRes: Int = 0
        // The last argument decides between a calorie or duration main number (true) and a
        // distance main number (false). Walk, run, hiking, cross run and -23 pass false; indoor
        // run passes true only for DEVICE_CRP devices; cycling passes true only without a valid
        // track; every other listed case passes true.
        when (sportModel.sportType) {
            1 -> {
                sportModelRes = DrawableRes2.sport_history_walking_big
                str = OSportApplication.getContext().getString(StringRes.sport_type_walk)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    false
                )
            }

            2 -> {
                sportModelRes = DrawableRes2.sport_history_running_big
                str = OSportApplication.getContext().getString(StringRes.sport_type_run)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    false
                )
            }

            3 -> {
                sportModelRes = DrawableRes2.sport_history_run_indoor_big
                str = OSportApplication.getContext().getString(StringRes.sport_type_runindoor)

                // The device type decides whether an indoor run shows its calories (true) or its
                // distance (false) as the main number.
                if (DeviceManager.isDeviceType("DEVICE_CRP")) {
                    bindStatViews(
                        tvSportHr2,
                        sportModel,
                        tvSportPace,
                        holder,
                        tvKm,
                        tvSportKcal,
                        tvSportTime,
                        this,
                        true
                    )

                } else {
                    bindStatViews(
                        tvSportHr2,
                        sportModel,
                        tvSportPace,
                        holder,
                        tvKm,
                        tvSportKcal,
                        tvSportTime,
                        this,
                        false
                    )
                }

            }

            4 -> {
                sportModelRes = DrawableRes2.sport_history_hiking_big
                str = OSportApplication.getContext().getString(StringRes.sport_type_hiking)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    false
                )

            }

            5 -> {
                // Cross run reuses the running icon but has its own label.
                sportModelRes = DrawableRes2.sport_history_running_big
                str = OSportApplication.getContext().getString(StringRes.sport_type_cross_run)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    false
                )

            }

            6 -> {
                sportModelRes = DrawableRes2.sport_history_cycling_big
                str = OSportApplication.getContext().getString(StringRes.sport_type_cycing)
                // Cycling with no valid track points shows calories as the main number; with
                // points it shows distance.
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    gpsModelList.isEmpty()
                )

            }

            7 -> {
                sportModelRes = DrawableRes2.sport_history_swimming_big
                str = OSportApplication.getContext().getString(StringRes.sport_type_swim)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            8 -> {
                sportModelRes = DrawableRes2.sport_history_badminton
                str = OSportApplication.getContext().getString(StringRes.sport_type_badminton)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            9 -> {
                sportModelRes = DrawableRes2.sport_history_baseball
                str = OSportApplication.getContext().getString(StringRes.sport_type_baseball)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            10 -> {
                sportModelRes = DrawableRes2.sport_history_basketball
                str = OSportApplication.getContext().getString(StringRes.sport_type_basketball)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            11 -> {
                sportModelRes = DrawableRes2.sport_history_football
                str = OSportApplication.getContext().getString(StringRes.sport_type_football)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            12 -> {
                sportModelRes = DrawableRes2.sport_history_skipping
                str = OSportApplication.getContext().getString(StringRes.sport_type_skipping)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            13 -> {
                sportModelRes = DrawableRes2.sport_history_tabletennis
                str = OSportApplication.getContext().getString(StringRes.sport_type_tabletennis)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            14 -> {
                sportModelRes = DrawableRes2.sport_history_volleyball
                str = OSportApplication.getContext().getString(StringRes.sport_type_volleyball)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            15 -> {
                sportModelRes = DrawableRes2.sport_history_yoga
                str = OSportApplication.getContext().getString(StringRes.sport_type_yoga)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            16 -> {
                sportModelRes = DrawableRes2.sport_history_tennis
                str = OSportApplication.getContext().getString(StringRes.sport_type_tennis)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            17 -> {
                sportModelRes = DrawableRes2.sport_history_rower
                str = OSportApplication.getContext().getString(StringRes.sport_type_rower)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            18 -> {
                sportModelRes = DrawableRes2.sport_history_elliptical
                str = OSportApplication.getContext().getString(StringRes.sport_type_elliptical)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            19 -> {
                sportModelRes = DrawableRes2.sport_history_stair_climber
                str = OSportApplication.getContext().getString(StringRes.sport_type_stairClimber)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            20 -> {
                sportModelRes = DrawableRes2.sport_history_workout
                str = OSportApplication.getContext().getString(StringRes.sport_type_workout)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            21 -> {
                sportModelRes = DrawableRes2.sport_history_golf
                str = OSportApplication.getContext().getString(StringRes.sport_type_golf)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            22 -> {
                sportModelRes = DrawableRes2.sport_history_gym
                str = OSportApplication.getContext().getString(StringRes.sport_type_gym)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            27 -> {
                sportModelRes = DrawableRes2.sport_history_spinning
                str = OSportApplication.getContext().getString(StringRes.sport_type_spinning)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            28 -> {
                sportModelRes = DrawableRes2.sport_history_pilates
                str = OSportApplication.getContext().getString(StringRes.sport_type_pilates)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            29 -> {
                sportModelRes = DrawableRes2.sport_history_aerobic_exercises
                str = OSportApplication.getContext().getString(StringRes.sport_type_aerobic_exercises)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            30 -> {
                sportModelRes = DrawableRes2.sport_history_boxing
                str = OSportApplication.getContext().getString(StringRes.sport_type_boxing)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            // Same icon and label as case 12.
            31 -> {
                sportModelRes = DrawableRes2.sport_history_skipping
                str = OSportApplication.getContext().getString(StringRes.sport_type_skipping)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            // Cases 23 to 26 come after 31 in the source, but when matches by value, so their
            // position changes nothing.
            23 -> {
                sportModelRes = DrawableRes2.sport_history_cricket
                str = OSportApplication.getContext().getString(StringRes.sport_type_cricket)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            // Uses the elliptical icon with the exercise-bike label.
            24 -> {
                sportModelRes = DrawableRes2.sport_history_elliptical
                str = OSportApplication.getContext().getString(StringRes.sport_type_exercisebike)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            25 -> {
                sportModelRes = DrawableRes2.sport_history_lazycar
                str = OSportApplication.getContext().getString(StringRes.sport_type_lazycar)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            26 -> {
                sportModelRes = DrawableRes2.sport_history_rugby
                str = OSportApplication.getContext().getString(StringRes.sport_type_rugby)
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    true
                )

            }

            -23 -> {
                // -23 sets no icon or label of its own and lays out like a distance sport.
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    false
                )
            }

            else -> {
                Logger.log("未知运动  " + sportModel.sportType)
                var useCalorie = false
                // 有定位轨迹或有距离数值的运动仍然显示距离
                if (!gpsModelList.isEmpty() || sportModel.distance > 0) {
                    // 显示距离的情况
                    useCalorie = false
                } else {
                    // 无定位轨迹且无距离，显示卡路里
                    useCalorie = true
                }
                // For example, an unknown type with 3.2 km and no track passes false and shows the
                // distance. With no track and distance 0 it passes true and shows calories or, if
                // those are also 0, the duration.
                bindStatViews(
                    tvSportHr2,
                    sportModel,
                    tvSportPace,
                    holder,
                    tvKm,
                    tvSportKcal,
                    tvSportTime,
                    this,
                    useCalorie
                )
            }
        }

        // Runs after the switch for every type, so it overrides the layout bindStatViews chose.
        // Example: a run with distance 0 and 120.5 kcal first gets "0.00" km from the distance
        // branch, then is rewritten here to "120.50" with the calorie unit and the pace view made
        // INVISIBLE so it keeps its space.
        if (sportModel.distance <= 0) {
            if (sportModel.calorie > 0) {
                // 有卡路里数据无距离，显示卡路里
                tvSportPace?.visibility = View.INVISIBLE
                holder?.setText(ViewIds.tv_sport_distance, AppUtils2.format(sportModel.calorie, "0.00"))
                tvKm?.let { tvKm.setText(OSportApplication.getContext().getString(StringRes.caloriesunit)) }
            } else {
                // 无卡路里且无距离，显示时长
                tvSportPace?.visibility = View.GONE
                tvSportKcal?.visibility = View.GONE
                tvSportTime?.visibility = View.GONE
                holder?.setText(ViewIds.tv_sport_distance, DateUtils.formatTime(sportModel.duration.toInt()))
                holder?.setText(ViewIds.tv_sport_hr2, "" + sportModel.heartRate)
                tvKm?.let { tvKm.setText(OSportApplication.getContext().getString(StringRes.minuteshort)) }
                tvSportHr2?.visibility = View.VISIBLE
            }

        }

        // Stored speed or pace above 5000 hides the pace view whatever the earlier branches chose,
        // matching the bound used when the pace text was written.
        if (sportModel.avgSpeed > 5000 || (sportModel.avgPace ?: 0) > 5000) {
            tvSportPace?.visibility = View.GONE
        }
        // Heart rate becomes visible only in the duration-only layouts. A value below 1 hides it
        // again, e.g. heartRate 0 on a record with no distance and no calories.
        if (tvSportHr2 != null && tvSportHr2.visibility == View.VISIBLE && sportModel.heartRate < 1) {
            tvSportHr2.visibility = View.GONE
        }

        // Icon, tint, remote image and label are all set only when the row has an icon view.
        // Without one, the title keeps the text from its previous bind.
        if (ivSportIcon != null) {
            ivSportIcon.setImageResource(sportModelRes)
            if (editMode == true) {
                val mSelectTColor = colorModel1?.selectColor
                // In edit mode the icon is tinted with selectColor, falling back to white when
                // that value is empty or null. A non-empty value must still parse as a colour.
                ivSportIcon.setColorFilter(if (mSelectTColor == "" || TextUtils.isEmpty(mSelectTColor)) {
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                } else {
                    Color.parseColor(mSelectTColor)
                })
            } else {
                // Clearing the filter matters because a recycled row may still carry the tint from
                // an edit-mode bind.
                ivSportIcon.clearColorFilter()
            }
            // The remote image and the cached name are both looked up by the string form of the
            // type AppUtils2.getSportImageType returns, not by the raw sportType.
            val sportType = AppUtils2.getSportImageType(sportModel.sportType)
            val imageData = SportImageCache.sportImageData
            if (imageData != null) {
                val images = imageData.abstractImages.get(sportType.toString())
                val context = OSportApplication.getContext()
                // Memory caching stays on but disk caching is off, so an image evicted from memory
                // is fetched again from its source. The local icon serves as placeholder and error
                // image; a missing map entry gives Glide a null model, and it then shows that same
                // icon.
                Glide.with(context)
                    .load(images)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(sportModelRes)
                    .error(sportModelRes)
                    .into(ivSportIcon)
            }
            // Reloaded on every bind, so names added to the cache after the adapter was built are
            // picked up. A type with no entry falls back to the label from the switch.
            typeNameMap = SportImageCache.currDate
            if (typeNameMap != null && typeNameMap!!.containsKey(sportType.toString())) {
                Logger.log("运动类型名：" + typeNameMap!!.get(sportType.toString()))
                val sportName = typeNameMap!!.get(sportType.toString())
                tvSportModel?.setText(sportName)
            } else {
                tvSportModel?.setText(str)
            }
        }
    }

    companion object {
        // fills distance/calorie/duration slots depending on which values the record has
        @JvmStatic
        fun bindStatViews(
            tvSportHr2: ThemeTextView?,
            sportModel: SportModel,
            tvSportPace: ThemeTextView?,
            holder: BaseViewHolder?,
            tvKm: ThemeTextView?,
            tvSportKcal: ThemeTextView?,
            tvSportTime: ThemeTextView?,
            adapter: SportAdapter,
            useCalorie: Boolean
        ) {
            // Starts from heart rate hidden and time shown. Only the duration-only layouts below
            // turn heart rate back on and time off.
            tvSportHr2?.visibility = View.GONE
            tvSportTime?.visibility = View.VISIBLE
            // With useCalorie the main slot shows calories, or the duration when both distance and
            // calories are absent. Example: a swim with 0 km and 250 kcal shows "250.00" with the
            // calorie unit, and the pace view becomes INVISIBLE so the row layout keeps its space.
            if (useCalorie) {
                // The negated comparisons are also true for NaN, so a NaN distance and calorie
                // pair is treated as missing and the duration layout is used.
                if (!(sportModel.distance > 0f) && !(sportModel.calorie > 0f)) {
                    tvSportPace?.visibility = View.GONE
                    tvSportKcal?.visibility = View.GONE
                    tvSportTime?.visibility = View.GONE
                    holder?.setText(ViewIds.tv_sport_distance, DateUtils.formatTime(sportModel.duration.toInt()))
                    holder?.setText(ViewIds.tv_sport_hr2, "" + sportModel.heartRate)
                    tvKm?.setText(OSportApplication.getContext().getString(StringRes.minuteshort))
                    tvSportHr2?.visibility = View.VISIBLE
                } else {
                    tvSportPace?.visibility = View.INVISIBLE
                    holder?.setText(ViewIds.tv_sport_distance, AppUtils2.format(sportModel.calorie, "0.00"))
                    tvKm?.setText(OSportApplication.getContext().getString(StringRes.caloriesunit))
                }
            } else if (!(sportModel.distance > 0f) && !(sportModel.calorie > 0f)) {
                holder?.setText(ViewIds.tv_sport_distance, DateUtils.formatTime(sportModel.duration.toInt()))
                holder?.setText(ViewIds.tv_sport_hr2, "" + sportModel.heartRate)
                tvKm?.setText(OSportApplication.getContext().getString(StringRes.minuteshort))
                tvSportTime?.visibility = View.GONE
                tvSportPace?.visibility = View.GONE
                tvSportKcal?.visibility = View.GONE
                tvSportHr2?.visibility = View.VISIBLE
            } else {
                // The distance layout is the only place the pace view and, if showCalorie allows,
                // the calorie view are made visible again after earlier hiding.
                tvSportPace?.visibility = View.VISIBLE
                if (adapter.showCalorie && tvSportKcal != null) {
                    tvSportKcal.visibility = View.VISIBLE
                }
                var distance = sportModel.distance
                val context = OSportApplication.getContext()
                var unit = context.getString(StringRes.kmdistanceunit)
                // unit setting 1 means imperial: convert kilometres to miles
                if (PreferenceUtils2.getInt("CURR_UNIT", 0) == 1) {
                    // Example: 10 km becomes 6.213712 and is shown as "6.21" with the imperial
                    // unit. Without the setting, or for any value other than 1, kilometres are
                    // shown unchanged.
                    distance *= 0.6213712f
                    unit = context.getString(StringRes.imdistanceunit)
                }
                holder?.setText(ViewIds.tv_sport_distance, AppUtils2.format(distance, "0.00"))
                tvKm?.setText(unit)
            }
        }
    }

}
