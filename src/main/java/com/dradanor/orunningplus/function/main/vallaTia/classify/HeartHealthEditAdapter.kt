/*
 * Binds a multi-type list of TodayData rows, each showing one latest health reading or a section
 * header, and restyles the cards to match the current theme. The constructor registers which
 * layout each item type inflates and resolves two text colours from the theme's colour model once.
 * convert then switches on the row's view type, casts item.data to that type's model, and writes
 * the first reading's value, its HH:mm time and a level shown on a LevelProgressRoundBar through
 * the AppUtils2 level helpers. After the data, each branch recolours the card and pairs its views
 * with the resolved colours when the theme's gate is open. The theme model, both colours and the
 * three flags are fixed at construction and shared by every bind.
 */
package com.dradanor.orunningplus.function.main.vallaTia.classify

import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.AppUtils2 as ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.home.TodayData
import numbers.NumberFormatter
import res.StringRes
import java.util.ArrayList
import java.util.Date

/**
 * Items come from the list passed in; each item's type picks both its layout, through the
 * registrations in init, and its branch in convert.
 */
class HeartHealthEditAdapter(data: ArrayList<TodayData>) :
    BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>(data) {



    /**
     * Read once per adapter; it can be null, and then every theme-restyling block in convert is
     * skipped and only data is bound.
     */
    private val themeColorModel = Logger.instance.getDataColorModel()

    /**
     * Read once at construction, like the two flags below; a settings change made while the
     * adapter lives is not seen until a new adapter is built.
     */
    val isConfigOn: Boolean = DateUtils.getThemeSettings().isConfigOn()
    /**
     * Stays false when no "IS_NIGHT" preference has been stored.
     */
    val isNight = PreferenceUtils2.getBoolean("IS_NIGHT", false)

    init {
        val l: Long = 1000 * ServiceLocator.getSyncManager().getConfig().lastTimeMenstruation
        Date(l)
    }


    /**
     * Any one of isConfigOn, isNight or this flag opens the theme gate in convert, provided the
     * theme model and its themeColor are both non-null.
     */
    val isAltConfigOn: Boolean = DateUtils.getThemeSettings().isAltConfigOn()

    /**
     * These are the defaults. The second init block replaces each with the theme's title or
     * sub-text colour when the theme sets one. That block runs after these initializers because Kotlin runs initializers
     * and init blocks in source order.
     */
    private var grayDateTextColor: Int = ResourceUtils.getColor(ColorRes.gray_date_text_color)
    /**
     * Paired in convert with titles and values, while grayDateTextColor goes with times and units.
     */
    private var whiteDateTextColor: Int = ResourceUtils.getColor(ColorRes.white_date_text_color)


    /**
     * Runs after every property initializer above it, so themeColorModel and both default colours
     * are already set when it reads them.
     */
    init {

        // The default view type uses the same layout that type 1 registers below.
        setDefaultViewTypeLayout(LayoutIds.item_today_heart_edit)
        // Each number registered here must match a branch of the when in convert; a new type needs
        // both a registration and a branch, or its rows are inflated but never bound.
        addItemType(1, LayoutIds.item_today_heart_edit)
        addItemType(15, LayoutIds.item_today_hrv_edit)
        addItemType(4, LayoutIds.item_today_bo_edit)
        addItemType(5, LayoutIds.item_today_bp_edit)
        addItemType(10, LayoutIds.item_today_blood_glucose_edit)
        addItemType(18, LayoutIds.item_today_br_edit)
        addItemType(7, LayoutIds.item_today_pressure_edit)
        addItemType(16, LayoutIds.item_today_emotion_edit)
        addItemType(17, LayoutIds.item_today_fatigue_edit)
        // Rows of type 100 are header rows whose data is an Int, not a list of readings.
        addItemType(100, LayoutIds.item_today_classify_edit)


        //颜色赋值
        var dateTextColor = themeColorModel?.titleTextColor
        // TextUtils.isEmpty is true for both null and "", so a missing or blank title colour keeps
        // the white default. A non-empty string that Color.parseColor cannot read throws
        // IllegalArgumentException here, so construction fails.
        whiteDateTextColor = if (dateTextColor == "" || TextUtils.isEmpty(dateTextColor)) {
            whiteDateTextColor
        } else {
            Color.parseColor(dateTextColor)
        }
        // The same variable is reused for the sub-text colour, which falls back to the gray
        // default on null or empty input.
        dateTextColor = themeColorModel?.subTextColor
        grayDateTextColor = if (dateTextColor == "" || TextUtils.isEmpty(dateTextColor)) {
            grayDateTextColor
        } else {
            Color.parseColor(dateTextColor)
        }

    }

    /**
     * Called by the base adapter each time a row is bound. Each branch first fills the row's data,
     * but only when item is non-null, and then applies theme styling whether or not data was
     * shown.
     */
    override fun convert(holder: BaseViewHolder?, item: TodayData?) {
        // When holder is null this is null, no branch of the when matches and nothing is bound, so
        // the holder!! calls below are reached only with a non-null holder.
        val itemViewType = holder?.itemViewType

        // Local copies of the construction-time fields; every branch reads these, so all rows in
        // one adapter share the same theme decision.
        val grayDateTextColor =
            this.grayDateTextColor
        val whiteDateTextColor =
            this.whiteDateTextColor

        val isAltConfigOn = isAltConfigOn

        val isNight = isNight
        val isOpen = isConfigOn
        val themeModel = themeColorModel

        // View types not listed here fall through silently and leave the row as inflated.
        when (itemViewType) {

            // Heart-rate card: item.data must be a non-empty List of HeartRateModel for the value,
            // time and level to change; an empty list leaves those views as they were.
            1 -> {
                //设置数据
                if (item != null) {
                    val lpb_heart = holder!!.getView(ViewIds.lpb_heart) as LevelProgressRoundBar
                    // Generic types are erased at runtime, so this cast only checks that data is a
                    // List; a list of other elements fails at the element cast just below.
                    val data = item.data as List<HeartRateModel>
                    // Only index 0 is shown, so the caller must put the reading to display first
                    // in the list.
                    if (data.isNotEmpty()) {
                        //展示数据
                        val model = data.get(0) as HeartRateModel

                        // The number is written as plain text, e.g. an hrValue of 72 becomes "72".
                        holder.setText(
                            ViewIds.tv_hr_line,
                            model.hrValue.toString() + ""
                        )

                        Logger.log("当前时间  $model")

                        // model.time is in seconds, since Date takes milliseconds; e.g. a time of
                        // 90 becomes Date(90000).
                        holder.setText(
                            ViewIds.tv_last_hr_time,
                            DateUtils.formatDate(
                                "HH:mm",
                                Date(model.time * 1000)
                            )
                        )
                        val tv_hr_line2 = holder.getView(ViewIds.tv_hr_line2) as ThemeTextView
                        // The same ThemeTextView is passed for both text arguments, together with
                        // the bar, for the heart-rate value.
                        ColorUtils.showHeartRateLevel(
                            tv_hr_line2,
                            tv_hr_line2,
                            model.hrValue,
                            lpb_heart
                        )
                    }
                }


                // Theme gate: a non-null model with a non-null themeColor, plus any of the three
                // flags. Because it sits outside the item check, the card is restyled even when
                // there is no reading.
                if (null != themeModel && (null != themeModel.themeColor && (isOpen || isNight || isAltConfigOn))) {
                    val ll_heart_rate = holder!!.getView(ViewIds.ll_heart_rate) as LinearLayout
                    // The "black" theme gets a drawable background; every other theme gets a solid
                    // card colour.
                    if (themeModel.themeName == "black") {
                        ll_heart_rate.setBackgroundResource(DrawableRes2.hearthealth_sort_bg)
                    } else {
                        // cardBgColor is read without a safe call, so a null value reaches
                        // TextUtils.isEmpty and gives white; an unreadable string makes parseColor
                        // throw. "#FFFFFF" gives the same value as Color.WHITE.
                        themeModel.cardBgColor.let {
                            ll_heart_rate
                                .setBackgroundColor(
                                    if (it == "" || TextUtils.isEmpty(it)) {
                                        Color.WHITE
                                    } else {
                                        Color.parseColor(it)
                                    }
                                )
                        }
                    }



                    // Label and value views are passed whiteDateTextColor; the time and unit views
                    // are passed grayDateTextColor.
                    holder.j(ViewIds.tv_heart_rates, whiteDateTextColor)
                    holder.j(ViewIds.tv_hr_line, whiteDateTextColor)
                    holder.j(ViewIds.tv_last_hr_time, grayDateTextColor)
                    holder.j(ViewIds.tv_bpms, grayDateTextColor)


                }


            }
            // HRV card: data is cast as nullable, so a null list is handled like an empty one.
            15 -> {
                //展示数据hrv
                if (item != null) {
                    // As above, this cast checks only List; element types are checked by the
                    // HrvModel cast below.
                    val data = item.data as List<HrvModel>?

                    val lpb_hrv_bar = holder!!.getView(ViewIds.lpb_hrv_bar) as LevelProgressRoundBar

                    // isNullOrEmpty is a Kotlin contract, so data is smart-cast to non-null inside
                    // this branch.
                    if (!data.isNullOrEmpty()) {

                        val model = data.get(0) as HrvModel

                        // Unlike most cards, the time here goes through DateUtils.formatTime
                        // rather than an explicit "HH:mm" pattern.
                        holder.setText(
                            ViewIds.tv_last_hrv_time,
                            DateUtils.formatTime(Date(model.time * 1000))
                        )
                        holder.setText(
                            ViewIds.tv_hrv_line,
                            model.hrv.toString() + ""
                        )
                        val tv_hrv_line2 = holder.getView(ViewIds.tv_hrv_line2) as ThemeTextView
                        // The fifth argument is passed as null, both here and in the no-data call
                        // below.
                        AppUtils2.showHrvLevel(
                            tv_hrv_line2, tv_hrv_line2,
                            model.hrv, lpb_hrv_bar, null
                        )
                    } else {
                        // With no reading, showHrvLevel still receives the bar, with value 0 and
                        // no text views, so only the bar is passed on.
                        AppUtils2.showHrvLevel(
                            null,
                            null,
                            0,
                            lpb_hrv_bar,
                            null
                        )
                    }
                }


                // Same gate as the heart-rate card, written as nested checks; it runs even when
                // item is null.
                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            val ll_hrv: LinearLayout =
                                holder!!.getView(ViewIds.ll_hrv) as LinearLayout
                            if (themeModel.themeName == "black") {
                                ll_hrv.setBackgroundResource(DrawableRes2.hearthealth_sort_bg)
                            } else {
                                themeModel.cardBgColor.let {
                                    ll_hrv
                                        .setBackgroundColor(
                                            if (it == "" || TextUtils.isEmpty(it)) {
                                                Color.WHITE
                                            } else {
                                                Color.parseColor(it)
                                            }
                                        )
                                }
                            }

                            // The line value and title go with white, both time views with gray.
                            holder.j(ViewIds.tv_hrv_line, whiteDateTextColor)
                            holder.j(ViewIds.tv_last_hrv_time, grayDateTextColor)

                            holder.j(ViewIds.tv_hrv, whiteDateTextColor)
                            holder.j(
                                ViewIds.tv_last_hrv_time2,
                                grayDateTextColor
                            )
                        }
                    }
                }
            }
            // Blood-oxygen card: same pattern as heart rate, with an empty list leaving the views
            // unchanged.
            4 -> {
                //设置数据
                if (item != null) {
                    val data = item.data as List<BOModel>
                    val lpb_bo =
                        holder!!.getView(ViewIds.lpb_bo) as LevelProgressRoundBar

                    if (data.isNotEmpty()) {
                        val model = data.get(0) as BOModel
                        // e.g. a bloodOxygen of 98 is shown as "98".
                        holder.setText(
                            ViewIds.tv_bo_line,
                            model.bloodOxygen.toString() + ""
                        )
                        holder.setText(
                            ViewIds.tv_last_bo_time,
                            DateUtils.formatDate(
                                "HH:mm",
                                Date(model.time * 1000)
                            )
                        )

                        //最近一次血氧数据 更新状态
                        val bloodOxygen = model.bloodOxygen
                        val tv_bo_line2 = holder.getView(ViewIds.tv_bo_line2) as ThemeTextView
                        // The raw bloodOxygen value and the bar are handed to the level helper,
                        // which receives the same text view twice.
                        ColorUtils.showBloodOxygenLevel(
                            tv_bo_line2,
                            tv_bo_line2,
                            bloodOxygen,
                            lpb_bo
                        )
                    }
                }



                // Restyling for this card follows the shared gate and runs with or without a
                // reading.
                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            val ll_bo = holder!!.getView(ViewIds.ll_bo) as LinearLayout
                            if (themeModel.themeName == "black") {
                                ll_bo.setBackgroundResource(DrawableRes2.hearthealth_sort_bg)
                            } else {
                                themeModel.cardBgColor.let {
                                    ll_bo
                                        .setBackgroundColor(
                                            if (it == "" || TextUtils.isEmpty(it)) {
                                                Color.WHITE
                                            } else {
                                                Color.parseColor(it)
                                            }
                                        )
                                }

                            }
                            // The title and value go with white, the percentage sign and time with
                            // gray.
                            holder.j(ViewIds.tv_sp, whiteDateTextColor)
                            holder.j(ViewIds.tv_bo_line, whiteDateTextColor)
                            holder.j(ViewIds.tv_percentage, grayDateTextColor)
                            holder.j(
                                ViewIds.tv_last_bo_time,
                                grayDateTextColor
                            )
                        }
                    }
                }
            }
            // Blood-pressure card: the first BPModel supplies both numbers for one value line.
            5 -> {
                if (item != null) {
                    val data = item.data as List<BPModel>
                    val lpb_bp_bar =
                        holder!!.getView(ViewIds.lpb_bp_bar) as LevelProgressRoundBar
                    //展示数据
                    if (data.isNotEmpty()) {
                        val model = data.get(0) as BPModel
                        //血压 图表的数字
                        val bpStr = OSportApplication.context.getString(StringRes.unit_bp)

                        // Systolic and diastolic are joined with a slash, e.g. sbp 120 and dbp 80
                        // give "120/80".
                        holder.setText(
                            ViewIds.tv_unit_bp_card2,
                            "" + model.sbp + "/" + model.dbp
                        )
                        holder.setText(
                            ViewIds.tv_last_bp_time,
                            DateUtils.formatDate(
                                "HH:mm",
                                Date(model.time * 1000)
                            )
                        )
                        // The level helper takes both sbp and dbp, so the level depends on the
                        // pair, not on one number.
                        val tv_bp_line2 = holder.getView(ViewIds.tv_bp_line2) as ThemeTextView
                        //----显示滑块
                        ColorUtils.showBloodPressureLevel(
                            tv_bp_line2,
                            tv_bp_line2,
                            model.sbp,
                            model.dbp,
                            lpb_bp_bar
                        )
                    }
                }


                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            // The card root is a LinearLayout with id ll_blood_pressures, held in
                            // a variable named rl_bp.
                            val rl_bp = holder!!.getView(ViewIds.ll_blood_pressures) as LinearLayout
                            if (themeModel.themeName == "black") {
                                // Under "black", this card uses bodytemp_sort_bg rather than the
                                // hearthealth background used by the heart-rate and blood-oxygen
                                // cards.
                                rl_bp.setBackgroundResource(DrawableRes2.bodytemp_sort_bg)
                            } else {
                                themeModel.cardBgColor.let {
                                    rl_bp
                                        .setBackgroundColor(
                                            if (it == "" || TextUtils.isEmpty(it)) {
                                                Color.WHITE
                                            } else {
                                                Color.parseColor(it)
                                            }
                                        )
                                }

                            }


                            // Title and value go with white; the unit and time go with gray.
                            holder.j(ViewIds.tv_bp_card, whiteDateTextColor)
                            holder.j(
                                ViewIds.tv_unit_bp_card2,
                                whiteDateTextColor
                            )
                            holder.j(ViewIds.tv_unit_bp_card, grayDateTextColor)
                            holder.j(
                                ViewIds.tv_last_bp_time,
                                grayDateTextColor
                            )
                        }
                    }
                }
            }
            // Blood-glucose card: item.data is a single nullable BloodGlucoseModel, not a list, so
            // a null model leaves the views unchanged.
            10 -> {
                //设置数据
                if (item != null) {
                    // This is a checked cast to one nullable model; a list here would throw
                    // ClassCastException.
                    val model = item.data as BloodGlucoseModel?
                    val strNomalData = OSportApplication.context.getString(StringRes.temp_nomal)

                    // The bar is fetched before the null check but used only inside it.
                    val lpb_blood_glucose_card = holder!!.getView(ViewIds.lpb_blood_glucose_card) as LevelProgressRoundBar

                    if (null != model) {
                        // The reading goes through NumberFormatter with the "0.00" pattern before
                        // display.
                        holder.setText(
                            ViewIds.tv_blood_glucose_card,
                            "" + NumberFormatter.format(model.bloodGlucose, "0.00") + ""
                        )

                        holder.setText(
                            ViewIds.tv_last_blood_glucose_card_time,
                            DateUtils.formatDate("HH:mm", Date(model.time * 1000))
                        )

                        //最近一次血糖数据
                        val tv_blood_glucose_line2 =
                            holder.getView(ViewIds.tv_blood_glucose_line2) as ThemeTextView
                        // The level helper gets the raw bloodGlucose value, not the formatted
                        // text.
                        ColorUtils.showBloodGlucoseLevel(
                            tv_blood_glucose_line2, tv_blood_glucose_line2,
                            model.bloodGlucose,
                            lpb_blood_glucose_card
                        )
                    }
                }



                // Same theme gate as the other cards, evaluated whether or not a model was
                // present.
                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            val ll_body_blood_glucose_card: LinearLayout =
                                holder!!.getView(ViewIds.ll_body_blood_glucose_card) as LinearLayout
                            if (themeModel.themeName == "black") {
                                ll_body_blood_glucose_card.setBackgroundResource(DrawableRes2.hearthealth_sort_bg)
                            } else {
                                themeModel.cardBgColor.let {
                                    ll_body_blood_glucose_card
                                        .setBackgroundColor(
                                            if (it == "" || TextUtils.isEmpty(it)) {
                                                Color.WHITE
                                            } else {
                                                Color.parseColor(it)
                                            }
                                        )
                                }
                            }
                            // Unlike the other cards, the time view here is passed
                            // whiteDateTextColor, and only the label str_blood_glucose_card gets
                            // gray.
                            holder.j(
                                ViewIds.tv_body_blood_glucose_cards,
                                whiteDateTextColor
                            )
                            holder.j(
                                ViewIds.tv_last_blood_glucose_card_time,
                                whiteDateTextColor
                            )
                            holder.j(
                                ViewIds.tv_blood_glucose_card,
                                whiteDateTextColor
                            )
                            holder.j(
                                ViewIds.str_blood_glucose_card,
                                grayDateTextColor
                            )
                        }
                    }
                }
            }
            // Breath-rate card: item.data is a list of EmoBreathModel shared in shape with the
            // emotion card, filtered here by breath rate.
            18 -> {
                //呼吸率
                if (item != null) {
                    val data = item.data as List<EmoBreathModel>
                    //筛选出符合条件的数据
                    val breathList =
                        data.filter { it.getBreathRate() > 0 }

                    // The bar is fetched before filtering results are checked, because both
                    // branches below use it.
                    val lpb_br = holder!!.getView(ViewIds.lpb_br) as LevelProgressRoundBar

                    if (breathList.isNotEmpty()) {
                        val model = breathList[0] as EmoBreathModel
                        if (model.getBreathRate() == 0)
                            return
                        holder.setText(
                            ViewIds.tv_br_line,
                            model.getBreathRate().toString() + ""
                        )
                        // getTime() is in seconds, like the other models' time fields, so it is
                        // scaled to milliseconds for Date.
                        holder.setText(
                            ViewIds.tv_last_br_time,
                            DateUtils.formatDate(
                                "HH:mm",
                                Date(model.getTime() * 1000)
                            )
                        )
                        val breathRate = model.getBreathRate()
                        val tv_sppr_line2 = holder.getView(ViewIds.tv_br_line2) as ThemeTextView

                        // The level helper receives the rate, the same text view twice, the bar
                        // and a null fifth argument.
                        AppUtils2.showBreathLevel(
                            tv_sppr_line2,
                            tv_sppr_line2, breathRate, lpb_br, null
                        )
                    } else {
                        // When no entry has a positive rate, the bar is still passed with 0 and no
                        // text views.
                        AppUtils2.showBreathLevel(null, null, 0, lpb_br, null)
                    }
                }




                // Restyling for the breath card, same gate as the others.
                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            val ll_breath: LinearLayout =
                                holder!!.getView(ViewIds.ll_breath) as LinearLayout
                            // Here the card colour is always set first; for "black" the drawable
                            // set just below replaces it, so the last call decides the background.
                            themeModel.cardBgColor.let {
                                ll_breath
                                    .setBackgroundColor(
                                        if (it == "" || TextUtils.isEmpty(it)) {
                                            Color.WHITE
                                        } else {
                                            Color.parseColor(it)
                                        }
                                    )
                            }
                            if (themeModel.themeName == "black") {
                                ll_breath.setBackgroundResource(DrawableRes2.hearthealth_sort_bg)
                            }
                            // Title and value go with white; time and the tv_bpms unit view go
                            // with gray.
                            holder.j(ViewIds.tv_breath, whiteDateTextColor)
                            holder.j(
                                ViewIds.tv_last_br_time,
                                grayDateTextColor
                            )
                            holder.j(ViewIds.tv_br_line, whiteDateTextColor)
                            holder.j(
                                ViewIds.tv_bpms,
                                grayDateTextColor
                            )
                        }
                    }
                }
            }
            // Stress card: a null or empty PressureModel list leaves value, time and level
            // unchanged.
            7 -> {
                //展示数据压力
                if (item != null) {
                    val data = item.data as List<PressureModel>?

                    val lpb_pressure = holder!!.getView(ViewIds.lpb_pressure) as LevelProgressRoundBar
                    if (!data.isNullOrEmpty()) {

                        val model = data.get(0) as PressureModel

                        // e.g. a pressure of 45 is shown as "45".
                        holder.setText(
                            ViewIds.tv_pressure_line,
                            model.pressure.toString() + ""
                        )

                        holder.setText(
                            ViewIds.tv_last_pressure_time,
                            DateUtils.formatDate(
                                "HH:mm",
                                Date(model.time * 1000)
                            )
                        )


                        val pressure = model.pressure
                        // The level text for this card goes into the view with id
                        // tv_percentage_card.
                        val tv_sppr_line2 = holder.getView(ViewIds.tv_percentage_card) as ThemeTextView

                        ColorUtils.showPressureLevel(
                            tv_sppr_line2,
                            tv_sppr_line2, pressure,
                            lpb_pressure
                        )
                    }
                }


                // Restyling for the stress card, gated like the others.
                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            val ll_pressure: LinearLayout =
                                holder!!.getView(ViewIds.ll_pressure) as LinearLayout
                            if (themeModel.themeName == "black") {
                                // Under "black", this card uses emotion_sort_bg.
                                ll_pressure.setBackgroundResource(DrawableRes2.emotion_sort_bg)
                            } else {
                                themeModel.cardBgColor.let {
                                    ll_pressure
                                        .setBackgroundColor(
                                            if (it == "" || TextUtils.isEmpty(it)) {
                                                Color.WHITE
                                            } else {
                                                Color.parseColor(it)
                                            }
                                        )
                                }


                            }
                            // Title and value go with white, the time with gray.
                            holder.j(
                                ViewIds.tv_pressure,
                                whiteDateTextColor
                            )
                            holder.j(
                                ViewIds.tv_pressure_line,
                                whiteDateTextColor
                            )
                            holder.j(
                                ViewIds.tv_last_pressure_time,
                                grayDateTextColor
                            )
                        }
                    }
                }
            }
            // Emotion card: same EmoBreathModel list shape as the breath card, but filtered on
            // getEmo().
            16 -> {
                if (item != null) {
                    val data = item.data as List<EmoBreathModel>

                    //筛选出符合条件的数据
                    val breathList =
                        data.filter { it.getEmo() > 0 }


                    // The bar is looked up even when no entry survives, though it is only used
                    // inside the branch below.
                    val lpb_emo = holder!!.getView(ViewIds.lpb_emo) as LevelProgressRoundBar
                    //展示最近一次情绪数据
                    if (breathList.isNotEmpty()) {
                        val model = breathList[0] as EmoBreathModel
                        if (model.getEmo() == 0)
                            return
                        // The emotion value is shown as plain text, e.g. 3 becomes "3".
                        holder.setText(
                            ViewIds.tv_emo_line,
                            model.getEmo().toString() + ""
                        )

                        holder.setText(
                            ViewIds.tv_last_emo_time,
                            DateUtils.formatDate(
                                "HH:mm",
                                Date(model.getTime() * 1000)
                            )
                        )

                        val emo = model.getEmo()
                        // The level text goes into tv_last_emo_time2, held in a variable named
                        // tv_emo_line2.
                        val tv_emo_line2 = holder.getView(ViewIds.tv_last_emo_time2) as ThemeTextView

                        // With no positive entry, no level call is made here, unlike the breath
                        // and HRV cards.
                        ColorUtils.showEmotionLevel(
                            tv_emo_line2,
                            tv_emo_line2, emo, lpb_emo, null
                        )
                    }
                }



                // Restyling for the emotion card, gated like the others.
                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            val ll_emo: LinearLayout =
                                holder!!.getView(ViewIds.ll_emo) as LinearLayout
                            // As with the breath card, colour comes first and the "black" drawable
                            // below then replaces it.
                            themeModel.cardBgColor.let {
                                ll_emo
                                    .setBackgroundColor(
                                        if (it == "" || TextUtils.isEmpty(it)) {
                                            Color.WHITE
                                        } else {
                                            Color.parseColor(it)
                                        }
                                    )
                            }
                            if (themeModel.themeName == "black") {
                                ll_emo.setBackgroundResource(DrawableRes2.emotion_sort_bg)
                            }

                            // Title and value go with white, the time with gray.
                            holder.j(ViewIds.tv_emo, whiteDateTextColor)
                            holder.j(
                                ViewIds.tv_last_emo_time,
                                grayDateTextColor
                            )
                            holder.j(
                                ViewIds.tv_emo_line,
                                whiteDateTextColor
                            )
                        }
                    }
                }
            }
            // Fatigue card: item.data must be a List of FatigueModel; an empty list leaves the
            // views unchanged.
            17 -> {
                //展示数据疲劳度
                if (item != null) {
                    val data = item.data as List<FatigueModel>

                    val lpb_fatigue =
                        holder!!.getView(ViewIds.lpb_fatigue) as LevelProgressRoundBar
                    if (data.isNotEmpty()) {

                        val model = data.get(0) as FatigueModel

                        // e.g. a fatigue of 60 is shown as "60".
                        holder.setText(
                            ViewIds.tv_fatigue_line,
                            model.fatigue.toString() + ""
                        )

                        holder.setText(
                            ViewIds.tv_last_fatigue_time,
                            DateUtils.formatDate(
                                "HH:mm",
                                Date(model.time * 1000)
                            )
                        )

                        val fatigue = model.fatigue
                        // The level text goes into the view with id tv_last_fatigue_time2.
                        val tv_last_fatigue_time2 = holder.getView(ViewIds.tv_last_fatigue_time2) as ThemeTextView
                        ColorUtils.showFatigueLevel(
                            tv_last_fatigue_time2,
                            tv_last_fatigue_time2, fatigue, lpb_fatigue, null
                        )
                    }
                }


                // Restyling for the fatigue card, gated like the others.
                if (null != themeModel) {
                    if (null != themeModel.themeColor) {
                        if (isOpen || isNight || isAltConfigOn) {
                            // Despite its name, this variable holds the card root ll_fatigue.
                            val tv_last_fatigue_time2: LinearLayout =
                                holder!!.getView(ViewIds.ll_fatigue) as LinearLayout

                            // Colour is set first; under "black" the drawable set next replaces
                            // it.
                            themeModel.cardBgColor.let {
                                tv_last_fatigue_time2
                                    .setBackgroundColor(
                                        if (it == "" || TextUtils.isEmpty(it)) {
                                            Color.WHITE
                                        } else {
                                            Color.parseColor(it)
                                        }
                                    )
                            }
                            if (themeModel.themeName == "black") {
                                tv_last_fatigue_time2.setBackgroundResource(DrawableRes2.emotion_sort_bg)
                            }
                            // Title and value go with white, the time with gray.
                            holder.j(
                                ViewIds.tv_fatigue,
                                whiteDateTextColor
                            )
                            holder.j(
                                ViewIds.tv_last_fatigue_time,
                                grayDateTextColor
                            )
                            holder.j(
                                ViewIds.tv_fatigue_line,
                                whiteDateTextColor
                            )
                        }
                    }
                }
            }
            // Header row: data must be a non-null Int; a null or non-Int value throws at the cast.
            // Unlike the reading cards, its styling runs only when item is non-null.
            100 -> {
                if (item != null) {
                    val tag = item.data
                    val intTag = tag as Int
                    // Same gate as the reading cards, but with no data to bind this condition is
                    // the only work the row does.
                    if (themeModel!=null && (themeModel.themeColor != null && (isOpen || isNight || isAltConfigOn))) {
                        // The header title is passed whiteDateTextColor before the background is
                        // chosen.
                        holder!!.j(
                            ViewIds.tv_classify,
                            whiteDateTextColor
                        )
                        val rl_classify: RelativeLayout = holder.getView(ViewIds.rl_classify) as RelativeLayout
                        if (themeModel.themeName == "black") {

                            // Under "black", a tag of 1 picks the hearthealth background and any
                            // other value picks the emotion background; e.g. a tag of 2 gets
                            // emotion_sort_bg.
                            if (intTag == 1) {
                                rl_classify.setBackgroundResource(DrawableRes2.hearthealth_sort_bg)
                            } else {
                                rl_classify.setBackgroundResource(DrawableRes2.emotion_sort_bg)
                            }

                            // Repeats the call made above with the same id and colour, so the
                            // title's pairing is unchanged.
                            holder.j(
                                ViewIds.tv_classify,
                                whiteDateTextColor
                            )

                        } else {
                            // For other themes the tag is ignored and the header gets the card
                            // colour, or white when that colour is null or empty.
                            themeModel.cardBgColor.let {
                                rl_classify
                                    .setBackgroundColor(
                                        if (it == "" || TextUtils.isEmpty(it)) {
                                            Color.WHITE
                                        } else {
                                            Color.parseColor(it)
                                        }
                                    )
                            }

                        }
                    }
                }
            }
        }


    }
}
