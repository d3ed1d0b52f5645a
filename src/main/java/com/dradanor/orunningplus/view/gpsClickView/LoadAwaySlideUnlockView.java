package com.dradanor.orunningplus.view.gpsClickView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.progress.AnimatedProgressView;

/** The workout screen's slide-to-unlock bar: it fills as the finger holds it. */
public class LoadAwaySlideUnlockView extends AnimatedProgressView {
    public LoadAwaySlideUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public static void handleAnimationUpdate(LoadAwaySlideUnlockView view, ValueAnimator animation) {
        update(view, animation);
    }
}
