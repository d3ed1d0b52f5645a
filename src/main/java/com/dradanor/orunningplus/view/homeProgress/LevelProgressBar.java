/*
 * Builds on the shared animated progress view with its third constructor argument false;
 * handleAnimationUpdate only forwards each animator frame to the base's update, so it can serve as
 * an update listener's body.
 */
package com.dradanor.orunningplus.view.homeProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.progress.AnimatedProgressView;

/** A home card's level bar. */
public class LevelProgressBar extends AnimatedProgressView {
    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public static void handleAnimationUpdate(LevelProgressBar view, ValueAnimator animation) {
        update(view, animation);
    }
}
