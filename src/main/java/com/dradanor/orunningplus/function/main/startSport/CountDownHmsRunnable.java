/*
 * Shows one countdown label on the GPS sport screen of the HMS activity: when run, it animates the
 * stored text into the countdown text view with the evaporate effect. The mode chosen at
 * construction selects a switch branch, but both branches take the same steps, so any mode gives
 * the same result. Each link from the binding down to the text view is null-checked, so a run
 * after the binding or view is gone does nothing instead of throwing.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.hanks.htextview.evaporate.EvaporateTextView;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.databinding.ViewSportCountDownBinding;

public final class CountDownHmsRunnable implements Runnable {
    public final int mode;
    public final GpsSportActivityHms activity;
    public final String text;

    /**
     * The text is captured here and shown only when run() executes.
     */
    public CountDownHmsRunnable(GpsSportActivityHms gpsSportActivityHms, String str, int mode) {
        this.mode = mode;
        this.activity = gpsSportActivityHms;
        this.text = str;
    }

    @Override
    public final void run() {
        // Mode 0 and every other value reach the same binding, layout and text view.
        switch (this.mode) {
            case 0:
                ActivityGpsSportBinding binding = (ActivityGpsSportBinding) this.activity.getMBind();
                if (binding != null) {
                    ViewSportCountDownBinding viewSportCountDownBinding = binding.countDownLayout;
                    if (viewSportCountDownBinding != null) {
                        EvaporateTextView evaporateTextView = viewSportCountDownBinding.tvCountDown;
                        if (evaporateTextView != null) {
                            evaporateTextView.animateText(this.text);
                        }
                    }
                }
                return;
            default:
                ActivityGpsSportBinding binding2 = (ActivityGpsSportBinding) this.activity.getMBind();
                if (binding2 != null) {
                    ViewSportCountDownBinding viewSportCountDownBinding2 = binding2.countDownLayout;
                    if (viewSportCountDownBinding2 != null) {
                        EvaporateTextView evaporateTextView2 = viewSportCountDownBinding2.tvCountDown;
                        if (evaporateTextView2 != null) {
                            evaporateTextView2.animateText(this.text);
                        }
                    }
                }
                return;
        }
    }
}
