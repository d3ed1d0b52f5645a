package com.dradanor.orunningplus.function.dialNewDesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The designed watch face's preview: holds the face's pieces as its children. */
public class CustomDialView2 extends FrameLayout {

    public CustomDialView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
