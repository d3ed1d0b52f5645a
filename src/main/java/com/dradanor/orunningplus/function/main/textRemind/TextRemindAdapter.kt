/*
 * Binds each reminder row in a list: for every RemindTextModel it applies the theme colours, sets
 * the on/off switch image, shows or hides the delete icon, and formats the time, type icon and
 * repeat text. Theme colours come from a DataColorModel read once when the adapter is built, and
 * any empty colour string falls back to white. The owning fragment sets deleteMode and the two
 * listener fields, and convert reads them on every bind. The switch and delete icons get fresh
 * click listeners on each bind, and those listeners receive the adapter and the row's model.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.callback.Dispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlin.jvm.internal.Ref
import location.LocationSource
import app.remind.ConfirmClickListener
import res.StringRes
import app.ui.ViewClickListener
import java.util.ArrayList

class TextRemindAdapter(layoutId: Int, data: ArrayList<RemindTextModel>) :
        BaseQuickAdapter<RemindTextModel, BaseViewHolder>(layoutId, data) {

    /**
     * Assigned by TextRemindFragment after construction; the adapter does not read it in convert.
     */
    var switchListener: Dispatcher? = null

    var deleteListener: LocationSource? = null

    /**
     * Read on every bind, so a change only shows on rows that are bound again, for example after
     * notifyDataSetChanged.
     */
    var deleteMode = false

    /**
     * Fetched once per adapter instance, so a theme change made later is not picked up by this
     * adapter.
     */
    val themeColor: DataColorModel? = LogUtils.instance.getThemeColor()
    override fun convert(holder: BaseViewHolder?, item: RemindTextModel?) {
        if (item != null) {
            val imgDelete = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)

            val time = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
            val type = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
            val rl = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)

            // All theme colouring is skipped unless the theme has a text colour, so the rows keep
            // their layout defaults.
            if (themeColor?.getTextColor() != null) {
                if (time != null) {
                    val timeColor = themeColor?.getTextColor()
                    time.setTextColor(
                        if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(timeColor!!) else Color.WHITE
                    )
                }
                if (type != null) {
                    val typeColor = themeColor?.getSubTextColor()
                    type.setTextColor(
                        if (typeColor != "" && !TextUtils.isEmpty(typeColor)) Color.parseColor(typeColor!!) else Color.WHITE
                    )
                }
                // With exactly two item colours the row gets a left-to-right gradient; any other
                // count falls through to a solid colour.
                if (themeColor?.getItemColors() != null && themeColor?.getItemColors()?.size == 2) {
                    val startColor = themeColor?.getItemColors()?.get(0)
                    val endColor = themeColor?.getItemColors()?.get(1)
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor!!) else Color.WHITE,
                            if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor!!) else Color.WHITE
                        )
                    )
                    rl?.background = drawable
                } else if (rl != null) {
                    // getOrNull returns null for a missing or empty list, which gives white
                    // instead of an index error.
                    val bgColor = themeColor?.getItemColors()?.getOrNull(0)
                    rl.setBackgroundColor(
                        if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(bgColor!!) else Color.WHITE
                    )
                }
            }

            val imgDeviceImage = holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)!!

            // The open state goes into a mutable Ref rather than a plain Boolean, so the click
            // listener holds a box shared with this binding instead of a copied value.
            val isSwitch = Ref.BooleanRef()
            isSwitch.element = item.isOpen()
            if (isSwitch.element) {
                imgDeviceImage.setImageResource(DrawableRes.reminder_switch_selected)

            } else {
                imgDeviceImage.setImageResource(DrawableRes.reminder_switch_default)
            }
            // A new listener is attached on every bind, which replaces the one left on a recycled
            // view.
            imgDeviceImage.setOnClickListener(ConfirmClickListener(isSwitch, this, imgDeviceImage, item, 3))
            if (deleteMode) {
                imgDelete?.visibility = View.VISIBLE
            } else {
                imgDelete?.visibility = View.GONE
            }
            // The listener is attached even when the icon is GONE, so it only takes taps once
            // deleteMode makes the icon visible.
            imgDelete?.setOnClickListener(ViewClickListener(5, this, item))
            // Zero-pads both parts; hour 7 and minute 5 give "07:05".
            holder.setText(ViewIds.tv_list_reminder_time,"${String.format("%02d",item.getHour())}:${ String.format("%02d",item.getMinute())}")

            // Types 1 to 7 each map to an icon; any other value sets no image here.
            when (item.getType()) {
                1 -> {
                    holder.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_wakeup_select)
                }
                2 -> {
                    holder.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_meeting_select)
                }
                3 -> {
                    holder.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_sport_select)
                }
                4 -> {
                    holder.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_eat_select)
                }
                5 -> {
                    holder.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_medcine_select)
                }
                6 -> {
                    holder.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_sleep_select)
                }
                7 -> {
                    holder.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_customize_select)
                }
            }


            val sb = StringBuilder()
            // No "1" anywhere in the repeat string means no weekday is set, so the row is labelled
            // as a one-time reminder.
            if (item.getRepeat()?.indexOf("1")==-1){
                // Non-empty content goes first, followed by a comma, in both branches.
                if (item.getContent() !=null && item.getContent() != ""){
                    sb.append(item.getContent()+",")
                }
                sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_once)} ")
                holder.setText(ViewIds.tv_list_reminder_repeat,sb.toString())

            }else{
                // one "0"/"1" flag per weekday, Monday first
                val c = item.getRepeat()!!
                if (item.getContent() !=null && item.getContent() != ""){
                    sb.append(item.getContent()+",")
                }
                // Sunday is read from the last index but appended first. For "1000001" the text
                // becomes content, Sunday, then Monday, with each label followed by a space.
                if (c.substring(6, 7)=="1"){
                    sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_sun)} ")
                }
                if (c.substring(0, 1)=="1"){
                    sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_mon)} ")
                }
                if (c.substring(1, 2)=="1"){
                    sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_tue)} ")
                }
                if (c.substring(2, 3)=="1"){
                    sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_wed)} ")
                }
                if (c.substring(3, 4)=="1"){
                    sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_thu)} ")
                }
                if (c.substring(4, 5)=="1"){
                    sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_fri)} ")
                }
                if (c.substring(5, 6)=="1"){
                    sb.append("${OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_sat)} ")
                }
                holder.setText(ViewIds.tv_list_reminder_repeat,sb.toString())

            }
        }
    }
}
