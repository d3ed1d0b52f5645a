/*
 * Binds one sport record to each list row: a device badge, the duration, either a drawn GPS track
 * or a sport icon, a sport name, and one main value with its unit. For each row, convert first
 * loads the record's GPS points from Realm and colors the text from the theme model read when the
 * adapter was built. It then picks an icon, a name and a display mode from sportType.
 * bindDistanceText writes distance, calories or duration into the distance field according to that
 * mode, and convert overrides it afterwards whenever distance is not positive. Last, an icon URL
 * and sport name pushed into SportImageCache replace the local icon and name when an entry exists
 * for the sport's key.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.map.LocationConverter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import data.RealmHolder
import device.DeviceTypeChecker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import debug.DebugLog
import me.DeviceConfig
import res.StringRes

/**
 * Describe : 运动中适配器
 */
class LimitStartSportAdapter(layoutResId: Int, data: ArrayList<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Read once when the adapter is created, so a theme change made later only shows up in a new
     * adapter instance.
     */
    val colorSettings: DataColorModel? = LogUtils.instance.getColorModel()
    /**
     * Seeded in init and reassigned from SportImageCache.currDate on every convert call, so each
     * row uses the cache's current map; null means every row uses its local name.
     */
    var sportNameMap: HashMap<String, String>? = null

    init {
        DateUtils.getInstance().refresh()
        sportNameMap = SportImageCache.currDate
    }

    /**
     * Rows are recycled, so every view whose state depends on the record is set explicitly here; a
     * null item leaves the row as it was, and a null holder turns every view access into a no-op.
     */
    public override fun convert(holder: BaseViewHolder?, item: SportModel?) {
        if (null != item) {
            val tvDevice = holder?.getView<ImageView>(ViewIds.iv_sport_device)

            // Only deviceType 2 shows the badge; GONE must be set for all other types, or a
            // recycled row would keep a badge from an earlier record.
            if (item.deviceType == 2) {
                tvDevice?.visibility = View.VISIBLE
            } else {
                tvDevice?.visibility = View.GONE
            }

            // Written here unconditionally; both duration fallbacks later hide this view and move
            // the duration into the main value field instead.
            holder?.setText(ViewIds.tv_sport_time, DateUtils.formatDuration(item.duration.toInt()))

            val tvName = holder?.getView<ThemeTextView>(ViewIds.tv_sport_model)   // 此不可用来显示数值 只显示名字
            val tvDis = holder?.getView<ThemeTextView>(ViewIds.tv_sport_distance)
            val tvDisKM = holder?.getView<ThemeTextView>(ViewIds.tv_str_km)  // KM
            val time = holder?.getView<ThemeTextView>(ViewIds.tv_sport_time)  // 时间
            // Reset to VISIBLE because an earlier binding of this recycled row may have hidden it
            // when the duration was moved into the main field.
            time?.visibility = View.VISIBLE
            val mMapView = holder?.getView<TrajectoryView>(ViewIds.tv_location)
            val ivIcon = holder?.getView<ImageView>(ViewIds.iv_sport_icon) // 运动列表里面的图标
            val gpsIndex = item.gpsIndex

            // The query keeps only this record's points with lon in -180..180 and lat in -90..90
            // that are not exactly (0, 0). For example, (0.0, 0.0) is dropped but (0.0, 51.5)
            // stays. Whether the result is empty decides the icon/track switch and, for cycling
            // and unmatched types, the display mode.
            DebugLog.logValue(gpsIndex, "queryGpsById==")
            // 查询有效经纬度的轨迹点
            val locationList = RealmHolder.db.query(
                GpsModel::class,
                "gpsIndex == \$0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)",
                gpsIndex
            ).find()

            val settings = colorSettings
            val settingsKey = settings?.themeName
            // Also true when settings or themeName is null; each color read is then null,
            // TextUtils.isEmpty(null) is true, and white is used. With an empty themeName no color
            // is set at all.
            if (settingsKey != "") {
                // 获取运动数据显示颜色
                tvDisKM?.apply {
                    // The unit label, time and name all use textHuiColor, and only the main value
                    // uses textColor; an empty or missing string falls back to Color.WHITE.
                    val textHuiColor = settings?.textHuiColor
                    val appTextColor =
                        if (textHuiColor != "" && !TextUtils.isEmpty(textHuiColor))
                            Color.parseColor(textHuiColor) else Color.WHITE
                    this.setTextColor(appTextColor)
                }
                tvDis?.apply {
                    val textColor = settings?.textColor
                    val appTextColor =
                        if (textColor != "" && !TextUtils.isEmpty(textColor))
                            Color.parseColor(textColor) else Color.WHITE
                    this.setTextColor(appTextColor)
                }
                time?.apply {
                    // 获取运动时间颜色
                    val textHuiColor = settings?.textHuiColor
                    val appTextColor =
                        if (textHuiColor != "" && !TextUtils.isEmpty(textHuiColor))
                            Color.parseColor(textHuiColor) else Color.WHITE
                    this.setTextColor(appTextColor)
                }
                tvName?.apply {
                    // 获取运动类型颜色
                    val textHuiColor = settings?.textHuiColor
                    val appTextColor =
                        if (textHuiColor != "" && !TextUtils.isEmpty(textHuiColor))
                            Color.parseColor(textHuiColor) else Color.WHITE
                    this.setTextColor(appTextColor)
                }
            }

            // The icon and the track view are mutually exclusive, and both are set in each branch
            // so a recycled row never shows both.
            if (locationList.isEmpty()) {
                ivIcon?.visibility = View.VISIBLE //显示logo
                mMapView?.visibility = View.GONE  // 隐藏轨迹页面

            } else {
                ivIcon?.visibility = View.GONE  // 显示轨迹页面
                mMapView?.visibility = View.VISIBLE

                // toLatLngList turns the filtered GpsModel rows into the list the TrajectoryView
                // draws; when the config value is null, the safe call yields null and
                // setLocationList receives that null.
                val coordinateConverterLatLngList =
                    (DeviceConfig.getInstance().value as LocationConverter?)?.toLatLngList(locationList)
                mMapView?.setLocationList(coordinateConverterLatLngList)
            }
            // Every when branch assigns both values; unmatched types get 0 and an empty name, so
            // the local icon is cleared and only a pushed name can fill the label.
            val iconRes: Int
            val modelName: String

            // The last argument to bindDistanceText picks the mode: false shows distance in km or
            // mi, and true shows calories, falling back to duration. The sports that use false
            // here are walking, running, hiking and cross-country running.
            when (item.sportType) {
                1 -> {  // 适配走路
                    iconRes = DrawableRes2.sport_history_walking_big
                    modelName = OSportApplication.context.getString(StringRes.sport_type_walk)
                    bindDistanceText(item, holder, tvDisKM, time, false)
                }
                2 -> {  // 适配跑步
                    iconRes = DrawableRes2.sport_history_running_big
                    modelName = OSportApplication.context.getString(StringRes.sport_type_run)
                    bindDistanceText(item, holder, tvDisKM, time, false)
                }
                3 -> {  // 适配室内跑步
                    iconRes = DrawableRes2.sport_history_run_indoor_big
                    modelName = OSportApplication.context.getString(StringRes.sport_type_runindoor)
                    // Indoor running uses calories mode only when the device type check for
                    // "DEVICE_CRP" passes; with any other device it shows distance.
                    if (DeviceTypeChecker.isDeviceType("DEVICE_CRP")) {
                        bindDistanceText(item, holder, tvDisKM, time, true)
                    } else {
                        bindDistanceText(item, holder, tvDisKM, time, false)
                    }
                }
                4 -> {  // 适配徒步
                    iconRes = DrawableRes2.sport_history_hiking_big
                    modelName = OSportApplication.context.getString(StringRes.sport_type_hiking)
                    bindDistanceText(item, holder, tvDisKM, time, false)
                }
                5 -> {  // 越野跑
                    iconRes = DrawableRes2.sport_history_running_big
                    modelName = OSportApplication.context.getString(StringRes.sport_type_cross_run)
                    bindDistanceText(item, holder, tvDisKM, time, false)
                }
                6 -> {  // 适配 骑行 锁定 可能是 室外骑行
                    iconRes = DrawableRes2.sport_history_cycling_big
                    modelName = OSportApplication.context.getString(StringRes.sport_type_cycing)
                    // Cycling shows distance only when at least one valid track point exists;
                    // without points it switches to calories mode.
                    bindDistanceText(item, holder, tvDisKM, time, locationList.isEmpty())
                }
                7 -> {      // 适配游泳
                    iconRes = DrawableRes2.sport_history_swimming_big
                    modelName = OSportApplication.context.getString(StringRes.sport_type_swim)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                8 -> {     // 适配羽毛球
                    iconRes = DrawableRes2.sport_history_badminton
                    modelName = OSportApplication.context.getString(StringRes.sport_type_badminton)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                9 -> {      // 适配棒球
                    iconRes = DrawableRes2.sport_history_baseball
                    modelName = OSportApplication.context.getString(StringRes.sport_type_baseball)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                10 -> {    // 适配篮球
                    iconRes = DrawableRes2.sport_history_basketball
                    modelName = OSportApplication.context.getString(StringRes.sport_type_basketball)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                11 -> {      // 适配足球
                    iconRes = DrawableRes2.sport_history_football
                    modelName = OSportApplication.context.getString(StringRes.sport_type_football)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                12 -> {      // 适配跳绳
                    iconRes = DrawableRes2.sport_history_skipping
                    modelName = OSportApplication.context.getString(StringRes.sport_type_skipping)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                13 -> {    // 适配乒乓球
                    iconRes = DrawableRes2.sport_history_tabletennis
                    modelName = OSportApplication.context.getString(StringRes.sport_type_tabletennis)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                14 -> {    // 适配排球
                    iconRes = DrawableRes2.sport_history_volleyball
                    modelName = OSportApplication.context.getString(StringRes.sport_type_volleyball)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                15 -> {   // 适配 Yoga
                    iconRes = DrawableRes2.sport_history_yoga
                    modelName = OSportApplication.context.getString(StringRes.sport_type_yoga)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                16 -> {    // 适配网球
                    iconRes = DrawableRes2.sport_history_tennis
                    modelName = OSportApplication.context.getString(StringRes.sport_type_tennis)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }

                17 -> {    // 赛艇
                    iconRes = DrawableRes2.sport_history_rower
                    modelName = OSportApplication.context.getString(StringRes.sport_type_rower)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                18 -> {    // 椭圆机
                    iconRes = DrawableRes2.sport_history_elliptical
                    modelName = OSportApplication.context.getString(StringRes.sport_type_elliptical)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                19 -> {    // 爬楼机
                    iconRes = DrawableRes2.sport_history_stair_climber
                    modelName = OSportApplication.context.getString(StringRes.sport_type_stairClimber)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                20 -> {    // 锻炼
                    iconRes = DrawableRes2.sport_history_workout
                    modelName = OSportApplication.context.getString(StringRes.sport_type_workout)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                21 -> {    // 高尔夫
                    iconRes = DrawableRes2.sport_history_golf
                    modelName = OSportApplication.context.getString(StringRes.sport_type_golf)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                22 -> {    // 健身房
                    iconRes = DrawableRes2.sport_history_gym
                    modelName = OSportApplication.context.getString(StringRes.sport_type_gym)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                28 -> {   // 动彼提斯
                    iconRes = DrawableRes2.sport_history_pilates
                    modelName = OSportApplication.context.getString(StringRes.sport_type_pilates)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                27 -> {
                    iconRes = DrawableRes2.sport_history_spinning
                    modelName = OSportApplication.context.getString(StringRes.sport_type_spinning)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                29 -> {
                    iconRes = DrawableRes2.sport_history_aerobic_exercises
                    modelName = OSportApplication.context.getString(StringRes.sport_type_aerobic_exercises)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                30 -> {
                    iconRes = DrawableRes2.sport_history_boxing
                    modelName = OSportApplication.context.getString(StringRes.sport_type_boxing)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                // Type 31 reuses the icon and name string of type 12.
                31 -> {
                    iconRes = DrawableRes2.sport_history_skipping
                    modelName = OSportApplication.context.getString(StringRes.sport_type_skipping)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                23 -> {
                    iconRes = DrawableRes2.sport_history_cricket
                    modelName = OSportApplication.context.getString(StringRes.sport_type_cricket)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                // Type 24 reuses the elliptical icon but has its own name string.
                24 -> {
                    iconRes = DrawableRes2.sport_history_elliptical
                    modelName = OSportApplication.context.getString(StringRes.sport_type_exercisebike)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                25 -> {
                    iconRes = DrawableRes2.sport_history_lazycar
                    modelName = OSportApplication.context.getString(StringRes.sport_type_lazycar)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }
                26 -> {
                    iconRes = DrawableRes2.sport_history_rugby
                    modelName = OSportApplication.context.getString(StringRes.sport_type_rugby)
                    bindDistanceText(item, holder, tvDisKM, time, true)
                }

                -23 -> { // 未知运动
                    // Distance mode with no local icon and an empty name, so the label stays empty
                    // unless the pushed name map has an entry for this type.
                    bindDistanceText(item, holder, tvDisKM, time, false)
                    iconRes = 0
                    modelName = ""
                }
                // 如果没有运动 那么 应该显示运动消耗的热量  如果没热量 应显示时长 不然人心里没数
                else -> {
                    DebugLog.logValue(item.sportType, "未知运动  ")
                    iconRes = 0
                    modelName = ""
                    // Track points or a positive distance select distance mode; otherwise both
                    // remaining branches pass true, so positive calories and zero calories end in
                    // the same call.
                    if (locationList.isNotEmpty() || item.distance > 0f) {
                        // 显示 公里数
                        bindDistanceText(item, holder, tvDisKM, time, false)
                    } else if (item.calories > 0f) { //热量 只显示运动热量
                        bindDistanceText(item, holder, tvDisKM, time, true)
                    } else {
                        bindDistanceText(item, holder, tvDisKM, time, true)
                    }
                }
            }

            // 防止新增条件以后 如果上面都不满足 需要显示的数值
            if (item.distance <= 0f) {
                // Runs after the when for every type whenever distance is zero or negative, and
                // overrides what bindDistanceText wrote. Example: a walk with distance 0 and
                // calories 120 first gets "0.00" km, because calories > 0 enters the distance
                // branch; this block then replaces that with calories and the calorie unit.
                if (item.calories > 0f) {
                    holder?.let { DebugLog.setCaloriesText(item, "0.00", it, ViewIds.tv_sport_distance) }
                    tvDisKM?.setText(OSportApplication.context.getString(StringRes.caloriesunit))
                } else {
                    // With neither distance nor calories, the duration becomes the main value; the
                    // separate time view is hidden so the duration is not shown twice.
                    time?.visibility = View.GONE
                    holder?.setText(ViewIds.tv_sport_distance, DateUtils.formatDuration(item.duration.toInt()))
                    tvDisKM?.setText(OSportApplication.context.getString(StringRes.minuteshort))
                }
            }

            // The local icon is set first so the row has an image even when no pushed image data
            // exists; an iconRes of 0 clears the image.
            ivIcon?.apply {
                setImageResource(iconRes)
                // 加载图标
                val moshi = AppUtils2.toImageSportType(item.sportType)

                // 图标更新判断  加载是否安装图标
                val pushImageData = SportImageCache.pushImageData
                // The string form of the key from AppUtils2.toImageSportType is used to look up
                // both the pushed image map and the pushed name map.
                if (pushImageData != null) {
                    // Null when the pushed map has no entry for this key.
                    val url =
                        pushImageData.getAbstractImages()[moshi.toString()] as String?
                    val context = OSportApplication.context
                    // Placeholder and error both use the local icon, so a missing URL or a failed
                    // load leaves the local icon visible. The disk cache is disabled, but the
                    // memory cache stays on.
                    Glide.with(context)
                        .load(url)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(iconRes)
                        .error(iconRes)
                        .into(this)
                }
                // 根据类型显示推送的运动类型名
                sportNameMap = SportImageCache.currDate
                // A pushed name for the key takes precedence over the local modelName. Because
                // this runs inside ivIcon?.apply, the name is not set at all when the icon view is
                // absent.
                if (sportNameMap != null) {
                    if (sportNameMap?.containsKey(moshi.toString()) == true) {
                        ChildAwardUtils.logValue(
                            sportNameMap!![moshi.toString()],
                            "运动类型名："
                        )
                        // 取出指定键关联价值
                        tvName?.text = sportNameMap!![moshi.toString()]
                    } else {
                        tvName?.text = modelName
                    }
                } else {
                    tvName?.text = modelName
                }
            }
        }
    }

    companion object {
        /**
         * 按是否显示时长/热量 设置距离栏的数值和单位
         */
        @JvmStatic
        fun bindDistanceText(
            item: SportModel,
            holder: BaseViewHolder?,
            tvDisKM: ThemeTextView?,
            time: ThemeTextView?,
            isShowTime: Boolean
        ) {
            // 时长、热量单位前面的数字显示
            if (isShowTime) {
                // In calories mode, a positive distance or positive calories is enough to show
                // calories. The record, a "0.00" pattern and the distance field id go to
                // DebugLog.setCaloriesText, and the unit becomes the calorie unit.
                if (item.distance > 0f || item.calories > 0f) {
                    holder?.let { DebugLog.setCaloriesText(item, "0.00", it, ViewIds.tv_sport_distance) }
                    tvDisKM?.setText(OSportApplication.context.getString(StringRes.caloriesunit))
                } else {
                    // With neither distance nor calories, the duration is shown with the minute
                    // unit and the separate time view is hidden, the same as in the distance-mode
                    // fallback.
                    time?.visibility = View.GONE
                    holder?.setText(ViewIds.tv_sport_distance, DateUtils.formatDuration(item.duration.toInt()))
                    tvDisKM?.setText(OSportApplication.context.getString(StringRes.minuteshort))
                }
            } else {
                // 公里数   mi单位更新判断 单位是公里显示公里做到数字后面
                if (item.distance > 0f || item.calories > 0f) {
                    // The stored CURR_UNIT preference selects miles only when it equals 1; the
                    // default 0, or any other value, keeps kilometres.
                    var mi = SpUtils.getInt(
                        "CURR_UNIT",
                        0
                    )
                    // The stored distance is shown under the km unit without conversion, so it is
                    // treated as kilometres here.
                    var distance = item.distance
                    var unit = OSportApplication.context.getString(StringRes.kmdistanceunit)
                    // Example: 5.0 km becomes 5.0 × 0.6213712 = 3.106856, which the "0.00" pattern
                    // shows as about 3.11 with the mile unit.
                    if (mi == 1) {
                        // 单位是英里
                        distance *= 0.6213712f
                        unit = OSportApplication.context.getString(StringRes.imdistanceunit)
                    }

                    // Also reached when distance is 0 but calories are positive, which writes
                    // "0.00"; convert's later distance check then replaces it with calories.
                    holder?.setText(ViewIds.tv_sport_distance, AppUtils2.formatDecimal(distance, "0.00"))
                    tvDisKM?.setText(unit)
                } else {
                    // Neither distance nor calories is positive, so the duration becomes the main
                    // value with the minute unit, and the time view is hidden.
                    holder?.setText(ViewIds.tv_sport_distance, DateUtils.formatDuration(item.duration.toInt()))
                    tvDisKM?.setText(OSportApplication.context.getString(StringRes.minuteshort))
                    time?.visibility = View.GONE
                }
            }
        }
    }
}
