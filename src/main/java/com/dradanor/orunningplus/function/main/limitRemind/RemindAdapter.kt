/*
 * Binds each reminder to a list row. Each row is styled from theme colors that are read once when
 * the adapter is built. The row shows the time with a type label and the repeat days, and wires an
 * on/off switch and a delete icon. Both click handlers change the adapter's data list directly:
 * the switch writes isOpen on the entry with the same id, and delete removes the item and rebinds
 * every row. The delete icon appears only if editMode is true when the row is bound.
 */
package com.dradanor.orunningplus.function.main.limitRemind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import io.ktor.client.plugins.logging.MultiModeHolder

import res.StringRes

import location.LocationSource

/**
 * Rows are inflated from layoutResId and filled by convert; the list passed as data is the one the
 * click handlers later modify.
 */
class RemindAdapter(layoutResId: Int, data: ArrayList<RemindModel>) :
    BaseQuickAdapter<RemindModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Read once at construction, so a theme change made afterwards does not reach this adapter;
     * when it is null, no theme styling is applied and rows keep their layout colors.
     */
    val themeColors: DataColorModel? = LogUtils.instance.getDataColorModel()

    var listener: LocationSource? = null
    var observer: MultiModeHolder? = null

    /** The observer as the delete path reads it; its owner is the fragment that shows the list. */
    val onDeleteListener: MultiModeHolder?
        get() = observer
    /**
     * Read only inside convert, so changing it shows on rows only after they are bound again, for
     * example after notifyDataSetChanged.
     */
    @JvmField var editMode = false
    /**
     * Does nothing for a null item; the switch and time steps below require a non-null holder.
     */
    public override fun convert(holder: BaseViewHolder?, item: RemindModel?) {
        item?.let {
            val mAlarmDel = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
            val relative_clock = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
            val tv_list_reminder_time = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
            val tv_list_reminder_repeat = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)

            // An empty theme color falls back to Color.WHITE
            themeColors?.textColor?.let {
                // The theme block runs only when textColor is set. A null secondaryTextColor or
                // background entry still yields white, because TextUtils.isEmpty treats null as
                // empty.
                tv_list_reminder_time?.setTextColor(
                    themeColors?.textColor.let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    },
                )
                tv_list_reminder_repeat?.setTextColor(
                    themeColors?.secondaryTextColor.let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                    },
                )

                // Exactly two background colors give a left-to-right gradient. Any other count
                // uses the first color alone, or white when the list is empty or missing.
                if (themeColors?.backgroundColors?.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            themeColors?.backgroundColors?.get(0).let { color ->
                                if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                            },
                            themeColors?.backgroundColors?.get(1).let { color ->
                                if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                            },
                        ),
                    )
                    relative_clock?.background = gradientDrawable
                } else {
                    relative_clock?.setBackgroundColor(
                        themeColors?.backgroundColors?.getOrNull(0).let { color ->
                            if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                        },
                    )
                }
            }


            val imgReminderSwitch = holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)!!
            // isSelected is local to this bind and captured by the click lambda, so each rebind
            // restarts it from item.isOpen.
            var isSelected = item.isOpen
            if (isSelected) {
                imgReminderSwitch.setImageResource(DrawableRes2.reminder_switch_selected)
            } else {
                imgReminderSwitch.setImageResource(DrawableRes2.reminder_switch_default)
            }
            imgReminderSwitch.apply {
                // The icon is swapped in place without a rebind, and the flipped state is written
                // back to the data list below.
                setOnClickListener {
                    isSelected = !isSelected
                    if (isSelected) {
                        setImageResource(DrawableRes2.reminder_switch_selected)
                    } else {
                        setImageResource(DrawableRes2.reminder_switch_default)
                    }
                    // The entry is looked up by id rather than by row position, so the write still
                    // reaches it after rows have shifted. The first match wins, and nothing is
                    // written if the item is no longer in the list.
                    val index = data.indexOfFirst { rm -> rm.id == item.id }
                    if (index != -1 && data.size > index) {
                        data[index].isOpen = isSelected
                    }
                }
            }
            if (editMode) {
                mAlarmDel?.visibility = View.VISIBLE
            } else {
                mAlarmDel?.visibility = View.GONE
            }
            mAlarmDel?.setOnClickListener {
                // Removes the first element equal to item and rebinds every row, which also
                // refreshes the delete icon visibility on the remaining rows.
                data.remove(item)
                notifyDataSetChanged()
            }
            // Starts with the sport label, so type 3 and any type outside 1 to 6 both show it.
            var remindText = AppUtils.getStringRes(StringRes.reminders_sport)
            when (item.type) {
                1 -> {
                    remindText = AppUtils.getStringRes(StringRes.reminders_wake)
                }

                2 -> {
                    remindText = AppUtils.getStringRes(StringRes.reminders_meeting)
                }

                3 -> {
                    remindText = AppUtils.getStringRes(StringRes.reminders_sport)
                }

                4 -> {
                    remindText = AppUtils.getStringRes(StringRes.reminders_eat)
                }

                5 -> {
                    remindText = AppUtils.getStringRes(StringRes.reminders_medicine)
                }

                6 -> {
                    remindText = AppUtils.getStringRes(StringRes.manage_sleep)
                }
            }
            // Hour and minute are zero-padded to two digits, followed by two spaces and the label;
            // hour 7 and minute 5 give "07:05  " followed by the label.
            holder!!.setText(ViewIds.tv_list_reminder_time, String.format("%02d", item.hour).plus(":").plus(String.format("%02d", item.minute)) + "  " + remindText)

            // One character per weekday, Sunday first; "1" marks a repeat day
            if ((item.repeatDays?.indexOf("1") ?: -1) == -1) {
                // A null repeatDays, or one with no "1" in it, shows the once label.
                holder.setText(ViewIds.tv_list_reminder_repeat, AppUtils.getStringRes(
                    StringRes.reminders_once))
            } else {
                // Each marked day adds its label and a space, in Sunday-to-Saturday order;
                // "0100010" yields the Monday and Friday labels with a trailing space. The
                // substring calls read positions 0 to 6, so the string needs at least seven
                // characters here.
                val builder = StringBuilder()
                val days = item.repeatDays!!
                val repeat = days.substring(0, 1)
                if (repeat == "1") {
                    builder.append(AppUtils.getStringRes(StringRes.reminders_repeat_sun) + " ")
                }
                if (days.substring(1, 2) == "1") {
                    builder.append(AppUtils.getStringRes(StringRes.reminders_repeat_mon) + " ")
                }
                if (days.substring(2, 3) == "1") {
                    builder.append(AppUtils.getStringRes(StringRes.reminders_repeat_tue) + " ")
                }
                if (days.substring(3, 4) == "1") {
                    builder.append(AppUtils.getStringRes(StringRes.reminders_repeat_wed) + " ")
                }
                if (days.substring(4, 5) == "1") {
                    builder.append(AppUtils.getStringRes(StringRes.reminders_repeat_thu) + " ")
                }
                if (days.substring(5, 6) == "1") {
                    builder.append(AppUtils.getStringRes(StringRes.reminders_repeat_fri) + " ")
                }
                if (days.substring(6, 7) == "1") {
                    builder.append(AppUtils.getStringRes(StringRes.reminders_repeat_sat) + " ")
                }
                holder.setText(
                    ViewIds.tv_list_reminder_repeat, builder.toString())
            }
        }


    }

}
