/*
 * Passes a permission click from the date selector straight to
 * TodayFragment.todayPermissionDialog, without using the clicked view.
 */
package app.today;

import android.view.View;

import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class TodayPermissionClickListener implements DateSelectTodayView.ClickInterfacePermission {
    public final TodayFragment fragment;

    public TodayPermissionClickListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.ClickInterfacePermission
    public void onClick(View view) {
        // The listener holds only the fragment reference, so all dialog behaviour comes from the
        // fragment.
        this.fragment.todayPermissionDialog();
    }
}
