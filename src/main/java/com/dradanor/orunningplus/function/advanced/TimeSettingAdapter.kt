/*
 * Binds a list of RemindRule entries to reminder setting rows in a RecyclerView. Each row can show
 * a title, an on/off switch, start and end times, an interval and a three-level vibration choice.
 * Every bind first hides all optional parts and detaches the switch listener, then shows only the
 * parts whose fields the rule sets, because holders are reused between rows. Switch changes are
 * written back into the rule's switchOn and reported through onItemSwitchChanged. Taps on the
 * time, interval and vibration rows go to ReminderOptionClickListener or TimeRowClickListener,
 * each given this adapter, the position and the rule.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.suke.widget.SwitchButton

import res.StringRes

import reminder.RemindRule
import reminder.ReminderOptionClickListener
import reminder.TimeRowClickListener

import listener.SettingsClickListener

import java.util.ArrayList

/**
 * The adapter reads and writes the caller's list and its RemindRule objects directly, so a change
 * such as switchOn is seen by anyone holding the same list.
 */
class TimeSettingAdapter(val items: ArrayList<RemindRule>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the new switch state, the bound position and the same state again. If left null,
     * switch changes are still stored in the rule but not reported.
     */
    var onItemSwitchChanged: ((Boolean, Int, Boolean) -> Unit)? = null
    var onStartTimeSet: ((Int, String) -> Unit)? = null
    var onEndTimeSet: ((Int, String) -> Unit)? = null
    var onIntervalSet: ((Int, Int) -> Unit)? = null
    var onItemListener: SettingsClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SettingViewHolder.
        val settingViewHolder = holder as SettingViewHolder
        val item = items[position]

        // Every optional part starts hidden so nothing from the row this holder showed before
        // carries into this one; typeDescText is never made visible again for any rule.
        settingViewHolder.switchButton.visibility = View.GONE
        settingViewHolder.remindSimpleLayout.visibility = View.GONE
        settingViewHolder.intervalText.visibility = View.GONE
        settingViewHolder.typeDescText.visibility = View.GONE
        settingViewHolder.intervalLayout.visibility = View.GONE
        settingViewHolder.remindStarLayout.visibility = View.GONE
        settingViewHolder.reminderEndLayout.visibility = View.GONE
        settingViewHolder.vibrationLayout.visibility = View.GONE
        settingViewHolder.disturbDescText.visibility = View.GONE
        // The listener is dropped before any setChecked call below, so restoring this rule's state
        // cannot reach a listener built for the previous row.
        settingViewHolder.switchButton.setOnCheckedChangeListener(null)
        // A null entry skips the block and ends in NoWhenBranchMatchedException, because the let
        // block itself always yields Unit.
        item?.let {
            if (item.visible) {
                // Needed because a holder that was set GONE for an invisible rule may be reused
                // here.
                settingViewHolder.itemView.visibility = View.VISIBLE
                settingViewHolder.typeText.text = item.title
                settingViewHolder.switchButton.visibility =
                    if (item.showSwitch == true) View.VISIBLE else View.GONE
                // type 17 shows the max heart rate label, type 22 the gesture description
                val simpleLayout =
                    (item.switchOn == true && (item.startTime != null || item.type == 17 || item.type == 22))
                settingViewHolder.remindSimpleLayout.visibility =
                    if (simpleLayout) View.VISIBLE else View.GONE
                settingViewHolder.intervalLayout.visibility =
                    if (item.interval != null) View.VISIBLE else View.GONE
                settingViewHolder.remindStarLayout.visibility =
                    if (item.startTime != null) View.VISIBLE else View.GONE
                settingViewHolder.reminderEndLayout.visibility =
                    if (item.endTime != null) View.VISIBLE else View.GONE
                settingViewHolder.intervalText.visibility =
                    if (item.intervalValue != null) View.VISIBLE else View.GONE

                settingViewHolder.disturbDescText.visibility =
                    if (item.showDescribe == true) View.VISIBLE else View.GONE
                // For gesture rules the description and the attention text are joined with a line
                // break into disturbDescText, whose visibility still depends on showDescribe
                // above.
                if (item.type == 22) {
                    val disturbText =
                        ConnHelper.getString(OSportApplication.helper,
                            StringRes.setting_gesture_desc,
                            "getString(...)"
                        )
                    val warnText =
                        DbQueryUtils.getStringById(StringRes.setting_gesture_attention, "getString(...)")
                    DbQueryUtils.setTextWithBreak(
                        disturbText,
                        "\n",
                        warnText,
                        settingViewHolder.disturbDescText
                    )
                }
                if (item.vibration == true) {//震动
                    settingViewHolder.vibrationLayout.visibility = View.VISIBLE
                    // The indices 0, 1 and 2 given to these listeners are the same values
                    // vibrationLevel is matched against below, so each row pairs with its own
                    // checkbox.
                    settingViewHolder.offLayout.setOnClickListener(
                        ReminderOptionClickListener(
                            item,
                            settingViewHolder,
                            this,
                            position,
                            0
                        )
                    )
                    settingViewHolder.weakLayout.setOnClickListener(
                        ReminderOptionClickListener(
                            item,
                            settingViewHolder,
                            this,
                            position,
                            1
                        )
                    )
                    settingViewHolder.strongLayout.setOnClickListener(
                        ReminderOptionClickListener(
                            item,
                            settingViewHolder,
                            this,
                            position,
                            2
                        )
                    )

                    // Levels 0 to 2 check exactly one box; any other level, including null, leaves
                    // the boxes as they were.
                    when (item.vibrationLevel) {
                        0 -> {
                            settingViewHolder.checkBox1.isChecked = true
                            settingViewHolder.checkBox2.isChecked = false
                            settingViewHolder.checkBox3.isChecked = false
                        }
                        1 -> {
                            settingViewHolder.checkBox1.isChecked = false
                            settingViewHolder.checkBox2.isChecked = true
                            settingViewHolder.checkBox3.isChecked = false
                        }
                        2 -> {
                            settingViewHolder.checkBox1.isChecked = false
                            settingViewHolder.checkBox2.isChecked = false
                            settingViewHolder.checkBox3.isChecked = true
                        }
                    }
                } else {
                    settingViewHolder.vibrationLayout.visibility = View.GONE
                }
                if (item.type == 17) {
                    // Heart-rate rules show the bare number, while others append the short minutes
                    // unit, so 30 becomes "30" followed by a space and that unit. A null
                    // intervalValue would print as "null", but intervalText is hidden in that
                    // case.
                    settingViewHolder.intervalText.text = item.intervalValue.toString()
                    settingViewHolder.typeText1.text =
                        ConnHelper.getString(OSportApplication.helper,
                            StringRes.max_heartrate,
                            "getString(...)"
                        )
                } else {
                    // Restores the layout's own label, which a type 17 row may have replaced on
                    // this reused holder.
                    settingViewHolder.typeText1.text = settingViewHolder.typeText1Default
                    settingViewHolder.intervalText.text =
                        "${item.intervalValue} ${ConnHelper.getString(OSportApplication.helper, StringRes.minuteshort, "getString(...)")}"
                }
                settingViewHolder.startText.text = item.startTime
                settingViewHolder.endText.text = item.endTime
                // Cleared again so that setChecked on the next line cannot call any listener; the
                // new one is attached only afterwards.
                settingViewHolder.switchButton.setOnCheckedChangeListener(null)
                settingViewHolder.switchButton.setChecked(item.switchOn ?: false)
                // The lambda captures this bind's item and position, so a holder rebound to
                // another row gets a fresh listener on its next bind.
                settingViewHolder.switchButton.setOnCheckedChangeListener { it, isOpen ->
                    item.switchOn = isOpen //首先更新数据源 开关监听执行是按钮效果
                    // A plain switch row (wrist, calls, low power) has neither times nor interval.
                    val plainSwitch = item.startTime == null && item.interval == null
                    if (isOpen) {
                        // Turning on is reported when a start time exists, or for a plain switch.
                        if (!item.startTime.isNullOrEmpty() || plainSwitch) {
                            onItemSwitchChanged?.invoke(
                                isOpen,
                                position,
                                isOpen
                            )
                        }
                        // For types other than 17, 22 and plain switches, the switch is set back off
                        // when there is no start time.
                        if (item.type != 17 && item.type != 22 && !plainSwitch) {
                            // The summary row becomes visible here whichever way the switch ends
                            // up.
                            settingViewHolder.remindSimpleLayout.visibility = View.VISIBLE
                            if (!item.startTime.isNullOrEmpty()) {
                                settingViewHolder.switchButton.setChecked(true)
                            } else {
                                settingViewHolder.switchButton.setChecked(false)
                            }
                        }
                    } else {
                        // Turning off is reported for every type, with or without times, and the
                        // summary is hidden at once.
                        onItemSwitchChanged?.invoke(
                            isOpen,
                            position,
                            isOpen
                        )
                        settingViewHolder.remindSimpleLayout.visibility = View.GONE
                    }

                }
                // The indices 0, 1 and 2 tell TimeRowClickListener which row was tapped: the
                // interval, the start time or the end time.
                settingViewHolder.intervalLayout.setOnClickListener(
                    TimeRowClickListener(
                        this,
                        position,
                        item,
                        0
                    )
                )
                settingViewHolder.remindStarLayout.setOnClickListener(
                    TimeRowClickListener(
                        this,
                        position,
                        item,
                        1
                    )
                )
                settingViewHolder.reminderEndLayout.setOnClickListener(
                    TimeRowClickListener(
                        this,
                        position,
                        item,
                        2
                    )
                )
            }else{
                // A rule with visible false keeps its position in the list, but its row view is
                // set GONE and nothing else is bound.
                settingViewHolder.itemView.visibility=View.GONE
            }

        } ?: throw NoWhenBranchMatchedException()
    }

    /**
     * There is only one view type, so every holder is a SettingViewHolder. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_time_setting, parent, false)
        val holder = SettingViewHolder(view)
        return holder
    }

    /**
     * Looks up every view once per inflated row. Because the class is inner, each holder keeps a
     * reference to its adapter.
     */
    inner class SettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeText: ThemeTextView = itemView.findViewById(ViewIds.tv_time_setting_type)
        val switchButton: SwitchButton = itemView.findViewById(ViewIds.tb_time_setting_switch)
        val remindSimpleLayout: LinearLayout = itemView.findViewById(ViewIds.ll_remind_simple)
        val startText: ThemeTextView = itemView.findViewById(ViewIds.tv_time_start)
        val endText: ThemeTextView = itemView.findViewById(ViewIds.tv_time_end)
        val typeText1: ThemeTextView = itemView.findViewById(ViewIds.tv_time_setting_type1)
        /**
         * Read once at creation, before any bind, so it holds the label text from the layout.
         */
        val typeText1Default: CharSequence = typeText1.text
        val intervalText: ThemeTextView = itemView.findViewById(ViewIds.tv_time_interval)
        val typeDescText: ThemeTextView = itemView.findViewById(ViewIds.tv_time_setting_type_desc)
        val disturbDescText: ThemeTextView = itemView.findViewById(ViewIds.tv_disturb_describe)
        val intervalLayout: RelativeLayout = itemView.findViewById(ViewIds.rl_interval)
        val remindStarLayout: RelativeLayout = itemView.findViewById(ViewIds.rl_remind_star)
        val reminderEndLayout: RelativeLayout = itemView.findViewById(ViewIds.rl_reminder_set_end)
        val vibrationLayout: LinearLayout = itemView.findViewById(ViewIds.ll_vibration_bg)
        val offLayout: RelativeLayout = itemView.findViewById(ViewIds.off_rl)
        val weakLayout: RelativeLayout = itemView.findViewById(ViewIds.weak_rl)
        val strongLayout: RelativeLayout = itemView.findViewById(ViewIds.strong_rl)
        val checkBox1: CheckBox = itemView.findViewById(ViewIds.cb_add1)
        val checkBox2: CheckBox = itemView.findViewById(ViewIds.cb_add2)
        val checkBox3: CheckBox = itemView.findViewById(ViewIds.cb_add3)
    }

}
