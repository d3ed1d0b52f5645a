package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seek bar whose track is drawn in several colours (the ranges of a measure). */
public class MultiColorSeekBar extends SeekBar {

    public MultiColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A progress set from another thread, applied on the UI thread by dispatchPendingProgress (-1 for none). */
    private int pendingProgress = -1;

    public void setPendingProgress(int progress) {
        synchronized (this) {
            pendingProgress = progress;
        }
    }

    public static void dispatchPendingProgress(MultiColorSeekBar bar) {
        int progress;
        synchronized (bar) {
            progress = bar.pendingProgress;
            bar.pendingProgress = -1;
        }
        if (progress >= 0) {
            bar.setProgress(progress);
        }
    }
}
