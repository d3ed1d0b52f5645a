/*
 * Dismiss listener for popups in AddLimitRemindActivity. Whatever type it was built with,
 * dismissing the popup sets the activity's window alpha back to 1.0, which is full opacity.
 */
package app.remind;

import android.widget.PopupWindow;

import com.dradanor.orunningplus.function.main.limitRemind.AddLimitRemindActivity;

public final class LimitRemindDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Chosen at construction. Type 0 and any other value reach identical branches in onDismiss.
     */
    public final int type;
    public final AddLimitRemindActivity activity;

    public LimitRemindDismissListener(AddLimitRemindActivity addLimitRemindActivity, int type) {
        this.type = type;
        this.activity = addLimitRemindActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        AddLimitRemindActivity addLimitRemindActivity = this.activity;
        // Both popups restore the full window alpha when dismissed.
        switch (this.type) {
            case 0:
                {
                    int state = AddLimitRemindActivity.popupState;
                    addLimitRemindActivity.setWindowAlpha(1.0F);
                    return;
                }
            default:
                {
                    int state = AddLimitRemindActivity.popupState;
                    addLimitRemindActivity.setWindowAlpha(1.0F);
                    return;
                }
        }
    }
}
