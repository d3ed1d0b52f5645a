/*
 * An RxJava Action that runs when loading the custom dial list times out. It logs the timeout,
 * stops the loading animation, hides the loading layout and shows the empty layout through
 * SportPushActivity's binding. Both kinds do the same work. Case 0 passes the raw values 8 and 0,
 * which equal View.GONE and View.VISIBLE.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivitySportPushBinding;
import com.dradanor.orunningplus.utils.LogUtils;

public final class DialCustomListTimeoutTask implements io.reactivex.rxjava3.functions.Action {
    public final SportPushActivity activity;
    /**
     * Picks a branch in run(). Every value gives the same visible result.
     */
    public final int kind;

    public DialCustomListTimeoutTask(SportPushActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This changes views, so the action must be scheduled on the main thread.
        switch (kind) {
            case 0: {
                SportPushActivity thiz = activity;
                LogUtils.log("getDialCustomListGUI超时 --- ");
                ((ActivitySportPushBinding) thiz.getMBind()).loadingView.stopAnimation();
                ((ActivitySportPushBinding) thiz.getMBind()).loadingLayout.setVisibility(8);
                ((ActivitySportPushBinding) thiz.getMBind()).emptyLayout.setVisibility(0);
                break;
            }
            default: {
                SportPushActivity thiz = activity;
                LogUtils.log("getDialCustomListGUI超时 --- ");
                ((ActivitySportPushBinding) thiz.getMBind()).loadingView.stopAnimation();
                ((ActivitySportPushBinding) thiz.getMBind()).loadingLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) thiz.getMBind()).emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
