package com.dradanor.orunningplus.view.pressureProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.progress.AnimatedProgressView;

/** The pressure card's progress ring. */
public class pressureProgressCircle extends AnimatedProgressView {
    public pressureProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public static void handleAnimationUpdate(pressureProgressCircle view, ValueAnimator animation) {
        update(view, animation);
    }
}
