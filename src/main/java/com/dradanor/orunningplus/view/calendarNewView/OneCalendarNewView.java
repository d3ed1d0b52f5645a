package com.dradanor.orunningplus.view.calendarNewView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The sport page's calendar: holds its rows of days. */
public class OneCalendarNewView extends LinearLayout {

    public OneCalendarNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
