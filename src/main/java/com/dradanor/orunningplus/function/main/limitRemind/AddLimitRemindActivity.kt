/*
 * Runs a screen for adding a new limit reminder or editing one passed in the intent under
 * "remind". The `init` block gives the presenter defaults for a new reminder: time "00:00" and
 * mode 3. `initData` then overwrites them from an existing `RemindModel`, including the day flags,
 * time and repeat mode. `initView` applies the theme colors and attaches the click listeners. The
 * presenter's `view` is set at construction, cleared in `onStop`, and set again in `saveReminder`
 * just before `saveRemind` runs, so a save made after the screen was stopped still reaches this
 * activity.
 */
package com.dradanor.orunningplus.function.main.limitRemind

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import app.remind.ActivityClickListener

import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLimitAddRemindBinding
import com.dradanor.orunningplus.function.main.ActionRunnable
import com.dradanor.orunningplus.manager.RemindWriteBlock
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils

import data.RealmHolder

import mvp.AddRemindPresenter
import remind.ClickHandler

class AddLimitRemindActivity : BaseActivity<ActivityLimitAddRemindBinding>(), ClickHandler {
    private var spareCheckBox: CheckBox? = null
    /**
     * Each day flag mirrors one character of the model's `weekDays` string. All start false, so a
     * new reminder begins with no day selected.
     */
    var mondayEnabled = false
    var tuesdayEnabled = false
    var wednesdayEnabled = false
    var thursdayEnabled = false
    var fridayEnabled = false
    var saturdayEnabled = false
    var sundayEnabled = false
    /**
     * Starts at 0 and is replaced by `setRepeatMode` or, when editing, by the model's mode in
     * `initData`.
     */
    private var repeatMode = 0
    /**
     * The six mode boxes stay null unless assigned from outside. `setRepeatMode` uses safe calls,
     * so an unassigned box is skipped instead of throwing.
     */
    var checkBoxMode1: CheckBox? = null
    var checkBoxMode2: CheckBox? = null
    var checkBoxMode3: CheckBox? = null
    var checkBoxMode4: CheckBox? = null
    var checkBoxMode5: CheckBox? = null
    var checkBoxMode6: CheckBox? = null
    private var mondayCheckBox: CheckBox? = null
    private var tuesdayCheckBox: CheckBox? = null
    private var wednesdayCheckBox: CheckBox? = null
    private var thursdayCheckBox: CheckBox? = null
    private var fridayCheckBox: CheckBox? = null
    private var saturdayCheckBox: CheckBox? = null
    private var sundayCheckBox: CheckBox? = null
    /**
     * Read once when the activity is constructed, so a later change to the date config is not seen
     * by this instance.
     */
    private val dateFlag = DateUtils.getConfig().isDateFlag()
    private val mPresenter = AddRemindPresenter(0)
    /**
     * Holds the raw color resource id until `initView` replaces it with a resolved color int in
     * either theme branch.
     */
    private var selectorBgColor = ColorRes.colorPrimary
    private var vipClickListener = ColorRes.white_date_text_color
    val popupWindow = PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

    /**
     * The window's layout params are changed and then assigned back, because assigning
     * `window.attributes` is what makes the window apply the new alpha. For example, 1f is fully
     * opaque and 0.5f is half transparent.
     */
    fun setWindowAlpha(alpha: Float) {
        val layoutParams = window.attributes
        layoutParams.alpha = alpha
        window.attributes = layoutParams
    }

    /**
     * Stores the mode, then for modes 2 to 6 checks the matching box and unchecks the other five.
     * For example, `setRepeatMode(4)` leaves only `checkBoxMode4` checked. Mode 1 only logs and
     * posts `ActionRunnable(this, 29)` to the UI thread. Any other value only updates
     * `repeatMode`.
     */
    fun setRepeatMode(mode: Int) {
        repeatMode = mode // 更新全局变量

        when (mode) {
            1 -> {
                LogUtils.log("选中当前")
                runOnUiThread(ActionRunnable(this, 29))
            }

            2 -> {
                checkBoxMode1?.isChecked = false
                checkBoxMode2?.isChecked = true
                checkBoxMode3?.isChecked = false
                checkBoxMode4?.isChecked = false
                checkBoxMode5?.isChecked = false
                checkBoxMode6?.isChecked = false

            }

            3 -> {
                checkBoxMode1?.isChecked = false
                checkBoxMode2?.isChecked = false
                checkBoxMode3?.isChecked = true
                checkBoxMode4?.isChecked = false
                checkBoxMode5?.isChecked = false
                checkBoxMode6?.isChecked = false
            }

            4 -> {
                checkBoxMode1?.isChecked = false
                checkBoxMode2?.isChecked = false
                checkBoxMode3?.isChecked = false
                checkBoxMode4?.isChecked = true
                checkBoxMode5?.isChecked = false
                checkBoxMode6?.isChecked = false
            }

            5 -> {
                checkBoxMode1?.isChecked = false
                checkBoxMode2?.isChecked = false
                checkBoxMode3?.isChecked = false
                checkBoxMode4?.isChecked = false
                checkBoxMode5?.isChecked = true
                checkBoxMode6?.isChecked = false
            }

            6 -> {
                checkBoxMode1?.isChecked = false
                checkBoxMode2?.isChecked = false
                checkBoxMode3?.isChecked = false
                checkBoxMode4?.isChecked = false
                checkBoxMode5?.isChecked = false
                checkBoxMode6?.isChecked = true
            }

        }
    }

    /**
     * Runs before `initData`, so these defaults remain only when no reminder is passed in the
     * intent.
     */
    init {
        mPresenter.time = "00:00"
        mPresenter.view = this
        mPresenter.mode = 3
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_limit_add_remind
    }

    override fun initData() {
        val remindModel =
            this@AddLimitRemindActivity.intent.getParcelableExtra<RemindModel>("remind")
        // With no "remind" extra, the presenter keeps the defaults from `init` and every day flag
        // stays false.
        if (remindModel != null) {
            val db = RealmHolder.db
            db.K(RemindWriteBlock(remindModel, 4))
            // one character per day, Sunday first
            val day = remindModel.weekDays!!
            // `weekDays` must be non-null and at least seven characters long, otherwise `!!` or
            // `substring` throws. For example, "0100010" sets only `mondayEnabled` and
            // `fridayEnabled`.
            sundayEnabled = day.substring(0, 1) == "1"
            mondayEnabled = day.substring(1, 2) == "1"
            tuesdayEnabled = day.substring(2, 3) == "1"
            wednesdayEnabled = day.substring(3, 4) == "1"
            thursdayEnabled = day.substring(4, 5) == "1"
            fridayEnabled = day.substring(5, 6) == "1"
            saturdayEnabled = day.substring(6, 7) == "1"

            // Hour and minute go over as plain decimal strings without zero padding, so 7:05
            // arrives as "7" and "5".
            mPresenter.setTimes(remindModel.hour.toString(), remindModel.minute.toString())
            // The field and the presenter both take the model's mode, so the screen's checkbox
            // state and the value that gets saved start out equal.
            repeatMode = remindModel.mode
            mPresenter.mode = remindModel.mode
        }
    }

    override fun initInfo() {
    }

    override fun initView() {
        mBind.llOpenRemind.setOnClickListener(ActivityClickListener(this, 0))
        mBind.llLimitRemind.setOnClickListener(ActivityClickListener(this, 9))
        mBind.ivBack.setOnClickListener(ActivityClickListener(this, 16))
        mBind.tvAddMedicalTxt.setOnClickListener(ActivityClickListener(this, 17))
        mBind.tvLimitTitle.setOnClickListener(ActivityClickListener(this, 18))
        val colorModel = getThemeColor()
        // With a theme that has a global text color, the texts and selector colors come from the
        // theme. Otherwise only the two selector colors get default resource colors.
        colorModel?.globalTextColor?.let { globalTextColor ->
            var color: Int
            // Navigation text colors are set only when `dateFlag` is false or the package name
            // matches one specific value. A missing or empty `navTextColor` falls back to white.
            // Any other value must be a string that `Color.parseColor` accepts, such as "#FF0000".
            if (!dateFlag || packageName == "com.dradanor.gojiactive") {
                mBind.titleName.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.tvAddMedicalTxt.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.tvLimitTitle.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
            }

            color = ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)
            mBind.tvOpenRemindMode.setTextColor(color)
            color = ColorUtils.parseColorOrWhite(getThemeColor()?.subTextColor)
            mBind.tvMoreAdd.setTextColor(color)
            color = ColorUtils.parseColorOrWhite(getThemeColor()?.subTextColor)
            mBind.tvLimitRemindMode.setTextColor(color)
            color = ColorUtils.parseColorOrWhite(getThemeColor()?.subTextColor)
            mBind.tvRemindRemind.setTextColor(color)
            selectorBgColor = setSelectorBgColor()
            vipClickListener = ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)

            setBackgroundColorAndLogo(mBind.clLogo, DrawableRes.bg_color_logo_2)
        } ?: run {
            selectorBgColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            vipClickListener =
                ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

        // `&&` binds tighter than `||`, so the background is left alone when `navImageColor` is ""
        // or when the style is "white" with `dateFlag` set. An empty `navBackColor` paints it
        // white.
        if (getThemeColor()?.navImageColor == "" || getThemeColor()?.themeStyle == "white" && dateFlag) {
        } else {
            mBind.viewBg.setBackgroundColor(if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                getThemeColor()?.navBackColor
            ))
        }

    }


    override fun onClick(v: View) {
    }


    /**
     * Detaching the view keeps presenter callbacks from reaching a stopped screen. `saveReminder`
     * attaches it again.
     */
    override fun onStop() {
        super.onStop()
        mPresenter.view = null
    }


    /** Saves the reminder as set on the screen (the presenter closes the screen). */
    fun saveReminder() {
        // Reattached here because `onStop` may have cleared it, for example after the screen went
        // to the background and came back.
        mPresenter.view = this
        mPresenter.saveRemind()
    }

    /** What the time picker hands the picked time to. */
    fun timeHandler() = mPresenter

    /**
     * `popupState` is static, so it is shared by all instances and starts at 0 only when the class
     * is first loaded.
     */
    companion object {
        /** Which popup the screen has open; the popups' dismiss handler reads it. */
        @JvmField
        var popupState: Int = 0
    }
}
