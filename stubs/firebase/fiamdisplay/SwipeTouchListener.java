// Stands in for Firebase In-App Messaging's swipe-to-dismiss listener: a swipe across more than
// half the view's width runs the dismiss action.
package fiamdisplay;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    public final View view;
    public final Runnable dismiss;
    private float downX;

    public SwipeTouchListener(View view, Runnable dismiss) {
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(event.getRawX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
                // Only the distance counts here: the library's listener also dismisses on a fast
                // fling and slides the view back with an animation.
                if (Math.abs(event.getRawX() - downX) > view.getWidth() / 2f) {
                    dismiss.run();
                } else {
                    view.setTranslationX(0f);
                }
                return true;
            default:
                return false;
        }
    }
}
