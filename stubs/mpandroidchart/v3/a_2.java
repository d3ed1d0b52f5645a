// Stand-in for MPAndroidChart's ChartAnimator under its generated name (v3.a_2): the phases of
// the entry animation, from 0 to 1, that the renderers scale the values by.
package v3;

import android.animation.ValueAnimator;
import android.view.View;

public class a_2 {
    public float phaseX = 1f;
    public float phaseY = 1f;
    private final View view;

    public a_2(View view) {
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
