/*
 * Starts WeeklyNewspaperActivity from TodayFragment when the date selector reports a weekly click,
 * with no extras attached.
 */
package app.today;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class TodayWeeklyClickListener implements DateSelectTodayView.ClickInterfaceWeekly {
    public final TodayFragment fragment;

    public TodayWeeklyClickListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.ClickInterfaceWeekly
    public void onClick(View view) {
        TodayFragment todayFragment = this.fragment;
        // This is a plain startActivity, so unlike the calendar listeners it returns nothing to
        // the fragment.
        todayFragment.startActivity(new Intent(todayFragment.getActivity(), WeeklyNewspaperActivity.class));
    }
}
