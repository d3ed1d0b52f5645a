package com.dradanor.orunningplus.view.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The custom watch face's editing area: holds the face's elements as its children. */
public class DialDragView extends FrameLayout {

    public DialDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
