package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBinding;

/**
 * Hides the sending progress (adb), and both kinds do the same thing. It touches a view, so it must run on the UI
 * thread.
 */
public final class ClockFaceHideRunnable implements Runnable {
    public final CustomClockFaceActivity activity;
    public final int kind;

    public ClockFaceHideRunnable(CustomClockFaceActivity customClockFaceActivity, int i) {
        this.kind = i;
        this.activity = customClockFaceActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = CustomClockFaceActivity.NO_VALUE;
                ((ActivityCustomClockFaceBinding) this.activity.getMBind()).adb.setVisibility(8);
                break;
            default:
                int i2 = CustomClockFaceActivity.NO_VALUE;
                ((ActivityCustomClockFaceBinding) this.activity.getMBind()).adb.setVisibility(8);
                break;
        }
    }
}
