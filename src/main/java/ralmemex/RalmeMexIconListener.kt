package ralmemex

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView

/**
 * The limit page's calendar icon: opens the calendar on the day shown; the chosen day comes back
 * to the fragment's onActivityResult (request 1).
 */
class RalmeMexIconListener(private val fragment: RalmeMexFragment) : DateSelectView.ClickInterface {
    override fun onClick(view: View) {
        val intent = Intent(fragment.activity, CalenderActivity::class.java)
        intent.putExtra("SELECT_DATE", DateUtils.formatDate(fragment.currDate))
        fragment.startActivityForResult(intent, 1)
    }
}
