/*
 * Checks DateUtils and DateFormats under Robolectric with the shared preferences emptied before
 * each test, so every case starts from unset settings and then writes only the week-start or unit
 * key it depends on. Dates come from at, built in the default time zone to the minute, so expected
 * and actual Date values can be compared with equals.
 */
package com.dradanor.orunningplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import appcontext.AppContextHolder;

/**
 * The day, week and month ranges the health pages query, the monthly sleep chart's offsets and the
 * pace in the unit shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilsTest {

    @Before
    public void setUp() {
        AppContextHolder.wrap(RuntimeEnvironment.getApplication());
        SpUtils.getInstance().edit().clear().commit();
    }

    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds, which Date.equals also compares; month is
        // taken 1-based here and turned into Calendar's 0-based month below.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTime();
    }

    @Test
    public void oneDayRangesFromMidnightToMidnight() {
        Date morning = at(2024, 5, 15, 0, 0);
        assertEquals(morning, DateUtils.getStartOfDay(at(2024, 5, 15, 23, 59)));
        assertEquals(DateUtils.getSameDayTime(at(2024, 5, 15, 0, 1)), DateUtils.getSameDayTime(at(2024, 5, 15, 23, 59)));
        assertNotEquals(DateUtils.getSameDayTime(at(2024, 5, 15, 23, 59)), DateUtils.getSameDayTime(at(2024, 5, 16, 0, 0)));
        // Feb 28 23:00 is 2 days and 2 hours before Mar 2 01:00, yet the result is -3, so days are
        // counted by calendar date across the leap day (Feb 29, Mar 1, Mar 2), and a second date
        // earlier than the first gives a negative count.
        assertEquals(-3L, DateUtils.daysBetween(at(2024, 3, 2, 1, 0), at(2024, 2, 28, 23, 0)));
    }

    @Test
    public void weekStartsWhereTheSettingSays() {
        Date wednesday = at(2024, 5, 15, 13, 30);
        // Unset: Monday.
        assertEquals(at(2024, 5, 13, 0, 0), DateUtils.getWeekStart(wednesday));
        // Setting 0 moves the week start to Sunday May 12 and setting 2, below, to Saturday May
        // 11.
        SpUtils.put(0, "time_format_week");
        assertEquals(at(2024, 5, 12, 0, 0), DateUtils.getWeekStart(wednesday));
        SpUtils.put(2, "time_format_week");
        assertEquals(at(2024, 5, 11, 0, 0), DateUtils.getWeekStart(wednesday));
        // A Sunday belongs to the Monday week before it.
        assertEquals(at(2024, 5, 13, 0, 0), DateUtils.getWeekStartMonday(at(2024, 5, 19, 8, 0)));
    }

    @Test
    public void monthLengthsAndTheMonthBefore() {
        assertEquals(29, DateUtils.getDaysOfMonth(2, 2024));
        assertEquals(28, DateUtils.getDaysOfMonth(2, 2023));
        assertEquals(31, DateUtils.daysInMonth(at(2024, 12, 5, 0, 0)));
        // Going back a month from Mar 31 lands on Feb 29, the last day of a leap February, rather
        // than overflowing into March.
        assertEquals(at(2024, 2, 29, 0, 0), DateUtils.prevMonth(at(2024, 3, 31, 0, 0)));
        assertEquals(at(2024, 3, 1, 0, 0), DateUtils.getMonthStart(at(2024, 3, 31, 22, 0)));
    }

    @Test
    public void sleepChartMeasuresFromTheNightsTenOClock() {
        long minutes = at(2024, 5, 14, 23, 30).getTime() / 60000L;
        // The minutes count from the epoch; 23:30 on night 14 is 1.5 hours after that night's
        // 22:00, and 02:00 the next morning is 4 hours after it.
        assertEquals(1.5f, DateFormats.getSleepHour(14, 22, minutes), 0.001f);
        minutes = at(2024, 5, 15, 2, 0).getTime() / 60000L;
        assertEquals(4f, DateFormats.getSleepHour(14, 22, minutes), 0.001f);
        // Night 0 of May is the last night of April.
        minutes = at(2024, 5, 1, 1, 0).getTime() / 60000L;
        // Night 0 starts at 22:00 on Apr 30, so 01:00 on May 1 is 3 hours in.
        assertEquals(3f, DateFormats.getSleepHour(0, 22, minutes), 0.001f);
    }

    @Test
    public void paceFollowsTheUnitSetting() {
        // 1500 s over 5 km is 300 s a unit, shown as 05'00".
        assertEquals("05'00\"", DateUtils.calculatePace(5f, 1500L));
        SpUtils.put(1, "CURR_UNIT");
        // With unit 1, 5 becomes 3.107 (shown as 3.11, as kilometres to miles), and 1500 s / 3.107
        // is about 482.8 s, shown as 08'02".
        assertEquals("08'02\"", DateUtils.calculatePace(5f, 1500L));
        assertEquals("3.11", DateUtils.formatDistance(5f));
    }
}
