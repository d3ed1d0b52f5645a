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

    // D1
    @Test
    public void todayPageShowsTheDaysStepsAndTheirCardOpensTheDetails() {
        HealthDataStore.saveDailySteps(new Date(), 4321, 3.2f, 150f);
        MainActivity main = startMain();

        VallaTiaFragment today = page(main, VallaTiaFragment.class);
        RecyclerView list = today.getView().findViewById(R.id.recycler_view);
        View stepCard = row(list, R.id.tv_step_line);
        assertEquals("4321", ((TextView) stepCard.findViewById(R.id.tv_step_line)).getText().toString());

        stepCard.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the step card opens a screen", next);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(70, next.getIntExtra("TodayDataType", -1));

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

    // D4: a watch that measures blood oxygen and temperature gets those cards, showing the day's readings
    @Test
    public void limitStylePageShowsTheDaysBloodOxygenAndTemperatureCards() {
        SpUtils.put(5, "TODAY_TYPE");
        SpUtils.put((1L << 2) | (1L << 3), "oplayer_device_function_long");
        long now = System.currentTimeMillis() / 1000;
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.BOModel bo = new com.dradanor.db.model.BOModel();
            bo.setBloodOxygen(97);
            bo.setTime(now);
            realm.copyToRealm(bo, io.realm.kotlin.UpdatePolicy.ERROR);
            com.dradanor.db.model.TempModel temp = new com.dradanor.db.model.TempModel();
            temp.setTempValue(36.5f);
            temp.setTime(now);
            realm.copyToRealm(temp, io.realm.kotlin.UpdatePolicy.ERROR);
            return null;
        });
        MainActivity main = startMain();

        RecyclerView list = page(main, RalmeMexFragment.class).getView().findViewById(R.id.rv_today_cards);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals("97", ((TextView) list.findViewById(R.id.tv_bo_line)).getText().toString());
        assertEquals("36.5", ((TextView) list.findViewById(R.id.tv_temp_line)).getText().toString());
    }

    // D6: the ring page's measure button opens the measuring screen; the watch's blood-pressure
    // reading is stored and shown there, and a failed reading shows the failure
    @Test
    public void ringStyleManualMeasureShowsTheWatchsReadingOrTheFailure() {
        SpUtils.put(1, "TODAY_TYPE");
        MainActivity main = startMain();

        TodayCircleFragment rings = page(main, TodayCircleFragment.class);
        rings.getView().findViewById(R.id.btn_manual).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ManualDetectionActivity.class.getName(), next.getComponent().getClassName());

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
    }

    // D1: a past day's card takes the sum of its hourly records, scaling distance and calories
    // from the day's stored record; with no day record they come from the user's height and weight.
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
    }
    // D3: the IC edition's home page (TODAY_TYPE 4) holds the special cards; a heart rate the
    // watch sends shows on its heart card, and the card opens the heart details.
    @Test
    public void icHomePageHoldsTheSpecialCardsShowingTheHeartRateAndOpeningItsDetails() {
        SpUtils.put(4, "TODAY_TYPE");
        SpUtils.put(true, "device_support_hr");
        MainActivity main = startMain();

        com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment ic =
                page(main, com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment.class);
        Fragment cards = ic.getChildFragmentManager().findFragmentById(R.id.fl_today_specific);
        assertTrue("the IC page holds the special cards",
                cards instanceof com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment);

        HealthDataStore.saveHeartRate(72);
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("UPDATE_TYPE_HR", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("72", ((TextView) ic.getView().findViewById(R.id.tv_heart_rate_value)).getText().toString());

        ic.getView().findViewById(R.id.card_layout3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("TodayDataType", -1));
    }
}
