package com.dradanor.orunningplus.view.superbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The home and sport pages' banner: its child images are shown one at a time; a tap reports which. */
public class SuperBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int bannerIndex, int imageIndex);
    }

    private int bannerIndex;
    private int current;
    private OnItemClickListener onItemClickListener;

    public SuperBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onItemClickListener != null && getChildCount() > 0) {
                onItemClickListener.onItemClick(bannerIndex, current);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Which banner of the page this is, handed back with each tap. */
    public void setBannerIndex(int index) {
        bannerIndex = index;
    }

    /** Shows the image at index (the children are the images). */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    private static final long ADVANCE_DELAY_MS = 3000;

    private final Runnable advanceTask = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                setCurrentItem((current + 1) % getChildCount());
            }
            postDelayed(this, ADVANCE_DELAY_MS);
        }
    };

    /** Starts moving to the next image every few seconds (while the page is shown). */
    public void executeDelayedTask() {
        removeCallbacks(advanceTask);
        postDelayed(advanceTask, ADVANCE_DELAY_MS);
    }

    /** Stops the automatic move started by executeDelayedTask. */
    public void killDelayedTask() {
        removeCallbacks(advanceTask);
    }
}
