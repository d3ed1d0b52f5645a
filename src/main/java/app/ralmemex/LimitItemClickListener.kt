/*
 * Moves integer ids between the activity's selectedIds and colorModel when an item is tapped. Type
 * 0 takes the tapped id out of its adapter and selectedIds and adds it negated to colorModel. Any
 * other type does the reverse, adding the absolute value back to selectedIds. Each path then calls
 * notifyDataSetChanged on DbInsertCallback or currDate respectively.
 */
package app.ralmemex

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.main.ralmeMex.ManagerLimitActivity
import res.StringRes
import kotlin.math.abs

class LimitItemClickListener(
    val activity: ManagerLimitActivity,
    val type: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                // At least one entry must stay, so tapping the only remaining item just shows the
                // last_one_tip toast.
                if (adapter.data.size > 1) {
                    if (position >= 0) {
                        val removeId = adapter.data[position] as Int
                        adapter.remove(position)
                        activity.selectedIds.remove(removeId)
                        // Example: id 7 is stored in colorModel as -7.
                        activity.colorModel.add(("-${removeId}").toInt())
                        activity.DbInsertCallback?.notifyDataSetChanged()
                    }
                } else {
                    activity.showToast(activity.getString(StringRes.last_one_tip))
                }
            }
            else->{
                val removeId = adapter.data[position] as Int
                adapter.remove(position)
                activity.colorModel.remove(removeId)
                activity.selectedIds.add(abs(removeId))
                activity.currDate?.notifyDataSetChanged()
            }
        }
    }


}
