/*
 * Binds each reminder to a row view. It paints the row with the stored theme colours and shows the
 * time as zero-padded hours and minutes. It picks an icon by reminder type and turns the weekday
 * repeat string into a line of day labels. The theme is read once into themeColor when the adapter
 * is built, while deleteMode is read on every bind to show or hide the delete icon. On every bind,
 * the switch and delete icons get new listeners, each given this adapter and the row's item.
 */
package com.dradanor.orunningplus.function.main.remind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.ViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.remind.ConfirmClickListener
import app.dispatch5.Dispatcher
import kotlin.jvm.internal.Ref
import location.LocationSource
import res.StringRes

class RemindAdapter(layoutResId: Int, data: ArrayList<RemindModel>) : BaseQuickAdapter<RemindModel, BaseViewHolder>(layoutResId, data) {
    var itemChildClickListener: LocationSource? = null
    var itemLongClickListener: Dispatcher? = null
    /**
     * When true, every bound row shows its delete icon. It is only read in convert, so a change
     * reaches the screen only after the rows are bound again.
     */
    var deleteMode: Boolean = false  //正常模式
    /**
     * Fetched once when the adapter is created, so a theme changed later is not seen by this
     * instance. A null value skips all theme colouring.
     */
    val themeColor: DataColorModel? = LogUtils.colorStore.getDataColorModel();
    /**
     * Does nothing for a null item. Most calls on helper are null-safe, but the switch view is
     * dereferenced with !!, so the row layout must contain it.
     */
    public override fun convert(helper: BaseViewHolder?, item: RemindModel?) {
        if (item != null) {
            val imgDelete = helper?.getView<ImageView>(com.dradanor.orunningplus.ViewIds.img_list_reminder_dele)
            val rlAlarmClock =
                helper?.getView<RelativeLayout>(com.dradanor.orunningplus.ViewIds.rl_alarm_clock)
            val tvRemindTime =
                helper?.getView<ThemeTextView>(com.dradanor.orunningplus.ViewIds.tv_list_reminder_time)
            val tvRemindRepeat =
                helper?.getView<ThemeTextView>(com.dradanor.orunningplus.ViewIds.tv_list_reminder_repeat)
            if( themeColor != null ) {
                // A non-null text colour is the gate for all colouring here: when it is null, the
                // repeat text and background are left untouched as well. An empty colour string
                // falls back to white, and any other string goes to Color.parseColor.
                if( themeColor.getTextColor() != null ) {
                    if( tvRemindTime != null ) {
                        tvRemindTime.setTextColor(if(themeColor.getTextColor().isNullOrEmpty() ) Color.WHITE else Color.parseColor(themeColor.getTextColor()))
                    }
                    if( tvRemindRepeat != null ) {
                        tvRemindRepeat.setTextColor(if(themeColor.getSubTextColor().isNullOrEmpty() ) Color.WHITE else Color.parseColor(themeColor.getSubTextColor()))
                    }
                    // Exactly two background entries make a left-to-right gradient, for example
                    // ["#FF0000", "#0000FF"] runs from red to blue. An empty entry becomes white.
                    if(themeColor.getBackgroundColors() != null && themeColor.getBackgroundColors()?.size == 2 ) {
                        val clr1 = if(themeColor.getBackgroundColors()?.get(0).isNullOrEmpty() ) Color.WHITE else Color.parseColor(themeColor.getBackgroundColors()?.get(0))
                        val clr2 = if(themeColor.getBackgroundColors()?.get(1).isNullOrEmpty() ) Color.WHITE else Color.parseColor(themeColor.getBackgroundColors()?.get(1))
                        val textColors1 = intArrayOf(clr1, clr2)
                        val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, textColors1)
                        if( rlAlarmClock != null ) {
                            rlAlarmClock.setBackground( bg )
                        }
                    } else if( rlAlarmClock != null ) {
                        // Any other count uses only the first entry as a flat colour. A null list,
                        // an empty list or an empty first entry all give white.
                        val clr = if(themeColor.getBackgroundColors()?.getOrNull(0).isNullOrEmpty() ) Color.WHITE else Color.parseColor(themeColor.getBackgroundColors()?.get(0))
                        rlAlarmClock.setBackgroundColor(clr)
                    }
                }
            }
            val imgSwitch =
                helper?.getView<ImageView>(com.dradanor.orunningplus.ViewIds.img_item_reminder_switch)
            // BooleanRef is a mutable holder, so the listener receives the same box that holds the
            // row's state rather than a copy of the Boolean.
            val enable = Ref.BooleanRef()
            enable.element = item.isEnabled()
            // The switch icon reflects the stored enabled flag at bind time.
            if (enable.element) imgSwitch!!.setImageResource(com.dradanor.orunningplus.DrawableRes2.reminder_switch_selected) else imgSwitch!!.setImageResource(com.dradanor.orunningplus.DrawableRes2.reminder_switch_default)
            imgSwitch.setOnClickListener(ConfirmClickListener(enable, this,imgSwitch,  item, 1))
            //删除模式判定
            if (deleteMode) {
                if (imgDelete != null) {
                    imgDelete.visibility = View.VISIBLE
                }
            } else {
                if (imgDelete != null) {
                    imgDelete.visibility = View.GONE
                }
            }
            //删除事件
            if (imgDelete != null) {
                // The listener is attached even while the icon is GONE; a hidden view receives no
                // taps.
                imgDelete.setOnClickListener(ViewClickListener(1, this, item))
            }
            // %02d pads each part to two digits, so hour 7 and minute 5 show as 07:05.
            helper?.setText(
                com.dradanor.orunningplus.ViewIds.tv_list_reminder_time,
                String.format("%02d", item.getHour())
                    .toString() + ":" + String.format("%02d", item.getMinute())
                    .toString()
            )
            // Types 1 to 6 each choose one icon. Any other value sets no image on this row.
            when (item.getType()) {
                1 -> helper?.setImageResource(
                    com.dradanor.orunningplus.ViewIds.img_list_reminder_type,
                    com.dradanor.orunningplus.DrawableRes2.type_wakeup_select
                )
                2 -> helper?.setImageResource(
                    com.dradanor.orunningplus.ViewIds.img_list_reminder_type,
                    com.dradanor.orunningplus.DrawableRes2.type_meeting_select
                )
                3 -> helper?.setImageResource(
                    com.dradanor.orunningplus.ViewIds.img_list_reminder_type,
                    com.dradanor.orunningplus.DrawableRes2.type_sport_select
                )
                4 -> helper?.setImageResource(
                    com.dradanor.orunningplus.ViewIds.img_list_reminder_type,
                    com.dradanor.orunningplus.DrawableRes2.type_eat_select
                )
                5 -> helper?.setImageResource(
                    com.dradanor.orunningplus.ViewIds.img_list_reminder_type,
                    com.dradanor.orunningplus.DrawableRes2.type_medcine_select
                )
                6 -> helper?.setImageResource(
                    com.dradanor.orunningplus.ViewIds.img_list_reminder_type,
                    com.dradanor.orunningplus.DrawableRes2.type_sleep_select
                )
            }
            // one "0"/"1" flag per weekday, starting with Sunday
            if ((item.getRepeat()?.lastIndexOf("1") ?: -1) == -1) {
                //不重复
                var id = AppHelper.getAppContext().resources.getString(StringRes.reminders_once)
                // A null repeat string, or one with no "1" in it, counts as not repeating and
                // shows the once label.
                helper?.setText(
                    com.dradanor.orunningplus.ViewIds.tv_list_reminder_repeat,
                    id
                )
            } else {
                // Each weekday is read with a fixed one-character substring. A repeat string that
                // contains a "1" must therefore be at least seven characters long.
                val strBuilder = StringBuilder()
                // Every selected day's label is followed by a space. For example, "0100010" gives
                // the Monday label, a space, the Friday label and a trailing space.
                if (item.getRepeat()!!.substring(0, 1) == "1") {
                    var id =
                        AppHelper.getAppContext().resources.getString(StringRes.reminders_repeat_sun)
                    strBuilder.append("$id ")
                }
                if (item.getRepeat()!!.substring(1, 2) == "1") {
                    var id =
                        AppHelper.getAppContext().resources.getString(StringRes.reminders_repeat_mon)
                    strBuilder.append("$id ")
                }
                if (item.getRepeat()!!.substring(2, 3) == "1") {
                    var id =
                        AppHelper.getAppContext().resources.getString(StringRes.reminders_repeat_tue)
                    strBuilder.append("$id ")
                }
                if (item.getRepeat()!!.substring(3, 4) == "1") {
                    var id =
                        AppHelper.getAppContext().resources.getString(StringRes.reminders_repeat_wed)
                    strBuilder.append("$id ")
                }
                if (item.getRepeat()!!.substring(4, 5) == "1") {
                    var id =
                        AppHelper.getAppContext().resources.getString(StringRes.reminders_repeat_thu)
                    strBuilder.append("$id ")
                }
                if (item.getRepeat()!!.substring(5, 6) == "1") {
                    var id =
                        AppHelper.getAppContext().resources.getString(StringRes.reminders_repeat_fri)
                    strBuilder.append("$id ")
                }
                if (item.getRepeat()!!.substring(6, 7) == "1") {
                    var id =
                        AppHelper.getAppContext().resources.getString(StringRes.reminders_repeat_sat)
                    strBuilder.append("$id ")
                }
                helper?.setText(
                    com.dradanor.orunningplus.ViewIds.tv_list_reminder_repeat,
                    strBuilder.toString()
                )
            }
        }

    }

}
