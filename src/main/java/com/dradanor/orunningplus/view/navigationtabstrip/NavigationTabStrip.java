/*
 * Titles are drawn in equal-width slots, the chosen one in the active colour with a 4-pixel bar
 * along the bottom. A tap's x is mapped to a slot and sent through setTabIndex, which ignores
 * indexes out of range and, unless forced, a repeat of the current tab, then calls the listener's
 * start and end callbacks. tabIndex starts at -1, so nothing is chosen until a tap or a call to
 * setTabIndex.
 */
package com.dradanor.orunningplus.view.navigationtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of tab titles (day, week, month...) with the chosen one drawn in the active colour and underlined. */
public class NavigationTabStrip extends View {

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private String[] titles = new String[0];
    private int tabIndex = -1;
    private int activeColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private OnTabStripSelectedIndexListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        invalidate();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        invalidate();
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    /** Chooses tab index; force tells the listener even when that tab is already chosen. */
    public void setTabIndex(int index, boolean force) {
        if (index < 0 || index >= titles.length || (index == tabIndex && !force)) {
            return;
        }
        tabIndex = index;
        // Both callbacks get the same title and index, start then end, one straight after the
        // other.
        if (listener != null) {
            listener.onStartTabSelected(titles[index], index);
            listener.onEndTabSelected(titles[index], index);
        }
        invalidate();
    }

    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && titles.length > 0 && getWidth() > 0) {
            // The tap's x times the tab count over the width picks the slot: 3 tabs on 300 px and
            // a tap at 250 give 750 / 300 = 2. The clamp keeps a tap at or past an edge on the
            // first or last tab.
            int index = (int) (event.getX() * titles.length / getWidth());
            setTabIndex(Math.max(0, Math.min(titles.length - 1, index)), false);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.length == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / titles.length;
        // Shifting by half of descent plus ascent centres the glyphs themselves vertically, not
        // their baseline.
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            paint.setColor(i == tabIndex ? activeColor : inactiveColor);
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2f, baseline, paint);
            if (i == tabIndex) {
                // The underline reuses the paint just set to the active colour and spans the whole
                // slot.
                canvas.drawRect(tabWidth * i, getHeight() - 4, tabWidth * (i + 1), getHeight(), paint);
            }
        }
    }

    /** The titles as string resources. */
    public void setTitles(int... titleRes) {
        // Each resource id is resolved to its text through the context, and the texts then go to
        // the String setter.
        String[] texts = new String[titleRes.length];
        for (int i = 0; i < titleRes.length; i++) {
            texts[i] = getContext().getString(titleRes[i]);
        }
        setTitles(texts);
    }
}
