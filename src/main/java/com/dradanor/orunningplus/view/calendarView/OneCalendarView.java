package com.dradanor.orunningplus.view.calendarView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A month calendar; the listener hears when the month is moved forward or back. */
public class OneCalendarView extends LinearLayout {

    public interface OnCalendarChangeListener {
        void nextMonth();

        void prevMonth();
    }

    private OnCalendarChangeListener onCalendarChangeListener;

    public OneCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        onCalendarChangeListener = listener;
    }
}
