// Stand-in for com.donkingliang.groupedadapter.widget.StickyHeaderLayout: a FrameLayout around a
// RecyclerView that pins a group header at the top while the list scrolls. The app's list in it
// has no grouped adapter, so there is no header to pin: the layout keeps the list and re-lays it
// out when asked.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeaderLayout extends FrameLayout {
    private boolean sticky = true;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isSticky() {
        return sticky;
    }

    /** updateStickyView under its generated name: with imperative set, lays the content out again. */
    public void c(boolean imperative) {
        if (imperative) requestLayout();
    }
}
