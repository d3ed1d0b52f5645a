/*
 * Forwards each ValueAnimator frame to one of three static update methods on ProgressCircle,
 * picked by the type given at construction, so one listener class drives the circle's progress,
 * ring and text animations.
 */
package animation;

import android.animation.ValueAnimator;

import com.dradanor.orunningplus.view.homeProgress.ProgressCircle;

public final class ProgressCircleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // selects which animation of the circle this listener drives
    public final int type;
    public final ProgressCircle progressCircle;

    /**
     * The int i becomes type: 0 drives progress, 1 drives the ring, and anything else drives the
     * text.
     */
    public ProgressCircleAnimatorListener(ProgressCircle progressCircle, int i) {
        this.type = i;
        this.progressCircle = progressCircle;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                ProgressCircle.applyProgressAnimation(this.progressCircle, valueAnimator);
                return;
            case 1:
                ProgressCircle.applyRingAnimation(this.progressCircle, valueAnimator);
                return;
            // Values other than 0 and 1, negative ones included, all land here.
            default:
                ProgressCircle.applyTextAnimation(this.progressCircle, valueAnimator);
                return;
        }
    }
}
