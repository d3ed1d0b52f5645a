package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The manual heart-rate measurement's area: holds the measurement's views. */
public class ManualHeartRateView extends FrameLayout {

    public ManualHeartRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
