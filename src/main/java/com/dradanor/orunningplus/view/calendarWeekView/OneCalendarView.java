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

    /** Told when a day is clicked or long-clicked, with the day's position in the grid. */
    public interface OneCalendarClickListener {
        void dateOnClick(com.dradanor.orunningplus.view.calendarNewView.Day day, int position);

        void dateOnLongClick(com.dradanor.orunningplus.view.calendarNewView.Day day, int position);
    }

    private OneCalendarClickListener oneCalendarClickListener;

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.oneCalendarClickListener = listener;
    }
}
