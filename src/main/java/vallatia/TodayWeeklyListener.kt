/*
 * Turns a tap on the date bar's trend icon into a launch of WeeklyNewspaperActivity, with the
 * fragment's host activity as the Intent's context.
 */
package vallatia

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView

/** The date bar's trend icon: opens the weekly report. */
class TodayWeeklyListener(private val fragment: VallaTiaFragment) : DateSelectTodayView.ClickInterfaceWeekly {
    override fun onClick(view: View) {
        // Started through the fragment, so the weekly report opens over the activity that holds
        // this fragment.
        fragment.startActivity(Intent(fragment.activity, WeeklyNewspaperActivity::class.java))
    }
}
