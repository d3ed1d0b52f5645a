// Stand-in for MPAndroidChart's ChartAnimator: the phases of
// the entry animation, from 0 to 1, that the renderers scale the values by.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
    private final View view;

    /**
     * Takes the view and redraws it each frame by postInvalidate, where the library's animator
     * takes the chart's update listener.
     */
    public ChartAnimator(View view) {
        this.view = view;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            view.postInvalidate();
        });
        animator.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            view.postInvalidate();
        });
        animator.start();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
