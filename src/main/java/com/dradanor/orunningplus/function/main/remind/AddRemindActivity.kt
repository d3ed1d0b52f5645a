/*
 * Screen for adding or editing a reminder. It keeps a reminder type and seven weekday repeat
 * flags. Each repeat flag is mirrored into the presenter as 0 or 1 and into the background of one
 * view. When the intent carries a "remind" model, initData runs a blocking write and then decodes
 * the model's 7-character repeat string (Sunday first), its time and its type into those flags and
 * the presenter. initView wires the save, type and weekday click listeners and applies theme
 * colors. The presenter is created with the activity. Its view is set in init and in onStart and
 * cleared in onStop, and timeHandler hands the presenter to the time picker.
 */
package com.dradanor.orunningplus.function.main.remind

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding
import com.dradanor.orunningplus.manager.RemindWriteBlock
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite
import contract.RemindView
import data.RealmHolder
import mvp.AddRemindPresenter
import res.StringRes

class AddRemindActivity : BaseActivity<ActivityAddRemindBinding>(), RemindView {

    /**
     * Local type flags. Only initData and resetTypeSelection change them; type clicks in initView
     * go straight to the presenter and leave these flags as they are.
     */
    var sportSelected = true
    var sleepSelected = false
    var eatSelected = false
    var medicineSelected = false
    var wakeupSelected = false
    var meetingSelected = false
    /**
     * Weekday repeat flags. Each one is kept in step with the presenter's matching 0/1 field and
     * with its day button's background, both when loaded in initData and on every toggle in
     * initView.
     */
    var repeatMonday = false
    var repeatTuesday = false
    var repeatWednesday = false
    var repeatThursday = false
    var repeatFriday = false
    var repeatSaturday = false
    var repeatSunday = false
    /**
     * Read once, when the activity object is constructed. initView uses it to decide whether the
     * title, save and toolbar colors are overridden.
     */
    private val themeColorEnabled = DateUtils.getThemeConfig().isEnabled
    /**
     * These two start as color resource IDs. initView replaces both with resolved color values in
     * either theme branch.
     */
    var primaryColor = ColorRes.colorPrimary
    var dateTextColor = ColorRes.white_date_text_color

    /**
     * Clears all six type flags and shows every type icon as unselected. initData calls it before
     * marking the loaded type, so at most one icon ends up selected.
     */
    private fun resetTypeSelection() {
        sportSelected = false
        sleepSelected = false
        eatSelected = false
        medicineSelected = false
        wakeupSelected = false
        meetingSelected = false
        mBind.e.setImageResource(DrawableRes2.type_sport_unselect)
        mBind.d.setImageResource(DrawableRes2.type_sleep_unselect)
        mBind.a.setImageResource(DrawableRes2.type_eat_unselect)
        mBind.b.setImageResource(DrawableRes2.type_medcine_unselect)
        mBind.f.setImageResource(DrawableRes2.type_wakeup_unselect)
        mBind.c.setImageResource(DrawableRes2.type_meeting_unselect)
    }

    /**
     * The presenter is given type 4 and time "00:00" here. The init block below runs after this
     * initializer and overrides the type to 3, so a new reminder starts as sport, matching
     * sportSelected.
     */
    var mPresenter: AddRemindPresenter = AddRemindPresenter(1).apply {
        type = 4
        time = "00:00"
    }

    /**
     * Property initializers run first, so mPresenter already exists here. This attaches the
     * activity as the presenter's view from construction, before onStart attaches it again.
     */
    init {
        mPresenter.view = this
        mPresenter.type = 3
    }

    override fun initInfo() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_add_remind
    }

    /**
     * Resolves a color through the app-wide context holder. If that throws, it logs the message
     * and falls back to ConnHelper's lookup with the given helper.
     */
    private fun getAppColor(helper: AppHelper, id: Int): Int {
        return try {
            ContextCompat.getColor(AppContextHolder.getInstance().getContext(), id)
        } catch (exception: Exception) {
            ConnHelper.logDebug("getColor Exception :", exception.message)
            ConnHelper.getColor(helper, id)
        }
    }

    /**
     * Without a "remind" extra nothing happens, and the defaults for a new reminder stay in place.
     */
    override fun initData() {
        var remind = intent.getParcelableExtra<RemindModel>("remind")
        remind?.let {
            // Runs a blocking database write with the loaded model and the value 5 before any of
            // the model's fields are read.
            RealmHolder.db.writeBlocking(RemindWriteBlock(it, 5))
            // The repeat string is read one character per day, from Sunday at index 0 to Saturday
            // at index 6, and "1" means repeat. For example, "0111110" sets Monday to Friday and
            // clears both weekend days. The string must have at least 7 characters, or substring
            // throws.
            val bt = it.i()

            repeatSunday = (bt.substring(0, 1) == "1")
            repeatMonday = (bt.substring(1, 2) == "1")
            repeatTuesday = (bt.substring(2, 3) == "1")
            repeatWednesday = (bt.substring(3, 4) == "1")
            repeatThursday = (bt.substring(4, 5) == "1")
            repeatFriday = (bt.substring(5, 6) == "1")
            repeatSaturday = (bt.substring(6, 7) == "1")
            LogUtils.debug(
                "showReminderDays  isRepeatTue " + repeatTuesday + "  " + bt
            )

            // One tinted drawable is shared by all selected day buttons. The !! throws if the
            // resource cannot be loaded.
            val drawable = ContextCompat.getDrawable(
                AppHelper.getAppContext(),
                DrawableRes2.reminder_custom_select
            )!!

            drawable.setTint(getAppColor(OSportApplication.helper, ColorRes.remind_repeat_selected))
            // For each day, 1 or 0 is written into the presenter and the selected or unselected
            // background is set, so the presenter state and the buttons agree with the flags just
            // decoded.
            if (repeatSunday) {
                mPresenter.repeatSunday = 1
                mBind.u.background = drawable
            } else {
                mPresenter.repeatSunday = 0
                mBind.u.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            }
            if (repeatMonday) {
                mPresenter.repeatMonday = 1
                mBind.s.background = drawable
            } else {
                mPresenter.repeatMonday = 0
                mBind.s.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            }
            if (repeatTuesday) {
                mPresenter.repeatTuesday = 1
                mBind.w.background = drawable
            } else {
                mPresenter.repeatTuesday = 0
                mBind.w.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            }
            if (repeatWednesday) {
                mPresenter.repeatWednesday = 1
                mBind.x.background = drawable
            } else {
                mPresenter.repeatWednesday = 0
                mBind.x.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            }
            if (repeatThursday) {
                mPresenter.repeatThursday = 1
                mBind.v.background = drawable
            } else {
                mPresenter.repeatThursday = 0
                mBind.v.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            }
            if (repeatFriday) {
                mPresenter.repeatFriday = 1
                mBind.r.background = drawable
            } else {
                mPresenter.repeatFriday = 0
                mBind.r.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            }
            if (repeatSaturday) {
                mPresenter.repeatSaturday = 1
                mBind.t.background = drawable
            } else {
                mPresenter.repeatSaturday = 0
                mBind.t.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            }
            // Hands the model's j() and k() values, as strings, to the presenter's updateTime.
            mPresenter.updateTime(it.j().toString(), it.k().toString())
            val type = it.m()
            resetTypeSelection()
            // 提醒类型：1 起床、2 会议、3 运动、4 吃饭、5 吃药、6 睡觉
            when (type) {
                1 -> {
                    wakeupSelected = true
                    mBind.f.setImageResource(DrawableRes2.type_wakeup_select)
                }
                2 -> {
                    meetingSelected = true
                    mBind.c.setImageResource(DrawableRes2.type_meeting_select)
                }
                3 -> {
                    sportSelected = true
                    mBind.e.setImageResource(DrawableRes2.type_sport_select)
                }
                4 -> {
                    eatSelected = true
                    mBind.a.setImageResource(DrawableRes2.type_eat_select)
                }
                5 -> {
                    medicineSelected = true
                    mBind.b.setImageResource(DrawableRes2.type_medcine_select)
                }
                6 -> {
                    sleepSelected = true
                    mBind.d.setImageResource(DrawableRes2.type_sleep_select)
                }
            }
            // A type outside 1 to 6 matches no branch above and leaves every icon unselected, yet
            // the presenter still receives that value here.
            mPresenter.type = it.m()
        }
    }

    /**
     * Both the bottom save button and the toolbar's save text call saveRemind.
     */
    override fun initView() {
        initToolbar(mBind.g, getString(StringRes.reminders_remind), true)
        mBind.g.f.text = AppHelper.getAppContext().resources.getString(StringRes.reminders_save)

        mBind.y.setOnClickListener { mPresenter.saveRemind() }
        mBind.g.f.setOnClickListener { mPresenter.saveRemind() }
        // Each type listener passes the same code that initData maps to this view's selected icon.
        mBind.e.setOnClickListener { mPresenter.setRemindType(3) }
        mBind.d.setOnClickListener { mPresenter.setRemindType(6) }
        mBind.a.setOnClickListener { mPresenter.setRemindType(4) }
        mBind.b.setOnClickListener { mPresenter.setRemindType(5) }
        mBind.f.setOnClickListener { mPresenter.setRemindType(1) }
        mBind.c.setOnClickListener { mPresenter.setRemindType(2) }

        // A tinted drawable built once here and reused by every day listener below.
        val drawable = ContextCompat.getDrawable(
            AppHelper.getAppContext(),
            DrawableRes2.reminder_custom_select
        )!!
        drawable.setTint(getAppColor(OSportApplication.helper, ColorRes.remind_repeat_selected))
        // Each day listener checks the old flag, updates the presenter field and the background,
        // and only then flips the flag, so the branch taken reflects the state before the click.
        // For example, if Sunday is false, the presenter gets 1, the button gets the selected
        // background, and the flag becomes true.
        mBind.u.setOnClickListener {
            if (repeatSunday) {
                mPresenter.repeatSunday = 0
                it.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            } else {
                mPresenter.repeatSunday = 1
                it.background = drawable
            }
            repeatSunday = !repeatSunday
        }
        mBind.s.setOnClickListener {
            if (repeatMonday) {
                mPresenter.repeatMonday = 0
                it.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            } else {
                mPresenter.repeatMonday = 1
                it.background = drawable
            }
            repeatMonday = !repeatMonday
        }
        mBind.w.setOnClickListener {
            if (repeatTuesday) {
                mPresenter.repeatTuesday = 0
                it.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            } else {
                mPresenter.repeatTuesday = 1
                it.background = drawable
            }
            repeatTuesday = !repeatTuesday
        }
        mBind.x.setOnClickListener {
            if (repeatWednesday) {
                mPresenter.repeatWednesday = 0
                it.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            } else {
                mPresenter.repeatWednesday = 1
                it.background = drawable
            }
            repeatWednesday = !repeatWednesday
        }
        mBind.v.setOnClickListener {
            if (repeatThursday) {
                mPresenter.repeatThursday = 0
                it.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            } else {
                mPresenter.repeatThursday = 1
                it.background = drawable
            }
            repeatThursday = !repeatThursday
        }
        mBind.r.setOnClickListener {
            if (repeatFriday) {
                mPresenter.repeatFriday = 0
                it.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            } else {
                mPresenter.repeatFriday = 1
                it.background = drawable
            }
            repeatFriday = !repeatFriday
        }
        mBind.t.setOnClickListener {
            if (repeatSaturday) {
                mPresenter.repeatSaturday = 0
                it.setBackgroundResource(DrawableRes2.reminder_custom_unselect)
            } else {
                mPresenter.repeatSaturday = 1
                it.background = drawable
            }
            repeatSaturday = !repeatSaturday
        }
        // If the theme provides a c() value, text colors come from the theme through
        // parseColorOrWhite. Otherwise primaryColor and dateTextColor are resolved from resources.
        if (getThemeColor()?.c() != null) {
            // Title and save text colors are overridden only when theme coloring is disabled or
            // the package name equals that one. Both read n(), and an empty or null value gives
            // white.
            if (!themeColorEnabled || getPackageName() == "com.dradanor.gojiactive") {
                val titleColor = getThemeColor()?.n()
                mBind.g.e.setTextColor(if (titleColor != "" && !TextUtils.isEmpty(
                        titleColor
                    )
                ) Color.parseColor(titleColor!!) else ContextCompat.getColor(this, R.color.white))
                val saveColor = getThemeColor()?.n()
                mBind.g.f.setTextColor(if (saveColor != "" && !TextUtils.isEmpty(
                        saveColor
                    )
                ) Color.parseColor(saveColor!!) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.y.setTextColor(parseColorOrWhite(getThemeColor()?.c()))
            mBind.o.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.p.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.i.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.j.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.k.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.l.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.m.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.n.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            mBind.q.setTextColor(parseColorOrWhite(getThemeColor()?.d()))
            // primaryColor takes the value returned by setSelectorBgColor, and dateTextColor takes
            // the theme's c() color, replacing the resource IDs set at construction.
            primaryColor = setSelectorBgColor()
            dateTextColor = parseColorOrWhite(getThemeColor()?.c())
            setBackgroundColorAndLogo(mBind.h, DrawableRes.bg_color_logo_2)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }
        // The toolbar background is set only when m() is not empty and either r() is not "white"
        // or theme coloring is disabled. It uses l(), or white if l() is empty or null.
        if (getThemeColor()?.m() != "") {
            if (getThemeColor()?.r() != "white" || !themeColorEnabled) {
                val toolbarColor = getThemeColor()?.l()
                mBind.g.e.setBackgroundColor(if (toolbarColor != "" && !TextUtils.isEmpty(
                        toolbarColor
                    )
                ) Color.parseColor(toolbarColor!!) else ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * onStart and onStop attach and detach this activity as the presenter's view, so the
     * presenter's view is null while the screen is stopped.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.view = this
    }

    override fun onStop() {
        super.onStop()
        mPresenter.view = null
    }

    /** What the time picker hands the picked time to. */
    fun timeHandler() = mPresenter
}
