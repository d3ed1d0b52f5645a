// Stands in for Firebase In-App Messaging's listener that slides a message in once it is placed
// above its final position.
package fiamdisplay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class SlideAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final Object callbacks;

    public SlideAnimationListener(View view, Object callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animate().translationX(0f).translationY(0f).alpha(1f).setListener(null);
    }
}
