// The app's loading dialog, which the shrinker left under Tink's package (Tink itself has no such
// class): a plain dialog with a spinner and a line of text, shown over an activity (showLoading),
// asked whether it shows (isShowing, isActive, isRunning) and closed (dismiss, cancel).
package com.google.crypto.tink.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    private Dialog dialog;

    public LoadingDialog() {
    }

    /** Shows the dialog over the activity with the text (replacing one already shown). */
    public void showLoading(Activity activity, String text) {
        dismiss();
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

    /** Whether the dialog shows. */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isActive() {
        return isShowing();
    }

    public boolean isRunning() {
        return isShowing();
    }

    /** Closes the dialog if it shows. */
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public void cancel() {
        dismiss();
    }
}
