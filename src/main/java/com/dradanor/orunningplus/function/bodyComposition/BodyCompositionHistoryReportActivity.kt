/*
 * Shows one body composition record as a report: raw values, status ratings and the user's
 * profile, converted to the preferred height and weight units. The activity reads the user's
 * weight, height and unit preferences from DeviceManager and PreferenceUtils2 when it is
 * constructed. initView applies theme colours and registers with EventBus. Because the
 * subscription is sticky, a record posted before the screen opened is delivered on registration,
 * and onGetEvent then fills every view. onDestroy unregisters. initInfo routes taps on several
 * layouts to onClick, which shows or hides the BMI tip.
 */
package com.dradanor.orunningplus.function.bodyComposition

import android.graphics.Color
import android.view.View
import com.just.agentweb.R
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.SettingsStore
import event.EventMessage
import numbers.NumberFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import java.text.DecimalFormat

class BodyCompositionHistoryReportActivity : BaseActivity<ActivityBodyCompositionHistoryDetailsBinding>(),
    View.OnClickListener {

    /**
     * Declared var because onGetEvent overwrites it with the converted, formatted figure it
     * displays, so after the first event it no longer holds kilograms.
     */
    var weightKg = DeviceManager.instance.userInfo.weight
    val heightCm = DeviceManager.instance.userInfo.height
    /**
     * Weight unit index: 0 kg, 1 lb, 2 stone. It indexes three-entry lists here and in onGetEvent,
     * so any other stored value makes those lookups throw IndexOutOfBoundsException.
     */
    val weightUnitIndex = PreferenceUtils2.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Height unit index: 0 cm, 1 feet and inches. The height suffix list in onGetEvent has only
     * two entries, so other values throw there.
     */
    val heightUnitIndex = PreferenceUtils2.getInt("CURR_UNIT_HEIGHT", 0)
    /**
     * Evaluated on every access, so the label follows the weight unit index: kg and lb come from
     * string resources and stone is the literal "st".
     */
    val weightUnitText: String
        get() = listOf(
            OSportApplication.helper.getString(StringRes.kg),
            OSportApplication.helper.getString(StringRes.lb),
            "st"
        )[weightUnitIndex]

    /**
     * Holds the BMI unit label that onGetEvent writes to tvBmiUnit.
     */
    var unitLabel: String = "kg/㎡"

    override fun getLayoutId(): Int = LayoutIds.activity_body_composition_history_details

    override fun initData() {

    }

    override fun initInfo() {

        // All six views share onClick. Only the view with id ViewIds.iv_body_composition_bmis
        // shows the tip; a tap on any other of these views, the root layout included, hides it
        // again.
        mBind.ivBmiInfo.setOnClickListener(this)
        mBind.tvLegendGreenHeart.setOnClickListener(this)
        mBind.layoutIndicators.setOnClickListener(this)
        mBind.layoutDetails.setOnClickListener(this)
        mBind.layoutSummary.setOnClickListener(this)
        mBind.layoutRoot.setOnClickListener(this)


    }


    /**
     * Sets up the toolbar, theme colours and gender label. The record's values arrive separately
     * through onGetEvent.
     */
    override fun initView() {
        val title = AppUtils.getStringRes(StringRes.body_composition_report)
        initToolbar(mBind.includeToolbar, title, true)
        // Registration here is what triggers delivery of the sticky body composition event. It is
        // paired with unregisterEventBus in onDestroy so the destroyed activity stops receiving
        // events.
        registerEventBus(this)
        // The themed block runs only when the theme has a non-null textColor. Every
        // Color.parseColor(textColor) below throws IllegalArgumentException if that string is not
        // a valid colour.
        themeColor?.textColor?.let {
            val locked = SettingsStore.getInstance().lock
            // the white theme keeps its own toolbar colors while locked
            if (themeColor?.themeName != "white" || !locked) {
                // An empty or null toolbar colour falls back to white.
                // Color.parseColor throws on a malformed colour string, so theme strings must be
                // valid colour text.
                mBind.includeToolbar.toolbarContainer.setBackgroundColor(
                    if (themeColor?.toolbarBgColor != "" && !themeColor?.toolbarBgColor.isNullOrEmpty()) Color.parseColor(
                        themeColor?.toolbarBgColor
                    ) else Color.WHITE
                )
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (themeColor?.toolbarTextColor != "" && !themeColor?.toolbarTextColor.isNullOrEmpty()) Color.parseColor(
                        themeColor?.toolbarTextColor
                    ) else Color.WHITE
                )

            }
            // The value, status and title texts of the report all take the one theme text colour.
            mBind.tvBoneMassValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvHeight.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvWeight.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBmiValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBodyFatValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvFatFreeMassValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBodyWaterValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvVisceralFatValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvMuscleMassValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvFatMassValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBmrValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvSkeletalMuscleValue.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBmiStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBodyFatStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvFatFreeMassStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBodyWaterStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBmrStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvProteinStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvSkeletalMuscleStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBoneMassStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvVisceralFatStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvMuscleMassStatus.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvBmiUnit.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvUnitHint.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvStatusTitle.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvValueTitle.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvProfileTitle.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvHeightTitle.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvWeightTitle.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvGenderTitle.setTextColor(Color.parseColor(themeColor?.textColor))
            mBind.tvGender.setTextColor(Color.parseColor(themeColor?.textColor))

            setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)
        }
        // The back icon is tinted unless iconColor is exactly empty or the theme is "white". A
        // null iconColor passes the first check and then falls back to white in the inner
        // expression.
        if (themeColor?.iconColor != "" && !(themeColor?.themeName.equals("white"))
        ) mBind.includeToolbar.ivBack.setColorFilter(
            if (themeColor?.iconColor != "" && !themeColor?.iconColor.isNullOrEmpty()) Color.parseColor(
                themeColor?.iconColor
            ) else Color.WHITE
        )
        // Gender indexes the label array: 0 selects the female label and 1 the male one; any other
        // value throws. The same 0 picks the female body fat thresholds in onGetEvent.
        val gender = DeviceManager.instance.userInfo.gender
        mBind.tvGender.text = arrayOf(
            AppUtils.getStringRes(StringRes.profile_female),
            AppUtils.getStringRes(StringRes.profile_male)
        )[gender]

        // These summary and legend colours come from fixed colour resources and do not depend on
        // the theme.
        mBind.tvBmrSummary.setTextColor(AppUtils.getColorCompat(ColorRes.toolbarTabSelected))
        mBind.tvBmrLabel.setTextColor(AppUtils.getColorCompat(ColorRes.toolbarTabSelected))
        mBind.tvBodyFatSummary.setTextColor(AppUtils.getColorCompat(ColorRes.toolbarTabSelected))
        mBind.tvBodyFatLabel.setTextColor(AppUtils.getColorCompat(ColorRes.toolbarTabSelected))
        mBind.tvBoneMassSummary.setTextColor(AppUtils.getColorCompat(ColorRes.toolbarTabSelected))
        mBind.tvMuscleMassSummary.setTextColor(AppUtils.getColorCompat(ColorRes.toolbarTabSelected))
        mBind.tvFatMassSummary.setTextColor(AppUtils.getColorCompat(ColorRes.toolbarTabSelected))
        mBind.tvLegendGreenHeart.setTextColor(AppUtils.getColorCompat(ColorRes.green_heart_color))
        mBind.tvLegendYellowHeart.setTextColor(AppUtils.getColorCompat(ColorRes.yellow_heart_color))
        mBind.tvLegendBlueHeart.setTextColor(AppUtils.getColorCompat(ColorRes.blue_heart_color))
        mBind.tvLegendRunInDoor.setTextColor(AppUtils.getColorCompat(ColorRes.colorSportRunInDoor))
        mBind.tvLegendEcgLine.setTextColor(AppUtils.getColorCompat(ColorRes.ecg_line_clolor))
        mBind.tvLegendDeepGreen.setTextColor(AppUtils.getColorCompat(ColorRes.distance_deep_green))
        mBind.tvLegendDialYellow.setTextColor(AppUtils.getColorCompat(ColorRes.dial_design_yellow))
        mBind.tvLegendManualTemp.setTextColor(AppUtils.getColorCompat(ColorRes.manual_temp))
        mBind.tvLegendHiking.setTextColor(AppUtils.getColorCompat(ColorRes.colorSportHiking))
        mBind.tvLegendWalk.setTextColor(AppUtils.getColorCompat(ColorRes.colorSportWalk))
    }

    /**
     * The tip uses INVISIBLE rather than GONE, so hiding it keeps its space in the layout.
     */
    override fun onClick(v: View) {

        if (v.id == ViewIds.iv_body_composition_bmis) {
            LogUtils.log("输出rl_Long_body_composition")
            mBind.layoutBmiTip.visibility = View.VISIBLE
        } else {
            mBind.layoutBmiTip.visibility = View.INVISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, matching the registerEventBus call in initView.
        unregisterEventBus(this)
    }

    /**
     * Sticky delivery gives the newest posted EventMessage as soon as the activity registers.
     * POSTING runs the handler on the posting thread, and since it writes views directly, the
     * event has to be posted from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Messages of any other type are ignored.
        if (event.type == "type_body_composition_date") {
            // The unchecked cast throws if data is null or not a BodyCompositionModel.
            val bodyComposition = event.data as BodyCompositionModel
            LogUtils.log("显示身体成分报表  $bodyComposition")
            // These raw strings are placeholders for bone mass, fat mass and muscle mass: the
            // summaries are rewritten further down with unit-converted values. Only the BMR and
            // body fat summaries keep the raw number.
            mBind.tvBmrSummary.text = "" + bodyComposition.bmr
            mBind.tvBodyFatSummary.text = "" + bodyComposition.bodyFatRate
            mBind.tvBoneMassValue.text = "" + bodyComposition.boneMass
            mBind.tvFatMassSummary.text = "" + bodyComposition.fatMass
            mBind.tvBoneMassSummary.text = "" + bodyComposition.boneMass
            mBind.tvMuscleMassSummary.text = "" + bodyComposition.muscleMass
            // BMI is always in kg per square metre, whatever the weight unit preference.
            unitLabel = when (weightUnitIndex) {
                1 -> "kg/㎡"
                2 -> "kg/㎡"
                else -> "kg/㎡"
            }

            mBind.tvBmiUnit.text = unitLabel
            // BMI bands are half-open: below 18.5, 18.5 to below 24, 24 to below 28, and 28 and
            // above. For example, a BMI of exactly 24.0 gets user_par_state3.
            if (bodyComposition.bmi < 18.5) mBind.tvBmiStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.bmi < 24) mBind.tvBmiStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else if (bodyComposition.bmi < 28) mBind.tvBmiStatus.text = OSportApplication.helper.getString(StringRes.user_par_state3)
            else mBind.tvBmiStatus.text = OSportApplication.helper.getString(StringRes.user_par_state4)
            // body fat thresholds depend on gender
            if (DeviceManager.instance.userInfo.gender == 0) {
                // Gender 0 uses the higher cut-offs 25, 31 and 39. A body fat rate of 30.9
                // therefore shows temp_nomal, while 31.0 shows user_par_state3.
                if (bodyComposition.bodyFatRate < 25) mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
                else if (bodyComposition.bodyFatRate < 31) mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
                else if (bodyComposition.bodyFatRate < 39) mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state3)
                else mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state4)
            } else {
                // Every other gender value uses 17, 22 and 29. For example, 22.0 shows
                // user_par_state3.
                if (bodyComposition.bodyFatRate < 17) mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
                else if (bodyComposition.bodyFatRate < 22) mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
                else if (bodyComposition.bodyFatRate < 29) mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state3)
                else mBind.tvBodyFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state4)
            }
            // Body water has three bands split at 68.1 and 84.8, and values from 84.8 up show
            // good.
            if (bodyComposition.bodyWater < 68.1) mBind.tvBodyWaterStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.bodyWater < 84.8) mBind.tvBodyWaterStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvBodyWaterStatus.text = OSportApplication.helper.getString(StringRes.good)

            if (bodyComposition.visceralFat < 8.6) mBind.tvVisceralFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.visceralFat < 16.7) mBind.tvVisceralFatStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvVisceralFatStatus.text = OSportApplication.helper.getString(StringRes.good)

            // Bone mass is compared in the record's kilograms before any unit conversion, so 3.0
            // shows temp_nomal even when the display unit is pounds.
            if (bodyComposition.boneMass < 2.9) mBind.tvBoneMassStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.boneMass < 3.7) mBind.tvBoneMassStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvBoneMassStatus.text = OSportApplication.helper.getString(StringRes.good)

            if (bodyComposition.proteinRate < 14.1) mBind.tvProteinStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.proteinRate < 17.7) mBind.tvProteinStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvProteinStatus.text = OSportApplication.helper.getString(StringRes.good)

            // BMR has one cut-off: 1618 shows user_par_state1, and 1619 or more shows good.
            if (bodyComposition.bmr < 1619) mBind.tvBmrStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else mBind.tvBmrStatus.text = OSportApplication.helper.getString(StringRes.good)


            if (bodyComposition.skeletalMuscle < 25) mBind.tvSkeletalMuscleStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.skeletalMuscle < 35) mBind.tvSkeletalMuscleStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvSkeletalMuscleStatus.text = OSportApplication.helper.getString(StringRes.good)
            // Muscle mass and fat-free mass share the 53.4 and 66.6 bands. Both are compared in
            // kilograms, whatever the weight unit.
            if (bodyComposition.muscleMass < 53.4) mBind.tvMuscleMassStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.muscleMass < 66.6) mBind.tvMuscleMassStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvMuscleMassStatus.text = OSportApplication.helper.getString(StringRes.good)

            if (bodyComposition.visceralFat < 8.6) mBind.tvVisceralFatStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.visceralFat < 16.7) mBind.tvVisceralFatStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvVisceralFatStatus.text = OSportApplication.helper.getString(StringRes.good)

            if (bodyComposition.fatFreeMass < 53.4) mBind.tvFatFreeMassStatus.text = OSportApplication.helper.getString(StringRes.user_par_state1)
            else if (bodyComposition.fatFreeMass < 66.6) mBind.tvFatFreeMassStatus.text = OSportApplication.helper.getString(StringRes.temp_nomal)
            else mBind.tvFatFreeMassStatus.text = OSportApplication.helper.getString(StringRes.good)

            // In centimetre mode the height is shown as the plain number followed by the cm
            // string.
            var h = heightCm.toString()

            // imperial height: centimetres to feet and inches
            if (PreferenceUtils2.getInt("CURR_UNIT_HEIGHT", 0) == 1) {
                // fraction is the inches left over after whole feet. For 175 cm, feet = 5 (175 /
                // 30.48 = 5.74) and fraction = (175 - 152.4) / 2.54 = 8.90. DecimalFormat "#0"
                // rounds that to 9, giving 5'9".
                val fraction: Float = heightCm % 30.48f / 2.54f
                val data: Double = fraction.toDouble()
                val feet = (heightCm / 30.48f).toInt()
                // Remainders just under 10 inches print as feet'10 with no inch mark. Those above
                // 11.5 carry into the next foot: 182.5 cm has 11.85 inches over 5 feet and prints
                // 6'0.
                h = if (data > 9.9 && fraction < 10)
                    "$feet'10"
                else if (data > 11.5)
                    "${feet + 1}'0"
                else
                    "$feet'" + DecimalFormat("#0").format(fraction).toInt() + "\""

            }

            // Each branch rewrites weightKg with the displayed number and sets tvWeight with a
            // space before the unit label.
            when (weightUnitIndex) {
                2 -> {
                    // stones: 1 st = 14 lb, shown as stone.pounds
                    weightKg *= 2.2045856f
                    val lb = weightKg % 14
                    if (lb.toString().toFloat() > 9 || lb.toString().toFloat() < -9) weightKg =
                        NumberFormatter.format((weightKg - weightKg % 14) / 14 + lb / 100, "0.00")
                    else weightKg =
                        NumberFormatter.format((weightKg - weightKg % 14) / 14 + (weightKg % 14) / 10, "0.0")
                    // Recomputed from the stored user weight, because weightKg has already been
                    // replaced by the formatted stone figure.
                    val fst = DeviceManager.instance.userInfo.weight * 2.2045856f
                    val stone = ((fst - fst % 14) / 14).toInt()
                    mBind.tvWeight.text = StringBuilder().append(weightKg).append(" ")
                        .append(weightUnitText).toString()

                    // For remainders above 9, the label is replaced without a space before the
                    // unit. Under 11 pounds it shows stone.10: 74 kg leaves 9.14 lb over 11 stone
                    // and shows 11.10st. Over 13 pounds it rolls to the next stone with .0.
                    if (lb.toString().toFloat() > 9 || lb.toString().toFloat() < -9) {
                        if (lb < 11) mBind.tvWeight.text =
                            StringBuilder().append(stone).append(".10")
                                .append(weightUnitText).toString()
                        if (lb > 13) mBind.tvWeight.text =
                            StringBuilder().append(stone + 1).append(".0")
                                .append(weightUnitText).toString()
                    }
                }
                1 -> {
                    // For example, 70 kg becomes 2.2045856 × 70 = 154.3 lb at one decimal.
                    weightKg = NumberFormatter.format(2.2045856f * weightKg, "0.0")
                    mBind.tvWeight.text = StringBuilder().append(weightKg).append(" ")
                        .append(weightUnitText).toString()
                }
                else -> {
                    weightKg = NumberFormatter.format(weightKg, "0.0")
                    mBind.tvWeight.text = StringBuilder().append(weightKg).append(" ")
                        .append(weightUnitText).toString()
                }
            }
            // The suffix is indexed by heightUnitIndex. h was built from a fresh read of the same
            // preference key, so the number and the suffix agree.
            mBind.tvHeight.text = (h + listOf(
                OSportApplication.helper.getString(StringRes.sport_unit_cm),
                OSportApplication.helper.getString(StringRes.ftin)
            )[heightUnitIndex]
            )
            mBind.tvBmiValue.text = (AppUtils.formatWeight(bodyComposition.bmi))
            // The masses come in kilograms and are shown in the weight unit; the water and skeletal
            // muscle shares and the visceral fat level take no weight unit.
            val massFactor = listOf(1f, 2.2045856f, 2.2045856f / 14)[weightUnitIndex]
            mBind.tvBoneMassSummary.text =
                StringBuilder().append(AppUtils.formatWeight(bodyComposition.boneMass * massFactor)).append(weightUnitText).toString()
            mBind.tvMuscleMassSummary.text =
                StringBuilder().append(AppUtils.formatWeight(bodyComposition.muscleMass * massFactor)).append(weightUnitText).toString()
            mBind.tvFatMassSummary.text =
                StringBuilder().append(AppUtils.formatWeight(bodyComposition.fatMass * massFactor)).append(weightUnitText).toString()
            mBind.tvBoneMassValue.text =
                StringBuilder().append(AppUtils.formatWeight(bodyComposition.boneMass * massFactor)).append(weightUnitText).toString()
            mBind.tvFatFreeMassValue.text =
                StringBuilder().append(AppUtils.formatWeight(bodyComposition.fatFreeMass * massFactor)).append(weightUnitText).toString()
            // Water, visceral fat and skeletal muscle are printed as received, with no unit
            // suffix.
            mBind.tvBodyWaterValue.text =
                AppUtils.formatWeight(bodyComposition.bodyWater)
            mBind.tvVisceralFatValue.text =
                AppUtils.formatWeight(bodyComposition.visceralFat)
            mBind.tvMuscleMassValue.text =
                StringBuilder().append(AppUtils.formatWeight(bodyComposition.muscleMass * massFactor)).append(weightUnitText).toString()
            mBind.tvFatMassValue.text =
                StringBuilder().append(AppUtils.formatWeight(bodyComposition.fatMass * massFactor)).append(weightUnitText).toString()
            mBind.tvSkeletalMuscleValue.text =
                AppUtils.formatWeight(bodyComposition.skeletalMuscle)
            // BMR and body fat rate are shown exactly as received, with no unit conversion or
            // formatting.
            mBind.tvBmrValue.text = "" + bodyComposition.bmr
            mBind.tvBodyFatValue.text = "" + bodyComposition.bodyFatRate

        }
    }

}
