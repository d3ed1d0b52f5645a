/*
 * Lets the user edit four daily goals (steps, distance, calories and sleep) for the current user,
 * each through a one-column wheel picker. initView fills the labels and goal fields from the
 * stored user row, binds a click handler to each row, and works out view and picker colours from
 * the theme. Each handler builds a value range and passes it to showPicker, which picks the unit
 * label and icon by type. On a pick, showPicker sends all four goals to SetGoalHelp with only the
 * picked one changed. The field and its label are updated, and the screen closed, only after a
 * successful save.
 */
package com.dradanor.orunningplus.function.goal

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoalBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import res.StringRes
import java.util.ArrayList
import welcome.WelcomeHelper

class GoalActivity : BaseActivity<ActivityGoalBinding>() {

    /**
     * The four type codes choose the label, icon and save branch in showPicker; only STEPS_TYPE is
     * visible outside the class.
     */
    companion object {
        const val STEPS_TYPE = 0
        private const val DISTANCE_TYPE = 1
        private const val CALORIE_TYPE = 2
        private const val SLEEP_TYPE = 3

        /**
         * Turns a distance into display text. With CURR_UNIT at 0, the default, the value is shown
         * as is, so 5.0f gives "5.0". Otherwise it is converted and formatted with the pattern
         * "0.0", so 5.0f becomes 3.106856 before formatting.
         */
        fun formatDistance(distance: Float): String {
            return if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
                distance.toString()
            } else {
                // kilometres to miles
                val milesDistance = distance * 0.6213712f
                AppUtils2.formatFloat(milesDistance, "0.0")
            }
        }
    }

    /**
     * The unit labels are read once, when the activity is built, so a unit change made elsewhere
     * shows here only after the activity is created again. distanceUnit follows the same CURR_UNIT
     * setting as formatDistance.
     */
    private var stepsUnit = AppUtils.getStringRes(StringRes.steps_unit)
    private var distanceUnit =
        if (SpUtils.getInt("CURR_UNIT", 0) == 0) AppUtils.getStringRes(StringRes.kmdistanceunit) else AppUtils.getStringRes(StringRes.imdistanceunit)
    private var caloriesUnit =
        if (SpUtils.getInt("CURR_UNIT", 0) == 0) AppUtils.getStringRes(StringRes.caloriesunit) else AppUtils.getStringRes(StringRes.caloriesunit)
    private var hourUnit = AppUtils.getStringRes(StringRes.str_main_hour)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_goal
    }

    /**
     * Working copies of the four goals. Every setGoal call sends all four, so these must match
     * what was last saved. goalSleep is in minutes, while the picker works in hours.
     */
    private var goalSteps = 0
    private var goalDistance = 0f
    private var goalCalories = 0f
    private var goalSleep = 0
    private var pickerColor = ColorRes.colorPrimary
    private var titleColor = ColorRes.white_date_text_color
    private val isGoalVisible = DateUtils.getInstance().isGoalVisible()
    private val userInfo: UserInfoModel = WelcomeHelper.currentUser()
    override fun initInfo() {

    }

    override fun initView() {
        // tvSleep is the view that holds the step goal here; the step branch of showPicker writes
        // to it as well.
        mBind.tvSleep.text = userInfo.goalSteps.toString()
        mBind.tvDistance.text =
            "${formatDistance(userInfo.goalDistance)} ${distanceUnit}"
        mBind.tvCalories.text = "${userInfo.goalCalories} ${caloriesUnit}"
        // Sleep is stored in minutes and shown in whole hours by integer division, so 450 is shown
        // as "7".
        mBind.tvTime.text = "${userInfo.goalSleep / 60} ${hourUnit}";
        // These copies set showPicker's start positions and supply the unchanged values in every
        // save.
        goalSteps = userInfo.goalSteps
        goalDistance = userInfo.goalDistance
        goalCalories = userInfo.goalCalories.toFloat()
        goalSleep = userInfo.goalSleep
        initToolbar(mBind.includeToolbar, string(StringRes.dailygoal), true)
        if (!isGoalVisible) {
            mBind.tvTitle.visibility = View.GONE
        }
        mBind.stepLayout.setOnClickListener {
            // Step and calorie entries stay Int because their save branches cast the chosen entry
            // with as Int.
            val stepsGoals = Helper.getIntRange(Constants.MIN_GOAL, Constants.MAX_GOAL, 1)
            showPicker("${string(StringRes.edit_setting)} ${stepsUnit}", stepsGoals,  STEPS_TYPE,goalSteps)
        }

        mBind.distanceLayout.setOnClickListener {
            val distanceGoals = Helper.getIntRange(Constants.MIN_GOAL_DISTANCE, Constants.MAX_GOAL_DISTANCE, 1)
            // Distance entries become strings so the callback can parse them with toFloat. The
            // start position uses the goal truncated to Int, so 5.7 gives 5.
            showPicker("${string(StringRes.edit_setting)} ${distanceUnit}", distanceGoals.map { it.toString() }.toCollection(ArrayList()), DISTANCE_TYPE,goalDistance.toInt())
        }
        mBind.calorieLayout.setOnClickListener {
            val calorieGoals = Helper.getIntRange(Constants.MIN_GOAL_CALORIE, Constants.MAX_GOAL_CALORIE, 1)
            showPicker("${string(StringRes.edit_setting)} ${caloriesUnit}", calorieGoals.toCollection(ArrayList()), CALORIE_TYPE,goalCalories.toInt())
        }

        mBind.sleepLayout.setOnClickListener {
            val sleepGoals = Helper.getIntRange(Constants.MIN_GOAL_SLEEP, Constants.MAX_GOAL_SLEEP, 1)
            // The selection is given in whole hours, one apart; the callback multiplies the chosen
            // entry by 60 before storing it.
            showPicker("${string(StringRes.edit_setting)} ${hourUnit}", sleepGoals.toCollection(ArrayList()), SLEEP_TYPE,goalSleep / 60)
        }
        // Theme handling runs only when the theme has a main colour. Toolbar text and background
        // change unless the theme name is "white" and the white theme is also on, and an empty
        // colour string falls back to white.
        if (getThemeColor()?.mainColor != null) {
            val isWhiteTheme = DateUtils.getInstance().isWhiteTheme()
            if (getThemeColor()?.themeName != "white" || !isWhiteTheme) {
                val toolbarTextColor = getThemeColor()?.toolbarTextColor
                mBind.includeToolbar.tvRight.setTextColor(
                    if (toolbarTextColor != "" && !TextUtils.isEmpty(toolbarTextColor)) Color.parseColor(toolbarTextColor) else ContextCompat.getColor(this, R.color.white)
                )
                val toolbarBgColor = getThemeColor()?.toolbarBgColor
                mBind.includeToolbar.vBg.setBackgroundColor(
                    if (toolbarBgColor != "" && !TextUtils.isEmpty(toolbarBgColor)) Color.parseColor(toolbarBgColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvTitleSteps.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvSubSteps.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvTitleDistance.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvSubDistance.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvSleep.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.valueColor))
            mBind.tvDistance.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.valueColor))
            mBind.tvCalories.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.valueColor))
            mBind.tvTime.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.valueColor))
            setBackgroundColorAndLogo(mBind.flBackgroundAndLogo, DrawableRes.bg_color_logo_2)
        }
        // The back icon is tinted unless the theme name is "white", with white as the fallback for
        // an empty colour.
        if (getThemeColor()?.backIconColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val backIconColor = getThemeColor()?.backIconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (backIconColor != "" && !TextUtils.isEmpty(backIconColor)) Color.parseColor(backIconColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // pickerColor and titleColor are kept in fields because showPicker reads them each time a
        // row is tapped. Without a main colour they come from the app's primary colour and date
        // text colour.
        if (getThemeColor()?.mainColor != null) {
            pickerColor = setSelectorBgColor()
            val mainColor = getThemeColor()?.mainColor
            titleColor = if (mainColor != "" && !TextUtils.isEmpty(mainColor)) Color.parseColor(mainColor) else ContextCompat.getColor(this, R.color.white)
        } else {
            pickerColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
    }

    /**
     * Shows a one-column picker over list and saves the chosen entry as the goal of the given
     * type. index is the current goal in the list's units and sets the initial selection.
     */
    private fun showPicker(
        title: String,
        list: ArrayList<*>,
        type: Int,
        index:Int
    ) {
        // The defaults suit the steps type, whose branch only sets the label.
        var labels = ""
        var icon = DrawableRes2.information_goal_steps_selected
        // For distance, tmpList holds the display text of each entry, in miles when that unit is
        // set, while list keeps the raw values the callback parses. The two lists line up index
        // for index, so options1 points into both.
        val tmpList:java.util.ArrayList<String> = arrayListOf()
        when (type) {
            STEPS_TYPE -> labels = stepsUnit
            DISTANCE_TYPE -> {
                labels = distanceUnit
                icon = DrawableRes2.information_goal_distance_selected
                list.forEach {
                    tmpList.add(formatDistance(it.toString().toFloat()))
                }
            }
            CALORIE_TYPE -> {
                icon = DrawableRes2.information_goal_calories_selected
                labels = caloriesUnit
            }
            SLEEP_TYPE -> {
                icon = DrawableRes2.information_goal_sleep_selected
                labels = hourUnit
            }
        }
        // options1 is the chosen row; the other arguments are ignored because only one column is
        // set.
        val pricePicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            when (type) {
                // If the save fails, the fields and labels keep their old values and the screen
                // stays open.
                STEPS_TYPE -> SetGoalHelp().setGoal(list.get(options1) as Int,goalDistance.toInt(),goalCalories.toInt(),goalSleep,string(StringRes.set_success),string(StringRes.edit_fail)) {
                    if (it.success) {
                        goalSteps = list.get(options1) as Int
                        mBind.tvSleep.text = "$goalSteps"
                        finishAty()
                    }
                }
                DISTANCE_TYPE -> {
                    // The raw entry goes through distanceValue and is truncated to Int for the
                    // request, while goalDistance keeps the untruncated Float.
                    SetGoalHelp().setGoal(goalSteps,list.get(options1).toString().toFloat().distanceValue().toInt(),goalCalories.toInt(),goalSleep,string(StringRes.set_success),string(StringRes.edit_fail)) {
                        if (it.success) {
                            goalDistance = list.get(options1).toString().toFloat().distanceValue()
                            mBind.tvDistance.text = "${formatDistance(list.get(options1).toString().toFloat())} $labels"
                            finishAty()
                        }
                    }
                }
                CALORIE_TYPE -> SetGoalHelp().setGoal(goalSteps,goalDistance.toInt(),list.get(options1) as Int,goalSleep,string(StringRes.set_success),string(StringRes.edit_fail)) {
                    if (it.success) {
                        goalCalories = (list.get(options1) as Int).toFloat()
                        mBind.tvCalories.text = "${goalCalories.toInt()} $labels"
                        finishAty()
                    }
                }
                SLEEP_TYPE -> {
                    // The chosen hours are turned into minutes for saving, so 8 becomes 480.
                    SetGoalHelp().setGoal(goalSteps,goalDistance.toInt(),goalCalories.toInt(),list.get(options1) as Int * 60,string(StringRes.set_success),string(StringRes.edit_fail)) {
                        if (it.success) {
                            goalSleep = list.get(options1) as Int * 60
                            mBind.tvTime.text = "${goalSleep / 60} $labels"
                            finishAty()
                        }
                    }
                }
            }
        }
            .setTitleColor(titleColor)
            .setSubmitColor(getIconColor())
            .setCancelColor(getIconColor())
            .setTextColorCenter(getIconColor()) //设置选中项文字颜色
            .setTitleText(title)
            // The picker opens at the entry of the current goal (index is that goal's value).
            .setSelectOptions(list.indexOfFirst { it.toString() == index.toString() }.coerceAtLeast(0))
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setLabels(labels.lowercase(), null, null)
            .setIcon(icon)
            .isCenterLabel(true)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setTitleBgColor(pickerColor)
            .setBgColor(pickerColor)
            .build<Any?>()
        // The picker shows the formatted strings for distance and the raw list for every other
        // type.
        pricePicker.setNPicker(if (type == DISTANCE_TYPE) tmpList else list, null, null)
        pricePicker.show()
    }

    /** The user row the goal writes update (RealmWriteBlock reads it as userInfoModel). */
    val userInfoModel: UserInfoModel
        get() = userInfo
}
