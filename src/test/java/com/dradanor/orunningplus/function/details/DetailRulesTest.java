/*
 * Checks three rules of DetailsActivity under Robolectric. The step hub shows its day page at once
 * and adds its week and month pages only after a delay. The temperature day chart converts stored
 * Celsius to Fahrenheit when the unit preference asks for it. Day pages with nothing stored show
 * zero or dashes. Each test starts from an empty Realm with no sticky events, opens the hub
 * through start with a sticky TodayDate at noon, and leaves the last controller for tearDown to
 * destroy.
 */
package com.dradanor.orunningplus.function.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.db.model.TempModel;
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment;
import com.dradanor.orunningplus.function.details.ixvaVio.day.HeartDetailDayFragment;
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment;
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment;
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import data.RealmHolder;
import event.EventMessage;
import io.realm.kotlin.UpdatePolicy;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Rules the detail pages (jobs E1-E12) rest on: the hub's late pages, unit conversion, empty days.
@RunWith(RobolectricTestRunner.class)
public class DetailRulesTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    /**
     * The hub under test. start replaces it on each opening, and tearDown destroys whichever one
     * is left at the end.
     */
    private ActivityController<DetailsActivity> controller;

    @Before
    public void setUp() {
        // Wipes every stored record so that a test sees only the readings it writes itself.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        // Removes the sticky TodayDate left by an earlier test, so it cannot reach the next hub
        // that subscribes.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Builds an instant at the given hour of one fixed day, in the default time zone. clear()
     * first zeroes the minutes, seconds and milliseconds, so at(10) is exactly 10:00:00.000.
     */
    private static Date at(int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, 5, hour, 0, 0);
        return c.getTime();
    }

    private DetailsActivity start(int type) {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), DetailsActivity.class);
        intent.putExtra("TodayDataType", type);
        EventBus.getDefault().postSticky(new EventMessage("TodayDate", at(12)));
        // setup() runs create, start and resume. The sticky date posted just before is already
        // there when the hub subscribes, and the returned activity already holds its day page.
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        return controller.get();
    }

    // E1-E11: the day page comes at once, week and month half a second after the first resume; a type without pages gets none
    @Test
    public void hubAppendsWeekAndMonthPagesHalfASecondAfterResume() {
        DetailsActivity steps = start(70);
        assertEquals(1, steps.getFragments().size());
        // 600 ms on the paused main looper passes the half-second delay, which lets the posted
        // week and month pages be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(3, steps.getFragments().size());
        assertEquals(StepDetailDayFragment.class, steps.getFragments().get(0).getClass());
        assertEquals(StepDetailWeekFragment.class, steps.getFragments().get(1).getClass());
        assertEquals(StepDetailMonthFragment.class, steps.getFragments().get(2).getClass());
        // Destroyed here so that the second hub runs alone. The next start replaces controller.
        controller.pause().stop().destroy();

        // Type 9 gets no pages, either before or after the delay.
        DetailsActivity unknown = start(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, unknown.getFragments().size());
    }

    // E7: with Fahrenheit chosen the plotted readings are converted, the stats keep the stored value
    @Test
    public void temperatureChartConvertsToFahrenheitWhenChosen() {
        // Unit value 1 selects Fahrenheit. 37.0 °C is plotted as 37.0 × 9 / 5 + 32 = 98.6, at x
        // 10, the reading's hour.
        PreferenceUtils2.putInt(1, "CURR_UNIT_TEMP");
        TempModel model = new TempModel();
        // Model times are given in seconds since the epoch, hence the division of the milliseconds
        // by 1000.
        model.setTime(at(10).getTime() / 1000);
        model.setTempValue(37.0f);
        model.setHistory(true);
        // With UpdatePolicy.ERROR the copy fails if a record with the same primary key is already
        // stored.
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(model, UpdatePolicy.ERROR));
        TempDetailDayFragment day = (TempDetailDayFragment) start(3).getFragments().get(0);
        assertEquals(98.6f, day.getChartEntries().get(0).getY(), 0.01f);
        assertEquals(10f, day.getChartEntries().get(0).getX(), 0f);
    }

    // E1, E2, E4: a day without readings shows dashes and zero steps instead of figures
    @Test
    public void daysWithoutReadingsShowDashes() {
        // 500 steps in the day's last hour still count toward that day's total.
        HealthDataStore.saveCurrentHourSteps(at(23), 500, 0f, 0f);
        StepDetailDayFragment steps = (StepDetailDayFragment) start(70).getFragments().get(0);
        assertEquals("500", steps.mBind.tvTotalSteps.getText().toString());
        controller.pause().stop().destroy();
        // Emptying the store between the two openings makes the second step page read an empty
        // day: a total of 0 and a latest of --.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });

        steps = (StepDetailDayFragment) start(70).getFragments().get(0);
        assertEquals("0", steps.mBind.tvTotalSteps.getText().toString());
        assertEquals("--", steps.mBind.tvLatestSteps.getText().toString());
        controller.pause().stop().destroy();

        // The heart-rate and blood-oxygen pages on the same empty store. Some figures expect a
        // single dash and others a double dash.
        HeartDetailDayFragment heart = (HeartDetailDayFragment) start(1).getFragments().get(0);
        assertEquals("-", heart.mBind.tvMaxHeartRate.getText().toString());
        assertEquals("--", heart.mBind.tvRestingHeartRate.getText().toString());
        controller.pause().stop().destroy();

        BoDetailDayFragment oxygen = (BoDetailDayFragment) start(4).getFragments().get(0);
        assertEquals("-", oxygen.mBind.u.getText().toString());
        assertEquals("-", oxygen.mBind.q.getText().toString());
    }
}
