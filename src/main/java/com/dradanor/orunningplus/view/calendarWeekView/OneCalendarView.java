package com.dradanor.orunningplus.view.calendarWeekView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The training plan's calendar of weeks: holds its rows of days. */
public class OneCalendarView extends LinearLayout {

    public OneCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
