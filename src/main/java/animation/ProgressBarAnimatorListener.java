/*
 * Forwards each frame of a ValueAnimator to one of two static update methods on ProgressBar,
 * chosen once at construction, so one listener class can serve both of the bar's animations.
 */
package animation;

import android.animation.ValueAnimator;

import com.dradanor.orunningplus.view.homeProgress.ProgressBar;

public final class ProgressBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // selects which animation of the bar this listener drives
    public final int type;
    public final ProgressBar progressBar;

    /**
     * The int i becomes type: 0 routes frames to the progress update, and every other value routes
     * them to the text update.
     */
    public ProgressBarAnimatorListener(ProgressBar progressBar, int i) {
        this.type = i;
        this.progressBar = progressBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 is matched explicitly, so an unexpected type ends up in the text update rather
        // than being ignored.
        switch (this.type) {
            case 0:
                ProgressBar.applyProgressAnimation(this.progressBar, valueAnimator);
                return;
            default:
                ProgressBar.applyTextAnimation(this.progressBar, valueAnimator);
                return;
        }
    }
}
