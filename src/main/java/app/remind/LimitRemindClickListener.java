/*
 * One click listener class serving three actions of LimitRemindFragment, chosen by the type given
 * at construction. Type 0 toggles the fragment's edit mode and pushes it to RemindAdapter. Type 1
 * asks the fragment to add a reminder with a device-dependent second argument. Any other type
 * finishes the host activity.
 */
package app.remind;

import android.app.Activity;
import android.view.View;

import com.dradanor.orunningplus.function.main.limitRemind.LimitRemindFragment;
import com.dradanor.orunningplus.function.main.limitRemind.RemindAdapter;
import com.dradanor.orunningplus.manager.AppState;
import com.dradanor.orunningplus.view.DbQueryUtils;

import res.StringRes;

public final class LimitRemindClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 toggles edit mode, 1 adds a reminder, and any other value
     * closes the screen.
     */
    public final int type;
    public final LimitRemindFragment fragment;

    public LimitRemindClickListener(LimitRemindFragment limitRemindFragment, int type) {
        this.type = type;
        this.fragment = limitRemindFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LimitRemindFragment limitRemindFragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // Toggle edit mode and update the button label.
                    if (!limitRemindFragment.isEditing) {
                        limitRemindFragment.isEditing = true;
                        // While editing, the label shows the save string. Otherwise it shows the
                        // edit string.
                        limitRemindFragment.getMBind().tvEdit.setText(limitRemindFragment.getString(StringRes.reminders_save));
                    } else {
                        limitRemindFragment.isEditing = false;
                        limitRemindFragment.getMBind().tvEdit.setText(limitRemindFragment.getString(StringRes.reminders_edit));
                    }
                    RemindAdapter adapter = limitRemindFragment.getRemindAdapter();
                    // The adapter gets the new flag and then a full refresh, so every row is
                    // rebound in the new mode.
                    adapter.editMode = limitRemindFragment.isEditing;
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    Object appState = AppState.INSTANCE;
                    String deviceType = DbQueryUtils.getDeviceType();
                    // The four listed device types pass 3 and every other type falls through to 5.
                    // The first argument is always the current reminder count, so two reminders on
                    // a DEVICE_CRP give tryAddRemind(2, 3).
                    switch (deviceType) {
                        case "DEVICE_ZH":
                            limitRemindFragment.tryAddRemind(limitRemindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_POINTER":
                            limitRemindFragment.tryAddRemind(limitRemindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_CRP":
                            limitRemindFragment.tryAddRemind(limitRemindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_UET":
                            limitRemindFragment.tryAddRemind(limitRemindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        default:
                            break;
                    }
                    limitRemindFragment.tryAddRemind(limitRemindFragment.getRemindAdapter().getData().size(), 5);
                    return;
                }
            default:
                {
                    Activity activity = limitRemindFragment.getActivity();
                    // getActivity returns null when the fragment is not attached, so finish runs
                    // only when an activity exists.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
        }
    }
}
