package listener

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * One click listener for the views of several pages; the page it is given and the code fixed at
 * construction pick the action.
 *
 * Ring page: the circles (codes 17, 18, 19, 21 to 25, 1 to 5, 7 to 11, in the order of the circles
 * pc1 to pc18) open the details of the card they show; 0 asks for the missing permissions, 6 goes
 * back to today, 12 syncs (pull-to-refresh), 13 the manual-measuring menu (its item opens measuring of its kind), 14 the distance details,
 * 15 and 16 the latest workout, 20 the menu.
 * Reminders page: 0 adds a reminder (at most 6), 1 closes the page.
 * Blood oxygen day page: 0 measures (manual detection), 1 the underlined link (more data), 2 the info
 * web page.
 */
class ClickListener(private val target: Any, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (target) {
            is TodayCircleFragment -> onRingPage(target, v)
            is RemindFragment -> when (code) {
                0 -> target.checkRemindCount(target.remindList.size, 6)
                else -> target.activity?.finish()
            }
            is BoDetailDayFragment -> when (code) {
                0 -> target.startActivity(
                    Intent(target.mActivity, ManualDetectionActivity::class.java).putExtra("ManualType", 4)
                )
                1 -> target.startActivity(
                    Intent(target.context, ShowMoreDataActivity::class.java).putExtra("type", 4)
                )
                else -> target.startActivity(
                    Intent(target.context, WebViewActivity::class.java)
                        .putExtra(IntentExtras.EXTRA_URL, DateUtils.getPageUrl("spo2"))
                )
            }
        }
    }

    private fun onRingPage(fragment: TodayCircleFragment, v: View) {
        val circle = CIRCLE_CODES.indexOf(code)
        if (circle >= 0) {
            fragment.onCircleClick(circle)
            return
        }
        when (code) {
            0 -> fragment.requestPermissions()
            6 -> fragment.setDate(Date())
            12 -> fragment.mBind.refreshLayout.autoRefresh()
            13 -> fragment.showPopupWindow(v)
            14 -> {
                val intent = Intent(fragment.activity, DetailsActivity::class.java)
                intent.putExtra("TodayDataType", 71)
                fragment.startTo(intent)
                EventBus.getDefault().post(EventMessage("TodayDate", fragment.selectedDate))
            }
            15, 16 -> fragment.findCircleIndex(12)?.let { fragment.onCircleClick(it) }
            20 -> fragment.showPopupWindow(v)
        }
    }

    companion object {
        /** The ring page's circle codes, pc1 first. */
        private val CIRCLE_CODES = listOf(17, 18, 19, 21, 22, 23, 24, 25, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11)
    }
}
