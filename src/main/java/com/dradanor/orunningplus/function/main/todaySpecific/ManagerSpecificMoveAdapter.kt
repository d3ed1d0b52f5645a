/*
 * Binds each TodayData row of a reorderable manager list to one of two layouts. Section-title rows
 * (types 98 and 99) get only a heading. Every other row gets an icon, a label, an add or delete
 * icon chosen by the sign of its type, and a drag handle. The view type registered in init comes
 * from the item's type, so convert branches first on that view type and then on the absolute type
 * to pick the icon from iconIds and the label string. A DataColorModel fetched at construction can
 * override the label colour on every row, titles included.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import app.home.TodayData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.connect.DispatchingTouchListener
import com.dradanor.orunningplus.function.main.todaySpecific.itemMove.ItemTouchHelperCallback
import com.dradanor.orunningplus.utils.LogUtils
import debug.DebugLog
import kotlin.math.abs
import res.StringRes

/**
 * iconIds is read by position, not by type id, so it must hold at least 24 drawables in the order
 * the when block in convert expects; a shorter list throws IndexOutOfBoundsException when a row
 * with a late type is bound. The index is not the type: types 1 to 11 use their own index, type 12
 * uses 0, types 13 to 19 use 12 to 18, and types 80, 81, 20, 72 and 73 use 19 to 23.
 */
class ManagerSpecificMoveAdapter(data: ArrayList<TodayData>, val itemTouchCallback: ItemTouchHelperCallback, val iconIds: List<Int>) : BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>(data) {
    /**
     * Fetched once when the adapter is built; a null model leaves every row with the text colour
     * from its layout.
     */
    val colorModel: DataColorModel? = LogUtils.instance.getDataColorModel()

    init {
        // 98 and 99 are the section titles; positive types are shown, negative types are hidden
        addItemType(98, LayoutIds.item_manager_specific_title)
        addItemType(99, LayoutIds.item_manager_specific_title)
        // Each type that can appear in the list needs an entry mapping it to a layout; every
        // non-title type shares the same move-row layout.
        addItemType(12, LayoutIds.item_manager_specific_move)
        addItemType(1, LayoutIds.item_manager_specific_move)
        addItemType(2, LayoutIds.item_manager_specific_move)
        addItemType(3, LayoutIds.item_manager_specific_move)
        addItemType(4, LayoutIds.item_manager_specific_move)
        addItemType(5, LayoutIds.item_manager_specific_move)
        addItemType(6, LayoutIds.item_manager_specific_move)
        addItemType(7, LayoutIds.item_manager_specific_move)
        addItemType(8, LayoutIds.item_manager_specific_move)
        addItemType(9, LayoutIds.item_manager_specific_move)
        addItemType(10, LayoutIds.item_manager_specific_move)
        addItemType(11, LayoutIds.item_manager_specific_move)
        addItemType(13, LayoutIds.item_manager_specific_move)
        addItemType(14, LayoutIds.item_manager_specific_move)
        addItemType(15, LayoutIds.item_manager_specific_move)
        addItemType(16, LayoutIds.item_manager_specific_move)
        addItemType(17, LayoutIds.item_manager_specific_move)
        addItemType(18, LayoutIds.item_manager_specific_move)
        addItemType(19, LayoutIds.item_manager_specific_move)
        addItemType(80, LayoutIds.item_manager_specific_move)
        addItemType(81, LayoutIds.item_manager_specific_move)
        addItemType(20, LayoutIds.item_manager_specific_move)
        addItemType(72, LayoutIds.item_manager_specific_move)
        addItemType(73, LayoutIds.item_manager_specific_move)
        // Every positive type is mirrored by its negation, so a row whose sign flips when it is
        // dragged into the other section still resolves to the same move layout.
        addItemType(-12, LayoutIds.item_manager_specific_move)
        addItemType(-1, LayoutIds.item_manager_specific_move)
        addItemType(-2, LayoutIds.item_manager_specific_move)
        addItemType(-3, LayoutIds.item_manager_specific_move)
        addItemType(-4, LayoutIds.item_manager_specific_move)
        addItemType(-5, LayoutIds.item_manager_specific_move)
        addItemType(-6, LayoutIds.item_manager_specific_move)
        addItemType(-7, LayoutIds.item_manager_specific_move)
        addItemType(-8, LayoutIds.item_manager_specific_move)
        addItemType(-9, LayoutIds.item_manager_specific_move)
        addItemType(-10, LayoutIds.item_manager_specific_move)
        addItemType(-11, LayoutIds.item_manager_specific_move)
        addItemType(-13, LayoutIds.item_manager_specific_move)
        addItemType(-14, LayoutIds.item_manager_specific_move)
        addItemType(-15, LayoutIds.item_manager_specific_move)
        addItemType(-16, LayoutIds.item_manager_specific_move)
        addItemType(-17, LayoutIds.item_manager_specific_move)
        addItemType(-18, LayoutIds.item_manager_specific_move)
        addItemType(-19, LayoutIds.item_manager_specific_move)
        addItemType(-80, LayoutIds.item_manager_specific_move)
        addItemType(-81, LayoutIds.item_manager_specific_move)
        addItemType(-20, LayoutIds.item_manager_specific_move)
        addItemType(-72, LayoutIds.item_manager_specific_move)
        addItemType(-73, LayoutIds.item_manager_specific_move)
    }

    override fun convert(holder: BaseViewHolder, item: TodayData) {
        // Title rows are told apart by view type, 98 heading the shown section and 99 the hidden
        // one; neither sets an icon or attaches a drag handle.
        when (holder.itemViewType) {
            98 -> {
                // The heading text is fixed per title type; no field of the item is read.
                holder.setText(ViewIds.tv_specific_type, StringRes.home_show_type)
            }
            99 -> {
                holder.setText(ViewIds.tv_specific_type, StringRes.home_not_show_type)
            }
            else -> {
                when (item.type) {
                    98, 99 -> {
                        //do nothing
                    }
                    else -> {
                        // The sign picks the action icon: a shown row such as type 2 gets
                        // management_delete, while the same entry hidden as type -2 gets
                        // management_add.
                        if (item.type > 0) {
                            holder.setImageResource(ViewIds.iv_del, DrawableRes2.management_delete)
                        } else {
                            holder.setImageResource(ViewIds.iv_del, DrawableRes2.management_add)
                        }

                        // A new DispatchingTouchListener is attached on every bind; a View keeps a
                        // single OnTouchListener, so this replaces the one left by the holder's
                        // previous item when it is recycled.
                        holder.getView<ImageView>(ViewIds.iv_move).setOnTouchListener(DispatchingTouchListener(this, 5))
                    }
                }
                // Using the absolute type lets the shown and hidden copies of an entry share one
                // branch: type 15 and type -15 both show iconIds[14] with the hrv label. A type
                // with no branch is only logged and keeps whatever icon and label the recycled
                // holder last showed.
                when (abs(item.type)) {
                    12 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[0])
                        holder.setText(ViewIds.tv_specific_type, StringRes.reminders_sport)
                    }
                    1 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[1])
                        holder.setText(ViewIds.tv_specific_type, StringRes.manage_hr)
                    }
                    2 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[2])
                        holder.setText(ViewIds.tv_specific_type, StringRes.manage_sleep)
                    }
                    3 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[3])
                        holder.setText(ViewIds.tv_specific_type, StringRes.str_main_temp)
                    }
                    4 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[4])
                        holder.setText(ViewIds.tv_specific_type, StringRes.str_main_sp02)
                    }
                    5 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[5])
                        holder.setText(ViewIds.tv_specific_type, StringRes.str_main_bp)
                    }
                    6 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[6])
                        holder.setText(ViewIds.tv_specific_type, StringRes.settings_womensHealth)
                    }
                    7 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[7])
                        holder.setText(ViewIds.tv_specific_type, StringRes.home_stress)
                    }
                    8 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[8])
                        holder.setText(ViewIds.tv_specific_type, StringRes.profile_weight)
                    }
                    9 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[9])
                        holder.setText(ViewIds.tv_specific_type, StringRes.ecg)
                    }
                    10 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[10])
                        holder.setText(ViewIds.tv_specific_type, StringRes.blood_glucose)
                    }
                    11 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[11])
                        holder.setText(ViewIds.tv_specific_type, StringRes.home_body_composition)
                    }
                    13 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[12])
                        holder.setText(ViewIds.tv_specific_type, StringRes.rp_route_plan)
                    }
                    14 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[13])
                        holder.setText(ViewIds.tv_specific_type, StringRes.today_quote)
                    }
                    15 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[14])
                        holder.setText(ViewIds.tv_specific_type, StringRes.hrv)
                    }
                    16 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[15])
                        holder.setText(ViewIds.tv_specific_type, StringRes.main_emotion)
                    }
                    17 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[16])
                        holder.setText(ViewIds.tv_specific_type, StringRes.main_fatigue)
                    }
                    18 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[17])
                        holder.setText(ViewIds.tv_specific_type, StringRes.main_respiratory_rate)
                    }
                    19 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[18])
                        holder.setText(ViewIds.tv_specific_type, StringRes.main_pai)
                    }
                    80 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[19])
                        holder.setText(ViewIds.tv_specific_type, StringRes.main_heart_health)
                    }
                    81 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[20])
                        holder.setText(ViewIds.tv_specific_type, StringRes.main_emotion_health)
                    }
                    20 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[21])
                        holder.setText(ViewIds.tv_specific_type, StringRes.ai_health_assistant)
                    }
                    72 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[22])
                        holder.setText(ViewIds.tv_specific_type, StringRes.sport_detail_calories)
                    }
                    73 -> {
                        holder.setImageResource(ViewIds.iv_specific_icon, iconIds[23])
                        holder.setText(ViewIds.tv_specific_type, StringRes.title_er)
                    }
                    else -> DebugLog.print(abs(item.type), "未知运动")
                }
            }
        }
        colorModel?.let {
            val textColor = it.getTextColor()
            // A model without a text colour leaves the layout's colour untouched.
            if (textColor != null) {
                // An empty string falls back to white; any other value goes through
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                holder.setTextColor(ViewIds.tv_specific_type, if (textColor == "" || TextUtils.isEmpty(textColor)) Color.WHITE else Color.parseColor(textColor))
            }
        }
    }
}
