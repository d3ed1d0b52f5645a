/*
 * Shows a form for creating or editing a text reminder, with type icons, a time, content text and
 * seven weekday toggles, and keeps the chosen values in a CheckDialog held as mPresenter. initData
 * fills both the form and mPresenter from a RemindTextModel passed under the intent extra
 * "remind", if there is one. initView attaches click, text and key listeners, each built with a
 * numeric code, and applies theme colors. mPresenter refers back to this activity as its
 * ReminderView: the reference is set at construction and in onStart, and cleared in onStop.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import com.just.agentweb.R
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding
import com.dradanor.orunningplus.function.ai.ReminderTextWatcher
import com.dradanor.orunningplus.function.trajectory.BluetoothDialogListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder
import listeners.BackgroundClickListener
import listeners.ClickListener
import listeners.DbInsertCallback
import reminder.CheckDialog
import reminder.ReminderView
import res.StringRes

class AddTextRemindActivity : BaseActivity<ActivityAddTextRemindBinding>(),
    ReminderView {
    /**
     * Type flags; at most one is left true after initData, because it clears them all with
     * resetTypeSelection and then sets only the one matching remind.type.
     */
    var isSleep = false
    var isEat = false
    var isMedicine = false
    var isWakeup = false
    var isMeeting = false
    var isCustomize = false
    /**
     * Weekday flags mirror the 1/0 repeat fields written into mPresenter, so the flag state and
     * the presenter state agree after initData.
     */
    var isRepeatMon = false
    var isRepeatTue = false
    var isRepeatWed = false
    var isRepeatThu = false
    var isRepeatFri = false
    var isRepeatSat = false
    var isRepeatSun = false
    var isEdited = false

    /**
     * Read once, when the activity object is constructed; initView uses it to decide whether the
     * toolbar title, action text and background get theme colors.
     */
    val isWhiteLabel = DateUtils.getInstance().isWhiteLabel()
    /**
     * Starts as a color resource ID and is replaced by a resolved color int in initView, either
     * from setSelectorBgColor or from ContextCompat.getColor, so its meaning changes once initView
     * has run.
     */
    var primaryColor = ColorRes.colorPrimary
    var dateTextColor = ColorRes.white_date_text_color

    /**
     * True by default, which agrees with mPresenter.type being 3, the code initData maps to sport.
     */
    var isSport = true
    /**
     * The apply block runs before the init block below, because Kotlin runs property initializers
     * and init blocks in the order they are written; the type set here is then replaced with 3.
     */
    val mPresenter = CheckDialog().apply {
        this.type = 4
        this.time = "00:00"
        this.content = ""
    }

    init {
        mPresenter.view = this@AddTextRemindActivity
        mPresenter.type = 3

    }

    /**
     * Clears every type flag, sport included, shows each icon in its unselected image and hides
     * the custom-text row, so exactly one type can then be selected.
     */
    fun resetTypeSelection() {
        isSport = false
        isSleep = false
        isEat = false
        isMedicine = false
        isWakeup = false
        isMeeting = false
        isCustomize = false
        mBind.ivSport.setImageResource(DrawableRes2.type_sport_unselect)
        mBind.ivSleep.setImageResource(DrawableRes2.type_sleep_unselect)
        mBind.ivEat.setImageResource(DrawableRes2.type_eat_unselect)
        mBind.ivMedicine.setImageResource(DrawableRes2.type_medcine_unselect)
        mBind.ivWakeup.setImageResource(DrawableRes2.type_wakeup_unselect)
        mBind.ivMeeting.setImageResource(DrawableRes2.type_meeting_unselect)
        mBind.ivCustomize.setImageResource(DrawableRes2.type_customize_unselect)
        mBind.llCustomize.visibility = View.GONE
    }

    override
    fun getLayoutId(): Int {
        return LayoutIds.activity_add_text_remind
    }

    override fun initData() {

        // Null when the screen opens for a new reminder; in that case the whole form keeps its
        // defaults and the presenter keeps the values from its construction.
        val remind = intent.getParcelableExtra<RemindTextModel>("remind")
        if (remind != null) {
            // one "0"/"1" flag per weekday, Monday first
            remind.repeatDays!!.also { str ->
                isRepeatMon = "1" == str.substring(0, 1)
                // repeatDays must be non-null, or the !! throws, and at least seven characters
                // long, or substring throws. For example, "1000001" gives Monday and Sunday true
                // and the other five days false.
                isRepeatTue = str.substring(1, 2) == "1"
                isRepeatWed = str.substring(2, 3) == "1"
                isRepeatThu = str.substring(3, 4) == "1"
                isRepeatFri = str.substring(4, 5) == "1"
                isRepeatSat = str.substring(5, 6) == "1"
                isRepeatSun = str.substring(6, 7) == "1"
                LogUtils.log("showReminderDays  isRepeatTue $isRepeatTue  $str")
                // A single tinted drawable instance is assigned as the background of every
                // selected day view.
                val drawable =
                    ContextCompat.getDrawable(OSportApplication.helper.appContext, DrawableRes2.reminder_custom_select)!!

                // The tint color is first resolved through AppContextProvider; if that throws, the
                // same color is resolved again through the application context, and the message is
                // logged.
                drawable.setTint(
                    try {
                        ContextCompat.getColor(
                            AppContextProvider.getInstance().getContext(),
                            ColorRes.remind_repeat_selected
                        )
                    } catch (e: Exception) {
                        LogUtils.log("getColor Exception :${e.message}")
                        ContextCompat.getColor(OSportApplication.helper.appContext, ColorRes.remind_repeat_selected)
                    }
                )

                // Sunday is handled first because the day views run Sunday to Saturday, while the
                // string is read Monday first; initView gives the listeners indexes 0 for Sunday
                // through 6 for Saturday.
                if (isRepeatSun) {
                    mPresenter.repeatSun = 1;
                    mBind.tvRepeatSun.background = drawable

                } else {
                    mPresenter.repeatSun = 0
                    mBind.tvRepeatSun.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
                }

                if (isRepeatMon) {
                    mPresenter.repeatMon = 1
                    mBind.tvRepeatMon.background = drawable

                } else {
                    mPresenter.repeatMon = 0
                    mBind.tvRepeatMon.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
                }

                if (isRepeatTue) {
                    mPresenter.repeatTue = 1
                    mBind.tvRepeatTue.background = drawable

                } else {
                    mPresenter.repeatTue = 0
                    mBind.tvRepeatTue.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
                }

                if (isRepeatWed) {
                    mPresenter.repeatWed = 1
                    mBind.tvRepeatWed.background = drawable

                } else {
                    mPresenter.repeatWed = 0
                    mBind.tvRepeatWed.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
                }

                if (isRepeatThu) {
                    mPresenter.repeatThu = 1
                    mBind.tvRepeatThu.background = drawable

                } else {
                    mPresenter.repeatThu = 0
                    mBind.tvRepeatThu.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
                }

                if (isRepeatFri) {
                    mPresenter.repeatFri = 1
                    mBind.tvRepeatFri.background = drawable

                } else {
                    mPresenter.repeatFri = 0
                    mBind.tvRepeatFri.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
                }

                if (isRepeatSat) {
                    mPresenter.repeatSat = 1
                    mBind.tvRepeatSat.background = drawable

                } else {
                    mPresenter.repeatSat = 0
                    mBind.tvRepeatSat.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
                }
            }

            // Hour and minute are passed as plain decimal strings, so hour 7 and minute 5 become
            // "7" and "5", with no zero padding at this point.
            mPresenter.setTime(
                remind.hour.toString(),
                remind.minute.toString()
            )

            resetTypeSelection()
            // Reminder type codes are wakeup 1, meeting 2, sport 3, eat 4, medicine 5, sleep 6 and
            // custom 7. Any other value leaves every flag false and every icon unselected.
            when ((remind.type)) {

                1 -> {
                    isWakeup = true

                    mBind.ivWakeup.setImageResource(DrawableRes2.type_wakeup_select)
                }

                2 -> {
                    isMeeting = true

                    mBind.ivMeeting.setImageResource(DrawableRes2.type_meeting_select)
                }

                3 -> {
                    isSport = true

                    mBind.ivSport.setImageResource(DrawableRes2.type_sport_select)
                }

                4 -> {
                    isEat = true

                    mBind.ivEat.setImageResource(DrawableRes2.type_eat_select)
                }

                5 -> {
                    isMedicine = true

                    mBind.ivMedicine.setImageResource(DrawableRes2.type_medcine_select)
                }

                6 -> {
                    isSleep = true

                    mBind.ivSleep.setImageResource(DrawableRes2.type_sleep_select)
                }

                7 -> {
                    isCustomize = true

                    mBind.ivCustomize.setImageResource(DrawableRes2.type_customize_select);
                    // Only the custom type shows the custom-text row, which resetTypeSelection has
                    // just hidden.
                    mBind.llCustomize.visibility = View.VISIBLE
                }

                else -> {}
            }
            // Copied even when it falls outside 1 to 7, so mPresenter can hold a type that no icon
            // shows as selected.
            mPresenter.type = remind.type

            // A null or empty content leaves the text field as it was, so the layout's own text or
            // hint stays in place.
            if (remind.content != null) {
                if (remind.content != "") {
                    mBind.etContent.setText(remind.content)
                }
            }

            // Reached only when a reminder was passed in, after the form and mPresenter have been
            // filled from it.
            RealmHolder.db.K(DbInsertCallback(remind, 0))
        }
    }

    override fun initInfo() {}
    override fun initView() {



        initToolbar(mBind.includeToolbar, getString(StringRes.reminders_remind), true)

        mBind.includeToolbar.tvRight.text =
            OSportApplication.helper.appContext.resources.getString(StringRes.reminders_save)
        // Click codes used here: 0 for the time field, 1 to 7 for the type icons and 8 for the
        // save action. The icon codes follow their own order (sport 1, sleep 2, eat 3, medicine 4,
        // wakeup 5, meeting 6, custom 7), which is not the remind.type numbering used in initData.
        mBind.tvTime.setOnClickListener(ClickListener(this, 0))

        mBind.etContent.addTextChangedListener(
            ReminderTextWatcher(
                this,
                8
            )
        )

        mBind.etContent.setOnKeyListener(
            BluetoothDialogListener(
                this,
                5
            )
        )


        mBind.includeToolbar.tvRight.setOnClickListener(ClickListener(this, 8))

        mBind.ivSport.setOnClickListener(ClickListener(this, 1))
        mBind.ivSleep.setOnClickListener(ClickListener(this, 2))
        mBind.ivEat.setOnClickListener(ClickListener(this, 3))
        mBind.ivMedicine.setOnClickListener(ClickListener(this, 4))
        mBind.ivWakeup.setOnClickListener(ClickListener(this, 5))
        mBind.ivMeeting.setOnClickListener(ClickListener(this, 6))
        mBind.ivCustomize.setOnClickListener(ClickListener(this, 7))
        // Built and tinted the same way as in initData, with the same fallback, and then shared by
        // all seven day listeners.
        val drawable = ContextCompat.getDrawable(OSportApplication.helper.appContext, DrawableRes2.reminder_custom_select)!!
        drawable.setTint(
            try {
                ContextCompat.getColor(
                    AppContextProvider.getInstance().getContext(),
                    ColorRes.remind_repeat_selected
                )
            } catch (e: Exception) {
                LogUtils.log("getColor Exception :${e.message}")
                ContextCompat.getColor(OSportApplication.helper.appContext, ColorRes.remind_repeat_selected)
            }
        )
        // The last argument is the day index, from Sunday 0 to Saturday 6, matching the order in
        // which initData writes the repeat fields.
        mBind.tvRepeatSun.setOnClickListener(
            BackgroundClickListener(
                this,
                drawable,
                0
            )
        )
        mBind.tvRepeatMon.setOnClickListener(
            BackgroundClickListener(
                this,
                drawable,
                1
            )
        )
        mBind.tvRepeatTue.setOnClickListener(
            BackgroundClickListener(
                this,
                drawable,
                2
            )
        )
        mBind.tvRepeatWed.setOnClickListener(
            BackgroundClickListener(
                this,
                drawable,
                3
            )
        )
        mBind.tvRepeatThu.setOnClickListener(
            BackgroundClickListener(
                this,
                drawable,
                4
            )
        )
        mBind.tvRepeatFri.setOnClickListener(
            BackgroundClickListener(
                this,
                drawable,
                5
            )
        )
        mBind.tvRepeatSat.setOnClickListener(
            BackgroundClickListener(
                this,
                drawable,
                6
            )
        )
        // The whole theme block runs only when the theme supplies a non-null primary text color;
        // otherwise the run block resolves primaryColor and dateTextColor from resources.
        getThemeColor()?.primaryTextColor?.let {

            // Toolbar text is recolored when the app is not white label, or when the package is
            // the listed one. A null or empty toolbarTextColor gives white; any other value goes
            // to Color.parseColor, which throws IllegalArgumentException on a string it cannot
            // parse.
            if (!isWhiteLabel || packageName == "com.dradanor.gojiactive") {
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (getThemeColor()?.toolbarTextColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.toolbarTextColor
                        )
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.toolbarTextColor!!)
                    }
                )

                mBind.includeToolbar.tvRight.setTextColor(
                    if (getThemeColor()?.toolbarTextColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.toolbarTextColor
                        )
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.toolbarTextColor!!)
                    }
                )
            }


            // Main values (time, content and its title) take the primary text color; the section
            // titles and type labels below take the secondary one.
            mBind.tvTime.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.primaryTextColor))
            mBind.etContent.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.primaryTextColor))
            mBind.tvContentTitle.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.primaryTextColor))
            mBind.tvTypeTitle.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvWakeupLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvCustomizeLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvEatLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvMedicineLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvMeetingLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvRepeatTitle.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvSleepLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvSportLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            mBind.tvTimeTitle.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.secondaryTextColor))
            primaryColor = setSelectorBgColor()
            dateTextColor = ColorUtils.parseColorOrWhite(getThemeColor()?.primaryTextColor)


            setBackgroundColorAndLogo(mBind.llBackground, DrawableRes.bg_color_logo_2)

        } ?: run {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)

            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }


        // If getThemeColor returns null, backgroundColor is null, which is not equal to "", and
        // themeName is null, which is not equal to "white", so the toolbar is still painted; its
        // null toolbarColor then makes TextUtils.isEmpty true, which gives white.
        if (getThemeColor()?.backgroundColor != "") {

            if (getThemeColor()?.themeName != "white" || !isWhiteLabel) {

                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    if (getThemeColor()?.toolbarColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.toolbarColor
                        )
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        // The !! cannot fail in this branch, because a non-empty toolbarColor can
                        // only come from a non-null theme.
                        Color.parseColor(getThemeColor()!!.toolbarColor)
                    }
                )
            }
        }


    }










    override fun onClick(v: View) {

    }

    /**
     * Clearing the reference while the activity is stopped keeps mPresenter from calling back into
     * a screen that is not visible; onStart sets it again.
     */
    override fun onStop() {
        super.onStop()
        mPresenter.view = null
    }

    override fun onStart() {
        super.onStart()
        mPresenter.view = this
    }


    companion object {
        const val NO_TYPE = 0
    }

    /** What the time picker hands the picked time to. */
    fun timeHandler() = mPresenter
}
