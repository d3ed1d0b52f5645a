// Stand-in for com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout: a list row whose first child
// is the content and whose other children are menus; a horizontal swipe, when allowed that way,
// slides the content aside to show them.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class EasySwipeMenuLayout extends FrameLayout {
    private boolean canLeftSwipe = true;
    private boolean canRightSwipe = true;
    private float downX;
    private final int touchSlop;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe) resetStatus();
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        if (!canRightSwipe) resetStatus();
    }

    public boolean isCanLeftSwipe() {
        return canLeftSwipe;
    }

    public boolean isCanRightSwipe() {
        return canRightSwipe;
    }

    /** Slides the content back into place. */
    public void resetStatus() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) content.setTranslationX(0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) return Math.abs(ev.getX() - downX) > touchSlop;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float menu = menuWidth();
                if (dx < 0 && canLeftSwipe) content.setTranslationX(Math.max(-menu, dx));
                else if (dx > 0 && canRightSwipe) content.setTranslationX(Math.min(menu, dx));
                // On release with less than half the widest menu showing, this stub snaps the
                // content shut at once; otherwise it leaves the content where the finger let go,
                // whereas the library scrolls the row smoothly fully open or fully closed.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(content.getTranslationX()) < menu / 2f) {
                    resetStatus();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private float menuWidth() {
        float width = 0f;
        for (int n = 1; n < getChildCount(); n++) width = Math.max(width, getChildAt(n).getWidth());
        return width;
    }
}
