package com.dradanor.orunningplus.view.calendarMenstruationView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The cycle-tracking calendar: holds its rows of days. */
public class CalendarMenstruationView extends LinearLayout {

    public CalendarMenstruationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
