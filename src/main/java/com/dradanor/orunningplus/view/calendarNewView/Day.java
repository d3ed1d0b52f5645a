package com.dradanor.orunningplus.view.calendarNewView;

import java.util.Date;

/** One day cell of the sport page's calendar. */
public class Day {
    private final Date date;

    public Day(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
