// Stand-in for com.tapadoo.alerter.Alert: the banner view that the app adds on top of an
// activity's decor view (the app's own code builds and removes it).
package com.tapadoo.alerter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Alert extends FrameLayout {
    public Alert(Context context) {
        super(context);
    }

    public Alert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
