/*
 * Handles the buttons of the running-plan setup screen. Index 0 closes the screen. Any other index
 * folds the seven day-selection flags into one weekday mask, starting from 0 and going day1 to
 * day7. If any day is chosen, it hides the unchosen day views, shows a loading state, saves the
 * mask under select_weeks_date and starts RunningPlanStarter; with nothing chosen it only shows a
 * toast.
 */
package app.plan.listener

import android.view.View
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2
import res.StringRes

class InitializeRunningClickListener(private val activity: InitializeRunningActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                // Any listener built with index 0 just closes the activity, whatever the day
                // selection is.
                activity.finish()
            }
            else -> {
                // Each selected training day adds its own bit to the mask
                val selectedDays = InitializeRunningActivity.addWeekDayBit(
                    6,
                    InitializeRunningActivity.addWeekDayBit(
                        5,
                        InitializeRunningActivity.addWeekDayBit(
                            4,
                            InitializeRunningActivity.addWeekDayBit(
                                3,
                                InitializeRunningActivity.addWeekDayBit(
                                    2,
                                    InitializeRunningActivity.addWeekDayBit(
                                        1,
                                        InitializeRunningActivity.addWeekDayBit(0, 0, activity.day1Selected),
                                        activity.day2Selected
                                    ), activity.day3Selected
                                ), activity.day4Selected
                            ), activity.day5Selected
                        ), activity.day6Selected
                    ), activity.day7Selected
                )
                // A mask of 0 means no day was picked: nothing is saved, no view changes, and the
                // cant_null toast asks the user to pick.
                if (selectedDays > 0) {
                    // the days not picked are hidden once the plan is confirmed; with none picked
                    // all seven stay for the user to pick from
                    if (!activity.day7Selected) {
                        // Each unselected day view is hidden on its own, so the order of these
                        // checks does not matter.
                        activity.mBind.dayView7.visibility = View.GONE
                    }
                    if (!activity.day1Selected) {
                        activity.mBind.dayView1.visibility = View.GONE
                    }
                    if (!activity.day2Selected) {
                        activity.mBind.dayView2.visibility = View.GONE
                    }
                    if (!activity.day3Selected) {
                        activity.mBind.dayView3.visibility = View.GONE
                    }
                    if (!activity.day4Selected) {
                        activity.mBind.dayView4.visibility = View.GONE
                    }
                    if (!activity.day5Selected) {
                        activity.mBind.dayView5.visibility = View.GONE
                    }
                    if (!activity.day6Selected) {
                        activity.mBind.dayView6.visibility = View.GONE
                    }
                    // The loading view replaces the confirm section, so confirm cannot be tapped
                    // again while the plan is being started.
                    activity.mBind.loadingLayout.visibility = View.VISIBLE
                    activity.mBind.confirmLayout.visibility = View.GONE
                    // The value comes first and the key second; the stored int is the mask built
                    // above.
                    PreferenceUtils2.putInt(selectedDays, "select_weeks_date")
                    // The plan is started only after the mask is saved, so RunningPlanStarter
                    // finds it stored.
                    RunningPlanStarter(activity, 1).start()
                } else {
                    activity.showToast(activity.getString(StringRes.cant_null))
                }
            }
        }
    }
}
