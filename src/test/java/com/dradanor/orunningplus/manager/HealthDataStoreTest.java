/*
 * Checks HealthDataStore.queryWeekSteps against StepModel rows placed on and just past the edges
 * of one Monday-to-Sunday week, plus an hourly record inside it. Each test starts from an emptied
 * Kotlin Realm database.
 */
package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;

import com.dradanor.db.model.StepModel;

import data.RealmHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The step screens' week: seven days from the monday, day totals only, in time order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HealthDataStoreTest {

    @Before
    public void setUp() {
        // The database is opened here because @Config runs the test under a plain Application.
        RealmHolder.INSTANCE.openRealm();
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
    }

    private static Date day(int year, int month, int dayOfMonth, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, so each date is exact to the second;
        // months are zero-based, hence Calendar.MARCH.
        c.clear();
        c.set(year, month, dayOfMonth, hour, minute, second);
        return c.getTime();
    }

    private static void store(Date time, int steps, boolean history) {
        StepModel model = new StepModel();
        // The time is stored in epoch seconds; UpdatePolicy.ERROR makes a write with an existing
        // key fail instead of overwriting it.
        model.setTime(time.getTime() / 1000);
        model.setStep(steps);
        model.setHistory(history);
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(model, io.realm.kotlin.UpdatePolicy.ERROR));
    }

    @Test
    public void weekStepsAreTheSevenDaysFromMondayWithoutHourlyRecords() {
        // A mid-afternoon time on the Monday shows the week is counted from midnight, not from the
        // given time.
        Date monday = day(2024, Calendar.MARCH, 4, 15, 30, 0);
        store(day(2024, Calendar.MARCH, 3, 23, 59, 59), 1, false);   // the sunday before
        store(day(2024, Calendar.MARCH, 10, 23, 59, 59), 7, false);  // the last second of sunday
        store(day(2024, Calendar.MARCH, 4, 0, 0, 0), 2, false);      // the first second of monday
        store(day(2024, Calendar.MARCH, 6, 12, 0, 0), 5, true);      // an hourly record
        store(day(2024, Calendar.MARCH, 11, 0, 0, 0), 8, false);     // the next monday

        List<Integer> steps = new ArrayList<>();
        // Only two rows are expected back: 4 March 00:00:00 (2 steps) and 10 March 23:59:59 (7
        // steps). The 3rd falls before the week, the 11th after it, and the 6th is an hourly
        // record.
        for (StepModel model : HealthDataStore.queryWeekSteps(monday)) {
            steps.add(model.getStep());
        }
        // The order 2 then 7 checks that the days come back in time order.
        assertEquals(List.of(2, 7), steps);
    }
}
