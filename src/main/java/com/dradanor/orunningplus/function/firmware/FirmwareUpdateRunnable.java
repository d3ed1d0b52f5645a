/*
 * Runs one of three follow-up steps for a FirmwareUpdateActivity as a Task, with the step chosen
 * by type. Each step first checks isFinishing, so nothing happens once the activity is closing.
 * Type 0 posts a WatchDelayedStep to the UI thread. Type 1 shows the failure toast and starts the
 * failure report. Any other type posts a FirmwareAbortRunnable to the UI thread.
 */
package com.dradanor.orunningplus.function.firmware;

import androidx.lifecycle.LifecycleOwnerKt;

import com.huawei.hms.locationSdk.WatchDelayedStep;
import com.dradanor.orunningplus.utils.Task;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FirmwareUpdateRunnable implements Task {
    public final int type;
    public final FirmwareUpdateActivity activity;

    public FirmwareUpdateRunnable(FirmwareUpdateActivity firmwareUpdateActivity, int type) {
        this.type = type;
        this.activity = firmwareUpdateActivity;
    }

    @Override
    public final void run() {
        FirmwareUpdateActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int state = FirmwareUpdateActivity.STATE_IDLE;
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new WatchDelayedStep(3));
                    return;
                }
                return;
            }
            case 1: {
                int state = FirmwareUpdateActivity.STATE_IDLE;
                if (!activity.isFinishing()) {
                    activity.startUpdateFailToast(5000L);
                    // The toast call is given 5000 ms. The report runs in the activity's lifecycle
                    // scope, so it is cancelled if the activity is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFailureReport(activity, null));
                    return;
                }
                return;
            }
            default: {
                int state = FirmwareUpdateActivity.STATE_IDLE;
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new FirmwareAbortRunnable(activity, 0));
                    return;
                }
                return;
            }
        }
    }
}
