package todaycallbacks

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView

/**
 * The date bar's calendar icon: opens the calendar on the day shown. The chosen day comes back to
 * the fragment's onActivityResult (request 1).
 */
class IconListener(private val fragment: TodaySpecificFragment) : DateSelectView.ClickInterface {
    override fun onClick(view: View) {
        val intent = Intent(fragment.activity, CalenderActivity::class.java)
        intent.putExtra("SELECT_DATE", DateUtils.formatDate(fragment.selectedDate))
        fragment.startActivityForResult(intent, 1)
    }
}
