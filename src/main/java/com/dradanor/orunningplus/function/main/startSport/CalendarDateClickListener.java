/*
 * Reacts to taps on a single-calendar view: a long press is only logged, and a tap formats the
 * chosen day's date as yyyy-MM-dd.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

import com.dradanor.orunningplus.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDateClickListener implements OneCalendarNewView.OneCalendarClickListener {
    @Override // com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView.OneCalendarClickListener
    public final void dateOnLongClick(Day day, int i) {
        LogUtils.info("dateOnLongClick   ");
    }

    @Override // com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView.OneCalendarClickListener
    public final void dateOnClick(Day day, int i) {
        Date date = day != null ? day.getDate() : null;
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 1 is Calendar.YEAR, so the date is moved back 1900 years before formatting. For
        // example, 2024-05-01 becomes 0124-05-01.
        instance.add(1, -1900);
        DateUtils.format("yyyy-MM-dd", instance.getTime());
    }
}
