/*
 * Moves a clicked sport between the activity's lists: mode 0 drops it from the adapter and
 * positiveItems, adds its negated value to negativeItems and refreshes firstAdapter, while other
 * modes do the reverse, restoring the absolute value and refreshing secondAdapter.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import debug.DebugLog
import kotlin.math.abs

class SportItemClickListener(
    private val activity: ManagerSportActivity,
    private val mode: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (mode) {
            // Removal needs more than one item; the last remaining one stays and the last_one_tip
            // toast is shown instead.
            0 -> {
                // 处理删除模式
                if (adapter.data.size > 1) {
                    if (i >= 0) {
                        val item = adapter.data[i] as Int
                        adapter.remove(i)
                        activity.positiveItems.remove(item)
                        // Negates through text: item 7 becomes "-7" and is stored as -7.
                        activity.negativeItems.add("-$item".toInt())
                        activity.firstAdapter?.notifyDataSetChanged()
                    } else {
                        DebugLog.log(i, "position ")
                    }
                } else {
                    val string = activity.getString(R.string.last_one_tip)
                    activity.showToast(string)
                }
            }
            
            else -> {
                // 处理添加模式
                val position = activity.mBind.rvEnabledSport.getChildAdapterPosition(view)
                // The position comes from rvEnabledSport, not from i; -1 (no adapter position) or
                // an index past the data is ignored.
                if (position != -1) {
                    if (position < adapter.data.size) {
                        val item = adapter.data[position] as Int
                        adapter.remove(position)
                        activity.negativeItems.remove(item)
                        // For example, -7 leaves negativeItems and 7 joins positiveItems.
                        activity.positiveItems.add(abs(item))
                        activity.secondAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
