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

    /** Told when a day is clicked or long-clicked, with the day's position in the grid. */
    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    private OneCalendarClickListener oneCalendarClickListener;

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.oneCalendarClickListener = listener;
    }
}
