/*
 * Binds each stored world-clock row. A task run through RealmHolder.db fills the clock and name
 * views, theme text color is applied, and touch and click listeners are attached. Rows are swipe
 * views of type LeftDeleteView. The adapter remembers one row in leftDeleteView and reports open
 * and close changes to the ActionDispatcher that the activity assigns. Delete and row clicks go to
 * WorldClockItemClickListener instances built from the holder, this adapter and the item.
 */
package com.dradanor.orunningplus.function.worldClock

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextClock

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.connect.DispatchingTouchListener
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDayTask
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import app.handlers.WorldClockItemClickListener

import data.RealmHolder

class WorldClockAdapter(layoutResId: Int, data: MutableList<WorldClockModel>) :
    BaseQuickAdapter<WorldClockModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Stays null until the activity assigns it; every report goes through a safe call, so nothing
     * is sent before that.
     */
    var callback: ActionDispatcher? = null
    var selectMode = false
    /**
     * Set to the row that most recently reported a false status. A true status sends
     * WORLD_CLOCK_TOP_STICK only when it comes from this same row.
     */
    var leftDeleteView: LeftDeleteView? = null
    //配色
    val themeColor: DataColorModel? = LogUtils.getThemeColor()

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder?, item: WorldClockModel?) {
        var textClock = holder?.getView<View>(ViewIds.tv_world_clock_time) as TextClock
        var tvName = holder.getView<View>(ViewIds.tv_world_clock_name) as ThemeTextView
        RealmHolder.db.K(SleepDayTask(item,
            holder, textClock, tvName, 13))
        //配色
        if (null != themeColor?.getTextColor() ) {
            // An empty text color falls back to white. A non-empty one goes through
            // Color.parseColor, which throws on a string it cannot parse.
            holder.j(
                ViewIds.tv_world_clock_time,
                if (themeColor?.getTextColor().isNullOrEmpty())
                    Color.WHITE
                else Color.parseColor(themeColor?.getTextColor())
            )
            holder.j(
                ViewIds.tv_world_clock_name,
                if (themeColor?.getTextColor().isNullOrEmpty())
                    Color.WHITE
                else Color.parseColor(themeColor?.getTextColor())
            )
        }
        (holder.itemView as LeftDeleteView).mStatusChangeLister = { status ->
            when (if (status) 1 else 0) {
                1 -> {
                    if (leftDeleteView == holder.itemView) {
                        callback?.onRepalceAction(
                            "WORLD_CLOCK_TOP_STICK",
                            0,
                            "WORLD_CLOCK_TOP_STICK"
                        )
                    }
                }
                // If a row was recorded earlier, this row's current bindingAdapterPosition is sent
                // with WORLD_CLOCK_TOP_OUT, and only then does this row replace the record.
                0 -> {
                    if (leftDeleteView != null) {
                        val position = holder.bindingAdapterPosition
                        callback?.onRepalceAction(
                            "WORLD_CLOCK_TOP_OUT",
                            position,
                            "WORLD_CLOCK_TOP_OUT"
                        )

                    }
                    //保存
                    leftDeleteView = holder.itemView as LeftDeleteView
                }
            }
        }
        // The same rl_world_clock view gets both this touch listener and the click listener set
        // further down.
        holder.getView<RelativeLayout>(ViewIds.rl_world_clock)
            .setOnTouchListener(DispatchingTouchListener(this, 6))
        //删除事件
        holder.getView<RelativeLayout>(
            ViewIds.cv_delete
        ).setOnClickListener(WorldClockItemClickListener(holder, this, item))
        holder.getView<RelativeLayout>(
            ViewIds.rl_world_clock
        ).setOnClickListener(WorldClockItemClickListener(holder, item, this))
    }


}
