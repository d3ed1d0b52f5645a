// Stands in for the loading dialog that the shrinker left under Tink's package with the generated
// name t_2 (Tink itself has no such class): a plain dialog with a spinner and a line of text,
// shown over an activity (Q, showLoading), asked whether it shows (J, isActive, isRunning,
// isShowing) and closed (B, cancel, dismiss).
package com.google.crypto.tink.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class t_2 {
    private Dialog dialog;

    public t_2() {
    }

    /** Shows the dialog over the activity with the text (replacing one already shown). */
    public void Q(Activity activity, String text) {
        B();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        layout.addView(label);
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
    }

    public void showLoading(Activity activity, String text) {
        Q(activity, text);
    }

    /** Whether the dialog shows. */
    public boolean J() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isActive() {
        return J();
    }

    public boolean isRunning() {
        return J();
    }

    /** Closes the dialog if it shows. */
    public void B() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public void cancel() {
        B();
    }

    public boolean isShowing() {
        return J();
    }

    public void dismiss() {
        B();
    }
}
