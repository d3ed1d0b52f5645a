package com.dradanor.orunningplus.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar set by a fraction (0 to 1), as the firmware screen shows a transfer. */
public class PercentProgressView extends ProgressBar {
    private static final int STEPS = 1000;

    public PercentProgressView(Context context) {
        this(context, null);
    }

    public PercentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(STEPS);
    }

    /** Shows the fraction done: 0.45 fills 45 %. */
    public void setPercent(float percent) {
        setProgress(Math.round(Math.max(0f, Math.min(1f, percent)) * STEPS));
    }
}
