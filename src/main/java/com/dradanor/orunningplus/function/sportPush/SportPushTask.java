/*
 * A Runnable that updates SportPushActivity, with the action chosen by kind. Kind 0 only shows the
 * network error toast. Kind 1 hides the progress bar and text and re-enables and selects the push
 * button. Any other kind does both.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding;

import res.StringRes;

public final class SportPushTask implements Runnable {
    public final SportPushActivity activity;
    public final int kind;

    /**
     * This touches views, so callers post it with runOnUiThread, as
     * SportPushItemClickListener.run() does.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                SportPushActivity target = this.activity;
                int networkError = StringRes.network_error;
                target.showToast(com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.helper, networkError, "getString(...)"));
                break;
            }
            case 1: {
                SportPushActivity target = this.activity;
                ((ActivitySportPushBinding) target.getMBind()).progressBar.setVisibility(View.GONE);
                ((ActivitySportPushBinding) target.getMBind()).progressText.setVisibility(View.GONE);
                ((ActivitySportPushBinding) target.getMBind()).pushButton.setEnabled(true);
                ((ActivitySportPushBinding) target.getMBind()).pushButton.setSelected(true);
                break;
            }
            // Combines case 0 and case 1 in that order: the toast first, then the control reset.
            default: {
                SportPushActivity target = this.activity;
                int networkError = StringRes.network_error;
                target.showToast(com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.helper, networkError, "getString(...)"));
                ((ActivitySportPushBinding) target.getMBind()).progressBar.setVisibility(View.GONE);
                ((ActivitySportPushBinding) target.getMBind()).progressText.setVisibility(View.GONE);
                ((ActivitySportPushBinding) target.getMBind()).pushButton.setEnabled(true);
                ((ActivitySportPushBinding) target.getMBind()).pushButton.setSelected(true);
            }
        }
    }
    /**
     * kind is fixed for the object's life, so one instance always performs the same action.
     */
    public SportPushTask(SportPushActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
