/*
 * Click listener that finishes the activity it holds when the view is clicked.
 */
package com.dradanor.orunningplus.base;

import android.app.Activity;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public FinishActivityClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity target = this.activity;
        // Mode 0 and every other mode both call finish, so the mode value does not change the
        // outcome.
        switch (this.mode) {
            case 0: {
                target.finish();
                return;
            }
        }
        target.finish();
    }
}
