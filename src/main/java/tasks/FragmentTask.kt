package tasks

import android.view.View
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.utils.LogUtils

/**
 * Answer of the today-quote request the today page makes (kind 1) when its quote card is on: with
 * no quote to show (the feature off or nothing loaded) the card is hidden again.
 */
class FragmentTask(private val fragment: TodaySpecificFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            1 -> {
                LogUtils.log("TodayQuote loaded $data")
                if (data == null && fragment.isAdded) {
                    fragment.mBind.clSpecificTodayQuote.visibility = View.GONE
                }
            }
        }
    }
}
