package com.dradanor.orunningplus.view.pressureProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.progress.AnimatedProgressView;

/** The pressure card's level bar. */
public class pressureLevelProgressBar extends AnimatedProgressView {
    public pressureLevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public static void handleAnimationUpdate(pressureLevelProgressBar view, ValueAnimator animation) {
        update(view, animation);
    }
}
