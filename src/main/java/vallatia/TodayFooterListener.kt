package vallatia

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView

/**
 * The footer date bar's icon (kids flavours): opens the calendar on the day shown, like the top
 * bar's icon; the chosen day comes back to onActivityResult (request 1).
 */
class TodayFooterListener(private val fragment: VallaTiaFragment) : DateSelectTodayView.ClickInterface {
    override fun onClick(view: View) {
        val intent = Intent(fragment.activity, CalenderActivity::class.java)
        intent.putExtra("SELECT_DATE", DateUtils.formatDate(fragment.selectedDate))
        fragment.startActivityForResult(intent, 1)
    }
}
