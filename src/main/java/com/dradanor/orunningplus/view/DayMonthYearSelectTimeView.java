package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

/**
 * The date bar of the temperature day page: DateSelectView's day, week or month bar, whose
 * listener is told only that the shown date moved (halfMonthChange); the page reads the date
 * from the bar.
 */
public class DayMonthYearSelectTimeView extends DateSelectView {

    /** Told when an arrow moved the shown date. */
    public interface DayMonthYearSelectTimeListener {
        void halfMonthChange();
    }

    public DayMonthYearSelectTimeView(Context context) {
        super(context);
    }

    public DayMonthYearSelectTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(DayMonthYearSelectTimeListener listener) {
        super.setListener(date -> listener.halfMonthChange());
    }
}
