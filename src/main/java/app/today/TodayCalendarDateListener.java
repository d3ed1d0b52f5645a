/*
 * Responds to a date-selector click by launching CalenderActivity for a result. It hands over
 * TodayFragment's selected date as a string from DateUtils.formatDate under the "SELECT_DATE" key.
 */
package app.today;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.utils.DateFormats;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import java.text.SimpleDateFormat;

public final class TodayCalendarDateListener implements DateSelectTodayView.ClickInterface {
    public final TodayFragment fragment;

    public TodayCalendarDateListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.ClickInterface
    public void onClick(View view) {
        TodayFragment todayFragment = this.fragment;
        Intent intent = new Intent(todayFragment.getActivity(), CalenderActivity.class);
        SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
        // getSelectedDate is read at click time, so the calendar opens on whatever day the
        // fragment holds then, not on the day this listener was created.
        intent.putExtra("SELECT_DATE", DateUtils.formatDate(todayFragment.getSelectedDate()));
        // Request code 1 is the value the fragment's onActivityResult receives for this launch.
        todayFragment.startActivityForResult(intent, 1);
    }
}
