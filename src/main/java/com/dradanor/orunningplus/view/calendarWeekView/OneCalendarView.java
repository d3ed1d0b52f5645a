package com.dradanor.orunningplus.view.calendarWeekView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradanor.orunningplus.view.calendarNewView.Day;

import java.util.Calendar;
import java.util.Date;

/**
 * The training plan's calendar of weeks: four rows of days from the Monday of this week, a tap on a
 * day tells the click listener. A day's date is made as the calendar's callers read it: the date
 * of (year, month, day) with the year counted from 1900 (the listeners take 1900 years off).
 */
public class OneCalendarView extends LinearLayout {
    private static final int WEEKS = 4;

    public OneCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int weekday = 0; weekday < 7; weekday++) {
                int position = week * 7 + weekday;
                @SuppressWarnings("deprecation")
                Day clicked = new Day(new Date(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)));
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, 16, 0, 16);
                text.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                text.setOnClickListener(v -> {
                    if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnClick(clicked, position);
                });
                text.setOnLongClickListener(v -> {
                    if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnLongClick(clicked, position);
                    return oneCalendarClickListener != null;
                });
                row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(row);
        }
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
