package com.dradanor.orunningplus.view.scrollPickerView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The horizontal picker of the round dial design screen. Only the data-binding mapper refers to it,
 * so it holds no more than a view.
 */
public class ScrollPickerHorizontalView extends View {
    public ScrollPickerHorizontalView(Context context) {
        super(context);
    }

    public ScrollPickerHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
