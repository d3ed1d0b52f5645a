/*
 * Drives drag-to-reorder for the manager list through ItemTouchHelper, working directly on the
 * activity reached through presenter: its dataList, the section-title positions and the show and
 * hide lists. onSelectedChanged records where the hidden-section title sat when a drag began.
 * onMove swaps entries and keeps hideTitlePosition in step. clearView compares the two title
 * positions to flip the dropped item's sign and then rebuilds both lists, so it depends on
 * onSelectedChanged having run for the same drag.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.itemMove

import android.support.v4.media.e
import androidx.fragment.app.a_2
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.TodayData
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificMoveBinding
import kotlin.math.abs
import logging.LogPrinter
import manage.ManagerPresenter
import manage.ScrollAction
import java.util.Collections

class ItemTouchHelperCallback(val presenter: ManagerPresenter) : ItemTouchHelper.Callback() {

    /**
     * Null counts as off, so long-press dragging stays disabled until a caller sets it.
     */
    var dragEnabled: Boolean? = null

    /** dragEnabled under the name the drag handle's touch listener sets. */
    var isColorModel: Boolean
        get() = dragEnabled == true
        set(value) {
            dragEnabled = value
        }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {


        // Vertical linear lists drag up and down, horizontal ones left and right; a
        // GridLayoutManager is also a LinearLayoutManager and gets only one axis, and any other or
        // missing layout manager gets 0, which blocks dragging.
        val dragFlags = recyclerView.layoutManager.run {
            when {
                this is LinearLayoutManager -> {
                    if (orientation == LinearLayoutManager.VERTICAL) ItemTouchHelper.UP or ItemTouchHelper.DOWN else ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                }
                else -> 0
            }
        }
        val swipeFlags = 0
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        val activity = presenter.activity
        LogPrinter.print(
            toPosition,
            e.y("setOnItemClickListener titleDelete:", " srcPosition:", activity.hideTitlePosition, fromPosition, " targetPosition:")
        )
        val dataList = activity.dataList
        val size = dataList.size
        var moved = false
        if (fromPosition < size && toPosition < dataList.size) {
            val showTitlePosition = activity.showTitlePosition
            // the last shown item may not be moved away
            if (fromPosition > showTitlePosition && toPosition > showTitlePosition
                && (activity.showList.size >= 2 || fromPosition != 1)
            ) {
                Collections.swap(dataList, fromPosition, toPosition)
                val hideTitlePosition = activity.hideTitlePosition
                // The title row takes part in swaps, so its index shifts by one when an item
                // crosses it: with the title at 5, moving from 6 to 5 leaves the title at 6, and
                // moving from 4 to 5 leaves it at 4.
                if (fromPosition > hideTitlePosition && toPosition <= hideTitlePosition) {
                    activity.hideTitlePosition = hideTitlePosition + 1
                } else if (fromPosition < hideTitlePosition && toPosition >= hideTitlePosition) {
                    activity.hideTitlePosition = hideTitlePosition - 1
                }
                activity.moveAdapter?.notifyItemMoved(fromPosition, toPosition)
                moved = true
            }
        }
        // False tells ItemTouchHelper the step was refused, so the dragged view stays put.
        return moved
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // swiping is disabled
    }

    override fun isLongPressDragEnabled(): Boolean {

        return dragEnabled == true
    }

    override fun isItemViewSwipeEnabled(): Boolean {

        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            val activity = presenter.activity
            (activity.mBind as ActivityManagerSpecificMoveBinding).titleBar.rightButton.isEnabled = false
            // Snapshot for clearView to compare against; the right title-bar button stays disabled
            // until clearView re-enables it.
            activity.dragTitlePosition = activity.hideTitlePosition
            viewHolder?.itemView?.alpha = 0.5f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        viewHolder.itemView.alpha = 1.0f
        val position = viewHolder.position
        val activity = presenter.activity
        val dataList = activity.dataList
        val type = (dataList.toList()[position] as TodayData).type
        val dragTitlePosition = activity.dragTitlePosition
        val hideTitlePosition = activity.hideTitlePosition
        // the hidden-section title moved during the drag, so the item crossed it
        if (dragTitlePosition > hideTitlePosition) {
            // With the title starting at 5, an item dragged from 3 to 6 leaves the title at 4, so
            // the item is now hidden and its type is negated.
            dataList[position] = TodayData(-type, "")
            (activity.mBind as ActivityManagerSpecificMoveBinding).recyclerView.post(ScrollAction(activity, 0))
        } else if (dragTitlePosition < hideTitlePosition) {
            // A drop above the title makes the type positive again; equal positions mean the item
            // stayed in its section and keeps its type.
            dataList[position] = TodayData(abs(type), "")
            (activity.mBind as ActivityManagerSpecificMoveBinding).recyclerView.post(ScrollAction(activity, 1))
        }
        val showList = activity.showList
        // Both lists are rebuilt from dataList: indices from 1 up to the hidden title feed
        // showList, and those after it feed hideList.
        showList.clear()
        val hideList = activity.hideList
        hideList.clear()
        val titlePosition = activity.hideTitlePosition
        var index = 1
        while (index < titlePosition) {
            index = a_2.e(dataList[index].type, showList, index, 1)
        }
        index = activity.hideTitlePosition + 1
        val size = dataList.size
        while (index < size) {
            index = a_2.e(dataList[index].type, hideList, index, 1)
        }
        activity.dragTitlePosition = 0
        (activity.mBind as ActivityManagerSpecificMoveBinding).titleBar.rightButton.isEnabled = true
    }


}
