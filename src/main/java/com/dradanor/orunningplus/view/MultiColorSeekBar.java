package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seek bar whose track is drawn in several colours (the ranges of a measure). */
public class MultiColorSeekBar extends SeekBar {

    public MultiColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
