package reminder

import android.view.View
import com.dradanor.orunningplus.function.advanced.TimeSettingAdapter

/**
 * One of a row's three vibration options (level 0 off, 1 weak, 2 strong): the row takes the level,
 * only its box is checked, and the adapter's listener hears the level.
 */
class ReminderOptionClickListener(
    private val item: RemindRule,
    private val holder: TimeSettingAdapter.SettingViewHolder,
    private val adapter: TimeSettingAdapter,
    private val position: Int,
    private val level: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        item.vibrationLevel = level
        holder.checkBox1.isChecked = level == 0
        holder.checkBox2.isChecked = level == 1
        holder.checkBox3.isChecked = level == 2
        adapter.onItemListener?.invoke(level)
    }
}
