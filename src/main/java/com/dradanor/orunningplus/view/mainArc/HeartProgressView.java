/*
 * Builds on the shared animated progress view with its third constructor argument true;
 * handleAnimationUpdate only forwards each animator frame to the base's update, so it can serve as
 * an update listener's body.
 */
package com.dradanor.orunningplus.view.mainArc;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.progress.AnimatedProgressView;

/** The heart-rate card's progress ring. */
public class HeartProgressView extends AnimatedProgressView {
    public HeartProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public static void handleAnimationUpdate(HeartProgressView view, ValueAnimator animation) {
        update(view, animation);
    }
}
