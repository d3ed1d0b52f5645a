package com.dradanor.orunningplus.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.display.DisplayPopHomeActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment;
import com.dradanor.orunningplus.function.main.vallaTia.classify.HeartHealthClassifyActivity;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import data.RealmHolder;
import java.time.Duration;
import java.util.Date;
import org.junit.Before;
import org.junit.Rule;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The today dashboard (jobs D1-D6), hosted by the app's own MainActivity.
@RunWith(RobolectricTestRunner.class)
public class TodayTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Rule
    public final MainScreens mainScreens = new MainScreens();

    @Before
    public void setUp() {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION"); // the policy in force is accepted: no re-consent dialog
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
    }

    private MainActivity startMain() {
        MainActivity main = mainScreens.open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The list's row that holds a view with the id, after laying out the top of the list (its first card). */
    private static View row(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + list.getResources().getResourceEntryName(id));
    }

    /** The whole list laid out tall enough for all its cards, then the card holding the view with the id. */
    private static View card(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no card with " + list.getResources().getResourceEntryName(id));
    }

    /** Seconds at the given share of today so far: readings stored in the order of their shares are today's, oldest first. */
    private static long earlierToday(double share) {
        long start = DateUtils.getStartOfDay(new Date()).getTime();
        return (start + (long) ((System.currentTimeMillis() - start) * share)) / 1000;
    }

    private static void store(Object model) {
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(model, io.realm.kotlin.UpdatePolicy.ERROR));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Today's heart rates, blood oxygen and blood pressure readings at the shares of the day given in [0]. */
    private static void storeHeartReadings(double[] shares, int[] hr, int[] bo, int[][] bp) {
        String mac = com.dradanor.orunningplus.manager.DeviceManager.get().device().macAddress();
        for (int i = 0; i < shares.length; i++) {
            com.dradanor.db.model.HeartRateModel h = new com.dradanor.db.model.HeartRateModel();
            h.setMac(mac);
            h.setTime(earlierToday(shares[i]));
            h.setHrValue(hr[i]);
            store(h);
            com.dradanor.db.model.BOModel o = new com.dradanor.db.model.BOModel();
            o.setMac(mac);
            o.setTime(earlierToday(shares[i]));
            o.setBloodOxygen(bo[i]);
            store(o);
            com.dradanor.db.model.BPModel p = new com.dradanor.db.model.BPModel();
            p.setMac(mac);
            p.setTime(earlierToday(shares[i]));
            p.setSbp(bp[i][0]);
            p.setDbp(bp[i][1]);
            store(p);
        }
    }

    /** The index of the latest of the shares. */
    private static int latest(double[] shares) {
        int at = 0;
        for (int i = 1; i < shares.length; i++) if (shares[i] > shares[at]) at = i;
        return at;
    }

    // D1
    @Test
    public void todayPageShowsTheDaysStepsAndTheirCardOpensTheDetails() {
        HealthDataStore.saveDailySteps(new Date(), 4321, 3.2f, 150f);
        long midnight = DateUtils.getStartOfDay(new Date()).getTime();
        HealthDataStore.saveSleepPoint(new Date(midnight - 3600_000L), 1, 120); // the night as the watch syncs it: 23:00 light
        HealthDataStore.saveSleepPoint(new Date(midnight + 3600_000L), 2, 270); // 01:00 deep, to 05:30
        new HealthDataStore().saveDailySleep(new Date(midnight + 5 * 3600_000L), 250, 140, 0, 0, 0);
        MainActivity main = startMain();

        VallaTiaFragment today = page(main, VallaTiaFragment.class);
        RecyclerView list = today.getView().findViewById(R.id.recycler_view);
        View stepCard = row(list, R.id.tv_step_line);
        assertEquals("4321", ((TextView) stepCard.findViewById(R.id.tv_step_line)).getText().toString());
        // the sleep card: its title, the night's 390 minutes with their units, its start and end
        View sleep = card(list, R.id.tv_sleep_hour);
        assertEquals(main.getString(R.string.today_card_sleep), text(sleep, R.id.tv_sleeps));
        assertEquals("6 h 30 min", text(sleep, R.id.tv_sleep_hour) + " " + text(sleep, R.id.tv_h) + " "
                + text(sleep, R.id.tv_sleep_min) + " " + text(sleep, R.id.tv_min));
        assertEquals("23:00 05:30", text(sleep, R.id.tv_sleep_start) + " " + text(sleep, R.id.tv_sleep_end));

        stepCard.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the step card opens a screen", next);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(70, next.getIntExtra("TodayDataType", -1));
        // with no watch bound, the step details (their week page reloads the watch's records) store no blank watch row
        ActivityController<DetailsActivity> steps = Robolectric.buildActivity(DetailsActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the week and month pages come a moment later
        assertEquals(3, steps.get().getFragments().size());
        assertEquals(0, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoManageModel.class),
                "TRUEPREDICATE").find().size());
        steps.destroy();

        // the classic style's page (TODAY_TYPE 2): its date bar's calendar icon opens the calendar on
        // the day shown, and the day picked there is the page's day
        SpUtils.put(2, "TODAY_TYPE");
        MainActivity classicMain = startMain();
        TodayFragment classic = page(classicMain, TodayFragment.class);
        classic.getMBind().dateView.getChildAt(0).performClick();
        Intent calendar = shadowOf(classicMain).getNextStartedActivity();
        assertNotNull("the calendar icon opens a screen", calendar);
        assertEquals(CalenderActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals(DateUtils.formatDate(classic.getSelectedDate()), calendar.getStringExtra("SELECT_DATE"));
        classic.onActivityResult(1, 2, new Intent().putExtra("SELECT_DATE", "2024-03-05"));
        assertEquals("2024-03-05", DateUtils.format("yyyy-MM-dd", classic.getCurrDate()).toString());
    }

    // D1: the classic style's date bar: its weekly report icon opens the weekly report
    @Test
    public void classicDateBarsWeeklyIconOpensTheWeeklyReport() {
        SpUtils.put(2, "TODAY_TYPE");
        MainActivity main = startMain();
        TodayFragment classic = page(main, TodayFragment.class);
        shadowOf(main).clearNextStartedActivities();
        classic.getMBind().dateView.mBind.ivBottomLayout.performClick();
        Intent weekly = shadowOf(main).getNextStartedActivity();
        assertNotNull("the weekly icon opens a screen", weekly);
        assertEquals(com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity.class.getName(),
                weekly.getComponent().getClassName());
    }

    // D1: with the day's steps past their goal, the step card's distance and calorie rings still fill to their own goals
    @Test
    public void stepCardSideRingsReachTheirGoalsWhenTheStepsPassTheirs() {
        new com.dradanor.orunningplus.function.goal.SetGoalHelp().setGoal(8000, 6, 300, 480, "", "", result -> kotlin.Unit.INSTANCE);
        HealthDataStore.saveDailySteps(new Date(), 12000, 3f, 150f);
        MainActivity main = startMain();

        RecyclerView list = page(main, VallaTiaFragment.class).getView().findViewById(R.id.recycler_view);
        View rings = row(list, R.id.tcsl).findViewById(R.id.tcsl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the rings' 3 s animation
        assertEquals(3f / 6f, (float) org.robolectric.util.ReflectionHelpers.getField(rings, "percent2"), 0.001f);
        assertEquals(150f / 300f, (float) org.robolectric.util.ReflectionHelpers.getField(rings, "percent3"), 0.001f);
    }

    // D1: the heart card shows the day's latest heart rate, blood oxygen and blood pressure, also once
    // the watch's new readings are announced (they were put in as bare models, which the card casts to a list)
    @Test
    public void heartCardShowsTheDaysLatestReadingsAfterTheWatchAnnouncesThem() {
        SpUtils.put((1L << 1) | (1L << 2) | (1L << 5), "oplayer_device_function_long");
        double[] shares = {0.2, 0.8, 0.5};
        int[] hr = {64, 81, 75};
        int[] bo = {95, 98, 96};
        int[][] bp = {{118, 76}, {126, 82}, {121, 79}};
        storeHeartReadings(shares, hr, bo, bp);
        MainActivity main = startMain();
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("UPDATE_TYPE_BO", null));
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("UPDATE_TYPE_BP", null));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page(main, VallaTiaFragment.class).getView().findViewById(R.id.recycler_view);
        android.view.ViewGroup heart = (android.view.ViewGroup) card(list, R.id.item_heart_health_rv);
        int last = latest(shares);
        TextView value = null; // the card's own value, not its rows' views of the same id
        for (int i = 0; i < heart.getChildCount(); i++) {
            if (heart.getChildAt(i).getId() == R.id.tv_hr_line) value = (TextView) heart.getChildAt(i);
        }
        assertEquals(String.valueOf(hr[last]), value.getText().toString());
        RecyclerView rows = heart.findViewById(R.id.item_heart_health_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) shown.add(text(rows.getChildAt(i), R.id.tv_health_value));
        assertEquals(java.util.Arrays.asList(String.valueOf(bo[last]), bp[last][0] + "/" + bp[last][1]), shown);
    }

    // D2
    @Test
    public void ringStylePageTapOnItsFirstCircleOpensThatCardsDetails() {
        SpUtils.put(1, "TODAY_TYPE");
        HealthDataStore.saveDailySteps(new Date(), 4321, 3.2f, 150f);
        MainActivity main = startMain();

        TodayCircleFragment rings = page(main, TodayCircleFragment.class);
        assertTrue("the page has its circles", rings.getCircleItems().size() > 0);
        int type = rings.getCircleItems().get(0).getType();
        rings.getCircle(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("TodayDataType", -1));
    }

    // D2: after yesterday is picked in the date bar's calendar, the calorie circle opens yesterday's details
    @Test
    public void ringStylePageOpensTheDetailsOfThePickedDay() {
        SpUtils.put(1, "TODAY_TYPE");
        new com.dradanor.orunningplus.function.goal.SetGoalHelp().setGoal(8000, 6, 300, 480, "", "", result -> kotlin.Unit.INSTANCE);
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        yesterday.set(java.util.Calendar.HOUR_OF_DAY, 9);
        HealthDataStore.saveCurrentHourSteps(yesterday.getTime(), 1200, 0.9f, 40f);
        HealthDataStore.saveDailySteps(new Date(), 4321, 3.2f, 150f);
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        MainActivity main = startMain();

        TodayCircleFragment rings = page(main, TodayCircleFragment.class);
        ((android.view.ViewGroup) rings.getView().findViewById(R.id.date_select)).getChildAt(0).performClick();
        Intent calendar = shadowOf(main).getNextStartedActivity();
        assertEquals(CalenderActivity.class.getName(), calendar.getComponent().getClassName());
        shadowOf(main).receiveResult(calendar, 2,
                new Intent().putExtra("SELECT_DATE", DateUtils.format("yyyy-MM-dd", yesterday.getTime()).toString()));
        rings.getCircle(rings.findCircleIndex(72)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(72, next.getIntExtra("TodayDataType", -1));
        ActivityController<DetailsActivity> details = Robolectric.buildActivity(DetailsActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment day =
                (com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment) details.get().getFragments().get(0);
        assertEquals("40.00", day.mBind.tvTitleNum.getText().toString());
        details.destroy();
    }

    // D2: the ECG circle opens the ECG details on the day's latest record
    @Test
    public void ringStylePageEcgCircleOpensTheDaysLatestEcg() {
        SpUtils.put(1, "TODAY_TYPE");
        com.dradanor.orunningplus.YcWatch.bind("DEVICE_EVMERO", "C0:11:22:33:44:55");
        for (double share : new double[] {0.3, 0.7}) {
            com.dradanor.db.model.ECGModel ecg = new com.dradanor.db.model.ECGModel();
            ecg.setTime(earlierToday(share));
            store(ecg);
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        MainActivity main = startMain();

        TodayCircleFragment rings = page(main, TodayCircleFragment.class);
        rings.getCircle(rings.findCircleIndex(9)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.dradanor.orunningplus.function.ecg.EcgDetailsActivity.class.getName(), next.getComponent().getClassName());
        com.dradanor.orunningplus.function.ecg.EcgDetailsActivity ecg =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.ecg.EcgDetailsActivity.class, next).setup().get();
        assertEquals(earlierToday(0.7), ecg.getEcgModel().getTime(), 60);
    }

    // D2: the sleep circle shows the night's sleep in hours; the calorie circle fills against the calorie goal
    @Test
    public void ringStylePageShowsTheNightsSleepAndTheCaloriesAgainstTheGoal() {
        SpUtils.put(1, "TODAY_TYPE");
        new com.dradanor.orunningplus.function.goal.SetGoalHelp().setGoal(8000, 6, 300, 480, "", "", result -> kotlin.Unit.INSTANCE);
        HealthDataStore.saveDailySteps(new Date(), 4321, 3.2f, 150f);
        com.dradanor.db.model.SleepModel night = new com.dradanor.db.model.SleepModel();
        night.setTime(DateUtils.getStartOfDay(new Date()).getTime() / 1000 + 6 * 3600);
        night.setLight(250);
        night.setDeep(130);
        store(night);
        MainActivity main = startMain();

        TodayCircleFragment rings = page(main, TodayCircleFragment.class);
        com.dradanor.orunningplus.view.progress.ProgressCircle sleep = rings.getCircle(rings.findCircleIndex(2));
        assertEquals(String.format(java.util.Locale.US, "%.1f", (250 + 130) / 60f),
                org.robolectric.util.ReflectionHelpers.getField(sleep, "centerText"));
        com.dradanor.orunningplus.view.progress.ProgressCircle calories = rings.getCircle(rings.findCircleIndex(72));
        assertEquals(150f / 300f, (float) org.robolectric.util.ReflectionHelpers.getField(calories, "percent"), 0.001f);
    }

    // D5
    @Test
    public void homeStyleChosenIsStoredAsTodayTypeWhenTheScreenCloses() {
        SpUtils.put(2, "TODAY_TYPE");
        ActivityController<DisplayPopHomeActivity> screen = Robolectric.buildActivity(DisplayPopHomeActivity.class).setup();
        screen.get().findViewById(R.id.iv_classic).performClick();
        assertEquals(2, SpUtils.getInt("TODAY_TYPE", 3)); // kept until the screen closes
        screen.pause().stop().destroy();
        assertEquals(0, SpUtils.getInt("TODAY_TYPE", 3));
        // leaving the concise style resets the stored card order
        assertEquals("1:15:4:5:10:18", SpUtils.getString("home_function_edit_heart_health", ""));
    }

    // D5: with a watch bound, the today list's edit card opens the card manager; its save stores the
    // order of the cards it shows, and the today page of a watch that reports its functions still
    // shows them after a restart
    @Test
    public void editCardOpensTheCardManagerWhichSavesTheCardsShown() {
        SpUtils.put((1L << 2) | (1L << 5), "oplayer_device_function_long");
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.DeviceInfoModel watch = new com.dradanor.db.model.DeviceInfoModel();
            watch.setBleAddress("AA:BB:CC:DD:EE:FF");
            watch.setBind(true);
            return realm.copyToRealm(watch, io.realm.kotlin.UpdatePolicy.ALL);
        });
        MainActivity main = startMain();
        RecyclerView list = page(main, VallaTiaFragment.class).getView().findViewById(R.id.recycler_view);
        card(list, R.id.rl_edit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the edit card opens a screen", next);
        assertEquals(com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity.class.getName(),
                next.getComponent().getClassName());

        com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity manager =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity.class, next).setup().get();
        StringBuilder shown = new StringBuilder();
        for (app.home.TodayData row : manager.getDataList()) {
            if (row.getType() > 0 && row.getType() < 98) shown.append(shown.length() == 0 ? "" : ":").append(row.getType());
        }
        manager.getMBind().titleBar.rightButton.performClick();
        assertEquals(shown.toString(), SpUtils.getString("home_function_edit_sort", ""));
        assertTrue(manager.isFinishing());

        // the flags saved are the cards kept: a card the watch lacks (route plan, 13) is neither listed nor saved
        int saved = SpUtils.getInt("google_dirve_syn_every_day", 0);
        for (int type = 1; type <= 20; type++) {
            assertEquals("card " + type, (":" + shown + ":").contains(":" + type + ":"),
                    com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity.isBitSet(type - 1, saved));
        }

        RecyclerView again = page(startMain(), VallaTiaFragment.class).getView().findViewById(R.id.recycler_view);
        assertNotNull("the heart card is still shown", card(again, R.id.item_heart_health_rv));
        for (int i = 0; i < again.getAdapter().getItemCount(); i++) {
            assertTrue("no route plan card", again.getAdapter().getItemViewType(i) != 13);
        }

        // the display screen's home-style dialog names each style once
        com.dradanor.orunningplus.function.display.DisplaySetActivity display =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.display.DisplaySetActivity.class).setup().get();
        display.getMBind().layoutFirstOption.performClick();
        android.widget.ListView styles = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        java.util.Set<Object> names = new java.util.HashSet<>();
        for (int i = 0; i < styles.getAdapter().getCount(); i++) assertTrue(names.add(styles.getAdapter().getItem(i)));
    }

    // D1: the heart card opens the heart health group; its heart rate row opens the heart rate details;
    // the blood pressure row grades 131/85 by its systolic (High), the glucose row shows the day's latest
    @Test
    public void heartCardsGroupRowsOpenTheirDetails() {
        SpUtils.put((1L << 2) | (1L << 5), "oplayer_device_function_long");
        storeHeartReadings(new double[] {0.5}, new int[] {70}, new int[] {97}, new int[][] {{131, 85}});
        for (double[] g : new double[][] {{0.2, 5.4}, {0.6, 6.8}}) {
            com.dradanor.db.model.BloodGlucoseModel glucose = new com.dradanor.db.model.BloodGlucoseModel();
            glucose.setTime(earlierToday(g[0]));
            glucose.setBloodGlucose((float) g[1]);
            store(glucose);
        }
        MainActivity main = startMain();
        RecyclerView list = page(main, VallaTiaFragment.class).getView().findViewById(R.id.recycler_view);
        card(list, R.id.item_heart_health_rv).performClick();
        Intent group = shadowOf(main).getNextStartedActivity();
        assertEquals(HeartHealthClassifyActivity.class.getName(), group.getComponent().getClassName());

        HeartHealthClassifyActivity screen = Robolectric.buildActivity(HeartHealthClassifyActivity.class, group).setup().get();
        RecyclerView rows = screen.getMBind().recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        assertEquals(screen.getString(R.string.user_par_state3), text(card(rows, R.id.tv_bp_line2), R.id.tv_bp_line2));
        assertEquals("6.8", text(card(rows, R.id.tv_blood_glucose_card), R.id.tv_blood_glucose_card));
        // the unit stands beside its figure, not above the card's title
        View glucose = card(rows, R.id.tv_blood_glucose_card);
        assertTrue(glucose.findViewById(R.id.str_blood_glucose_card).getLeft() >= glucose.findViewById(R.id.tv_blood_glucose_card).getRight());
        rows.getChildAt(1).performClick(); // the first card under the group's header: heart rate
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the heart rate row opens a screen", next);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("TodayDataType", -1));
    }

    // D4
    @Test
    public void limitStylePageShowsTheDaysSteps() {
        SpUtils.put(5, "TODAY_TYPE");
        HealthDataStore.saveDailySteps(new Date(), 4321, 3.2f, 150f);
        MainActivity main = startMain();

        RalmeMexFragment limit = page(main, RalmeMexFragment.class);
        TextView steps = limit.getView().findViewById(R.id.step_text);
        assertEquals("4321", steps.getText().toString());
    }

    /** A run of today, a minute ago, over the distance in km. */
    private static void storeSport(float km) {
        com.dradanor.db.model.SportModel run = new com.dradanor.db.model.SportModel();
        run.setId(7);
        run.setTime(System.currentTimeMillis() / 1000 - 60);
        run.setSportType(2);
        run.setDistance(km);
        run.setSportTime(1800);
        run.setMac("");
        store(run);
    }

    // D4: the sport card shows the day's workout with its unit and opens its details
    @Test
    public void limitStylePageSportCardShowsTheWorkoutAndOpensItsDetails() {
        SpUtils.put(5, "TODAY_TYPE");
        storeSport(5.25f);
        MainActivity main = startMain();

        RecyclerView list = page(main, RalmeMexFragment.class).getView().findViewById(R.id.rv_today_cards);
        View sport = card(list, R.id.tv_sport_distance);
        assertEquals("5.25 /km", text(sport, R.id.tv_sport_distance) + " " + text(sport, R.id.tv_sport_distance_unit));
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        sport.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5.25", Robolectric.buildActivity(com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity.class, next)
                .setup().get().getMBind().detailDistanceText.getText().toString());
    }

    // D4: a watch that measures blood oxygen and temperature gets those cards, showing the day's
    // latest readings and the time of the latest temperature
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void limitStylePageShowsTheDaysBloodOxygenAndTemperatureCards() {
        SpUtils.put(5, "TODAY_TYPE");
        SpUtils.put((1L << 1) | (1L << 2) | (1L << 3), "oplayer_device_function_long");
        long now = System.currentTimeMillis() / 1000;
        long[] tempTimes = {earlierToday(0.3), earlierToday(0.7)};
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.BOModel bo = new com.dradanor.db.model.BOModel();
            bo.setBloodOxygen(97);
            bo.setTime(now);
            realm.copyToRealm(bo, io.realm.kotlin.UpdatePolicy.ERROR);
            com.dradanor.db.model.BPModel bp = new com.dradanor.db.model.BPModel();
            bp.setSbp(131);
            bp.setDbp(85);
            bp.setTime(now);
            realm.copyToRealm(bp, io.realm.kotlin.UpdatePolicy.ERROR);
            float[] temps = {36.4f, 37.1f}; // the day's readings, oldest first
            for (int i = 0; i < temps.length; i++) {
                com.dradanor.db.model.TempModel temp = new com.dradanor.db.model.TempModel();
                temp.setTempValue(temps[i]);
                temp.setTime(tempTimes[i]);
                realm.copyToRealm(temp, io.realm.kotlin.UpdatePolicy.ERROR);
            }
            return null;
        });
        MainActivity main = startMain();

        RecyclerView list = page(main, RalmeMexFragment.class).getView().findViewById(R.id.rv_today_cards);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals("97", ((TextView) list.findViewById(R.id.tv_bo_line)).getText().toString());
        assertEquals("37.1", ((TextView) list.findViewById(R.id.tv_temp_line)).getText().toString());
        assertEquals(DateUtils.formatDateTime("HH:mm", new Date(tempTimes[1] * 1000)),
                ((TextView) list.findViewById(R.id.tv_last_temp_time)).getText().toString());
        // on a phone's width the blood pressure card's time reads on one line (it wrapped beside "131/85 mmHg")
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        assertEquals(1, ((TextView) list.findViewById(R.id.tv_last_bp_time)).getLineCount());
    }

    // D6: the ring page's measure button opens the measuring screen; the watch's blood-pressure
    // reading is stored and shown there, and a failed reading shows the failure
    @Test
    public void ringStyleManualMeasureShowsTheWatchsReadingOrTheFailure() {
        SpUtils.put(1, "TODAY_TYPE");
        MainActivity main = startMain();

        TodayCircleFragment rings = page(main, TodayCircleFragment.class);
        rings.getView().findViewById(R.id.btn_manual).performClick();
        RecyclerView kinds = rings.getPopupWindow().getContentView().findViewById(R.id.rv_manuai_model);
        kinds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        kinds.layout(0, 0, 1080, 1000);
        kinds.getChildAt(2).performClick(); // blood pressure, the menu's third kind
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ManualDetectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("ManualType", 0));

        ActivityController<ManualDetectionActivity> first = Robolectric.buildActivity(ManualDetectionActivity.class, next).setup();
        ManualDetectionActivity measuring = first.get();
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(0).onBloodPressureChange(120, 80);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("120/80", measuring.mBind.tvResult.getText().toString());
        assertTrue(!measuring.getInMeasurement());
        java.util.List<com.dradanor.db.model.BPModel> stored = RealmHolder.getRealm().query(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.BPModel.class), "sbp == $0", new Object[] {120}).find();
        assertEquals(1, stored.size());
        assertEquals(80, stored.get(0).getDbp());

        first.destroy(); // its bus subscription ends with it
        ActivityController<ManualDetectionActivity> second = Robolectric.buildActivity(ManualDetectionActivity.class, next).setup();
        ManualDetectionActivity again = second.get();
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(0).onBloodPressureChange(0, 80);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(again.getString(R.string.measurement_error2), again.mBind.tvResult.getText().toString());
        assertTrue(again.isDetecting());
        second.destroy();

        // the stress page's measure button opens measuring of stress
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new event.EventMessage("TodayDate", new Date()));
        ActivityController<DetailsActivity> stress = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(main, DetailsActivity.class).putExtra("TodayDataType", 7)).setup();
        ((com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment) stress.get().getFragments().get(0))
                .mBind.clickMeasurement.performClick();
        Intent stressMeasuring = shadowOf(main).getNextStartedActivity();
        assertEquals(ManualDetectionActivity.class.getName(), stressMeasuring.getComponent().getClassName());
        assertEquals(7, stressMeasuring.getIntExtra("ManualType", 0));
        stress.destroy();
    }

    // D6: with a CRP ring bound, the result of the ring's measurement reaches the measuring screen
    // that the stress page's measure button opens, through the listener its manager registers
    @Test
    public void ringsStressMeasurementShowsOnTheMeasuringScreen() {
        String mac = "C0:11:22:33:44:77";
        com.dradanor.orunningplus.YcWatch.bind("DEVICE_CRP_RING", mac);
        MainActivity main = startMain();
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().connect(mac);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new event.EventMessage("TodayDate", new Date()));
        ActivityController<DetailsActivity> stress = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(main, DetailsActivity.class).putExtra("TodayDataType", 7)).setup();
        ((com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment) stress.get().getFragments().get(0))
                .mBind.clickMeasurement.performClick();
        ManualDetectionActivity measuring = Robolectric.buildActivity(ManualDetectionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        com.dradanor.orunningplus.manager.CrpRingManager.getInstance().getBleConnection().measured("stress", 42);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42", measuring.mBind.tvResult.getText().toString());
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().disconnect();
        stress.destroy();
    }

    // C6: a pull on the today page syncs the linked YC watch; its heart rates and hourly steps, and its
    // battery, show on the open page once stored
    @Test
    public void pullToRefreshShowsTheYcWatchsHeartRatesAndHourlySteps() throws Exception {
        String mac = "C0:11:22:33:44:55";
        com.dradanor.orunningplus.YcWatch.bind("DEVICE_YC", mac);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.multi.BluetoothConnectionManager.close();   // an earlier test's link, which the app would take for this watch's
        com.dradanor.orunningplus.YcWatch watch = new com.dradanor.orunningplus.YcWatch(mac, "W1");
        MainActivity main = startMain();
        idleUntil(() -> watch.received.contains(798)); // the sync at the link
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        watch.clear();
        long[] at = {earlierToday(0.2), earlierToday(0.5), earlierToday(0.8)};
        watch.history.put(1286, com.dradanor.orunningplus.YcWatch.records(new long[][] {{at[0], 64}, {at[1], 81}, {at[2], 75}}));
        long midnight = DateUtils.getStartOfDay(new Date()).getTime() / 1000; // two of today's hours, whatever the clock
        watch.history.put(1282, com.dradanor.orunningplus.YcWatch.records(new long[][] {{midnight + 60, 1500, 1000, 50}, {midnight + 3660, 2345, 1600, 80}}));
        watch.battery = 64;

        VallaTiaFragment today = page(main, VallaTiaFragment.class);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) today.getView().findViewById(R.id.smart_refresh_layout)).autoRefresh();
        idleUntil(() -> watch.received.contains(798));
        RecyclerView list = today.getView().findViewById(R.id.recycler_view);
        idleUntil(() -> "3845".equals(text(card(list, R.id.tv_step_line), R.id.tv_step_line))); // the reload once the rows are stored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("3845", text(card(list, R.id.tv_step_line), R.id.tv_step_line));
        assertEquals("the hours' 1000 + 1600 m", "2.60", text(card(list, R.id.tv_step_line), R.id.tv_distance));
        assertEquals("130.00", text(card(list, R.id.tv_step_line), R.id.tv_calories));
        android.view.ViewGroup heart = (android.view.ViewGroup) card(list, R.id.item_heart_health_rv);
        TextView value = null; // the card's own value, not its rows' views of the same id
        for (int i = 0; i < heart.getChildCount(); i++) {
            if (heart.getChildAt(i).getId() == R.id.tv_hr_line) value = (TextView) heart.getChildAt(i);
        }
        assertEquals("75", value.getText().toString());
        assertEquals("the watch's battery, as it answered the pull's query", "64%", text(today.getView(), R.id.tv_battery));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50); // real time for the app's background reads and writes (20 ms fell short once on a loaded run)
        }
    }

    // D1: a past day's card takes the sum of its hourly records, scaling distance and calories
    // from the day's stored record; with no day record, or one without steps, they come from the
    // user's height and weight.
    @Test
    public void pastDayStepsAreTheHourlySumWithScaledDistanceAndCalories() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, -2);
        day.set(java.util.Calendar.HOUR_OF_DAY, 9);
        HealthDataStore.saveDailySteps(day.getTime(), 1000, 0.8f, 40f);
        HealthDataStore.saveCurrentHourSteps(day.getTime(), 600, 0f, 0f);
        day.set(java.util.Calendar.HOUR_OF_DAY, 15);
        HealthDataStore.saveCurrentHourSteps(day.getTime(), 900, 0f, 0f);
        com.dradanor.db.model.StepModel scaled = app.home.HomePresenter.Companion.getStepByDate(day.getTime());
        assertEquals(1500, scaled.getStep());
        assertEquals(1.2f, scaled.getDistance(), 0.001f);
        assertEquals(60f, scaled.getCalorie(), 0.001f);

        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        HealthDataStore.saveCurrentHourSteps(day.getTime(), 10000, 0f, 0f);
        com.dradanor.db.model.UserInfoModel user = com.dradanor.orunningplus.manager.DeviceManager.loadUserInfo();
        com.dradanor.db.model.StepModel estimated = app.home.HomePresenter.Companion.getStepByDate(day.getTime());
        double km = user.getHeight() * (user.getGender() == 1 ? 0.4 : 0.35) * 10000 / 100000.0;
        assertEquals(10000, estimated.getStep());
        assertEquals((float) km, estimated.getDistance(), 0.001f);

        // a day record that holds no steps gives no ratio: the distance comes from the height
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        HealthDataStore.saveDailySteps(day.getTime(), 0, 0f, 0f);
        HealthDataStore.saveCurrentHourSteps(day.getTime(), 1500, 0f, 0f);
        com.dradanor.db.model.StepModel stepLess = app.home.HomePresenter.Companion.getStepByDate(day.getTime());
        assertEquals(1500, stepLess.getStep());
        assertEquals((float) (km * 1500 / 10000), stepLess.getDistance(), 0.001f);
    }
    // D1: an EVMERO watch's today page offers its ECG card: the card manager lists it
    @Test
    public void evmeroWatchsCardManagerListsTheEcgCard() {
        com.dradanor.orunningplus.YcWatch.bind("DEVICE_EVMERO", "C0:11:22:33:44:55");
        MainActivity main = startMain();
        RecyclerView list = page(main, VallaTiaFragment.class).getView().findViewById(R.id.recycler_view);
        card(list, R.id.rl_edit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the edit card opens a screen", next);
        com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity manager =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity.class, next).setup().get();
        boolean ecg = false;
        for (app.home.TodayData row : manager.getDataList()) {
            if (Math.abs(row.getType()) == 9) ecg = true;
        }
        assertTrue("the ECG card is listed", ecg);
    }

    // D3: the IC edition's home page (TODAY_TYPE 4) holds the special cards, showing the day's latest
    // readings and weight; a heart rate the watch sends shows on its heart card, the card opens the
    // heart details, and "<" shows yesterday's figures (zeros where yesterday has none).
    @Test
    public void icHomePageHoldsTheSpecialCardsShowingTheHeartRateAndOpeningItsDetails() {
        SpUtils.put(4, "TODAY_TYPE");
        SpUtils.put(true, "device_support_hr");
        // the watch measures heart rate, blood pressure, oxygen, temperature and stress
        SpUtils.put(1L | (1L << 1) | (1L << 2) | (1L << 3) | (1L << 13), "oplayer_device_function_long");
        // a watch connected: without one the page shows its cards' zeros
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.DeviceInfoModel watch = new com.dradanor.db.model.DeviceInfoModel();
            watch.setBleAddress("AA:BB:CC:DD:EE:FF");
            watch.setBind(true);
            watch.setConnected(true);
            return realm.copyToRealm(watch, io.realm.kotlin.UpdatePolicy.ALL);
        });
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        double[] shares = {0.7, 0.3};
        int[] hr = {78, 66};
        int[][] bp = {{126, 82}, {118, 76}};
        storeHeartReadings(shares, hr, new int[] {97, 95}, bp);
        float[] temps = {37.1f, 36.4f};
        int[] stress = {55, 30};
        String mac = com.dradanor.orunningplus.manager.DeviceManager.get().device().macAddress();
        for (int i = 0; i < shares.length; i++) {
            com.dradanor.db.model.TempModel temp = new com.dradanor.db.model.TempModel();
            temp.setTime(earlierToday(shares[i]));
            temp.setTempValue(temps[i]);
            store(temp);
            RealmHolder.getRealm().writeBlocking(new com.dradanor.orunningplus.manager.PressureWriteBlock(
                    stress[i], 0, mac, new Date(earlierToday(shares[i]) * 1000)));
        }
        com.dradanor.db.model.WeightModel weight = new com.dradanor.db.model.WeightModel();
        weight.setTime(earlierToday(0.5));
        weight.setWeight(71.4f);
        store(weight);
        // yesterday: a heart rate and a temperature, no blood pressure or stress
        com.dradanor.db.model.HeartRateModel hrBefore = new com.dradanor.db.model.HeartRateModel();
        hrBefore.setMac(mac);
        hrBefore.setTime(earlierToday(0.5) - 86400);
        hrBefore.setHrValue(64);
        store(hrBefore);
        com.dradanor.db.model.TempModel tempBefore = new com.dradanor.db.model.TempModel();
        tempBefore.setTime(earlierToday(0.5) - 86400);
        tempBefore.setTempValue(36.8f);
        store(tempBefore);
        MainActivity main = startMain();

        com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment ic =
                page(main, com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment.class);
        Fragment cards = ic.getChildFragmentManager().findFragmentById(R.id.fl_today_specific);
        assertTrue("the IC page holds the special cards",
                cards instanceof com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment);
        int last = latest(shares);
        assertEquals(String.valueOf(hr[last]), text(cards.getView(), R.id.tv_heart_rate_value));
        assertEquals(String.valueOf(temps[last]), text(cards.getView(), R.id.tv_temp_value));
        assertEquals(String.valueOf(stress[last]), text(cards.getView(), R.id.tv_pressure_value));
        assertEquals(bp[last][0] + "/" + bp[last][1], text(cards.getView(), R.id.tv_blood_pressure_value));
        assertEquals("71.4", text(cards.getView(), R.id.tv_weight_value));
        assertEquals("no bare Name at the foot for a user without a name", View.GONE,
                ((View) cards.getView().findViewById(R.id.tv_user_summary).getParent()).getVisibility());
        // the block above the cards: the day's latest heart rate and blood oxygen
        assertEquals(String.valueOf(hr[last]), text(ic.getView(), R.id.heart_rate_value_text));
        assertEquals("97", text(ic.getView(), R.id.blood_oxygen_value_text));

        HealthDataStore.saveHeartRate(72);
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("UPDATE_TYPE_HR", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("72", ((TextView) ic.getView().findViewById(R.id.tv_heart_rate_value)).getText().toString());

        ic.getView().findViewById(R.id.card_layout3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("TodayDataType", -1));

        cards.getView().findViewById(R.id.banner_view).findViewById(R.id.iv_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("64", text(cards.getView(), R.id.tv_heart_rate_value));
        assertEquals("36.8", text(cards.getView(), R.id.tv_temp_value));
        assertEquals("0", text(cards.getView(), R.id.tv_pressure_value));
        assertEquals("no stress level on a day without stress", "--", text(cards.getView(), R.id.tv_pressure_level));
        assertEquals("0", text(cards.getView(), R.id.tv_blood_pressure_value));
        // the block above follows the date bar: yesterday's heart rate, no blood oxygen
        assertEquals("64", text(ic.getView(), R.id.heart_rate_value_text));
        assertEquals("0", text(ic.getView(), R.id.blood_oxygen_value_text));

        // back to today, then the watch drops: the blood pressure and stress cards clear too
        cards.getView().findViewById(R.id.banner_view).findViewById(R.id.iv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bp[last][0] + "/" + bp[last][1], text(cards.getView(), R.id.tv_blood_pressure_value));
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class), "TRUEPREDICATE", new Object[0])
                    .first().find().setConnected(false);
            return null;
        });
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(cards.getView(), R.id.tv_blood_pressure_value));
        assertEquals("--", text(cards.getView(), R.id.tv_pressure_level));
    }
}
