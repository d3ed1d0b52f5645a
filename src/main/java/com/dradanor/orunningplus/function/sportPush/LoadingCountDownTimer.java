/*
 * A CountDownTimer with two modes, chosen by the constructor. With a LoadingView, it ticks every
 * 10 ms to rotate the view's arc and restarts the view's own timer when it finishes, which keeps
 * the spin going. With a CountDownCallback, it ticks each second and only forwards onFinish.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.os.CountDownTimer;

import timer.CountDownCallback;

public final class LoadingCountDownTimer extends CountDownTimer {
    public final Object target;
    // 0: animates a LoadingView, otherwise forwards onFinish to a CountDownCallback
    public final int kind;

    public LoadingCountDownTimer(long millisInFuture, CountDownCallback target) {
        super(millisInFuture, 1000);
        this.kind = 1;
        this.target = target;
    }

    public LoadingCountDownTimer(LoadingView target, long millisInFuture) {
        super(millisInFuture, 10);
        this.kind = 0;
        this.target = target;
    }

    private final void ignoreTick(long millisUntilFinished) {}

    @Override
    public void onTick(long msUntilFinished) {
        switch (kind) {
            case 0: {
                LoadingView target = (LoadingView) this.target;
                // The fraction left falls toward 0 as time runs out. For example, duration 1000
                // with 250 ms left gives 0.25, so the angle becomes startAngle plus 270.
                float now = (float) msUntilFinished / target.duration;
                target.currentAngle = target.startAngle;
                target.currentAngle += 360.0f - now * 360.0f;
                target.invalidate();

            }
        }
    }
    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                LoadingView target = (LoadingView) this.target;
                // Restarting the view's stored timer loops the spin. A null timer lets it stop.
                if (target.countDownTimer != null)
                    target.countDownTimer.start();
                break;
            }
            default: {
                CountDownCallback target = (CountDownCallback) this.target;
                target.onFinish();
            }
        }
    }
}
