/*
 * Drives DetailsActivity and the screens it opens through Robolectric, one metric per test. Each
 * test writes readings to Realm, either directly or through HealthDataStore and write blocks. It
 * then opens the hub through open with a sticky TodayDate and a TodayDataType. Finally it reads
 * the text, chart entries or drawn labels of the pages that getFragments returns, in the order
 * day, week, month. setUp empties Realm and the sticky events, and tearDown destroys the static
 * controller, so a test that opens a second hub destroys the first itself. Charts are measured,
 * laid out and drawn into a 700 × 400 bitmap so that labels and taps have coordinates.
 */
package com.dradanor.orunningplus.function.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dradanor.db.model.BOModel;
import com.dradanor.db.model.ECGModel;
import com.dradanor.db.model.FatigueModel;
import com.dradanor.db.model.PAIModel;
import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment;
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment;
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity;
import com.dradanor.orunningplus.function.main.health.HealthFragment;
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity;
import com.dradanor.orunningplus.manager.PressureWriteBlock;
import com.valbelia.bluetooth.conn.ConnHelper;
import com.dradanor.db.model.BPModel;
import com.dradanor.db.model.BloodGlucoseModel;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.SleepModel;
import com.dradanor.db.model.TempModel;
import com.dradanor.db.model.WeightModel;
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment;
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment;
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.details.ixvaVio.day.HeartDetailDayFragment;
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDetailDayFragment;
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import io.realm.kotlin.UpdatePolicy;
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import data.RealmHolder;
import event.EventMessage;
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

// Health-metric details (jobs E1-E12): the hub DetailsActivity as the today cards open it.
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Before
    public void setUp() {
        // Every test starts from an empty store. Readings from an earlier test would otherwise
        // enter the day, week and month figures.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        // A sticky TodayDate or ECG_DETAIL_DATA left by an earlier test would otherwise be
        // delivered to the next screen that subscribes.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * A local-time instant with zero seconds and milliseconds. month is Calendar's zero-based
     * month, as the Calendar.MARCH and Calendar.FEBRUARY constants passed in show.
     */
    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, 0);
        return c.getTime();
    }


    /**
     * Writes one model in its own blocking transaction. With UpdatePolicy.ERROR, a model whose
     * primary key is already stored makes the write throw instead of overwriting.
     */
    private static void store(Object model) {
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(model, UpdatePolicy.ERROR));
    }

    /**
     * Seconds since the epoch, the unit the model setters here are given. For example, a Date of
     * 1500 ms gives 1, because the division truncates.
     */
    private static long sec(Date date) {
        return date.getTime() / 1000;
    }

    /**
     * Static so that the static open helper can set it. open overwrites it, so only the last hub a
     * test opens is left for tearDown.
     */
    private static org.robolectric.android.controller.ActivityController<DetailsActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // Cleared after destroying, so the next test's tearDown never touches this test's hub.
        controller = null;
    }

    /** Opens the details hub as a today card does: the sticky date, then the intent with TodayDataType. */
    private static DetailsActivity open(int type, Date date) {
        // The sticky post comes before the build, so the hub finds the day when it registers
        // during setup.
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), DetailsActivity.class);
        intent.putExtra("TodayDataType", type);
        EventBus.getDefault().postSticky(new EventMessage("TodayDate", date));
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        // One second of main-looper time passes the hub's half-second delay, so the week and month
        // pages exist when open returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    /**
     * Gives the first data set of the chart's current data. It expects a chart already fed with
     * data, since getData is used without a check, and the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static IDataSet<Entry> firstSet(com.github.mikephil.charting.charts.Chart<?> chart) {
        return (IDataSet<Entry>) chart.getData().getDataSetByIndex(0);
    }

    // E1 (the goal as the goal screen saves it)
    @Test
    public void stepDayPageShowsHourlyBarsAndTheDaysTotal() {
        // Saves the goals the way the goal screen does, and the callback only returns Unit. The
        // 8000 reappears below as the step goal on the page.
        new com.dradanor.orunningplus.function.goal.SetGoalHelp().setGoal(8000, 6, 300, 480, "", "", result -> kotlin.Unit.INSTANCE);
        // Two hours of the card's day and one hour of the next day. The next day's 5000 must stay
        // out of the day's total.
        HealthDataStore.saveCurrentHourSteps(at(2024, Calendar.MARCH, 5, 8, 20), 1200, 0.9f, 40f);
        HealthDataStore.saveCurrentHourSteps(at(2024, Calendar.MARCH, 5, 17, 5), 800, 0.6f, 30f);
        HealthDataStore.saveCurrentHourSteps(at(2024, Calendar.MARCH, 6, 9, 0), 5000, 4f, 200f);

        // Noon of the card's day, with type 70. The step hub has its three pages because open has
        // already waited past the delay.
        DetailsActivity activity = open(70, at(2024, Calendar.MARCH, 5, 12, 0));
        assertEquals(3, activity.getFragments().size());
        StepDetailDayFragment day = (StepDetailDayFragment) activity.getFragments().get(0);
        // One bar per hour, 24 in all. Index 8 holds the 8:20 reading's 1200 and index 17 holds
        // the 17:05 reading's 800, so the minutes within an hour do not move a bar.
        IDataSet<Entry> bars = firstSet(day.mBind.bcStepDetail);
        assertEquals(24, bars.getEntryCount());
        assertEquals(1200f, bars.getEntryForIndex(8).getY(), 0f);
        assertEquals(800f, bars.getEntryForIndex(17).getY(), 0f);
        // 1200 + 800 = 2000 for the day. The latest hour with steps is 17:00 with 800, and the
        // goal text is the 8000 saved above.
        assertEquals("2000", day.mBind.tvTotalSteps.getText().toString());
        assertEquals("800", day.mBind.tvLatestSteps.getText().toString());
        assertEquals("8000", day.mBind.tvGoalSteps.getText().toString());
        // An integer percent: 2000 × 100 / 8000 = 25, shown as "25 %".
        assertEquals(2000 * 100 / 8000 + " %", day.mBind.tvGoalPercent.getText().toString());
    }

    // E1: the distance and calories day pages sum the day's hourly records and show the latest hour;
    // the steps month page averages the day totals
    @Test
    public void distanceAndCaloriesDayPagesAndTheStepsMonthShowTheStoredFigures() {
        new com.dradanor.orunningplus.function.goal.SetGoalHelp().setGoal(8000, 6, 300, 480, "", "", result -> kotlin.Unit.INSTANCE);
        // Each row is day, hour, steps, km, kcal. Three rows fall on the card's day and one on the
        // next day.
        float[][] hours = {{5, 8, 1200, 0.9f, 40f}, {5, 17, 800, 0.6f, 30f}, {5, 11, 300, 0.2f, 10f}, {6, 9, 5000, 4f, 200f}};
        float km = 0, kcal = 0;
        // The loop keeps in last the latest hour of the card's day. last starts at the 8:00 row
        // and becomes the 17:00 row; the 11:00 row and the other day's row leave it there. km ends
        // at 0.9 + 0.6 + 0.2 = 1.7 and kcal at 40 + 30 + 10 = 80.
        float[] last = hours[0];
        for (float[] h : hours) {
            HealthDataStore.saveCurrentHourSteps(at(2024, Calendar.MARCH, (int) h[0], (int) h[1], 0), (int) h[2], h[3], h[4]);
            // Rows of other days are still stored, but they stay out of the expected sums.
            if (h[0] != 5) continue;
            km += h[3];
            kcal += h[4];
            if (h[1] > last[1]) last = h;
        }
        // Daily totals for three days in a row, which the week and month pages read. Calories are
        // steps / 20, giving 150, 115 and 250.
        int[][] totals = {{4, 3000}, {5, 2300}, {6, 5000}};
        for (int[] t : totals) HealthDataStore.saveDailySteps(at(2024, Calendar.MARCH, t[0], 23, 0), t[1], 0f, t[1] / 20f);

        DetailsActivity distance = open(71, at(2024, Calendar.MARCH, 5, 12, 0));
        com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment distanceDay =
                (com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment) distance.getFragments().get(0);
        // Two decimals in the US locale, so the separator is a dot. The day shows 1.70 in total
        // and 0.60 for the latest hour, and that hour reads 17:00 ~ 17:59.
        assertEquals(String.format(java.util.Locale.US, "%.2f", km), distanceDay.mBind.tvTotalDistance.getText().toString());
        assertEquals(String.format(java.util.Locale.US, "%.2f", last[3]), distanceDay.mBind.tvLatestDistance.getText().toString());
        assertEquals((int) last[1] + ":00 ~ " + (int) last[1] + ":59", distanceDay.mBind.tvLatestDate.getText().toString());
        // Each metric gets its own hub. The previous hub is destroyed here because tearDown only
        // destroys the last one.
        controller.pause().stop().destroy();

        DetailsActivity calories = open(72, at(2024, Calendar.MARCH, 5, 12, 0));
        com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment caloriesDay =
                (com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment) calories.getFragments().get(0);
        // 80.00 for the day and 30.00 for the 17:00 hour, both with the US locale's dot.
        assertEquals(String.format(java.util.Locale.US, "%.2f", kcal), caloriesDay.mBind.tvTitleNum.getText().toString());
        assertEquals(String.format(java.util.Locale.US, "%.2f", last[4]), caloriesDay.mBind.tvNum.getText().toString());
        // the latest hour reads in its row's size on one line (not large bold, wrapped in two)
        assertEquals(caloriesDay.mBind.tvNum.getTextSize(), caloriesDay.mBind.tvTime.getTextSize(), 0f);
        assertEquals(1, caloriesDay.mBind.tvTime.getLineCount());
        // the week's bars stand in their days of 03/04 - 03/10 under the page's 0 to twice-the-goal
        // scale, labelled at round steps (two days' bars filled the width over "290.4", "232.31999")
        java.util.List<String> weekLabels = chartLabels(((com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment)
                calories.getFragments().get(1)).mBind.bcCaloriesWeekDetail);
        // chartLabels draws the chart and collects every text drawn, so the axis values and the
        // day labels are all in one list. The list itself is the failure message.
        assertTrue(weekLabels.toString(), weekLabels.containsAll(java.util.List.of("4/3", "10/3", "0", "300", "600")));
        controller.pause().stop().destroy();

        DetailsActivity steps = open(70, at(2024, Calendar.MARCH, 5, 12, 0));
        com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment month =
                (com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment) steps.getFragments().get(2);
        // A float mean of the three day totals: 10300 / 3 = 3433.33, shown to one decimal as
        // 3433.3. The highest is 5000 and the lowest 2300.
        assertEquals(String.format(java.util.Locale.US, "%.1f", (3000 + 2300 + 5000) / 3f), month.mBind.tvAvgValue.getText().toString());
        assertEquals("5000", month.mBind.tvMaxValue.getText().toString());
        assertEquals("2300", month.mBind.tvMinValue.getText().toString());
        // the week page's ">" to a week without steps reads that week's average (it kept 03/04 - 03/10's)
        com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment week =
                (com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment) steps.getFragments().get(1);
        // The week page shows the integer mean of the same three days, 3433. After the next arrow
        // the following week has no steps and shows 0.
        assertEquals(String.valueOf((3000 + 2300 + 5000) / 3), week.mBind.tvAverageSteps.getText().toString());
        // getMBind() is the Kotlin binding getter of the week selector view, and performClick runs
        // its click listener before returning.
        week.mBind.weekTimeView.getMBind().ivNext.performClick();
        assertEquals("0", week.mBind.tvAverageSteps.getText().toString());
    }

    // E1: the distance week page shows the week of the card's day; its date bar's back arrow shows the week before
    @Test
    public void distanceWeekPageFollowsItsDateBar() {
        // Three daily distances: 2.5 on the card's day, 1.6 on the day before it (the Monday of
        // its week), and 1.2 one week before the card's day.
        HealthDataStore.saveDailySteps(at(2024, Calendar.MARCH, 5, 23, 0), 3000, 2.5f, 0f);
        HealthDataStore.saveDailySteps(at(2024, Calendar.FEBRUARY, 27, 23, 0), 1500, 1.2f, 0f);
        HealthDataStore.saveDailySteps(at(2024, Calendar.MARCH, 4, 23, 0), 2000, 1.6f, 0f);
        DetailsActivity activity = open(71, at(2024, Calendar.MARCH, 5, 12, 0));
        com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment week =
                (com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment) activity.getFragments().get(1);
        // The figure beside the title is the card's day's distance, with two decimals.
        assertEquals("2.50", week.mBind.tvTodayDistanceValue.getText().toString());
        // the chart is the date bar's week (03/04 - 03/10): Monday's bar in the first slot, under its label
        assertEquals("03/04 - 03/10", week.mBind.cdateTime.dateSelectView.getMBind().tvDate.getText().toString());
        // Entry 0 is the week's first day, so Monday's 1.6 sits at x 0.
        assertEquals(1.6f, firstSet(week.mBind.bcDistanceWeekDetail).getEntryForIndex(0).getY(), 0f);
        assertEquals(0f, firstSet(week.mBind.bcDistanceWeekDetail).getEntryForIndex(0).getX(), 0f);
        assertTrue(chartLabels(week.mBind.bcDistanceWeekDetail).containsAll(java.util.List.of("4/3", "10/3")));
        // The back arrow moves the shown day back seven days, to the day whose 1.2 reads 1.20.
        week.mBind.cdateTime.dateSelectView.getMBind().ivPrevious.performClick();
        assertEquals("1.20", week.mBind.tvTodayDistanceValue.getText().toString());
        assertEquals("27/02", week.mBind.tvTodayDistanceTitle.getText().toString());
    }

    // E2
    @Test
    public void heartRateDayPageShowsTheDaysMinMaxAndAverage() {
        // Hour and value pairs on the card's day: lowest 60, highest 110, integer mean (60 + 70 +
        // 110) / 3 = 80.
        int[][] readings = {{7, 60}, {7, 70}, {13, 110}};
        for (int[] r : readings) {
            HeartRateModel model = new HeartRateModel();
            model.setTime(sec(at(2024, Calendar.MARCH, 5, r[0], 10)));
            model.setHrValue(r[1]);
            model.setHistory(true);
            store(model);
        }
        // Readings on two other days of the same month. They must stay off the day page but count
        // on the month page.
        int[][] otherDays = {{12, 132}, {20, 58}};
        for (int[] r : otherDays) {
            HeartRateModel model = new HeartRateModel();
            model.setTime(sec(at(2024, Calendar.MARCH, r[0], 9, 0)));
            model.setHrValue(r[1]);
            model.setHistory(true);
            store(model);
        }
        DetailsActivity activity = open(1, at(2024, Calendar.MARCH, 5, 12, 0));
        HeartDetailDayFragment day = (HeartDetailDayFragment) activity.getFragments().get(0);
        assertEquals("60", day.mBind.tvMinHeartRate.getText().toString());
        assertEquals("110", day.mBind.tvMaxHeartRate.getText().toString());
        assertEquals("80", day.mBind.tvAvgHeartRate.getText().toString());
        // each figure beside its label: the average, and a zone's range beside the zone's name
        assertEquals(activity.getString(R.string.details_average), label(day.mBind.tvAvgHeartRate));
        assertEquals(activity.getString(R.string.heart_rate_warmup), label(day.mBind.twoValue));
        // One entry per hour of the day, whether or not the hour has readings.
        assertEquals(24, day.getHeartRateEntries().size());
        // the row under the chart: the latest hour with readings once drawn, then the tapped hour (7:00)
        chartLabels(day.mBind.punctateChart);
        // the 13:00 bar (after 7:00's two rects), 110, tops at the grid's 110: 10 + (200 - 110) * (400 - 100) / 200 (it drew 15 high)
        android.graphics.Canvas bars = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 400, android.graphics.Bitmap.Config.ARGB_8888));
        // Round rects are drawn in time order. Indexes 0 and 1 are the two 7:00 readings and index
        // 2 is the 13:00 reading of 110. Its top is 10 + (200 − 110) × 300 / 200 = 145, checked to
        // within half a pixel.
        day.mBind.punctateChart.draw(bars);
        assertEquals(145f, ((org.robolectric.shadows.ShadowCanvas) org.robolectric.shadow.api.Shadow.extract(bars)).getDrawnRoundRect(2).top, 0.5f);
        // Running the queued main-looper work lets the row under the chart show the latest hour
        // with readings, whose highest value is 110.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("110", day.mBind.tvChartMax.getText().toString());
        // The chart is drawn again so it is measured and laid out at 700 × 400 before the tap.
        chartLabels(day.mBind.punctateChart);
        // x = 7 × 700 / 24 + 10 = 214 in integer arithmetic, which is 10 px into the 7:00 slot of
        // 24 equal slots across 700 px. The row then shows that hour's 60 and 70.
        day.mBind.punctateChart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 7 * 700 / 24 + 10, 50f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60", day.mBind.tvChartMin.getText().toString());
        assertEquals("70", day.mBind.tvChartMax.getText().toString());

        // the month page: every reading of March, and the share of them in each zone
        int[] month = {60, 70, 110, 132, 58};
        com.dradanor.orunningplus.function.details.ixvaVio.month.HeartDetailMonthFragment monthPage =
                (com.dradanor.orunningplus.function.details.ixvaVio.month.HeartDetailMonthFragment) activity.getFragments().get(2);
        // The mean of all five March readings, 430 / 5 = 86, truncated to an int. The highest is
        // 132 and the lowest 58.
        assertEquals(String.valueOf((int) java.util.Arrays.stream(month).average().getAsDouble()), monthPage.mBind.tvAverageValue.getText().toString());
        assertEquals("132", monthPage.mBind.tvMaxValue.getText().toString());
        assertEquals("58", monthPage.mBind.tvMinValue.getText().toString());
        // The zone bounds come from ColorUtils. The expected share below the first bound is an
        // integer percent of the five readings, with "%" appended.
        java.util.List<Integer> ranges = com.dradanor.orunningplus.utils.ColorUtils.getHeartRateRanges();
        long below = java.util.Arrays.stream(month).filter(v -> v < ranges.get(0)).count();
        assertEquals(below * 100 / month.length + "%", monthPage.mBind.tvPercentBelow.getText().toString());
    }

    // E2: the day page's records row lists every reading, newest first, under its day's title row
    @Test
    public void heartRateRecordsListShowsEachDayWithItsReadings() {
        // Day, hour, value: two readings on the card's day and one on the next day.
        int[][] readings = {{5, 7, 60}, {5, 13, 110}, {6, 8, 72}};
        for (int[] r : readings) {
            HeartRateModel model = new HeartRateModel();
            model.setTime(sec(at(2024, Calendar.MARCH, r[0], r[1], 10)));
            model.setHrValue(r[2]);
            model.setHistory(true);
            store(model);
        }
        DetailsActivity activity = open(1, at(2024, Calendar.MARCH, 5, 12, 0));
        ((HeartDetailDayFragment) activity.getFragments().get(0)).mBind.measurementHr.performClick();
        // The click only starts an intent. The list screen is built from that intent here, since
        // Robolectric does not launch it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        ShowMoreDataActivity more = Robolectric.buildActivity(ShowMoreDataActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = more.getMBind().rvMoreData;
        // Measuring and laying out the list creates its view holders.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Two day headers plus three readings, newest first. Row 0 is the later day, with its one
        // reading at row 1. Row 2 is the card's day, with its readings at rows 3 and 4.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("2024-03-06", text(list, 0, R.id.item_heart_date_tv));
        assertEquals("72", text(list, 1, R.id.item_heart_data_tv_data));
        assertEquals("08:10", text(list, 1, R.id.item_heart_data_tv_time));
        assertEquals("2024-03-05", text(list, 2, R.id.item_heart_date_tv));
        assertEquals("110", text(list, 3, R.id.item_heart_data_tv_data));
    }

    // E2: failed readings (0) count in no zone, as they count in no figure of the day
    @Test
    public void heartRateDayZonesLeaveOutFailedReadings() {
        // Two readings of 0 on the day and no valid one. The average shows "-" and the rest zone
        // shows "-%".
        for (int hour : new int[]{6, 9}) {
            HeartRateModel model = new HeartRateModel();
            model.setTime(sec(at(2024, Calendar.MARCH, 5, hour, 0)));
            model.setHrValue(0);
            model.setHistory(true);
            store(model);
        }
        HeartDetailDayFragment day = (HeartDetailDayFragment) open(1, at(2024, Calendar.MARCH, 5, 12, 0)).getFragments().get(0);
        assertEquals("-", day.mBind.tvAvgHeartRate.getText().toString());
        assertEquals("-%", day.mBind.tvRestZonePercent.getText().toString());
    }

    /** The label standing first in a figure's row. */
    private static String label(android.view.View figure) {
        // Takes the first child of the figure's parent as its label. It expects the parent to be a
        // ViewGroup whose first child is a TextView.
        return ((android.widget.TextView) ((android.view.ViewGroup) figure.getParent()).getChildAt(0)).getText().toString();
    }

    private static String text(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        // Reads one text view of one row. The list must already be measured and laid out, or the
        // view holder is null.
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The night to 2024-03-05 06:30: 200 min light, 150 deep, 80 REM, 10 awake, with its three points. */
    private static void storeNightOfTheFifth(int breathRate) {
        // Stage minutes 200 + 150 + 80 + 10 = 440. The summary is stored at the morning time the
        // night ends.
        SleepModel total = new SleepModel();
        total.setTime(sec(at(2024, Calendar.MARCH, 5, 6, 30)));
        total.setLight(200);
        total.setDeep(150);
        total.setRem(80);
        total.setSober(10);
        // The parameter is stored on the night unchanged. The two sleep tests pass 0 and 16.
        total.setBreathRate(breathRate);
        store(total);
        // Three points starting at 23:00 the evening before, so the night spans midnight. Their
        // last two arguments, 1 with 200, 2 with 150 and 3 with 80, match the night's light, deep
        // and REM minutes.
        HealthDataStore.saveSleepPoint(at(2024, Calendar.MARCH, 4, 23, 0), 1, 200);
        HealthDataStore.saveSleepPoint(at(2024, Calendar.MARCH, 5, 2, 20), 2, 150);
        HealthDataStore.saveSleepPoint(at(2024, Calendar.MARCH, 5, 4, 50), 3, 80);
    }

    // E3
    @Test
    public void sleepDayPageShowsTheNightsSleepTime() {
        storeNightOfTheFifth(0);

        DetailsActivity activity = open(2, at(2024, Calendar.MARCH, 5, 12, 0));
        SleepDetailDayFragment day = (SleepDetailDayFragment) activity.getFragments().get(0);
        assertEquals("7", day.mBind.avgBoValue.getText().toString());
        assertEquals("10", day.mBind.napsTitle.getText().toString());
        // the average heart-rate chart, which this watch does not give, is hidden with its section
        // (it showed only "No chart data available." above the night)
        org.junit.Assert.assertFalse(day.mBind.lcAvgHr.isShown());
        // The month page's date bar tells its listener the month, which draws one bar a day.
        com.dradanor.orunningplus.function.details.oslSleepDetails.month.SleepDetailMonthFragment month =
                (com.dradanor.orunningplus.function.details.oslSleepDetails.month.SleepDetailMonthFragment) activity.getFragments().get(2);
        // One entry per day of March, 31 in all.
        assertEquals(31, month.getDataList().size());
        // the bar chart draws the month under the date bar (an unfed pie above it showed "No chart data available.")
        java.util.List<String> monthTexts = chartLabels(month.getView());
        // monthTexts holds every text the month page's view draws. A day label must be present,
        // and the empty-chart message must not be.
        assertTrue(monthTexts.contains("25") && !monthTexts.contains("No chart data available."));
        // every third day is labelled under its bar, up to the 31st (1, 7, 16, 25 stood bunched to the left)
        assertEquals(java.util.Arrays.asList("1", "4", "7", "10", "13", "16", "19", "22", "25", "28", "31"), monthTexts.subList(monthTexts.indexOf("1"), monthTexts.indexOf("31") + 1));
        // the week page: each stage's share beside its name; the week and month after, without sleep, keep no total from this one
        com.dradanor.orunningplus.function.details.oslSleepDetails.week.SleepDetailWeekFragment week =
                (com.dradanor.orunningplus.function.details.oslSleepDetails.week.SleepDetailWeekFragment) activity.getFragments().get(1);
        // The week's total is the whole 440 minutes, stages and awake together, which reads as 7 h
        // 20 min.
        assertEquals("7 h 20 min", week.mBind.sleepStats.tvTotalTime.getText().toString());
        // Here the stage's name is the second child of the percent's parent row, not the first
        // child that label() reads.
        assertEquals(activity.getString(R.string.sleepweek_deep), ((android.widget.TextView) ((android.view.ViewGroup) week.mBind.sleepStats.tvDeepPercent.getParent()).getChildAt(1)).getText().toString());
        // The week after holds no sleep, so its total shows dashes. The month page's next arrow is
        // checked the same way for the following month.
        week.mBind.weekSelector.getMBind().ivNext.performClick();
        assertEquals("- h - min", week.mBind.sleepStats.tvTotalTime.getText().toString());
        month.getMBind().itemBottom.getMBind().ivNext.performClick();
        assertEquals("- h - min", month.getMBind().includeSleepStatistics.tvTotalTime.getText().toString());
    }

    // E3: the day page's score level shows again on a night with a score after a day without sleep
    // (it stayed hidden once a day without sleep had hidden it)
    @Test
    public void sleepDayPageShowsTheScoreLevelAgainAfterADayWithoutSleep() {
        storeNightOfTheFifth(16);

        DetailsActivity activity = open(2, at(2024, Calendar.MARCH, 5, 12, 0));
        SleepDetailDayFragment day = (SleepDetailDayFragment) activity.getFragments().get(0);
        // The next day has no sleep, which hides the score level. Going back to the night stored
        // with 16 must show it again.
        day.mBind.dateSelector.getMBind().ivNext.performClick();
        assertEquals(android.view.View.GONE, day.mBind.scoreLevelLayout.getVisibility());
        day.mBind.dateSelector.getMBind().ivPrevious.performClick();
        assertEquals(android.view.View.VISIBLE, day.mBind.scoreLevelLayout.getVisibility());
    }

    // E3: a pre-sleep state and a mood picked on the day page are stored with no watch connected, and
    // the page shows them again when reopened
    @Test
    public void sleepDayPageKeepsThePreSleepStateAndMoodPicked() {
        DetailsActivity activity = open(2, at(2024, Calendar.MARCH, 5, 12, 0));
        SleepDetailDayFragment day = (SleepDetailDayFragment) activity.getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView states = day.mBind.sleepStateList;
        // Exact 1080 × 2000 specs make the list lay out its children, so getChildAt(3) is the
        // fourth state item.
        states.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        states.layout(0, 0, 1080, 2000);
        states.getChildAt(3).performClick();
        day.mBind.moodLayout.moodThreeButton.performClick();
        // The action button stores what was picked. No watch is connected in this test.
        day.mBind.actionButton.performClick();
        // The query string TRUEPREDICATE matches every object, so this returns every stored
        // SleepStateModel. getKotlinClass turns the Java class into the KClass that the Kotlin
        // query takes.
        java.util.List<com.dradanor.db.model.SleepStateModel> stored = RealmHolder.getRealm().query(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SleepStateModel.class), "TRUEPREDICATE", new Object[0]).find();
        assertEquals(1, stored.size());
        // One record holds the picks: the third mood button is stored as 2, and the fourth state
        // item as the single state 3.
        assertEquals(2, stored.get(0).getMood());
        assertEquals(java.util.Collections.singletonList(3), new java.util.ArrayList<>(stored.get(0).getPreSleepState()));
        controller.pause().stop().destroy();

        // A fresh hub on the same day must read the saved picks back into the mood icon and the
        // adapter's selection.
        SleepDetailDayFragment again = (SleepDetailDayFragment) open(2, at(2024, Calendar.MARCH, 5, 12, 0)).getFragments().get(0);
        assertEquals(android.view.View.VISIBLE, again.mBind.moodLayout.thirdMoodIcon.getVisibility());
        assertEquals(java.util.Collections.singleton(3), again.getSleepAdapter().getSelectedStates());
    }

    // E4
    @Test
    public void bloodOxygenDayPageShowsTheDaysMinMaxAndLatest() {
        // Hour and value pairs on the card's day: lowest 95, highest 98, and the 21:00 reading of
        // 97 as the latest.
        int[][] readings = {{6, 95}, {9, 98}, {21, 97}};
        for (int[] r : readings) {
            BOModel model = new BOModel();
            model.setTime(sec(at(2024, Calendar.MARCH, 5, r[0], 0)));
            model.setBloodOxygen(r[1]);
            model.setHistory(true);
            store(model);
        }
        DetailsActivity activity = open(4, at(2024, Calendar.MARCH, 5, 12, 0));
        BoDetailDayFragment day = (BoDetailDayFragment) activity.getFragments().get(0);
        assertEquals("95", day.mBind.u.getText().toString());
        assertEquals("98%", day.mBind.s.getText().toString());
        assertEquals("97", day.mBind.q.getText().toString());
        // the week chart's day labels follow the date bar's week (Monday start), also after its back arrow
        com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment week =
                (com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment) activity.getFragments().get(1);
        // The labels follow the Monday-start week that holds the card's day. After the back arrow
        // they run over the week before.
        assertTrue(chartLabels(week.mBind.chartView).containsAll(java.util.List.of("03/04", "03/10")));
        week.mBind.weekTimeView.getMBind().ivPrevious.performClick();
        assertTrue(chartLabels(week.mBind.chartView).containsAll(java.util.List.of("02/26", "03/03")));
    }

    // E4: a failed reading (0) is left out of the day's average as it is of its lowest
    @Test
    public void bloodOxygenDayAverageLeavesOutFailedReadings() {
        // The 6:00 reading of 0 is left out: the mean is (96 + 98) / 2 = 97 and the lowest is 96.
        int[][] readings = {{6, 0}, {9, 96}, {21, 98}};
        for (int[] r : readings) {
            BOModel model = new BOModel();
            model.setTime(sec(at(2024, Calendar.MARCH, 5, r[0], 0)));
            model.setBloodOxygen(r[1]);
            model.setHistory(true);
            store(model);
        }
        BoDetailDayFragment day = (BoDetailDayFragment) open(4, at(2024, Calendar.MARCH, 5, 12, 0)).getFragments().get(0);
        assertEquals("96", day.mBind.u.getText().toString());
        assertEquals("97%", day.mBind.p.getText().toString());
    }

    // the tab strip and the pages follow each other: a tap on "Week" shows the week page, and a
    // page moved to shows its tab
    @Test
    public void tabStripAndPagesFollowEachOther() {
        DetailsActivity activity = open(70, at(2024, Calendar.MARCH, 5, 12, 0));
        // Measured and laid out to 1080 × 120 so that touch positions map onto tabs. With three
        // tabs each is 360 px wide, so x 540 lies in the middle tab, index 1.
        com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip strip = activity.getMBind().navigationTabStrip;
        strip.measure(1080, 120);
        strip.layout(0, 0, 1080, 120);
        // The strip receives only an ACTION_UP. recycle returns the event to the pool after
        // dispatch.
        android.view.MotionEvent up = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 540, 60, 0);
        strip.dispatchTouchEvent(up);
        up.recycle();
        // Idling runs any work queued on the main looper before the pager's item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getMBind().mViewMain.getCurrentItem());
        // The other direction: moving the pager must move the strip's tab to index 2.
        activity.getMBind().mViewMain.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, strip.getTabIndex());
    }

    // E8: the body composition pages plot the BMI the watch's sync stores under the watch's address
    @Test
    public void bodyCompositionPagesShowTheStoredBmi() {
        // Binds a ring. The records below are written under AppState's MAC address, the one the
        // pages read.
        com.dradanor.orunningplus.YcWatch.bind("DEVICE_CRP_RING", "C0:11:22:33:44:66");
        // Day, hour, BMI: the day before the card's day, the card's day, and a later day of the
        // same month.
        int[][] readings = {{4, 8, 22}, {5, 9, 24}, {20, 9, 21}};
        for (int[] r : readings) {
            RealmHolder.getRealm().writeBlocking(new com.dradanor.orunningplus.manager.BmiRecord(com.dradanor.orunningplus.manager.AppState.INSTANCE.getMacAddress(),
                    at(2024, Calendar.MARCH, r[0], r[1], 0), r[2], new kotlin.jvm.internal.Ref.BooleanRef(), 0));
        }
        DetailsActivity activity = open(11, at(2024, Calendar.MARCH, 5, 12, 0));
        // The day page holds the card's day's 24. The week holds the first two readings in time
        // order, and the month holds all three.
        assertEquals(24f, ((com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment)
                activity.getFragments().get(0)).getEntries().get(0).getY(), 0f);
        assertEquals("[22.0, 24.0]", ys(((com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment)
                activity.getFragments().get(1)).mBind.lcBodyCompositionWeek));
        assertEquals("[22.0, 24.0, 21.0]", ys(((com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment)
                activity.getFragments().get(2)).mBind.lcBodyCompositionMonth));
    }

    /** The y values the chart's first data set holds. */
    private static String ys(com.github.mikephil.charting.charts.Chart<?> chart) {
        // Collects the y values in entry order. The list's toString gives the form the tests
        // compare, such as "[22.0, 24.0]".
        java.util.List<Float> ys = new java.util.ArrayList<>();
        for (int i = 0; i < firstSet(chart).getEntryCount(); i++) ys.add(firstSet(chart).getEntryForIndex(i).getY());
        return ys.toString();
    }

    // E5 (the week page: each day's average, the week's highest and lowest of them)
    @Test
    public void bloodPressureDayPageShowsTheLatestReading() {
        // Day, hour, systolic, diastolic: two readings on the card's day, one on the day before,
        // and one two days after.
        int[][] readings = {{5, 8, 118, 76}, {5, 19, 126, 82}, {4, 9, 112, 70}, {7, 10, 134, 90}};
        for (int[] r : readings) {
            BPModel model = new BPModel();
            model.setTime(sec(at(2024, Calendar.MARCH, r[0], r[1], 0)));
            model.setSbp(r[2]);
            model.setDbp(r[3]);
            store(model);
        }
        DetailsActivity activity = open(5, at(2024, Calendar.MARCH, 5, 12, 0));
        BpDetailDayFragment day = (BpDetailDayFragment) activity.getFragments().get(0);
        // The day's latest is the 19:00 reading of 126/82, and the record list holds the day's two
        // readings.
        assertEquals("126", day.mBind.tvSbp.getText().toString());
        assertEquals("82", day.mBind.tvDbp.getText().toString());
        assertEquals(2, day.mBind.llRecords.getChildCount());

        // Per-day means with integer division: (118 + 126) / 2 = 122 and (76 + 82) / 2 = 79. The
        // loop finds systolic 134 highest and 112 lowest, and diastolic 90 and 70. The expected
        // average is (134 + 112) / 2 = 123.
        int[][] dayAverages = {{112, 70}, {(118 + 126) / 2, (76 + 82) / 2}, {134, 90}};
        int maxSbp = 0, minSbp = 999, maxDbp = 0, minDbp = 999;
        for (int[] d : dayAverages) {
            maxSbp = Math.max(maxSbp, d[0]);
            minSbp = Math.min(minSbp, d[0]);
            maxDbp = Math.max(maxDbp, d[1]);
            minDbp = Math.min(minDbp, d[1]);
        }
        com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment week =
                (com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment) activity.getFragments().get(1);
        assertEquals(String.valueOf(maxSbp), week.mBind.tvMaxSbp.getText().toString());
        assertEquals(activity.getString(R.string.details_highest), label(week.mBind.tvMaxSbp));
        // the date bar moves the week; the stray next/previous buttons stay hidden
        assertEquals(android.view.View.GONE, week.mBind.btnNext.getVisibility());
        assertEquals(String.valueOf(minSbp), week.mBind.tvMinSbp.getText().toString());
        assertEquals(String.valueOf(maxDbp), week.mBind.tvMaxDbp.getText().toString());
        assertEquals(String.valueOf(minDbp), week.mBind.tvMinDbp.getText().toString());
        assertEquals(String.valueOf((maxSbp + minSbp) / 2), week.mBind.tvAvgSbp.getText().toString());
        // the columns read their dates (they read "2/4", the weekday number and the day); a first tap on
        // Monday's shows the 4th's reading (it did nothing: the handler started with column 0 taken)
        assertTrue(chartLabels(week.mBind.bpChart).containsAll(java.util.List.of("4/3", "10/3")));
        // x 70 falls in the first column, Monday, whose day holds 112/70. x 185 falls in the
        // second column, the card's day, with means of 122/79.
        week.mBind.bpChart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 70f, 200f, 0));
        assertEquals("112/70", week.mBind.tvSelectedSbp.getText() + "/" + week.mBind.tvSelectedDbp.getText());
        // a tap on the 5th's column shows that day's mean reading (it showed the week's running systolic range: 122/112)
        week.mBind.bpChart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 185f, 200f, 0));
        assertEquals("122/79", week.mBind.tvSelectedSbp.getText() + "/" + week.mBind.tvSelectedDbp.getText());
    }

    // E7
    @Test
    public void temperatureDayPageShowsMaxMinAndHourlyPoints() {
        // The theme colours are set up before the hub opens, so the axis takes the white theme's
        // value checked below.
        com.dradanor.orunningplus.utils.DateUtils.initDefaultThemeColors();
        com.dradanor.orunningplus.utils.DateUtils.refreshThemeColors();
        // Day, hour, °C. The reading on the next day stays off the day page but falls in the week.
        float[][] readings = {{5, 9, 36.4f}, {5, 15, 37.2f}, {6, 10, 38.5f}};
        for (float[] r : readings) {
            TempModel model = new TempModel();
            model.setTime(sec(at(2024, Calendar.MARCH, (int) r[0], (int) r[1], 0)));
            model.setTempValue(r[2]);
            model.setHistory(true);
            store(model);
        }
        DetailsActivity activity = open(3, at(2024, Calendar.MARCH, 5, 12, 0));
        TempDetailDayFragment day = (TempDetailDayFragment) activity.getFragments().get(0);
        // Highest 37.2 at 15:00 and lowest 36.4 at 09:00. The line has two points, the second at x
        // 15.
        assertEquals("37.2", day.mBind.maxTempText.getText().toString());
        assertEquals("36.4", day.mBind.minTempText.getText().toString());
        assertEquals("15:00", day.mBind.maxTimeText.getText().toString());
        assertEquals("09:00", day.mBind.minTimeText.getText().toString());
        // the highest's time reads as the lowest's (not in large bold)
        assertEquals(day.mBind.minTimeText.getTextSize(), day.mBind.maxTimeText.getTextSize(), 0f);
        assertEquals(day.mBind.minTimeText.getCurrentTextColor(), day.mBind.maxTimeText.getCurrentTextColor());
        IDataSet<Entry> line = firstSet(day.mBind.tempLineChart);
        assertEquals(2, line.getEntryCount());
        assertEquals(15f, line.getEntryForIndex(1).getX(), 0f);
        // the scale reads on the white theme (not white on the white page)
        assertEquals(android.graphics.Color.parseColor("#7f7f7f"), day.mBind.tempLineChart.getAxisLeft().e);
        // the unit screen's °F row: the week reads its average, highest and lowest in °F (they read °C under "°C")
        controller.pause().stop().destroy();
        // Tapping the unit screen's °F row stores the unit. The hub opened after it reads the week
        // in °F.
        Robolectric.buildActivity(com.dradanor.orunningplus.function.unit.UnitSetActivity.class).setup().get().getMBind().rlF.performClick();
        com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment week =
                (com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment) open(3, at(2024, Calendar.MARCH, 5, 12, 0)).getFragments().get(1);
        // All three readings fall in the week. Their mean of 37.37 °C × 1.8 + 32 gives 99.3, the
        // highest 38.5 gives 101.3, and the lowest 36.4 gives 97.52, shown as 97.5.
        assertEquals("99.3 °F", week.mBind.tvAvgValue.getText() + " " + week.mBind.tvAvgUnit.getText());
        assertEquals("101.3 °F", week.mBind.tvMaxValue.getText() + " " + week.mBind.tvMaxUnit.getText());
        assertEquals("97.5 °F", week.mBind.tvMinValue.getText() + " " + week.mBind.tvMinUnit.getText());
    }

    // E7: the health settings' temperature row opens the temperature screen (themed date bar):
    // the day's highest and lowest readings with their times, and the mean
    @Test
    public void temperatureScreenShowsTheDaysHighestAndLowestWithTheirTimes() {
        com.dradanor.orunningplus.utils.DateUtils.initDefaultThemeColors();
        com.dradanor.orunningplus.utils.DateUtils.refreshThemeColors();
        // The screen opened from settings gets no TodayDate, and its assertions expect today's
        // readings, so the readings are placed on the current date.
        Calendar today = Calendar.getInstance();
        // Hour and °C, each at five past the hour. The highest is 37.1 at 13:05 and the lowest
        // 36.3 at 08:05. The mean is 110.2 / 3 = 36.73, formatted as 36.7.
        float[][] readings = {{8, 36.3f}, {13, 37.1f}, {20, 36.8f}};
        for (float[] r : readings) {
            TempModel model = new TempModel();
            model.setTime(sec(at(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), (int) r[0], 5)));
            model.setTempValue(r[1]);
            model.setHistory(true);
            store(model);
        }
        com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity settings =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity.class).setup().get();
        settings.getMBind().itemTemperature.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity temp = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity.class, next).setup().get();
        assertEquals("37.1", temp.getMBind().tvMaxTemp.getText().toString());
        assertEquals("13:05", temp.getMBind().tvMaxTime.getText().toString());
        assertEquals("36.3", temp.getMBind().tvMinTemp.getText().toString());
        assertEquals("08:05", temp.getMBind().tvMinTime.getText().toString());
        assertEquals(String.format(java.util.Locale.US, "%.1f", (36.3f + 37.1f + 36.8f) / 3), temp.getMBind().tvAvgTemp.getText().toString());
        // one row a reading, the earliest first; the date bar's back arrow lists the day before's
        androidx.recyclerview.widget.RecyclerView rows = temp.getMBind().rvTemp;
        rows.measure(0, 0);
        // Rows in time order, earliest first. Row 0 is the 08:05 reading of 36.3, followed by the
        // unit string from resources.
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("08:05", text(rows, 0, R.id.tv_bp_time));
        assertEquals("36.3 " + temp.getString(R.string.temp_unit), text(rows, 0, R.id.tv_bp_data));
        temp.getMBind().dateSwitchView.getMBind().ivPrevious.performClick();
        // The day before holds no readings, so the same adapter empties.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    // E7: opened as the limit-style today page opens it (its date posted, not kept), the day page
    // lists the day's readings (the list stayed empty)
    @Test
    public void temperatureDayPageListsTheReadingsOnFirstOpening() {
        // Two readings one and two minutes before now, stored in seconds.
        for (long ago : new long[] {60, 120}) {
            TempModel model = new TempModel();
            model.setTime(sec(new Date()) - ago);
            model.setTempValue(36.5f);
            model.setHistory(true);
            store(model);
        }
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), DetailsActivity.class);
        intent.putExtra("TodayDataType", 3);
        // A plain post, not a sticky one, made before the activity exists. No subscriber gets it,
        // so the day page has to find today's two readings without it.
        EventBus.getDefault().post(new EventMessage("TodayDate", new Date()));
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        TempDetailDayFragment day = (TempDetailDayFragment) controller.get().getFragments().get(0);
        assertEquals(2, day.mBind.tempRecyclerView.getAdapter().getItemCount());
    }

    // E9: the weight day page's "all records" button lists every record, newest first; the edit
    // button shows each row's delete, which removes the record
    @Test
    public void weightAllRecordsListsAndDeletesRecords() {
        // Unit 0, so values read as the stored kilograms.
        com.dradanor.orunningplus.utils.SpUtils.putInt(0, "CURR_UNIT_WEIGHT");
        float[][] readings = {{4, 72.4f}, {5, 71.5f}};
        for (float[] r : readings) {
            WeightModel model = new WeightModel();
            model.setTime(sec(at(2024, Calendar.MARCH, (int) r[0], 7, 30)));
            model.setWeight(r[1]);
            store(model);
        }
        DetailsActivity activity = open(8, at(2024, Calendar.MARCH, 5, 12, 0));
        ((WeightDetailDayFragment) activity.getFragments().get(0)).mBind.btnAll.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        com.dradanor.orunningplus.function.weight.WeightShowAllActivity all = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.weight.WeightShowAllActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = all.getMBind().b;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the card's day's 71.5 at 07:30 in row 0, and the day before's 72.4 in row
        // 1.
        assertEquals("71.5", text(list, 0, R.id.tv_weight_all_value));
        assertEquals("2024-03-05 07:30", text(list, 0, R.id.tv_weight_all_time));
        assertEquals("72.4", text(list, 1, R.id.tv_weight_all_value));

        all.getMBind().a.f.performClick();
        // The click changes the rows, so the list is measured and laid out again before row 1's
        // delete view is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Deleting row 1 must remove the older 72.4 record from Realm and from the adapter,
        // leaving only 71.5.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_weight_all_delete).performClick();
        java.util.List<WeightModel> left = RealmHolder.getRealm().query(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(WeightModel.class), "TRUEPREDICATE", new Object[0]).find();
        assertEquals(1, left.size());
        assertEquals(71.5f, left.get(0).getWeight(), 0f);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // E8
    @Test
    public void bloodGlucoseDayPageShowsTheDaysAverage() {
        // Hour and value on the card's day: mean (5.2 + 7.0) / 2 = 6.1 and highest 7.0. The line's
        // second entry sits at x 12 with y 7.0.
        float[][] readings = {{7, 5.2f}, {12, 7.0f}};
        for (float[] r : readings) {
            BloodGlucoseModel model = new BloodGlucoseModel();
            model.setTime(sec(at(2024, Calendar.MARCH, 5, (int) r[0], 0)));
            model.setBloodGlucose(r[1]);
            store(model);
        }
        // on the black theme the figures take its white text, as its page is dark
        com.dradanor.orunningplus.utils.SpUtils.putInt(1, "THEME");
        // The colours are rebuilt after the theme preference is written, so the pages read the
        // black theme's colours.
        com.dradanor.orunningplus.utils.DateUtils.initDefaultThemeColors();
        com.dradanor.orunningplus.utils.DateUtils.refreshThemeColors();
        DetailsActivity activity = open(10, at(2024, Calendar.MARCH, 5, 12, 0));
        BloodGlucoseDetailDayFragment day = (BloodGlucoseDetailDayFragment) activity.getFragments().get(0);
        assertEquals("6.1", day.mBind.tvAvgValue.getText().toString());
        assertEquals(android.graphics.Color.WHITE, day.mBind.tvAvgValue.getCurrentTextColor());
        // the date bar too (not dark on the dark page)
        assertEquals(android.graphics.Color.WHITE, day.mBind.dateSelectView.getMBind().tvDate.getCurrentTextColor());
        // The pager's parent must be the layout that carries the theme's background.
        assertEquals("the theme's page colour lies behind the pages", activity.getMBind().layoutBackground, activity.getMBind().mViewMain.getParent());
        assertEquals("7.0", day.mBind.tvMaxValue.getText().toString());
        IDataSet<Entry> line = firstSet(day.mBind.lineChart);
        assertEquals(2, line.getEntryCount());
        assertEquals(12f, line.getEntryForIndex(1).getX(), 0f);
        assertEquals(7.0f, line.getEntryForIndex(1).getY(), 0f);
    }

    // E9
    @Test
    public void weightDayPageShowsTheDaysLatestWeight() {
        // The day's latest is the 20:00 reading, 70.8.
        float[][] readings = {{7, 71.5f}, {20, 70.8f}};
        for (float[] r : readings) {
            WeightModel model = new WeightModel();
            model.setTime(sec(at(2024, Calendar.MARCH, 5, (int) r[0], 0)));
            model.setWeight(r[1]);
            store(model);
        }
        DetailsActivity activity = open(8, at(2024, Calendar.MARCH, 5, 12, 0));
        WeightDetailDayFragment day = (WeightDetailDayFragment) activity.getFragments().get(0);
        assertEquals("70.8", day.mBind.tvWeight.getText().toString());

        // The add-weight screen's weight row opens the weight picker; 70 and .5 confirmed show 70.5 kg.
        com.dradanor.orunningplus.utils.SpUtils.putInt(0, "CURR_UNIT_WEIGHT");
        // The add-weight screen is built on its own, with kilograms selected just before.
        com.dradanor.orunningplus.function.weight.WeightAddActivity add =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.weight.WeightAddActivity.class).setup().get();
        add.getMBind().weightText.performClick();
        // The content root of the latest dialog. Its child 1 holds the two wheels, and child 0 is
        // the bar whose last child confirms.
        android.view.ViewGroup picker = (android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        android.view.ViewGroup wheels = (android.view.ViewGroup) picker.getChildAt(1);
        ((com.dradanor.orunningplus.view.wheelView.view.MyWheelView) wheels.getChildAt(0)).setCurrentItem(69);
        ((com.dradanor.orunningplus.view.wheelView.view.MyWheelView) wheels.getChildAt(1)).setCurrentItem(5);
        // Index 69 on the first wheel and 5 on the second must read back as 70.5.
        android.view.ViewGroup bar = (android.view.ViewGroup) picker.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertEquals("70.5", add.getMBind().weightText.getText().toString());
    }

    // E6
    @Test
    public void stressDayPageShowsTheDaysHighestAndLowest() {
        // Hour and stress value written through PressureWriteBlock on the card's day: highest 67,
        // lowest 25. The 12 and 88 below fall on other days of the month and widen only the
        // month's range.
        int[][] readings = {{9, 42}, {14, 67}, {18, 25}};
        for (int[] r : readings) {
            RealmHolder.getRealm().writeBlocking(new PressureWriteBlock(r[1], 0, "", at(2024, Calendar.MARCH, 5, r[0], 0)));
        }
        int[][] otherDays = {{2, 12}, {20, 88}};
        for (int[] r : otherDays) {
            RealmHolder.getRealm().writeBlocking(new PressureWriteBlock(r[1], 0, "", at(2024, Calendar.MARCH, r[0], 10, 0)));
        }
        // Marks the watch as measuring actively, which the button count below depends on.
        com.dradanor.orunningplus.utils.SpUtils.putBoolean("device_active_measurement", true);
        DetailsActivity activity = open(7, at(2024, Calendar.MARCH, 5, 12, 0));
        PressureDetailDayFragment day = (PressureDetailDayFragment) activity.getFragments().get(0);
        // a watch with active measurement: "Measure stress" shows once
        int measure = 0;
        // Counts the touchable text views whose text is the measure label. Exactly one is
        // expected.
        for (android.view.View v : day.getView().getTouchables()) {
            if (v instanceof android.widget.TextView && activity.getString(R.string.measure_stress).equals(((android.widget.TextView) v).getText().toString())) measure++;
        }
        assertEquals(1, measure);
        assertEquals("67", day.mBind.tvMaxValue.getText().toString());
        assertEquals("25", day.mBind.tvMinValue.getText().toString());
        // the day's curve: a point a reading, at its hour
        IDataSet<Entry> curve = firstSet(day.mBind.stressChart);
        // Three points in time order. The second is the 14:00 reading of 67.
        assertEquals(3, curve.getEntryCount());
        assertEquals(14f, curve.getEntryForIndex(1).getX(), 0f);
        assertEquals(67f, curve.getEntryForIndex(1).getY(), 0f);
        com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment month = null;
        // The month page is found by its type rather than by its index.
        for (Fragment page : activity.getFragments()) {
            if (page instanceof com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment) {
                month = (com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment) page;
            }
        }
        // The month's range covers all five readings: 88 and 12.
        assertEquals("88", month.mBind.tvMaxValue.getText().toString());
        assertEquals("12", month.mBind.tvMinValue.getText().toString());
        assertEquals(activity.getString(R.string.stress_highest), label(month.mBind.tvMaxValue));
        assertEquals(activity.getString(R.string.measure_stress), month.mBind.clickMeasurement.getText().toString());
        com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment week =
                (com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment) activity.getFragments().get(1);
        assertEquals(activity.getString(R.string.details_average), label(week.mBind.tvAvgValue));
    }

    // E10 (the fatigue week page the hub appends)
    @Test
    public void fatigueWeekPageShowsEachDaysRange() {
        // Day, hour, fatigue, stored under ConnHelper's user id. 20 and 22 fall on the card's day,
        // and 61 two days later in the same week.
        int[][] readings = {{5, 9, 20}, {5, 15, 22}, {7, 10, 61}};
        for (int[] r : readings) {
            FatigueModel model = new FatigueModel();
            model.setMac(ConnHelper.getUserId());
            model.setTime(sec(at(2024, Calendar.MARCH, r[0], r[1], 0)));
            model.setFatigue(r[2]);
            store(model);
        }
        DetailsActivity activity = open(17, at(2024, Calendar.MARCH, 5, 12, 0));
        FatigueDetailsWeekFragment week = (FatigueDetailsWeekFragment) activity.getFragments().get(1);
        assertEquals(61, week.getMaxHeartRate());
        assertEquals(20, week.getMinHeartRate());
        // Seven daily bars. Index 1 is the card's day, the second day from Monday, with 22.
        assertEquals(7, week.getListHeartRate().size());
        assertEquals(22, week.getListHeartRate().get(1).getHeartValue());
        // its day labels start on the Monday its bars start on (week start 1, Monday, as the settings mean it)
        java.util.List<String> weekLabels = chartLabels(week.mBind.hwwwechart);
        assertTrue(weekLabels.containsAll(java.util.List.of("03/04", "03/10")) && !weekLabels.contains("03/03"));
        // the day page: the day's latest reading with its level, and the day's mean
        com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment day =
                (com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment) activity.getFragments().get(0);
        // The day's latest is the 15:00 reading of 22, and its mean is (20 + 22) / 2 = 21.
        assertEquals("22", day.mBind.fatigueTitle.getText().toString());
        assertEquals(activity.getString(R.string.fatigue_normal), day.mBind.fatigueTitle2.getText().toString());
        assertEquals("21", day.mBind.avgToday.getText().toString());
        // its chart gets the day's readings, a slot an hour
        assertEquals(24, day.getHeartRateEntries().size());
        assertEquals(20, day.getHeartRateEntries().get(9).getMaxValue());
        assertEquals(22, day.getHeartRateEntries().get(15).getMaxValue());
        // the month page: the chosen month's range
        com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment month =
                (com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment) activity.getFragments().get(2);
        assertEquals(61, month.getMaxFatigue());
        assertEquals(20, month.getMinFatigue());
    }

    // E10: a day's readings 10, 30, 12 give the week's and the month's bar of that day a range with
    // the 30 in it (the 12 close to the 10 was joined past the 30, which was lost)
    @Test
    public void fatigueWeekAndMonthBarsKeepAReadingBetweenCloseOnes() {
        // One day's readings, 10, 30 and 12, at 9, 10 and 11. The checks pass only if some
        // sub-range of that day's bar starts at 30.
        int[][] readings = {{9, 10}, {10, 30}, {11, 12}};
        for (int[] r : readings) {
            FatigueModel model = new FatigueModel();
            model.setMac(ConnHelper.getUserId());
            model.setTime(sec(at(2024, Calendar.MARCH, 12, r[0], 0)));
            model.setFatigue(r[1]);
            store(model);
        }
        DetailsActivity activity = open(17, at(2024, Calendar.MARCH, 12, 12, 0));
        FatigueDetailsWeekFragment week = (FatigueDetailsWeekFragment) activity.getFragments().get(1);
        com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment month =
                (com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment) activity.getFragments().get(2);
        // The list's toString is the failure message.
        assertTrue(week.getListHeartRate().toString(), rangeStartsAt(week.getListHeartRate(), 30));
        assertTrue(month.getMonthEntries().toString(), rangeStartsAt(month.getMonthEntries(), 30));
    }

    private static boolean rangeStartsAt(java.util.List<com.dradanor.orunningplus.bean.HeartRateEntry> bars, int value) {
        // Scans every sub-range of every bar and returns true at the first one whose start equals
        // value. It returns false when none matches or the list is empty.
        for (com.dradanor.orunningplus.bean.HeartRateEntry bar : bars) {
            for (Object range : bar.getListHr()) {
                if (((com.dradanor.orunningplus.bean.ListHeartRate) range).getStartValue() == value) return true;
            }
        }
        return false;
    }

    // E10: the emotion and breathing-rate pages show the chosen day's, week's and month's readings;
    // the day page's date bar moves to the day before
    @Test
    public void emotionAndBreathingPagesShowTheChosenPeriodsReadings() {
        // Day, hour, emotion, breath rate, stored under the device's MAC address. The card's day
        // has emotion 40 and 70 with breath 14 and 18. The day before has 20 and 12, and a later
        // day has 90 and 20.
        int[][] readings = {{5, 9, 40, 14}, {5, 15, 70, 18}, {4, 10, 20, 12}, {20, 10, 90, 20}};
        for (int[] r : readings) {
            com.dradanor.db.model.EmoBreathModel model = new com.dradanor.db.model.EmoBreathModel();
            model.setMac(com.dradanor.orunningplus.manager.DeviceManager.get().device().macAddress());
            model.setTime(sec(at(2024, Calendar.MARCH, r[0], r[1], 0)));
            model.setEmo(r[2]);
            model.setBreathRate(r[3]);
            store(model);
        }
        // on the black theme "About these readings" takes its white text as "All records" does
        com.dradanor.orunningplus.utils.SpUtils.putInt(1, "THEME");
        com.dradanor.orunningplus.utils.DateUtils.initDefaultThemeColors();
        com.dradanor.orunningplus.utils.DateUtils.refreshThemeColors();
        // The card's day shows the 15:00 reading of 70 as its latest and (40 + 70) / 2 = 55 as its
        // mean. Slots 9 and 15 hold 40 and 70.
        DetailsActivity emotion = open(16, at(2024, Calendar.MARCH, 5, 12, 0));
        com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment day =
                (com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment) emotion.getFragments().get(0);
        assertEquals(android.graphics.Color.WHITE, day.mBind.w.getCurrentTextColor());
        assertEquals("70", day.mBind.l.getText().toString());
        assertEquals("15:00", day.mBind.m.getText().toString());
        // the time reads in its row's label size, on one line (not in large bold)
        assertEquals(((android.widget.TextView) ((android.view.ViewGroup) day.mBind.m.getParent()).getChildAt(0)).getTextSize(), day.mBind.m.getTextSize(), 0f);
        assertEquals(1, day.mBind.m.getLineCount());
        assertEquals("55", day.mBind.A.getText().toString());
        assertEquals(emotion.getString(R.string.emotion_excited), day.mBind.s.getText().toString());
        assertEquals(40, day.getHeartRateEntries().get(9).getMaxValue());
        assertEquals(70, day.getHeartRateEntries().get(15).getMaxValue());
        // The back arrow moves to the day before, with its single 20 in slot 10.
        day.mBind.b.getMBind().ivPrevious.performClick();
        assertEquals("20", day.mBind.l.getText().toString());
        assertEquals(emotion.getString(R.string.emotion_low), day.mBind.s.getText().toString());
        assertEquals(20, day.getHeartRateEntries().get(10).getMaxValue());
        // the chart's axis fits the day's readings (up to 20: a 0-20 axis, not 0-100)
        assertTrue(chartLabels(day.mBind.i).contains("20") && !chartLabels(day.mBind.i).contains("100"));
        com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment week =
                (com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment) emotion.getFragments().get(1);
        // The week's integer mean is (40 + 70 + 20) / 3 = 43, with highest 70 and lowest 20. The
        // month's highest is the later day's 90.
        assertEquals(String.valueOf((40 + 70 + 20) / 3), week.mBind.i.getText().toString());
        assertEquals("70", week.mBind.p.getText().toString());
        assertEquals("20", week.mBind.o.getText().toString());
        com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment month =
                (com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment) emotion.getFragments().get(2);
        assertEquals("90", month.mBind.p.getText().toString());
        controller.pause().stop().destroy();

        DetailsActivity breath = open(18, at(2024, Calendar.MARCH, 5, 12, 0));
        com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment breathDay =
                (com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment) breath.getFragments().get(0);
        // Breath on the card's day: latest 18, integer mean (14 + 18) / 2 = 16, lowest 14. The
        // back arrow shows the day before's 12.
        assertEquals("18", breathDay.mBind.primaryText1.getText().toString());
        assertEquals("16", breathDay.mBind.primaryText2.getText().toString());
        assertEquals("14", breathDay.mBind.primaryText4.getText().toString());
        breathDay.mBind.timeSelector.getMBind().ivPrevious.performClick();
        assertEquals("12", breathDay.mBind.primaryText1.getText().toString());
        com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment breathMonth =
                (com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment) breath.getFragments().get(2);
        // The month's integer mean is (14 + 18 + 12 + 20) / 4 = 16, with highest 20 and lowest 12.
        // The week's is (14 + 18 + 12) / 3 = 14, with highest 18 and lowest 12.
        assertEquals(String.valueOf((14 + 18 + 12 + 20) / 4), breathMonth.mBind.primaryText1.getText().toString());
        assertEquals("20", breathMonth.mBind.primaryText2.getText().toString());
        assertEquals("12", breathMonth.mBind.primaryText3.getText().toString());
        com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment breathWeek =
                (com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment) breath.getFragments().get(1);
        assertEquals(String.valueOf((14 + 18 + 12) / 3), breathWeek.mBind.tvNumber1.getText().toString());
        assertEquals("18", breathWeek.mBind.tvNumber2.getText().toString());
        assertEquals("12", breathWeek.mBind.tvNumber3.getText().toString());
        // the measure button shows only for a watch that measures
        assertEquals(android.view.View.GONE, breathWeek.mBind.btnNext.getVisibility());
    }

    // E10: the HRV week and month pages show the period's mean, lowest and the normal (26 and
    // above) and low readings' counts, stored as the ring's sync stores them (under its address)
    @Test
    public void hrvWeekAndMonthPagesShowThePeriodsReadings() {
        // The records are written through HealthRecordWriter under the bound ring's address. Each
        // row is day, hour, HRV.
        com.dradanor.orunningplus.YcWatch.bind("DEVICE_CRP_RING", "C0:11:22:33:44:66");
        int[][] readings = {{5, 9, 30}, {5, 15, 20}, {6, 10, 40}, {20, 10, 50}};
        for (int[] r : readings) {
            Date time = at(2024, Calendar.MARCH, r[0], r[1], 0);
            RealmHolder.getRealm().writeBlocking(new com.dradanor.orunningplus.manager.HealthRecordWriter(
                    r[2], com.dradanor.orunningplus.manager.AppState.INSTANCE.getMacAddress(), 0, time, 3));
        }
        DetailsActivity activity = open(15, at(2024, Calendar.MARCH, 5, 12, 0));
        // the day page: the day's latest reading with its time, the day's mean; the date bar's next arrow shows the 6th
        com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment day =
                (com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment) activity.getFragments().get(0);
        // The card's day: latest is the 15:00 reading of 20, and the mean is (30 + 20) / 2 = 25.
        // The next arrow shows the next day's 40.
        assertEquals("20", day.mBind.tvTitle.getText().toString());
        assertEquals("15:00", day.mBind.tvLabel1.getText().toString());
        assertEquals("25", day.mBind.tvValue1.getText().toString());
        assertEquals(activity.getString(R.string.details_average), day.mBind.tvLabel3.getText().toString());
        day.mBind.timeSelectView.getMBind().ivNext.performClick();
        assertEquals("40", day.mBind.tvTitle.getText().toString());
        com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment week =
                (com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment) activity.getFragments().get(1);
        // The week's mean is (30 + 20 + 40) / 3 = 30 and its lowest 20. Two readings are at 26 or
        // above and one is below.
        assertEquals("30", week.mBind.tvAverageValue.getText().toString());
        assertEquals("20", week.mBind.tvLowestValue.getText().toString());
        assertEquals("2", week.mBind.tvAboveNormalValue.getText().toString());
        assertEquals("1", week.mBind.tvBelowNormalValue.getText().toString());
        com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment month =
                (com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment) activity.getFragments().get(2);
        // The month's mean is 140 / 4 = 35 after rounding. 30, 40 and 50 are at 26 or above,
        // making three.
        assertEquals(String.valueOf(Math.round((30 + 20 + 40 + 50) / 4.0)), month.mBind.tvAverageValue.getText().toString());
        assertEquals("3", month.mBind.tvAboveNormalValue.getText().toString());
    }

    // E11
    @Test
    public void paiScreenShowsTheWeekOfTheCardsDay() {
        // One PAI of 42 at midnight of the card's day. Week setting 0 starts weeks on Sunday, so
        // the card's day is index 2 of seven.
        PAIModel model = new PAIModel();
        model.setTime(sec(at(2024, Calendar.MARCH, 5, 0, 0)));
        model.setPai(42);
        store(model);
        com.dradanor.orunningplus.utils.SpUtils.putInt(0, "time_format_week");
        // Sticky, because the PAI screen is built afterwards without an intent and reads the
        // card's day from it.
        EventBus.getDefault().postSticky(new EventMessage("TodayDate", at(2024, Calendar.MARCH, 5, 12, 0)));
        org.robolectric.android.controller.ActivityController<PAIVitalityIndexActivity> screen = Robolectric.buildActivity(PAIVitalityIndexActivity.class).setup();
        PAIVitalityIndexActivity pai = screen.get();
        // Seven day entries for the card's week, with 42 at index 2.
        assertEquals(7, pai.getHeartRateEntries().size());
        assertEquals(42, pai.getHeartRateEntries().get(2).getHeartValue());
        // the date bar shows the card's day and the chart's labels its week (weeks set to start on Sunday: 03/03 to 03/09)
        assertEquals("2024/03/05", pai.getMBind().dateView.getMBind().tvDate.getText().toString());
        assertTrue(chartLabels(pai.getMBind().paiChart).containsAll(java.util.List.of("03/03", "03/09")));

        // a tap on the chart's third column shows that day's PAI and date, with the popup over it
        com.dradanor.orunningplus.view.ColumnarChatView chart = pai.getMBind().paiChart;
        // 700 px across seven columns is 100 px each, so x 250 falls in the third column, index 2.
        chart.measure(android.view.View.MeasureSpec.makeMeasureSpec(700, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 400);
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 250f, 50f, 0));
        assertEquals("42", pai.getMBind().k.getText().toString());
        assertEquals("05/03", pai.getMBind().l.getText().toString());
        // the screen has its title bar, and the PAI figure stands beside its label
        assertEquals(pai.getString(R.string.main_pai), pai.getMBind().toolbar.tvTitle.getText().toString());
        assertEquals(pai.getString(R.string.main_pai), ((android.widget.TextView) ((android.view.ViewGroup) pai.getMBind().k.getParent()).getChildAt(0)).getText().toString());
        // The chart container holds a single child.
        assertEquals(1, pai.getMBind().rlPaiChart.getChildCount());

        // the date bar moves the chart to another week
        PAIModel later = new PAIModel();
        later.setTime(sec(at(2024, Calendar.MARCH, 12, 0, 0)));
        later.setPai(7);
        store(later);
        // setDayTime moves the date bar a week on. Index 2 of that week is the day holding the new
        // 7.
        pai.getMBind().dateView.setDayTime(at(2024, Calendar.MARCH, 12, 12, 0));
        assertEquals(7, pai.getHeartRateEntries().get(2).getHeartValue());
        // left briefly and back: the picked week stays
        screen.pause().stop().restart().resume();
        assertEquals(7, pai.getHeartRateEntries().get(2).getHeartValue());
        screen.pause().stop().destroy();
    }

    /** The texts the chart draws (its axis labels among them). */
    private static java.util.List<String> chartLabels(android.view.View chart) {
        // Exact 700 × 400 specs, the same size the touch tests use, fix the chart's size before it
        // draws.
        chart.measure(android.view.View.MeasureSpec.makeMeasureSpec(700, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 400);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 400, android.graphics.Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // ShadowCanvas records every drawText call. Their texts are returned in draw order, axis
        // labels and values alike.
        org.robolectric.shadows.ShadowCanvas shadow = org.robolectric.shadow.api.Shadow.extract(canvas);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) texts.add(shadow.getDrawnTextEvent(i).text);
        return texts;
    }

    // E12: on a YC watch, the replay's measure button opens the live ECG; the watch's ECG frames
    // (data type 1541) reach it: its samples are drawn and kept, the RR interval's heart rate is shown
    @Test
    public void ycWatchLiveEcgReachesTheEcgScreen() {
        // A linked YC watch. Its answer method below feeds frames to the app.
        com.dradanor.orunningplus.YcWatch yc = com.dradanor.orunningplus.YcWatch.linked("C1:C2:C3:C4:C5:C6");
        ECGModel record = new ECGModel();
        record.setTime(sec(new Date()));
        // A stored record with three samples, posted sticky the way a tapped row posts it, so the
        // replay screen has a record to show.
        record.setEcgData("10|20|30");
        store(record);
        EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", record));
        EcgReplayActivity replay = Robolectric.buildActivity(EcgReplayActivity.class).setup().get();
        // The measure button starts the live screen, which is then built from the started intent.
        replay.getMBind().btnMeasure.performClick();
        Intent next = shadowOf(replay).getNextStartedActivity();
        com.dradanor.orunningplus.function.ecg.EcgMeasurActivity live =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.ecg.EcgMeasurActivity.class, next).setup().get();
        live.getMBind().tvMeasure.performClick();
        // 0x0605 is 1541. The 300 samples run from 100 to 399, so the kept text ends "398|399|".
        // The half-second idle lets the queued main-looper work run.
        yc.answer(0x0605, ecgSamples(100, 300));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(live.getStrData().toString().endsWith("398|399|"));
        // the watch's analysis finds an RR interval of 800 ms in the next frame: 75 bpm
        com.yucheng.ycbtsdk.core.AIData.a().rri = 800f;
        // An RR interval of 800 ms gives a heart rate of 60000 / 800 = 75 bpm. The 20 further
        // samples, 400 to 419, are appended to the kept text.
        yc.answer(0x0605, ecgSamples(400, 20));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("75", live.getMBind().tvHrNum.getText().toString());
        assertTrue(live.getStrData().toString().endsWith("418|419|"));
    }

    // E12: leaving the live ECG while it measures tells the watch to stop; coming back starts it again
    @Test
    public void liveEcgStopsTheMeasurementWhenLeftAndStartsItOnReturn() {
        org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.ecg.EcgMeasurActivity> screen =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.ecg.EcgMeasurActivity.class).setup();
        // Starting the measurement sets DeviceManager2's ECG flag. Pause and stop must clear it,
        // and restart and resume must set it again.
        screen.get().getMBind().tvMeasure.performClick();
        assertTrue(com.dradanor.orunningplus.manager.DeviceManager2.getInstance().getEcgMeasuring());
        screen.pause().stop();
        assertTrue(!com.dradanor.orunningplus.manager.DeviceManager2.getInstance().getEcgMeasuring());
        screen.restart().resume();
        assertTrue(com.dradanor.orunningplus.manager.DeviceManager2.getInstance().getEcgMeasuring());
        screen.pause().stop().destroy();
    }

    /** count ECG samples from first on, each a signed 24-bit little-endian value. */
    private static byte[] ecgSamples(int first, int count) {
        // Three bytes per sample, low byte first: v, v >> 8, v >> 16. For example, 300 becomes
        // 0x2C, 0x01, 0x00. The byte casts keep the low eight bits, so a negative value comes out
        // in two's complement.
        java.nio.ByteBuffer samples = java.nio.ByteBuffer.allocate(count * 3);
        for (int v = first; v < first + count; v++) samples.put((byte) v).put((byte) (v >> 8)).put((byte) (v >> 16));
        return samples.array();
    }

    // E12: the day's ECG list; a tapped row opens the replay with its record, which plays to the end once tapped
    @Test
    public void ecgReplayTakesTheTappedRecordAndPlaysItToTheEndOnceTapped() {
        ECGModel ecg = new ECGModel();
        ecg.setTime(sec(new Date()));
        ecg.setEcgData("10|20|30|40|50");
        store(ecg);
        // A bare AppCompatActivity hosts the fragment. commitNow attaches it before returning, and
        // lazyLoadData is called directly to load the rows.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        HealthFragment list = new HealthFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.lazyLoadData();
        androidx.recyclerview.widget.RecyclerView rows = list.getMBind().rvEcg;
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Clicking the first row starts the replay and leaves the record posted as a sticky
        // ECG_DETAIL_DATA event.
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(EcgReplayActivity.class.getName(), opened.getComponent().getClassName());
        EventMessage tapped = EventBus.getDefault().getStickyEvent(EventMessage.class);
        assertEquals("ECG_DETAIL_DATA", tapped.type);
        // The event's record has the stored record's time.
        assertEquals(ecg.getTime(), ((ECGModel) tapped.getValue()).getTime());
        // Built without an intent, the replay takes its record from that sticky event: five
        // samples from "10|20|30|40|50".
        EcgReplayActivity replay = Robolectric.buildActivity(EcgReplayActivity.class).setup().get();
        assertEquals(5, replay.getEcgList().size());
        // After the tap the button shows the end text.
        replay.getMBind().tvPlay.performClick();
        assertEquals(replay.getMStringEnd(), replay.getMBind().tvPlay.getText().toString());
        // the tap starts the replay (pause shows); its ticks move the position and at its end play shows again
        for (int i = 0; i < 100 && !replay.getMStringStart().equals(replay.getMBind().tvPlay.getText().toString()); i++) {
            // Each round advances the main looper's clock by 10 ms and also waits 10 ms of real
            // time. The loop stops once the start text is back; if 100 rounds pass without it, the
            // assertion below fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertEquals(replay.getMStringStart(), replay.getMBind().tvPlay.getText().toString());
    }

    /** What the app's event handlers threw: EventBus hands each such failure on as an event. */
    public static class HandlerFailures {
        /**
         * Filled by onFailure and read once the fragment has been added.
         */
        final java.util.List<Throwable> thrown = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onFailure(org.greenrobot.eventbus.SubscriberExceptionEvent event) {
            // EventBus posts a SubscriberExceptionEvent when a subscriber throws. Its throwable is
            // collected here.
            thrown.add(event.throwable);
        }
    }

    // E12: the day's ECG list opened again after a row was tapped (its record still posted, as the
    // tap leaves it) loads the record without its event handler failing
    @Test
    public void ecgListOpenedAfterATappedRowLoadsWithoutFailing() {
        ECGModel ecg = new ECGModel();
        ecg.setTime(sec(new Date()));
        ecg.setEcgData("10|20|30");
        store(ecg);
        // The sticky record stands in for a row tapped earlier. The new fragment receives it when
        // it registers.
        EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", ecg));
        HandlerFailures failures = new HandlerFailures();
        EventBus.getDefault().register(failures);
        // Unregistering in finally keeps the collector off the default bus, which lives for the
        // whole process, even when an assertion fails.
        try {
            androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            HealthFragment list = new HealthFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            // No handler failed, and the one stored record gives one row.
            assertEquals(java.util.List.of(), failures.thrown);
            assertEquals(1, list.getEcgAdapter().getData().size());
        } finally {
            EventBus.getDefault().unregister(failures);
        }
    }

    // E9: a weight target picked in stones is stored in kilograms, as one picked in pounds is
    @Test
    public void weightTargetPickedInStonesIsStoredInKilograms() {
        // Unit 2 is stones here. It is set before opening so the target popup works in stones.
        com.dradanor.orunningplus.utils.SpUtils.putInt(2, "CURR_UNIT_WEIGHT");
        DetailsActivity activity = open(8, at(2024, Calendar.MARCH, 5, 12, 0));
        WeightDetailDayFragment day = (WeightDetailDayFragment) activity.getFragments().get(0);
        day.mBind.btnTarget.performClick();
        android.view.View popup = day.getPopupWindow().getContentView();
        ((android.widget.SeekBar) popup.findViewById(R.id.seekbar)).setProgress(10);
        // Progress 10 is 10 st. Confirming stores whole kilograms: 10 × 6.35 = 63.5, kept as 63.
        popup.findViewById(R.id.positive).performClick();
        assertEquals(63, com.dradanor.orunningplus.utils.SpUtils.getInt("weight_target", 0)); // 10 st = 63.5 kg
        // opened again, the page shows the target in stones
        DetailsActivity again = open(8, at(2024, Calendar.MARCH, 5, 12, 0));
        // The reopened page reads the stored 63 kg back in stones: 63 / 6.35 ≈ 9.9, shown as 10.
        // This second open replaces controller without destroying the first hub.
        assertEquals("10", ((WeightDetailDayFragment) again.getFragments().get(0)).mBind.p.getText().toString());
        // Puts kilograms back after the checks.
        com.dradanor.orunningplus.utils.SpUtils.putInt(0, "CURR_UNIT_WEIGHT");
    }
}
