package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import bitmap.DateUtils
import com.bumptech.glide.Glide
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.SportImageCache
import me.DeviceConfig
import debug.DebugLog
import app.home.HomeView
import res.StringRes
import tools.TimeUtils
import java.util.Date
import java.util.Locale

/**
 * Shows one SportModel as a summary card. A record with a GPS track shows its route on mapview,
 * and one without shows sport images in iconSport.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {
    var currentModel: SportModel? = null
    /**
     * A null model resets every field to a placeholder. A non-null model fills the fields in
     * passes, and later passes overwrite earlier ones: generic distance or calories first, then
     * per-sport overrides, then images or map, then the name from the cache.
     */
    override fun bindSportModel(model: SportModel?) {
        // Resets the image/map pair before either branch, so a map from a previously bound record
        // does not stay visible. The GPS check further down flips these two again for tracked
        // records.
        mBind.iconSport.visibility = View.VISIBLE
        mBind.mapview.visibility = View.GONE
        if (model == null) {
            // A stored "CURR_UNIT" of 0 picks the kilometre unit, and any other value picks the
            // imperial one. The non-null branch reads the setting through DateUtils.isMetric()
            // instead.
            val unit =
                if (PreferenceUtils2.getInt("CURR_UNIT", 0) == 0) {
                    "/${AppHelper.appContext.resources.getString(StringRes.kmdistanceunit)}"
                } else {
                    "/${AppHelper.appContext.resources.getString(StringRes.imdistanceunit)}"
                }
        
            mBind.nosports.visibility = View.VISIBLE
            mBind.iconSport.setImageResource(DrawableRes.sport)
            mBind.ivSportType.setImageResource(DrawableRes.sport_sport)
            mBind.sportType.text = AppHelper.appContext.resources.getString(StringRes.title_er)
            // The placeholder keeps the shape of the "yyyy-MM-dd HH:mm" output: ten dashes for the
            // date and "--:--" for the time.
            mBind.historyDate.text = "---------- --:--"
            mBind.tvDistanceValue.text = "0.00"
            mBind.tvDistanceUnit.text = unit
            mBind.tvAvspeedValue.text = "--:--"
            mBind.bottomLayoutHeartValue.text = "--:--"
            mBind.tvTime.text = "--:--"
            mBind.tvPaceValue.text = "--:--"
            // Cleared so that code reading currentModel sees no record while placeholders are
            // shown.
            currentModel = null
        } else {
            mBind.nosports?.visibility = View.VISIBLE
            model.sportType
            // Kept for code that reads the bound record after this call.
            currentModel = model
            // An empty result means the record has no track. That decides map versus images
            // further down.
            val gpsMode = HealthDataStore.queryGpsById(model.id)
        
            // Distance unit follows the user's unit setting
            val unit =
                if (com.dradanor.orunningplus.utils.DateUtils.isMetric()) {
                    "/${AppHelper.appContext.resources.getString(StringRes.kmdistanceunit)}"
                } else {
                    "/${AppHelper.appContext.resources.getString(StringRes.imdistanceunit)}"
                }
            mBind.historyDate?.text =
                DateUtils.formatDate("yyyy-MM-dd HH:mm",
                    Date(model.startTime * 1000)
                )
            // Without a distance, the main value field carries calories with a "kcal" unit, and
            // the moderate and kcal rows are hidden. Sports from type 6 on may replace this value
            // again further down.
            if (model.distance > 0) {
                mBind.tvDistanceValue?.text =
                    com.dradanor.orunningplus.utils.DateUtils.formatDistance(
                        model.distance
                    )
                mBind.tvDistanceUnit?.text = unit
                mBind.bottomLayoutModerateValue.visibility = View.VISIBLE
                mBind.historyKcal.visibility = View.VISIBLE
            } else {
                mBind.tvDistanceValue.text = AppUtils2.formatFloat(model.calories,"0.00")
                mBind.tvDistanceUnit.text  = "kcal"
                mBind.bottomLayoutModerateValue.visibility = View.GONE
                mBind.historyKcal.visibility = View.GONE
            }
            // Calories go into tvTime with the "0.00" pattern for every record, whatever the
            // sport.
            TimeUtils.bindCalories(model,
                "0.00",mBind.tvTime)
            // hasSleep is declared as a constant false, so this always runs and hides the moderate
            // row for every record. Only tracked cycling shows it again.
            if (hasSleep == false){
                mBind.bottomLayoutModerateValue.visibility = View.GONE
            }
        
            mBind.tvAvspeedValue.text =
                com.dradanor.orunningplus.utils.DateUtils.formatDuration(
                    model.duration
                )
        
            // The row is hidden when the device lacks heart rate or the average is zero or
            // negative. `or` evaluates both sides, which is harmless here because neither side has
            // effects.
            if (deviceSupportsHeartRate.not() or (model.avgHeartRate <= 0)) {
                mBind.bottomLayoutRate?.visibility = View.GONE
            } else {
                mBind.bottomLayoutHeartValue?.text = model.avgHeartRate.toString()
            }
        
            // A stored positive pace wins. Otherwise pace is computed only when distance and
            // duration are both positive, so a zero never reaches calculatePace. Otherwise a zero
            // pace is shown.
            val avpace = model.avgPace
            if (avpace != null && avpace > 0) {
           
                mBind.tvPaceValue?.text = com.dradanor.orunningplus.utils.DateUtils.formatPace(avpace)
            } else if (model.distance > 0 && model.duration > 0) {
                mBind.tvPaceValue?.text =
                    com.dradanor.orunningplus.utils.DateUtils.calculatePace(
                        model.distance,
                        model.duration
                    )
            }else{
                mBind.tvPaceValue?.text = "00'00\""
            }
            // res is the large history image and iconRes the small type icon. Both are applied
            // further down and also handed to the Glide requests.
            var res = 0;
            // iconRes is a val with no initializer, so the compiler requires every branch below to
            // assign it exactly once. A new sport branch must set it.
            val iconRes: Int
            var sportsName = "";
            // Types 1 to 5 keep the distance set above. Type 6 depends on its GPS track. Types 7
            // and up always put calories in the distance field with an uppercased calories unit,
            // and hide the moderate and kcal rows. Branch order does not matter, since each test
            // is a distinct equality, which is why 23 to 26 can follow 31.
            if (model.sportType == 1) {
                res = DrawableRes.sport_history_walking_big
                iconRes = DrawableRes.sport_walking
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_walk)
            } else if (model.sportType == 2) {
                res = DrawableRes.sport_history_running_big
                iconRes = DrawableRes.sport_running
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_run)
            } else if (model.sportType == 3) {
                res = DrawableRes.sport_history_run_indoor_big
                iconRes = DrawableRes.sport_runindoor
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_runindoor)
            } else if (model.sportType == 4) {
                res = DrawableRes.sport_history_hiking_big
                iconRes = DrawableRes.sport_hiking
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_hiking)
            } else if (model.sportType == 5) {
                res = DrawableRes.sport_history_running_big
                iconRes = DrawableRes.sport_running
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_cross_run)
            } else if (model.sportType == 6) {
                // Cycling without a GPS track shows calories instead of distance
                val cycinglmode =
                    HealthDataStore.queryGpsById(model.id)
                res = DrawableRes.sport_history_cycling_big
                iconRes = DrawableRes.sport_cycling
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_cycing)
                // No track: calories replace the distance, and both extra rows are hidden.
                if (cycinglmode.isEmpty()) {
                    mBind.bottomLayoutModerateValue?.visibility = View.GONE
                    mBind.historyKcal?.visibility = View.GONE
                    TimeUtils.bindCalories(model,
                        "0.00",mBind.tvDistanceValue)
                    mBind.tvDistanceUnit?.text =
                        "${
                            AppHelper.appContext.resources.getString(
                                StringRes.caloriesunit
                            )
                        }".uppercase(Locale.ROOT)
                } else {
                    // Tracked cycling shows the kcal row again, even if the zero-distance path
                    // above hid it.
                    mBind.historyKcal?.visibility = View.VISIBLE
                    // With hasSleep fixed at false this always runs, so tracked cycling shows the
                    // moderate row that the check above hid.
                    if (hasSleep == false){
                        mBind.bottomLayoutModerateValue?.visibility = View.VISIBLE
                    }
                }
            } else if (model.sportType == 7) {
                res = DrawableRes.sport_history_swimming_big
                iconRes = DrawableRes.sport_swimming
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_swim)
                // Swimming always shows calories in the distance field, replacing any distance
                // written above.
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                mBind.historyKcal?.visibility = View.GONE
            } else if (model.sportType == 8) {
                res = DrawableRes.sport_history_badminton
                iconRes = DrawableRes.sport_badminton_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_badminton)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model, "0.00", mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 9) {
                res = DrawableRes.sport_history_baseball
                iconRes = DrawableRes.sport_baseball_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_baseball)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 10) {
                res = DrawableRes.sport_history_basketball
                iconRes = DrawableRes.sport_basketball_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_basketball)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
            } else if (model.sportType == 11) {
                res = DrawableRes.sport_history_football
                iconRes = DrawableRes.sport_football_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_football)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
                
            } else if (model.sportType == 12) {
                res = DrawableRes.sport_history_skipping
                iconRes = DrawableRes.sport_skipping_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_skipping)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
            } else if (model.sportType == 13) {
                res = DrawableRes.sport_history_tabletennis
                iconRes = DrawableRes.sport_tabletennis_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_tabletennis)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 14) {
                res = DrawableRes.sport_history_volleyball
                iconRes = DrawableRes.sport_volleyball_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_volleyball)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 15) {
                res = DrawableRes.sport_history_yoga
                iconRes = DrawableRes.sport_yoga_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_yoga)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 16) {
                res = DrawableRes.sport_history_tennis
                iconRes = DrawableRes.sport_type_tennis
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_tennis)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 17) {
                res = DrawableRes.sport_history_rower
                iconRes = DrawableRes.sport_rower_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_rower)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 18) {
                res = DrawableRes.sport_history_elliptical
                iconRes = DrawableRes.sport_elliptical_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_elliptical)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 19) {
                res = DrawableRes.sport_history_stair_climber
                iconRes = DrawableRes.sport_stair_climber_small
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_stairClimber)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 20) {
                res = DrawableRes.sport_history_workout
                iconRes = DrawableRes.sport_workout_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_workout)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 21) {
                res = DrawableRes.sport_history_golf
                iconRes = DrawableRes.sport_golf_small
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_golf)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 22) {
                res = DrawableRes.sport_history_gym
                iconRes = DrawableRes.sport_type_gym
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_gym)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 27) {
                res = DrawableRes.sport_history_spinning
                iconRes = DrawableRes.sport_type_spinning
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_spinning)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 28) {
                res = DrawableRes.sport_history_pilates
                iconRes = DrawableRes.sport_type_pilates
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_pilates)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 29) {
                res = DrawableRes.sport_history_aerobic_exercises
                iconRes = DrawableRes.sport_type_aerobic_exercise
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_aerobic_exercises)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 30) {
                res = DrawableRes.sport_history_boxing
                iconRes = DrawableRes.sport_type_boxing
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_aerobic_exercises)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 31) {
                res = DrawableRes.sport_history_skating
                iconRes = DrawableRes.sport_type_skating
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_skating)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 23) {
                res = DrawableRes.sport_history_cricket
                iconRes = DrawableRes.sport_type_cricket
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_cricket)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
                
            } else if (model.sportType == 24) {
                res = DrawableRes.sport_history_elliptical
                iconRes = DrawableRes.sport_type_aerobic_exercise
                sportsName =
                    AppHelper.appContext.resources.getString(StringRes.sport_type_exercisebike)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 25) {
                res = DrawableRes.sport_history_lazycar
                iconRes = DrawableRes.sport_type_lazycar
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_lazycar)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else if (model.sportType == 26) {
                res = DrawableRes.sport_history_rugby
                iconRes = DrawableRes.sport_type_rugby
                sportsName = AppHelper.appContext.resources.getString(StringRes.sport_type_rugby)
                mBind.historyKcal?.visibility = View.GONE
                TimeUtils.bindCalories(model,
                    "0.00",mBind.tvDistanceValue)
                mBind.tvDistanceUnit?.text =
                    "${
                        AppHelper.appContext.resources.getString(
                            StringRes.caloriesunit
                        )
                    }".uppercase(Locale.ROOT)
                mBind.bottomLayoutModerateValue?.visibility = View.GONE
                
            } else {
                // An unrecognized type is logged, and both images get resource 0, which leaves the
                // ImageViews with no drawable. sportsName stays empty unless the cache lookup
                // below supplies one.
                DebugLog.log(model.sportType, "未知运动  ")
                iconRes = 0
                res = 0
            }

            // The local drawables are set first. The Glide requests below may then replace them in
            // the same views.
            mBind.iconSport?.setImageResource(res)
            mBind.ivSportType?.setImageResource(iconRes)

            mBind.sportType?.text = sportsName
        // deviceType comes from the sport type, and its string form is the key into
        // abstractImages, fruity and the name cache below.
        val deviceType = AppUtils2.mapDeviceType(model.sportType)

        // Without a GPS track the sport images are shown, otherwise the route on the map
        if (gpsMode.isEmpty()) {
            mBind.iconSport?.visibility = View.VISIBLE
            mBind.mapview?.visibility = View.GONE
            
            // When SportImageCache.data is null, no request is made and the drawables set above
            // stay in place.
            val sportImageData = SportImageCache.data
            sportImageData?.let {
                // Remote images are looked up by deviceType as a string. A type with no entry
                // there passes null to load.
                Glide.with(AppHelper.appContext).load(it.abstractImages[deviceType.toString()])
                    .q(false)
                    .e(g1.l_2.b)
                    .k(res)
                    .f(res)
                    .into(mBind.iconSport)
                Glide.with(AppHelper.appContext).load(it.fruity[deviceType.toString()]).q(false)
                    .e(g1.l_2.b)
                    .k(iconRes)
                    .f(iconRes)
                    .into(mBind.ivSportType)
            }
        } else {
            mBind.iconSport?.visibility = View.GONE
            mBind.mapview?.visibility = View.VISIBLE

            // The stored track is turned into the location list that mapview draws.
            DeviceConfig.getInstance().toLocationList(gpsMode).let {
            mBind.mapview.setLocationList(it)
        }
        }


        // A name cached for this deviceType replaces the local sportsName. Without a cache or a
        // matching key, sportsName is used.
        val cache = SportImageCache.cache
        if (!cache.isNullOrEmpty()) {
            if (cache.containsKey(deviceType.toString())) {
                // The value is cast to String?, so a null stored under the key leaves the label
                // empty.
                val sportsNamenew = ChildAwardUtils.logAndGet("运动类型名：",
                    cache[deviceType.toString()], deviceType, cache) as String?
                mBind.sportType?.text = sportsNamenew
            } else {
                mBind.sportType?.text = sportsName
            }
        } else {
            mBind.sportType?.text = sportsName
        }
        }

    }
    var userInfo : UserInfoModel? = null
    var bloodGlucoseCardFlag = false
    var stateFlag = false
    /**
     * A constant false, so every `hasSleep == false` test above always holds.
     */
    val hasSleep = false
    val isDarkTheme = false
    /**
     * Starts as false, so the heart-rate row is hidden for every record until something sets this
     * to true before binding.
     */
    var deviceSupportsHeartRate = false
}
