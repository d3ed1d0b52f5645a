package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour dot of the emotion and fatigue detail layouts. Only the data-binding mapper refers to it,
 * so it holds no more than a view.
 */
public class ColorCircleView extends View {
    public ColorCircleView(Context context) {
        super(context);
    }

    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
