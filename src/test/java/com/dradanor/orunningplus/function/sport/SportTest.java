/*
 * Runs end-to-end Robolectric tests of the sport features, driving real screens opened from
 * MainActivity or built directly from captured intents. The features covered are history, phone
 * and watch GPS workouts, training plans with calendar sync, sport-mode push, offline maps,
 * limit-sport pages, statistics and route planning. Input comes from SportModel rows written
 * straight into the shared Realm, simulated fixes and GNSS status on the shadow LocationManager,
 * packets from a simulated watch, and a local MockWebServer whose addresses go into
 * FirebaseRemoteConfig. Results are read from view bindings, started intents, Realm queries and
 * the bytes left on the watch's command characteristic. Background work is awaited by idling the
 * main looper in polling loops. Shared singletons (connect state, remote config, system
 * properties, sticky events) are reset in setUp or in finally blocks so later tests start clean.
 */
package com.dradanor.orunningplus.function.sport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import androidx.appcompat.app.AppCompatActivity;
import beans.SportPushBean;
import ble.RcspConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding;
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment;
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity;
import com.dradanor.orunningplus.function.main.ixbeBex.SportLimitActivity;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity;
import android.view.View;
import android.widget.TextView;
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.db.model.SportPushModel;
import com.dradanor.orunningplus.utils.SpUtils;
import androidx.fragment.app.Fragment;
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity;
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.dradanor.db.model.RegionMapModel;
import com.dradanor.orunningplus.function.regionMap.RegionMapActivity;
import com.dradanor.orunningplus.manager.DeviceManager;
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity;
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import app.map.GpsTrackerMap;
import app.device.DeviceDataParser;
import app.share.PlanShareDialogListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.MainScreens;
import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.startSport.ManagerSportActivity;
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import data.RealmHolder;
import event.EventMessage;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import com.dradanor.db.model.SportPushOSDModel;
import com.dradanor.orunningplus.utils.SportImageCache;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import pushota.OadPusher;
import org.junit.Before;
import org.junit.Rule;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Sport history, GPS workouts, plans, statistics, routes, maps, sport-mode push, limit sport UI
// (jobs G1-G10), from the app's own start: the application the manifest names.
@RunWith(RobolectricTestRunner.class)
public class SportTest {
    /**
     * Applies BleServiceTeardown around every test in this class, as SportRulesTest does.
     */
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Before
    public void setUp() {
        // Empties the shared Realm, so each test sees only the workouts, devices and tracks it
        // stores itself.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        // Sticky EventBus events outlive a test: the plan's start and the picked statistics type
        // both stay sticky. They are dropped here so a later test's screens don't replay them.
        EventBus.getDefault().removeAllStickyEvents();
        // the remote config's default the app keeps in remote_config_default.xml
        FirebaseRemoteConfig.getInstance().setValue("privacypolicy_version", "1");
    }

    /**
     * Every test reaches the main screen through open() on this rule instead of building
     * MainActivity itself.
     */
    @Rule
    public final MainScreens mainScreens = new MainScreens();

    /**
     * Runs main-looper tasks due within two seconds of shadow time. That covers posts and short
     * delays, but not longer timers such as the slot screen's loading timeout, which needs its own
     * idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Makes both the overall location switch and the GPS provider read as enabled on the shadow
     * LocationManager.
     */
    private static void gpsOn(Application app) {
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    }

    /** Starts the location service a sport screen asked for, as Android does. */
    private static void startLocationService(Application app) {
        Intent asked;
        // Takes started-service intents off the application's queue until one names the location
        // foreground service. Any other service started earlier is consumed and skipped. If the
        // queue runs dry first, asked is null and the assertion below fails.
        while ((asked = shadowOf(app).getNextStartedService()) != null
                && !com.dradanor.orunningplus.service.LocationForegroundService.class.getName().equals(asked.getComponent().getClassName())) {
        }
        assertNotNull("the location service was started", asked);
        // Robolectric records service starts but does not run them. The service is therefore built
        // from the captured intent and given onCreate and onStartCommand with flags 0 and start id
        // 1, so its location requests go to the shadow manager.
        Robolectric.buildService(com.dradanor.orunningplus.service.LocationForegroundService.class, asked).create().startCommand(0, 1);
    }

    /** Walks north from the latitude: GPS fixes 0.001 degree (111 m) and ten seconds apart. */
    private static void walk(Application app, double latitude, int fixes) {
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < fixes; i++) {
            // Advancing the looper ten seconds before each fix spaces the fixes ten seconds apart
            // on the shadow clock, and runs any delayed work in between.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            // Each fix is 0.001 degree further north at a fixed longitude, about 111 m per step. n
            // fixes cover (n − 1) × 111 m: six fixes give about 556 m, four give about 333 m.
            fix.setLatitude(latitude + i * 0.001);
            fix.setLongitude(-0.12);
            fix.setTime(System.currentTimeMillis());
            // Fix time and elapsed time come from the same clocks the looper advances, so each fix
            // carries the current shadow time.
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
        }
        // A final idle lets the listeners triggered by the last fix finish before the caller
        // checks distances or points.
        idle();
    }

    /**
     * Builds a workout row of kind 2 with an 1800 s (30 min) duration and an empty mac. Time and
     * start time both take the given epoch seconds. The start is narrowed to int, which holds
     * current epoch seconds without overflow.
     */
    private static SportModel sport(int id, long seconds, float distance) {
        SportModel model = new SportModel();
        model.setId(id);
        model.setTime(seconds);
        model.setStartTime((int) seconds);
        model.setModel(2);
        model.setDistance(distance);
        model.setSportTime(1800);
        model.setMac("");
        return model;
    }

    private static void store(SportModel model) {
        // Upserts with UpdatePolicy.ALL, so storing a model whose id already exists replaces that
        // row.
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(model, io.realm.kotlin.UpdatePolicy.ALL));
    }

    // G1: the month's rows are laid out and a row opens its details; the statistics icon opens the
    // statistics; the month before, picked in the month strip, titles the page with its name
    @Test
    public void sportHistoryListsTheMonthsWorkoutAndOpensItsDetails() {
        // Stored one minute ago, so the workout falls in the current month, the month the history
        // opens on.
        store(sport(7, System.currentTimeMillis() / 1000 - 60, 5.25f));
        MainActivity main = mainScreens.open();
        idle();
        SportFragment history = main.getSportFragment();
        // viewResume followed by an idle lets the fragment load the month's workouts before the
        // list is read.
        history.viewResume();
        idle();
        RecyclerView list = history.mBind.k;
        // Views under Robolectric have no size or children until measured and laid out. Without
        // this, getChildAt(0) below would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(com.dradanor.orunningplus.R.id.content_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SportDetailsActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the details screen through create, start and resume with the intent the
        // row click produced.
        SportDetailsActivity details = Robolectric.buildActivity(SportDetailsActivity.class, next).setup().get();
        // The stored 5.25f must be shown with two decimals.
        assertEquals("5.25", details.mBind.tvSportDetailsDistance.getText().toString());

        // The test expects this click to start SportStatisticsActivity.
        history.mBind.f.performClick();
        assertEquals(SportStatisticsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RecyclerView months = history.mBind.a;
        // Position 18 is scrolled to before layout so that its view holder exists. The test
        // expects it to be the month before the current one.
        months.scrollToPosition(18);
        months.measure(1080, 200);
        months.layout(0, 0, 1080, 200);
        months.findViewHolderForAdapterPosition(18).itemView.performClick();
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        // Month name resources indexed by Calendar.MONTH, with 0 for January. May's entry is a
        // long-form string; the others are short.
        int[] names = {com.dradanor.orunningplus.R.string.shortjanuary, com.dradanor.orunningplus.R.string.shortfebruary,
                com.dradanor.orunningplus.R.string.shortmarch, com.dradanor.orunningplus.R.string.shortapril,
                com.dradanor.orunningplus.R.string.longmay, com.dradanor.orunningplus.R.string.shortjune,
                com.dradanor.orunningplus.R.string.shortjuly, com.dradanor.orunningplus.R.string.shortaugust,
                com.dradanor.orunningplus.R.string.shortseptember, com.dradanor.orunningplus.R.string.shortoctober,
                com.dradanor.orunningplus.R.string.shortnovember, com.dradanor.orunningplus.R.string.shortdecember};
        // The year is read from the shifted calendar, not from today. In a January, for example,
        // the month before is December of the previous year.
        assertEquals(main.getString(names[before.get(Calendar.MONTH)]) + " " + before.get(Calendar.YEAR),
                history.mBind.o.getText().toString());
    }

    // G1: a workout the watch sent is listed in the month's history.
    @Test
    public void sportHistoryListsTheWatchsWorkout() {
        // The watch's record is saved through HealthDataStore, not written to Realm directly, and
        // the month's history must still count it.
        com.dradanor.orunningplus.manager.HealthDataStore.saveSportRecord(new java.util.Date(), 1, 1800L, 3000, 5.25f, 200f,
                150, 90, 120, null, null, null, null, null, 340, "");
        assertEquals(1, historyRows());
    }

    /** The rows of the month's sport history, as the main screen's sport tab shows it. */
    private int historyRows() {
        // Opens the main screen and loads the sport tab the same way as the first G1 test. It
        // returns the adapter's item count without laying the list out.
        MainActivity main = mainScreens.open();
        idle();
        SportFragment history = main.getSportFragment();
        history.viewResume();
        idle();
        return history.mBind.k.getAdapter().getItemCount();
    }

    // G2: with a CRP ring bound, a sport picked on the sport list starts a workout whose GPS screen
    // counts the ring's steps since the start, as the ring reports them
    @Test
    public void ringsStepsSinceTheStartCountIntoTheWorkout() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        String mac = "C0:11:22:33:44:78";
        // Binds a ring of type DEVICE_CRP_RING at this address before connecting, so
        // DeviceManager2's connect goes to the ring manager's connection read below.
        com.dradanor.orunningplus.YcWatch.bind("DEVICE_CRP_RING", mac);
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().connect(mac);
        com.moyoung.ble.conn.CRPBleConnection ring = com.dradanor.orunningplus.manager.CrpRingManager.getInstance().getBleConnection();
        // The ring's reading before the workout. Its first figure, 3000, is the step count the
        // later reading is compared with.
        ring.steps = new com.moyoung.ble.conn.bean.CRPStepsInfo(3000, 2000, 90, 0);
        com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity sports =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity.class).setup().get();
        RecyclerView list = sports.mBind.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Clicking the first sport on the list starts the GPS screen, whose intent is taken off
        // the sport list's started activities.
        list.getChildAt(0).performClick();
        GpsSportActivity gps = Robolectric.buildActivity(GpsSportActivity.class, shadowOf(sports).getNextStartedActivity()).setup().get();
        idle();
        // This refresh happens after the workout has started, so the 3000 it reads becomes the
        // baseline.
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().refresh(); // the start's baseline
        // The new reading makes getSteps report 3250 − 3000 = 250.
        ring.steps = new com.moyoung.ble.conn.bean.CRPStepsInfo(3250, 2180, 101, 0);
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().refresh();
        idle();
        assertEquals(250, gps.getSteps());
        // Disconnects so the ring's connection does not carry into later tests.
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().disconnect();
    }

    // G2
    @Test
    public void startSportWithLocationGrantedOpensTheGpsWorkout() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE).edit().putBoolean("isHasRealExerciseData", true).commit();
        // Both location permissions are granted up front, so starting the sport does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        gpsOn(app);
        MainActivity main = mainScreens.open();
        idle();
        StartSportFragment start = main.getStartSportFragment().getSportFragment();
        // Starts the sport directly on the start page instead of through a click.
        start.startSport();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GpsSportActivity.class.getName(), next.getComponent().getClassName());
        // The started GPS screen receives the picked kind, 2, as its model extra.
        assertEquals(2, next.getIntExtra("model", 0));
        GpsSportActivity gps = Robolectric.buildActivity(GpsSportActivity.class, next).setup().get();
        idle();
        // the Google-map screen records the fixes its location service asks for: six fixes 111 m
        // apart add up to 0.56 km; holding the end button saves the workout and its points
        startLocationService(app);
        // Six fixes 0.001° apart make five gaps of about 111 m. That is about 0.556 km, asserted
        // to within 5 m.
        walk(app, 51.5, 6);
        assertEquals(6, gps.getLocations().size());
        assertEquals(0.556, gps.totalDistance, 0.005);
        // paused and resumed, the workout keeps the steps it counted, not twice them
        gps.totalStep = 120;
        gps.mBind.layoutDetail.ivPause.performClick();
        idle();
        gps.mBind.layoutDetail.ivResume.performClick();
        idle();
        // Only ACTION_DOWN is dispatched, as a press held down. The test then lets time pass and
        // polls for the saved points instead of sending ACTION_UP.
        gps.findViewById(com.dradanor.orunningplus.R.id.lpv_long_click_end)
                .dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        int points = 0;
        // Polls up to 100 rounds of a two-second idle plus 20 ms real sleep, because the points
        // are written off the main thread. The loop stops as soon as any point appears.
        for (int i = 0; i < 100 && points == 0; i++) {
            idle();
            Thread.sleep(20);
            // GPS points are keyed by the workout's sport number, the same number the SportModel
            // row is queried by below.
            points = RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.GpsModel.class), "sportId == $0", gps.getSportNumber()).find().size();
        }
        assertEquals(6, points);
        SportModel walked = RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(SportModel.class), "number == $0", gps.getSportNumber())
                .find().get(0);
        assertEquals(0.556, walked.getDistance(), 0.005);
        assertEquals(120, walked.getStep());
        // stored as the kind picked (2), which the history, totals and statistics query by
        assertEquals(2, walked.getModel());
        // the sport-type choice: the manage icon opens the sports offered; walking (the second)
        // taken off moves to the other list, and on leaving the start screen's picker loses it
        start.getView().findViewById(com.dradanor.orunningplus.R.id.iv_start_sport).performClick();
        // The manage screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult. The result is handed back to the fragment by hand
        // below.
        Intent manage = shadowOf(main).getNextStartedActivityForResult().intent;
        ManagerSportActivity manager = Robolectric.buildActivity(ManagerSportActivity.class, manage).setup().get();
        RecyclerView offered = manager.mBind.rvEnabledSport;
        offered.measure(1080, 1920);
        offered.layout(0, 0, 1080, 1920);
        BaseQuickAdapter<?, ?> offeredAdapter = (BaseQuickAdapter<?, ?>) offered.getAdapter();
        // Five sports are offered.
        assertEquals(5, offeredAdapter.getItemCount());
        // Clicking the second sport (type 1) moves it to the disabled list. The enabled order left
        // is 2, 4, 6, 5, and the disabled list gains one entry.
        offered.getChildAt(1).performClick();
        assertEquals(java.util.List.of(2, 4, 6, 5), manager.getPositiveItems());
        assertEquals(1, manager.mBind.rvDisabledSport.getAdapter().getItemCount());
        manager.finish();
        // Robolectric does not deliver the finished screen's result to the fragment. The test
        // therefore calls onActivityResult with request code 1 and the manager's result code and
        // intent, after which the picker holds four types and none of type 1.
        start.onActivityResult(1, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals(4, start.getSportTypeList().size());
        assertTrue(start.getSportTypeList().stream().noneMatch(sport -> sport.getType() == 1));

        // the Huawei-map screen: the saved workout keeps its GPS points
        Intent hmsIntent = new Intent(app, com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms.class)
                .putExtra("model", 2).putExtra("select_gps", true);
        // A second map screen, given kind 2 and the select_gps flag, whose save is checked apart
        // from the walk above.
        com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms hms =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms.class, hmsIntent).setup().get();
        idle();
        // The sport id is set by hand, so the saved GpsModel and SportModel rows can be found by
        // 9701.
        hms.setSportId(9701);
        hms.totalDistance = 1.5f;
        hms.setAnswerTime(900L);
        android.location.Location point = new android.location.Location("gps");
        point.setLatitude(22.5);
        point.setLongitude(114.0);
        // A single point, so exactly one GpsModel row is expected.
        hms.getLocations().add(point);
        hms.saveSport();
        // the points are gathered on a background thread before they are written
        int saved = 0;
        // Same polling as above: up to 100 rounds until the background write leaves a row.
        for (int i = 0; i < 100 && saved == 0; i++) {
            idle();
            Thread.sleep(20);
            saved = RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.GpsModel.class), "sportId == $0", 9701).find().size();
        }
        assertEquals(1, saved);
        // The saved row keeps kind 2.
        assertEquals(2, RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(SportModel.class), "id == $0", 9701).find().get(0).getModel());
    }

    // G3
    @Test
    public void watchGpsStartWithLocationOffRepliesNoGps() {
        MainActivity main = mainScreens.open();
        idle();
        // The queue is cleared first, so the one queued command counted below is the reply this
        // event causes.
        BleDeviceManager.getInstance().commandQueue2.clear();
        // no watch linked (an earlier test may have left one): the reply waits in the queue
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setConnectState("");
        // location_mode 0 is the secure setting for location off.
        android.provider.Settings.Secure.putInt(main.getContentResolver(), "location_mode", 0);
        // Delivers the watch's GPS-start request as the main screen's event handler receives it.
        main.onGetEvent(new EventMessage("start_gps_sport", null));
        idle();
        // With no watch connected, the reply is expected to be queued rather than sent.
        assertEquals(1, BleDeviceManager.getInstance().commandQueue2.size());
    }

    // G3: the linked watch starts a GPS sport; the phone, with location on and allowed, tells it its
    // GPS is ready, tracks the sport in its location service once the watch names the sport's
    // start, and answers the watch with the distance walked and the signal level; the watch's stop
    // ends it. The watch's packets come over its GATT link.
    @Test
    public void watchStartedGpsSportIsTrackedAndItsDistanceSent() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        gpsOn(app);
        // location_mode 3 is the high-accuracy setting, so location reads as on in secure settings
        // as well as on the shadow manager.
        android.provider.Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        DeviceInfoModel bound = new DeviceInfoModel();
        bound.setDeviceType("DEVICE_OPLAYER");
        bound.setBleAddress("00:11:22:33:44:55");
        bound.setBind(true);
        // The bound OPLAYER device is stored before the main screen opens, so the app finds a
        // bound watch at this address.
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(bound, io.realm.kotlin.UpdatePolicy.ALL));
        mainScreens.open();
        idle();
        // The simulated watch: send delivers a packet as if from the watch, got checks for an
        // exact packet the phone wrote, and received keeps those packets with the newest last.
        com.dradanor.orunningplus.OplayerWatch watch = new com.dradanor.orunningplus.OplayerWatch("00:11:22:33:44:55", "W1");
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().connect("00:11:22:33:44:55");
        idle();
        assertTrue(com.dradanor.orunningplus.manager.DeviceManager2.getInstance().isConnectedNow());
        // the shared tracker keeps the last phone workout's request, which reads as tracking already
        GpsTrackerMap.getInstance().setLocationRequest(null);
        try {
            // The watch's GPS-start packet. With location on and allowed, the phone must answer
            // with the packet buildCommand makes from 0xA8, 2 and the single payload byte 1.
            watch.send(0xA8, 0, 1, 0, 0);
            idle();
            assertTrue(watch.got(bluetooth.BluetoothCommandSender.getInstance().buildCommand(0xA8, 2, new byte[] {1})));
            startLocationService(app);
            // four satellites heard at 35 dB-Hz: a good signal (level 3)
            android.location.GnssStatus.Builder satellites = new android.location.GnssStatus.Builder();
            for (int i = 1; i <= 4; i++) {
                // Arguments in order: constellation, id, carrier-to-noise density, elevation,
                // azimuth, then the ephemeris, almanac and used-in-fix flags, followed by the
                // carrier-frequency and baseband fields left unset.
                satellites.addSatellite(android.location.GnssStatus.CONSTELLATION_GPS, i, 35f, 45f, 90f, true, true, true, false, 0f, false, 0f);
            }
            shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateGnssStatus(satellites.build());
            // the watch's sport (5) and its start, 2026-05-04 07:30:00
            int[] sportStart = {0xA8, 0, 3, 0, 7, 5, 26, 5, 4, 7, 30, 0};
            // The start packet is sent twice, once before the walk and once after.
            watch.send(sportStart);
            // Four fixes make three gaps of about 111 m, about 333 m. This is asserted below to
            // within 2 m.
            walk(app, 51.5, 4);
            // This second send, after the walk, must be answered with a GPS-data packet carrying
            // the distance so far.
            watch.send(sportStart);
            idle();
            float walked = GpsTrackerMap.getInstance().getTotalDistance();
            assertEquals(333.0, walked, 2.0);
            byte[] last = watch.received.get(watch.received.size() - 1);
            // The float metres are truncated to int, as buildGpsData takes them, alongside signal
            // level 3.
            assertArrayEquals(bluetooth.BluetoothCommandSender.getInstance().buildGpsData((int) walked, 3), last);

            // The watch's stop packet ends the tracked sport and saves its points.
            watch.send(0xA8, 0, 5, 0, 0);
            idle();
            // The GPS points are keyed by the start's epoch seconds, parsed in the JVM's default
            // time zone from the same start the packet named.
            int start = (int) (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-05-04 07:30:00").getTime() / 1000);
            // Four points, one per fix of the walk.
            assertEquals(4, RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.GpsModel.class), "gpsIndex == $0", start).find().size());
        } finally {
            // Runs even when an assertion fails. It stops the shared tracker's location listening
            // and closes the link, so neither carries into later tests.
            GpsTrackerMap.getInstance().stopLocationListen();
            BleDeviceManager.getInstance().link.close();
        }
    }

    // the phone's calendar: one calendar, and the events the app inserts
    public static class CalendarStore extends ContentProvider {
        /**
         * Static so the test can read what the app inserted. The test clears it each time it
         * registers the provider.
         */
        static final List<ContentValues> events = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            // Queries on any other path get an empty cursor with only the _id column.
            if (uri.getPath().startsWith("/calendars")) cursor.addRow(new Object[] {1L});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().startsWith("/events")) events.add(values);
            // Returns a URI ending in the running count, so recorded events get ids 1, 2, 3 and so
            // on. An insert on another path is not recorded and reuses the current count.
            return ContentUris.withAppendedId(uri, events.size());
        }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    // G5
    @Test
    public void planSetUpPicksTrainingDaysThatTheCalendarSyncWritesAndTheDetailShows() {
        // Registered under CalendarContract.AUTHORITY, so the app's calendar reads and writes
        // reach this provider.
        Robolectric.setupContentProvider(CalendarStore.class, CalendarContract.AUTHORITY);
        CalendarStore.events.clear();
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE).edit().putBoolean("isHasRealExerciseData", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // 0 means no training day is picked yet.
        SpUtils.putValue(0, "select_weeks_date");
        SpUtils.putValue(2, "select_weeks_km_goals"); // the competitive plan before; the first card picks beginner 1
        SpUtils.putValue(1, "time_format_week");
        // The user's sport order, colon-separated. Type 6 leads, so after the plan starts the
        // rebuilt page's first row must read as cycling.
        SpUtils.putValue("6:2:1:4:5", "SPORT_MODEL"); // the user's own order of the sport list
        MainActivity main = mainScreens.open();
        idle();
        StartSportFragment start = main.getStartSportFragment().getSportFragment();
        FragmentStartSportBinding page = (FragmentStartSportBinding) start.mBind;

        // the plan set-up: monday, wednesday and friday are picked and confirmed
        page.ivMessage.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InitializeRunningActivity.class.getName(), next.getComponent().getClassName());
        InitializeRunningActivity setUp = Robolectric.buildActivity(InitializeRunningActivity.class, next).setup().get();
        // the start date: this week's Monday, the calendar's first day
        ((android.view.ViewGroup) setUp.mBind.calendarView.getChildAt(0)).getChildAt(0).performClick();
        Calendar weekStart = Calendar.getInstance();
        // (DAY_OF_WEEK + 5) % 7 counts the days back to Monday. Sunday (1) gives 6, Monday (2)
        // gives 0 and Saturday (7) gives 5.
        weekStart.add(Calendar.DAY_OF_MONTH, -((weekStart.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        Calendar startDay = Calendar.getInstance();
        // The stored start is in epoch milliseconds and is compared by year and day of year only.
        startDay.setTimeInMillis(SpUtils.getLong("training_start_time", 0L));
        assertEquals(weekStart.get(Calendar.YEAR), startDay.get(Calendar.YEAR));
        assertEquals(weekStart.get(Calendar.DAY_OF_YEAR), startDay.get(Calendar.DAY_OF_YEAR));
        // confirmed with no day picked, the seven days stay to be picked
        setUp.mBind.confirmLayout.performClick();
        assertEquals(android.view.View.VISIBLE, setUp.mBind.dayView2.getVisibility());
        // Days 1, 3 and 5 set bits 0, 2 and 4, giving 0b0010101 (21) once confirmed.
        setUp.mBind.dayView1.performClick();
        setUp.mBind.dayView3.performClick();
        setUp.mBind.dayView5.performClick();
        setUp.mBind.confirmLayout.performClick();
        assertEquals(0b0010101, SpUtils.getInt("select_weeks_date", 0));
        // Waits up to 200 rounds for the screen to finish, since finishing follows the confirm
        // asynchronously.
        for (int i = 0; i < 200 && !setUp.isFinishing(); i++) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(setUp.isFinishing());
        assertTrue("the plan counts as started", SpUtils.getBoolean("initialize_plan", false));
        idle();
        // the sport page shown (rebuilt for the new plan)
        Fragment shown = main.getStartSportFragment().getChildFragmentManager()
                .findFragmentById(com.dradanor.orunningplus.R.id.start_fragment_container);
        // The start page may be replaced once the plan starts, so the test follows whichever
        // StartSportFragment sits in the container.
        if (shown instanceof StartSportFragment) start = (StartSportFragment) shown;
        assertTrue(start.isAdded());
        page = (FragmentStartSportBinding) start.mBind;
        // the rebuilt page keeps the user's sport order
        page.rvSportType.measure(1080, 1920);
        page.rvSportType.layout(0, 0, 1080, 1920);
        assertEquals(app.getString(com.dradanor.orunningplus.R.string.sport_type_cycing),
                ((android.widget.TextView) page.rvSportType.getChildAt(0).findViewById(com.dradanor.orunningplus.R.id.tv_sport_type)).getText().toString());

        // Sync writes the plan's training days to the calendar provider registered above.
        page.tvSyncCalendar.performClick();
        idle();
        // At least the first week's three days are expected. Every event's start must fall on a
        // Monday, Wednesday or Friday.
        assertTrue(CalendarStore.events.size() >= 3);
        Calendar day = Calendar.getInstance();
        for (ContentValues event : CalendarStore.events) {
            day.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            assertTrue(weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY);
        }
        // A successful sync also turns on the plan switch setting.
        assertTrue(SpUtils.getBoolean("setting_switch_plan", false));
        // with weeks numbered from Saturday (format 2) the reminders land on the same days
        SpUtils.putValue(2, "time_format_week");
        CalendarStore.events.clear();
        page.tvSyncCalendar.performClick();
        idle();
        assertTrue(CalendarStore.events.size() >= 3);
        for (ContentValues event : CalendarStore.events) {
            day.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            assertTrue(weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY);
        }
        // Restores format 1 for the rest of the test.
        SpUtils.putValue(1, "time_format_week");

        // the plan's days: monday trains, tuesday rests
        page.navView.getMenu().performIdentifierAction(com.dradanor.orunningplus.R.id.tab_plan_view_plan, 0);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), next.getComponent().getClassName());
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, next).setup().get();
        RecyclerView days = detail.mBind.rvPlanDay;
        days.measure(1080, 1920);
        days.layout(0, 0, 1080, 1920);
        // 28 rows: four weeks of seven days.
        assertEquals(28, days.getAdapter().getItemCount());
        String monday = ((android.widget.TextView) days.getChildAt(0).findViewById(com.dradanor.orunningplus.R.id.tv_plan_content)).getText().toString();
        String tuesday = ((android.widget.TextView) days.getChildAt(1).findViewById(com.dradanor.orunningplus.R.id.tv_plan_content)).getText().toString();
        // Day one of the beginner plan is a run: the distance string with %s replaced by 1.0.
        assertEquals(app.getString(com.dradanor.orunningplus.R.string.plan_run_distance).replace("%s", "1.0"), monday);
        assertEquals(app.getString(com.dradanor.orunningplus.R.string.plan_suggested_rest), tuesday);

        // the plan's share card: the plan's workouts so far and its day, saved as a picture
        store(sport(11, System.currentTimeMillis() / 1000, 2.5f));
        page.navView.getMenu().performIdentifierAction(com.dradanor.orunningplus.R.id.tab_plan_share, 0);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.dradanor.orunningplus.function.plan.share.PlanShareActivity.class.getName(), next.getComponent().getClassName());
        com.dradanor.orunningplus.function.plan.share.PlanShareActivity share =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.plan.share.PlanShareActivity.class, next).setup().get();
        idle();
        assertEquals("2.50", share.mBind.tvDistance.getText().toString());
        assertEquals(app.getString(com.dradanor.orunningplus.R.string.kmdistanceunit), share.mBind.tvDistanceUnit.getText().toString());
        // the days since this week's Monday start, over the plan's 26 days from a Monday start
        assertEquals((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + "/26", share.mBind.tvPlanDays.getText().toString());
        // saving asks first, with the card's picture ready for the phone's pictures (the save
        // itself writes through a file descriptor that this test JVM cannot close)
        share.mBind.includeToolbar.tvSave.performClick();
        idle();
        com.dradanor.orunningplus.view.CommonDialog saveQuestion =
                (com.dradanor.orunningplus.view.CommonDialog) share.getSupportFragmentManager().findFragmentByTag("PlanShareActivity");
        // The save question's listener holds the card's bitmap. Its size must match the card
        // view's laid-out width and height, and the height must be nonzero.
        android.graphics.Bitmap card = ((PlanShareDialogListener) saveQuestion.getOnClickBottomListener()).bitmap;
        assertEquals(share.mBind.clShare.getWidth(), card.getWidth());
        assertEquals(share.mBind.clShare.getHeight(), card.getHeight());
        assertTrue(card.getHeight() > 0);
        EventBus.getDefault().removeAllStickyEvents(); // the plan's start event stays sticky
    }

    // G9: from the watch settings' sport-modes row
    @Test
    public void sportPushAsksTheWatchForItsSlotsAndListsThem() throws Exception {
        // Cleared first, so the only pushed file seen later is this test's.
        OadPusher.getInstance().pushed.clear();
        DeviceInfoModel device = new DeviceInfoModel();
        device.setDeviceType("DEVICE_OPLAYER");
        device.setPlatformCode("100");
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(device, io.realm.kotlin.UpdatePolicy.ALL));
        // the sport-mode servers on this machine: resources, icons, on-watch texts, the sports, a file
        byte[] sportFile = {1, 2, 3, 4, 5};
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new java.util.zip.ZipEntry("yoga.bin"));
            out.write(sportFile);
        }
        MockWebServer server = new MockWebServer();
        // Routes by path prefix. The sportmode answer points the icon, on-watch text and BIN
        // addresses back at this same server, and any other path gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/sportmode")) {
                    return new MockResponse().setBody("{\"getSportModeICON_url\":\"" + server.url("/icons")
                            + "\",\"getSportModeOSD_url\":\"" + server.url("/osd")
                            + "\",\"getSportModeBIN_url\":\"" + server.url("/sports") + "\"}");
                }
                if (path.startsWith("/icons")) {
                    // The icon map's key "5" matches a slot id the watch reports later.
                    return new MockResponse().setBody("{\"abstractImages\":{\"5\":\"" + server.url("/5.png") + "\"}}");
                }
                if (path.startsWith("/osd")) return new MockResponse().setBody("{\"12\":\"Yoga\"}");
                if (path.startsWith("/sports")) {
                    // One sport, id 12, whose file link is the zip served below.
                    return new MockResponse().setBody("{\"data\":[{\"id\":\"12\",\"label\":\"Yoga\",\"binUrl\":\""
                            + server.url("/yoga.zip") + "\"}]}");
                }
                if (path.startsWith("/yoga.zip")) return new MockResponse().setBody(new okio.Buffer().write(zip.toByteArray()));
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String resources = server.url("/sportmode").toString();
            // The app reads the sport-mode address from remote config, so setting it here points
            // the app at this server.
            FirebaseRemoteConfig.getInstance().setValue("getSportModeURL_url", resources);
            FirebaseRemoteConfig.getInstance().setValue("otav2_url", server.url("/ota/").toString());
            // An empty server list, so no other sync server is contacted during the test.
            FirebaseRemoteConfig.getInstance().setValue("synservers", "[]");
            // the watch connects: the main screen asks the sport-mode server for its addresses,
            // then the icons and on-watch texts are downloaded
            MainActivity main = mainScreens.open();
            idle();
            // The connection event is what starts the download of sport-mode addresses, icons and
            // on-watch texts.
            main.onGetEvent(new EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_SUCCESS"));
            // Waits until the icon cache is filled and at least one on-watch text row is stored,
            // since the downloads run off the main thread.
            waitFor(() -> SportImageCache.getSportIcons() != null && !SportImageCache.getSportIcons().isEmpty()
                    && !RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(SportPushOSDModel.class), "TRUEPREDICATE", new Object[0]).find().isEmpty());
            // The BIN address from the sportmode answer is kept as the sports list's URL.
            assertEquals(server.url("/sports").toString(), SportImageCache.getSportPushUrl());

            BluetoothGattCharacteristic command = watchLink();
            // the watch settings' sport-modes row (shown for a watch that reports sport push) opens the watch's slots
            SpUtils.putBoolean(true, "sport_push_support");
            com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setConnectState("CONNECTION_SUCCESS");
            // The settings row must open the watch settings screen, which is then built from the
            // captured intent.
            main.getSettingsFragment().getView().findViewById(com.dradanor.orunningplus.R.id.setting_row3).performClick();
            AppCompatActivity watchSettings = (AppCompatActivity) Robolectric.buildActivity(
                    com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            android.view.View sportModes = watchSettings.findViewById(com.dradanor.orunningplus.R.id.ll_sport_push);
            assertEquals(android.view.View.VISIBLE, sportModes.getVisibility());
            sportModes.performClick();
            Intent toSeats = shadowOf(watchSettings).getNextStartedActivity();
            assertEquals(SportPushSeatActivity.class.getName(), toSeats.getComponent().getClassName());
            SportPushSeatActivity seats = Robolectric.buildActivity(SportPushSeatActivity.class, toSeats).setup().get();
            // The slot screen's first packet to the watch is checked byte for byte.
            assertArrayEquals(new byte[] {2, (byte) 0xa4, 0, 0}, command.getValue());
            // The icons downloaded earlier are shared with the slot screen's adapter.
            assertEquals(server.url("/5.png").toString(), seats.getAdapter().getSportIcons().get("5"));
            // the watch is slow: after 18 s the loading dialog closes, and its answer still lists the slots
            assertTrue(seats.getProgressDialog().isShowing());
            // 19 s of shadow time passes the 18 s loading timeout. A plain two-second idle would
            // not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            org.junit.Assert.assertFalse(seats.getProgressDialog().isShowing());
            // A late answer with count 3 and slot ids 5, 0 and 7.
            EventBus.getDefault().post(new EventMessage("sport_push_info", new SportPushBean(3, new byte[] {5, 0, 7})));
            idle();
            assertEquals(3, seats.mBind.rvSportPushSeat.getAdapter().getItemCount());
            // Slot id 0 is listed as 9999; the other ids are listed as sent.
            assertEquals(java.util.List.of(5, 9999, 7), seats.getSeatIdList());
            // the slot screen asked the sports' server (the resources' BIN address) and stored its sports
            waitFor(() -> !RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(SportPushModel.class), "isZdSport == $0", new Object[] {true}).find().isEmpty());

            // a slot opens the sports the server offered, and a click on one picks it for the
            // push: its file link and id, push button on
            RecyclerView slots = seats.mBind.rvSportPushSeat;
            slots.measure(1080, 1920);
            slots.layout(0, 0, 1080, 1920);
            // Clicking the first slot's image opens the list of sports the server offered.
            slots.getChildAt(0).findViewById(com.dradanor.orunningplus.R.id.bg_iv).performClick();
            Intent next = shadowOf(seats).getNextStartedActivity();
            assertEquals(SportPushActivity.class.getName(), next.getComponent().getClassName());
            SportPushActivity push = Robolectric.buildActivity(SportPushActivity.class, next).setup().get();
            RecyclerView sports = (RecyclerView) push.mBind.dialList;
            BaseQuickAdapter<?, ?> sportAdapter = (BaseQuickAdapter<?, ?>) sports.getAdapter();
            assertEquals(1, sportAdapter.getItemCount());
            // The push button stays disabled until a sport is picked.
            assertTrue(!push.mBind.pushButton.isEnabled());
            sports.measure(1080, 1920);
            sports.layout(0, 0, 1080, 1920);
            sports.getChildAt(0).performClick();
            // The string id "12" is kept as the int 12, with its zip link as the download URL.
            assertEquals(12, push.selectedId);
            assertEquals(server.url("/yoga.zip").toString(), push.downloadUrl);
            assertTrue(push.mBind.pushButton.isEnabled());

            // push: the file is downloaded, unpacked and pushed to the watch behind its 53-byte header
            push.mBind.pushButton.performClick();
            // The button disables as soon as the push starts.
            assertTrue(!push.mBind.pushButton.isEnabled());
            waitFor(() -> !OadPusher.getInstance().pushed.isEmpty());
            byte[] sent = OadPusher.getInstance().pushed.get(0);
            // 53 header bytes plus the 5 file bytes: 58 in all. The header's first byte is 2, and
            // the file follows unchanged from offset 53.
            assertEquals(53 + sportFile.length, sent.length);
            assertEquals(2, sent[0]);
            assertArrayEquals(sportFile, java.util.Arrays.copyOfRange(sent, 53, sent.length));
        } finally {
            // Resets the support flag, connect state and sport-mode address, and stops the server,
            // whether or not the test passed.
            SpUtils.putBoolean(false, "sport_push_support");
            com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setConnectState("");
            FirebaseRemoteConfig.getInstance().setValue("getSportModeURL_url", "");
            server.shutdown();
        }
    }

    /**
     * Polls for up to ten seconds of real time, sleeping 50 ms and draining the main looper each
     * round. Background threads get real time to finish while their main-thread callbacks still
     * run. The final assert fails if the deadline passes first.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // G10
    @Test
    public void limitSportPageTotalsWorkoutsAndOpensTheTypePicker() throws InterruptedException {
        // four workouts today, at 8, 9, 10 and 11 o'clock: the page's last three are the newest
        Calendar today = Calendar.getInstance();
        // Minute set to 0 while seconds stay as they are, so the four workouts are exactly one
        // hour apart.
        today.set(Calendar.MINUTE, 0);
        for (int hour = 8; hour <= 11; hour++) {
            today.set(Calendar.HOUR_OF_DAY, hour);
            // Each workout's id is its hour, so the newest-first order reads 11, 10, 9.
            store(sport(hour, today.getTimeInMillis() / 1000, 2.5f));
        }
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LimitStartSportFragment page = new LimitStartSportFragment();
        // the page lists the workouts once a watch is connected (its first commit's own check)
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setConnectState("CONNECTION_SUCCESS");
        try {
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            idle();
        } finally {
            com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setConnectState("");
        }
        BaseQuickAdapter<?, ?> lastSports = (BaseQuickAdapter<?, ?>) page.mBind.historyReview.getAdapter();
        // The last-sports list fills asynchronously. Three of the four workouts are expected.
        waitFor(() -> lastSports.getData().size() == 3);
        List<Integer> shown = new ArrayList<>();
        for (Object sport : lastSports.getData()) shown.add(((SportModel) sport).getId());
        assertEquals(List.of(11, 10, 9), shown);
        // The page's total counts all four of today's workouts.
        assertEquals("4", page.mBind.limitEr.getText().toString());
        RecyclerView types = page.mBind.recyclerView;
        // on a short screen, where the grid starts just above the fold, it still lays out its last row
        View root = page.getView();
        // The fold is the grid's top inside the page (its great-grandparent's top plus its own)
        // plus 20 px, so only a sliver of the grid starts on screen.
        int fold = ((View) types.getParent().getParent().getParent()).getTop() + types.getTop() + 20;
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(fold, View.MeasureSpec.EXACTLY));
        // Lays the whole page out only as tall as the fold, as on a short screen.
        root.layout(0, 0, root.getWidth(), fold);
        // Even so, the grid's last child must be the last type, "Trail run".
        assertEquals("Trail run", ((TextView) types.getChildAt(types.getChildCount() - 1).findViewById(com.dradanor.orunningplus.R.id.tv_limit_sport_type)).getText().toString());
        // Re-laid out full size so the first type can be clicked.
        types.measure(1080, 1920);
        types.layout(0, 0, 1080, 1920);
        types.getChildAt(0).performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(LimitStartSportTypeActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LimitStartSportTypeActivity.class, next).setup();

        // the history icon opens the history, whose month lists the four workouts
        page.mBind.signinQr.performClick();
        next = shadowOf(host.get()).getNextStartedActivity();
        SportLimitActivity history = Robolectric.buildActivity(SportLimitActivity.class, next).setup().get();
        // Waits until the history list exists and shows one row per workout.
        waitFor(() -> history.findViewById(com.dradanor.orunningplus.R.id.rv_limit_sport) != null
                && ((RecyclerView) history.findViewById(com.dradanor.orunningplus.R.id.rv_limit_sport)).getChildCount() == 4);
        View newest = ((RecyclerView) history.findViewById(com.dradanor.orunningplus.R.id.rv_limit_sport)).getChildAt(0);
        // Every stored workout is 2.5 km, shown with two decimals.
        assertEquals("2.50", ((TextView) newest.findViewById(com.dradanor.orunningplus.R.id.tv_sport_distance)).getText().toString());

        // a last-sport row opens its details, whose figures are in the window
        page.mBind.historyReview.getChildAt(0).performClick();
        next = shadowOf(host.get()).getNextStartedActivity();
        SportLimitDetailsActivity details = Robolectric.buildActivity(SportLimitDetailsActivity.class, next).setup().get();
        idle();
        // The 1800 s duration every stored workout has, shown as 0:30:00.
        assertEquals("0:30:00", details.mBind.detailTimeText.getText().toString());
        // getGlobalVisibleRect returns true only if part of the pace view is on screen within the
        // window.
        assertTrue(details.mBind.detailPaceText.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    // G10: with miles chosen, the type picker the page's first type opens shows the watch's run in miles
    @Test
    public void limitSportTypePickerShowsTheRunInMiles() {
        SportModel run = sport(1, System.currentTimeMillis() / 1000, 10f);
        // A run of kind 0 from device type 1, matching the picker's currModel extra of 0.
        run.setModel(0);
        run.setDeviceType(1);
        store(run);
        // CURR_UNIT 1 selects miles.
        SpUtils.put(1, "CURR_UNIT");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LimitStartSportTypeActivity.class).putExtra("currModel", 0);
        LimitStartSportTypeActivity picker = Robolectric.buildActivity(LimitStartSportTypeActivity.class, intent).setup().get();
        // 10 km ÷ 1.609344 ≈ 6.2137 miles, shown as 06.21 with a two-digit whole part.
        assertEquals("06.21", picker.mBind.limitSports.getText().toString());
    }

    // G6
    @Test
    public void sportStatisticsCountsTheWeeksRunsAndThePickedType() {
        long now = System.currentTimeMillis() / 1000;
        store(sport(1, now - 60, 3f));
        // a run the watch sent counts with the phone's
        com.dradanor.orunningplus.manager.HealthDataStore.saveSportRecord(new java.util.Date((now - 30) * 1000), 2, 1800L, 3000, 4f, 200f,
                150, 90, 120, null, null, null, null, null, 340, "");
        // A workout of kind 1, so the type popup has two kinds to offer.
        SportModel walk = sport(5, now - 90, 2f);
        walk.setModel(1);
        store(walk);
        SportStatisticsActivity statistics = Robolectric.buildActivity(SportStatisticsActivity.class).setup().get();
        idle();
        WeekStatisFragment week = (WeekStatisFragment) statistics.getSupportFragmentManager().getFragments().get(0);
        // The week's count must start at 2, covering the phone's run and the watch's.
        assertTrue(week.mBind.tvCount.getText().toString().startsWith("2 "));

        // the type popup lists the stored sports' types; picking type 1 shows its one workout
        statistics.mBind.sportTypeText.performClick();
        // The type popup must list two types, one per stored kind.
        RecyclerView types = statistics.getTypePopup().getContentView().findViewById(com.dradanor.orunningplus.R.id.rv_sport_model);
        types.measure(1080, 1920);
        types.layout(0, 0, 1080, 1920);
        assertEquals(2, types.getAdapter().getItemCount());
        types.getChildAt(0).performClick();
        idle();
        // Picking the first popup entry selects type 1, and the week's count drops to its single
        // workout.
        assertEquals(1, statistics.getSelectedModelType());
        assertTrue(week.mBind.tvCount.getText().toString().startsWith("1 "));
        EventBus.getDefault().removeAllStickyEvents(); // the picked type stays sticky
    }

    // G6: the week's average pace is the mean of its runs' paces (a run of 5'00" on Monday and two of
    // 6'00" and 7'00" on Tuesday read 6'00"; it read 9'00", the sum re-divided by Tuesday's count)
    @Test
    public void sportStatisticsAveragesThePaceOverTheWeeksRuns() {
        long monday = com.dradanor.orunningplus.utils.DateUtils.weekStartMonday(new java.util.Date()).getTime() / 1000;
        // Monday at +1 h at 300 s per km (5'00"), Tuesday at +25 h (86400 + 3600) at 360 s, and
        // Tuesday at +26 h at 420 s.
        long[][] runs = {{monday + 3600, 300}, {monday + 90000, 360}, {monday + 93600, 420}};
        for (int i = 0; i < runs.length; i++) {
            SportModel run = sport(i + 1, runs[i][0], 3f);
            run.setPace((int) runs[i][1]);
            store(run);
        }
        SportStatisticsActivity statistics = Robolectric.buildActivity(SportStatisticsActivity.class).setup().get();
        idle();
        WeekStatisFragment week = (WeekStatisFragment) statistics.getSupportFragmentManager().getFragments().get(0);
        // The mean is (300 + 360 + 420) / 3 = 360 s, shown as 06'00".
        assertTrue(week.mBind.tvPace.getText().toString().startsWith("06'00\" /"));
    }

    // the watch's BLE link as the app writes to it: the command characteristic keeps the last packet
    private static BluetoothGattCharacteristic watchLink() {
        // A shadow GATT to a fixed device with an empty callback, installed with a new
        // characteristic in the shared RcspConstants. Callers read what the app last wrote from
        // the returned characteristic.
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        RcspConstants.getInstance().commandCharacteristic = command;
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        ((ShadowBluetoothGatt) Shadow.extract(gatt)).setGattCallback(new BluetoothGattCallback() {});
        RcspConstants.getInstance().gatt = gatt;
        return command;
    }

    // G8
    @Test
    public void offlineMapsListTheLocalMapsAndAskTheWatchForItsMaps() {
        BluetoothGattCharacteristic command = watchLink();
        RegionMapModel map = new RegionMapModel();
        // The map is saved under the current user's id, so the local list shows it.
        map.setMac(DeviceManager.getCurrentUserId());
        map.setLocalMap(true);
        map.setMapId("m1");
        map.setMapName("Harbour");
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(map, io.realm.kotlin.UpdatePolicy.ALL));
        // The controller is kept so the screen can be destroyed at the end.
        org.robolectric.android.controller.ActivityController<RegionMapActivity> screen = Robolectric.buildActivity(RegionMapActivity.class).setup();
        RegionMapActivity maps = screen.get();
        // Opening the screen must send this request to the watch at once.
        assertArrayEquals(new byte[] {(byte) 0xA6, 7, 0, 0}, command.getValue());
        assertEquals(1, maps.mBind.rvLocalRegion.getAdapter().getItemCount());
        // the watch answers with its free space (2048 KB) and its one map, "Alps" of 1000 KB: the
        // device tab lists it
        new DeviceDataParser(maps).dispatchCommand(com.dradanor.orunningplus.OplayerWatch.frame(0xA6, 0, 8, 0, 0, 0, 0, 8, 0, 1, 0xD2, 1, 0xD2, 1,
                0, 4, 'A', 'l', 'p', 's', 0, 0, 3, 0xE8), new com.dradanor.orunningplus.manager.UnbindTimeoutTask(BleDeviceManager.getInstance()));
        // Switches to the second tab, the device's maps.
        maps.mBind.tabLayout.setTabIndex(1, true);
        RecyclerView onWatch = maps.mBind.rvDeviceRegion;
        assertEquals(1, onWatch.getAdapter().getItemCount());
        // The free space from the answer is kept in preferences as map_remainder_size.
        assertEquals(2048, SpUtils.getInt("map_remainder_size", 0));
        // destroyed as Android does once it is left: that cancels its 10 s push watchdog, a
        // real-time Timer that would otherwise fire inside a later test
        screen.pause().stop().destroy();
    }

    // G2, G1: a workout saved a second time (the watch repeats its end) is kept once, and the month's
    // history, which lists by the workout's start, shows it
    @Test
    public void gpsWorkoutSavedTwiceIsKeptOnceAndListedInTheHistory() {
        Application app = ApplicationProvider.getApplicationContext();
        // Only fine location is granted; none of these saves needs the location service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms.class).putExtra("model", 2);
        com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms hms =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms.class, intent).setup().get();
        idle();
        hms.setSportId(9702);
        hms.totalDistance = 1.5f;
        hms.setAnswerTime(900L);
        // Saved twice with the same id 9702, only one row may exist.
        hms.saveSport();
        hms.saveSport();
        idle();
        assertEquals(1, RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(SportModel.class), "id == $0", 9702).find().size());
        // The history lists the workout once.
        assertEquals(1, historyRows());
        // the same workout ended on a new screen of either map is not stored again, and the screen closes
        org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms> againScreen =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms.class, intent).setup();
        com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms again = againScreen.get();
        idle();
        // A different id, 9703, with the same distance and duration counts as the same workout.
        // Nothing is stored and the screen finishes.
        again.setSportId(9703);
        again.totalDistance = 1.5f;
        again.setAnswerTime(900L);
        again.saveSport();
        idle();
        assertTrue(again.isFinishing());
        assertEquals(0, RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(SportModel.class), "id == $0", 9703).find().size());
        againScreen.pause().stop().destroy();   // its workout clock is a real-time timer
        Intent gpsIntent = new Intent(app, GpsSportActivity.class).putExtra("model", 2);
        // Two GPS screens in turn, each saved with the same figures. Each must finish, and each is
        // destroyed before the next is built.
        for (int i = 0; i < 2; i++) {
            org.robolectric.android.controller.ActivityController<GpsSportActivity> gpsScreen =
                    Robolectric.buildActivity(GpsSportActivity.class, gpsIntent).setup();
            GpsSportActivity gps = gpsScreen.get();
            idle();
            gps.totalDistance = 1.5f;
            gps.elapsedTime = 900L;
            gps.saveSportAndFinish();
            idle();
            assertTrue(gps.isFinishing());
            gpsScreen.pause().stop().destroy();
        }
    }


    // G4: the GPS screen's settings icon opens the sport settings; voice on, and a time prompt picked
    @Test
    public void gpsWorkoutSettingsStoreTheVoicePrompt() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gpsOn(app);
        Intent intent = new Intent(app, GpsSportActivity.class).putExtra("model", 2);
        GpsSportActivity gps = Robolectric.buildActivity(GpsSportActivity.class, intent).setup().get();
        idle();
        // The settings icon must open the sport settings with SETTINGS_TYPE 0.
        gps.mBind.layoutDetail.ivSettingsLimit.performClick();
        Intent next = shadowOf(gps).getNextStartedActivity();
        assertEquals(MotionSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("SETTINGS_TYPE", -1));

        // Presets the preferences: voice and distance announcements off, time prompt 2400 s (40
        // min) and distance prompt 6.0, so each switch and picker starts from a known value.
        SpUtils.put(false, "IS_VOICE_OPEN");
        SpUtils.put(false, "IS_SHOW_DISTANCE");
        SpUtils.put(2400, "VOICE_TIME");
        SpUtils.putValue(6f, "VOICE_DISTANCE");
        MotionSettingsActivity settings = Robolectric.buildActivity(MotionSettingsActivity.class, next).setup().get();
        settings.mBind.layoutVoice.switchVoice.performClick();
        assertTrue(SpUtils.getBoolean("IS_VOICE_OPEN", false));
        assertEquals(android.view.View.VISIBLE, settings.mBind.layoutVoice.llVoiceBroadcast.getVisibility());
        // the distance is announced; the distance picker opens on the stored 6.0 its label shows,
        // and five rows down picks 1.0
        settings.mBind.layoutVoice.switchDistance.performClick();
        assertTrue(SpUtils.getBoolean("IS_SHOW_DISTANCE", false));
        assertEquals("6.0", settings.mBind.voiceLayout.tvVoiceValue.getText().toString());
        // One picker row is 36 sp, converted to pixels with the screen's scaled density.
        float row = 36 * settings.getResources().getDisplayMetrics().scaledDensity;
        android.view.View picker = settings.mBind.voiceLayout.voicePicker;
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Releasing five rows below the press drags the wheel down five rows, from 6.0 to 1.0.
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10, 10 + 5 * row, 0));
        assertEquals(1f, SpUtils.getFloat("VOICE_DISTANCE", 0f), 1e-6);
        // The second tab switches the prompt to time, shown as 00:40:00 from the stored 2400 s.
        settings.mBind.voiceLayout.tabStrip.setTabIndex(1, false);
        assertEquals("00:40:00", settings.mBind.voiceLayout.tvVoiceValue.getText().toString());
        // the picker opens on the stored "00:40" that the label shows; dragging down two rows picks "00:30"
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Two rows down from 00:40 picks 00:30, stored as 1800 s.
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10, 10 + 2 * row, 0));
        assertEquals("00:30", settings.mBind.layoutPicker.tvSelected.getText().toString());
        assertEquals(30 * 60, SpUtils.getInt("VOICE_TIME", 0));

        // the broadcast frequency: the picker's wheel turned to its fourth entry and confirmed
        settings.mBind.layoutVoice.tvBroadcastFrequency.performClick();
        android.app.Dialog picker2 = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup pickerRoot = (android.view.ViewGroup) ((android.view.ViewGroup) picker2.findViewById(android.R.id.content)).getChildAt(0);
        android.view.ViewGroup bar = (android.view.ViewGroup) pickerRoot.getChildAt(0);
        ((com.dradanor.orunningplus.view.wheelView.view.MyWheelView) ((android.view.ViewGroup) pickerRoot.getChildAt(1)).getChildAt(0)).setCurrentItem(3);
        // The last view in the picker's top bar confirms the choice.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertEquals(4, SpUtils.getInt("REPEAT_VOICE_DISTANCE", 0));

        // the next workout speaks the distance each half of the 1.0 km prompt distance
        GpsSportActivity next2 = Robolectric.buildActivity(GpsSportActivity.class, intent).setup().get();
        idle();
        startLocationService(app);
        // About 556 m passes 0.5 km, half of the 1.0 km prompt distance, so at least one distance
        // prompt is spoken.
        walk(app, 51.5, 6);
        String spoken = shadowOf(next2.getTextToSpeech()).getLastSpokenText();
        assertNotNull(spoken);
        assertTrue(spoken, spoken.startsWith(app.getString(com.dradanor.orunningplus.R.string.gps_voice_exercise_reach))
                && spoken.contains(app.getString(com.dradanor.orunningplus.R.string.kmdistanceunit)));
    }

    // G7: the today trajectory card opens route planning; planning by hand centres the map on the
    // user's last position, marks it, adds it to the route and looks up its address (geocoding key
    // from the key server, then the geocoding server); a second point asks the route server for the
    // way from the first, which is drawn and joins the route's points
    @Test
    public void todayTrajectoryCardPlansARoutePointByHand() throws Exception {
        SpUtils.putBoolean("cloud_track", true);   // the user shows the trajectory card
        MainActivity main = mainScreens.open();
        idle();
        VallaTiaFragment today = null;
        // Finds the today fragment among the main screen's fragments; the last match wins.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof VallaTiaFragment) today = (VallaTiaFragment) page;
        }
        assertNotNull(today);
        RecyclerView cards = today.getView().findViewById(com.dradanor.orunningplus.R.id.recycler_view);
        // Measured at an exact 6000 px height, so every card is laid out and the trajectory card
        // has a view to click.
        cards.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 6000);
        android.view.View trajectory = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i).findViewById(com.dradanor.orunningplus.R.id.ll_runnings_trajectory) != null) trajectory = cards.getChildAt(i);
        }
        assertNotNull("the trajectory card shows", trajectory);
        trajectory.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TrajectoryPlanningActivity.class.getName(), next.getComponent().getClassName());

        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        here.setTime(System.currentTimeMillis());
        // A last known position, so the manual screen centres and marks it without waiting for a
        // fix.
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        TrajectoryPlanningActivity planning = Robolectric.buildActivity(TrajectoryPlanningActivity.class, next).setup().get();
        planning.mBind.tvManualPlanning.performClick();
        idle();
        Intent manual = shadowOf(planning).getNextStartedActivity();
        assertEquals(TrajectoryManualPlanningActivity.class.getName(), manual.getComponent().getClassName());
        TrajectoryManualPlanningActivity byHand = Robolectric.buildActivity(TrajectoryManualPlanningActivity.class, manual).setup().get();
        idle();
        assertEquals(51.5, byHand.getCurrentLatLng().latitude, 1e-9);
        assertEquals(1, byHand.getMap().markers.size());
        assertEquals(51.5, byHand.getMap().cameraTarget.latitude, 1e-9);
        // The key, geocoding and route servers run on this phone; their addresses are remote settings.
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                String path = request.getPath();
                // The key server answers with the key "geo-key", expiring an hour ahead.
                if (path.startsWith("/keys")) return new okhttp3.mockwebserver.MockResponse().setBody(
                        "{\"status\":\"success\",\"data\":{\"owmKey\":\"geo-key\",\"expiry\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\"}}");
                if (path.startsWith("/reverse")) return new okhttp3.mockwebserver.MockResponse().setBody("{\"display_name\":\"Trafalgar Square, London\"}");
                // A GeoJSON line of three points in longitude, latitude order. Its middle point
                // lies between the two route points.
                if (path.startsWith("/route")) return new okhttp3.mockwebserver.MockResponse().setBody(
                        "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\","
                                + "\"coordinates\":[[-0.12,51.5],[-0.125,51.505],[-0.13,51.51]]}}]}");
                return new okhttp3.mockwebserver.MockResponse().setResponseCode(404);
            }
        });
        // Clears any cached key, so the key must be fetched from the server.
        SpUtils.putString("", "geocode_key");
        // Clears saved tracks, so the counts below start at zero.
        RealmExtensionsKt.deleteAll(new GpsAutomaticPlanningBean());
        try {
            server.start();
            FirebaseRemoteConfig.getInstance().setValue("openweather_keys_url", server.url("/keys").toString());
            // The map requests keep only the scheme and host of their server's address: the run
            // points those hosts at this phone's server.
            FirebaseRemoteConfig.getInstance().setValue("geocode_url", "https://geocode.test/reverse");
            FirebaseRemoteConfig.getInstance().setValue("trajectory_url", "https://route.test/route");
            // These properties map each host named in the two remote addresses to this server.
            System.setProperty("geocode.test.url", server.url("/").toString());
            System.setProperty("route.test.url", server.url("/").toString());
            byHand.mBind.tvAddPoint.performClick();
            assertEquals(1, byHand.getRoutePoints().size());
            assertEquals(-0.12, byHand.getRoutePoints().get(0).longitude, 1e-9);
            // Polls up to 200 rounds of a two-second idle plus 25 ms, since the key fetch and
            // reverse lookup run off the main thread.
            for (int i = 0; i < 200 && byHand.getAddress().isEmpty(); i++) {
                idle();
                Thread.sleep(25);
            }
            assertEquals("Trafalgar Square, London", byHand.getAddress());

            // The user walks on (the screen follows the phone's fixes) and adds where they are now:
            // the way there is drawn.
            gpsOn(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            android.location.Location there = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            there.setLatitude(51.51);
            there.setLongitude(-0.13);
            there.setTime(System.currentTimeMillis());
            there.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(there);
            idle();
            assertEquals(51.51, byHand.getCurrentLatLng().latitude, 1e-9);
            // The second point asks the route server for the way from the first point.
            byHand.mBind.tvAddPoint.performClick();
            for (int i = 0; i < 200 && byHand.getMap().polylines.isEmpty(); i++) {
                idle();
                Thread.sleep(25);
            }
            assertEquals(2, byHand.getRoutePoints().size());
            assertEquals(1, byHand.getMap().polylines.size());
            // Three drawn points: the two route points plus the route server's middle point at
            // 51.505.
            assertEquals(3, byHand.getPointList().size());
            assertEquals(51.505, byHand.getPointList().get(1).latitude, 1e-9);
            // The progress bar's maximum and progress both equal the two route points.
            assertEquals(2, byHand.mBind.progressBar.getMax());
            assertEquals(2, byHand.mBind.progressBar.getProgress());
            assertEquals(51.51, byHand.getMap().cameraTarget.latitude, 1e-9);
            // the route by hand is saved as a track with the way's points
            byHand.mBind.tvSaveTrack.performClick();
            Intent toSaveByHand = shadowOf(byHand).getNextStartedActivity();
            assertEquals(AutomaticPlanningSaveTrackActivity.class.getName(), toSaveByHand.getComponent().getClassName());
            // Latitude and longitude pairs flattened in order: three points, six doubles.
            assertArrayEquals(new double[] {51.5, -0.12, 51.505, -0.125, 51.51, -0.13}, toSaveByHand.getDoubleArrayExtra("points"), 1e-9);

            okhttp3.mockwebserver.RecordedRequest routeAsked = null;
            // Takes every request recorded so far and keeps the last route request.
            for (int i = server.getRequestCount(); i > 0; i--) {
                okhttp3.mockwebserver.RecordedRequest asked = server.takeRequest();
                if (asked.getPath().startsWith("/route")) routeAsked = asked;
            }
            assertNotNull(routeAsked);
            // The route request carries the key fetched from the key server.
            assertEquals("geo-key", routeAsked.getHeader("Authorization"));
            // The body lists the two route points in longitude, latitude order.
            assertEquals("{\"coordinates\":[[-0.12,51.5],[-0.13,51.51]]}", routeAsked.getBody().readUtf8());

            // Planned automatically between two points: swapping them plans the way back, which is
            // drawn, and the new start's address is looked up.
            planning.mBind.tvAutomaticPlanning.performClick();
            Intent toAuto = shadowOf(planning).getNextStartedActivity();
            assertEquals(AutomaticPlanningSearchFirstActivity.class.getName(), toAuto.getComponent().getClassName());
            AutomaticPlanningSearchFirstActivity auto = Robolectric.buildActivity(AutomaticPlanningSearchFirstActivity.class, toAuto).setup().get();
            idle();
            auto.setStartPoint(new com.google.android.gms.maps.model.LatLng(51.5, -0.12));
            auto.setStartName("Trafalgar Square");
            auto.setEndPoint(new com.google.android.gms.maps.model.LatLng(51.51, -0.13));
            auto.setEndName("Oxford Circus");
            // Swapping start and end replans the way back and looks up the new start's address.
            auto.mBind.ivRouteSwap.performClick();
            // Polls until both the route points and the address have arrived.
            for (int i = 0; i < 200 && (auto.getRoutePoints().isEmpty() || auto.getAddress().isEmpty()); i++) {
                idle();
                Thread.sleep(25);
            }
            assertEquals("Oxford Circus", auto.mBind.j.getText().toString());
            assertEquals(51.51, auto.getStartPoint().latitude, 1e-9);
            assertEquals(3, auto.getRoutePoints().size());
            assertEquals(-0.125, auto.getRoutePoints().get(1).longitude, 1e-9);
            assertEquals(1, auto.getMap().polylines.size());
            assertEquals("Trafalgar Square, London", auto.getAddress());
            // A marker has gone along the route to its end, whose position is shown.
            idle();
            assertEquals(1, auto.getMap().markers.size());
            assertEquals(51.51, auto.getLocationMarker().position.latitude, 1e-9);
            // (shown through a Float, so to about six figures)
            assertEquals(51.51, Double.parseDouble(auto.mBind.tvLatitude.getText().toString()), 1e-5);
            assertEquals(-0.13, Double.parseDouble(auto.mBind.tvLongitude.getText().toString()), 1e-5);
            routeAsked = null;
            // Drains the remaining requests, waiting up to one second for each. The last route
            // request must list the swapped order.
            for (okhttp3.mockwebserver.RecordedRequest asked; (asked = server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
                if (asked.getPath().startsWith("/route")) routeAsked = asked;
            }
            assertNotNull(routeAsked);
            assertEquals("{\"coordinates\":[[-0.13,51.51],[-0.12,51.5]]}", routeAsked.getBody().readUtf8());

            // The planned route is saved as a track under a name; the same name is refused after.
            auto.mBind.tvSaveTrack.performClick();
            Intent toSave = shadowOf(auto).getNextStartedActivity();
            assertEquals(AutomaticPlanningSaveTrackActivity.class.getName(), toSave.getComponent().getClassName());
            AutomaticPlanningSaveTrackActivity save = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity.class, toSave).setup().get();
            save.mBind.etTrackName.setText("Thames walk");
            save.mBind.tvSave.performClick();
            assertTrue(save.isFinishing());
            List<GpsAutomaticPlanningBean> saved = RealmExtensionsKt.queryAll(new GpsAutomaticPlanningBean());
            assertEquals(1, saved.size());
            assertEquals("Thames walk", saved.get(0).getName());
            assertEquals("Trafalgar Square", saved.get(0).getSiteName());
            // Six values: three points × latitude and longitude. Index 0 is the first latitude and
            // index 5 the last longitude.
            assertEquals(6, saved.get(0).getTrackPoints().size());
            assertEquals(51.5, saved.get(0).getTrackPoints().get(0), 1e-9);
            assertEquals(-0.13, saved.get(0).getTrackPoints().get(5), 1e-9);
            // A second save screen with the same name must be refused: it stays open and no track
            // is added.
            AutomaticPlanningSaveTrackActivity again = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity.class, toSave).setup().get();
            again.mBind.etTrackName.setText("Thames walk");
            again.mBind.tvSave.performClick();
            org.junit.Assert.assertFalse(again.isFinishing());
            assertEquals(1, RealmExtensionsKt.queryAll(new GpsAutomaticPlanningBean()).size());
            // Under another name the save finishes and a second track is stored.
            again.mBind.etTrackName.setText("Canal walk");   // under another name it is kept
            again.mBind.tvSave.performClick();
            assertTrue(again.isFinishing());
            assertEquals(2, RealmExtensionsKt.queryAll(new GpsAutomaticPlanningBean()).size());

            // The planning screen's saved tracks list both; deleting the first tells the connected watch to drop its
            // track file ("<name>_<the watch's kind>", kind 0 being the watch's 2) and takes it off the list and
            // out of the stored tracks.
            BluetoothGattCharacteristic command = watchLink();
            // The connect state is set so deleting a track also writes to the watch. It is cleared
            // in the finally below.
            com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setConnectState("CONNECTION_SUCCESS");
            try {
                planning.mBind.tvMyTracks.performClick();
                Intent toTracks = shadowOf(planning).getNextStartedActivity();
                assertEquals(TrajectoryPlanningDetailsActivity.class.getName(), toTracks.getComponent().getClassName());
                TrajectoryPlanningDetailsActivity tracks = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity.class, toTracks).setup().get();
                RecyclerView list = tracks.mBind.rvTrajectory;
                list.measure(1080, 1920);
                list.layout(0, 0, 1080, 1920);
                assertEquals(2, list.getAdapter().getItemCount());
                android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(0);
                assertEquals("Thames walk", ((android.widget.TextView) row.getChildAt(0)).getText().toString());
                // The row's second child deletes the first track, Thames walk.
                row.getChildAt(1).performClick();
                // The 13-byte UTF-8 name "Thames walk_2" gives a 14-byte payload: the length 13,
                // then the name.
                byte[] name = "Thames walk_2".getBytes(java.nio.charset.StandardCharsets.UTF_8);
                byte[] payload = new byte[name.length + 1];
                payload[0] = (byte) name.length;
                System.arraycopy(name, 0, payload, 1, name.length);
                assertArrayEquals(com.dradanor.orunningplus.manager.ServiceLocator.Companion.getBleDataHelper().buildCommand((byte) 0xA1, (byte) 7, payload), command.getValue());
                assertEquals(1, list.getAdapter().getItemCount());
                List<GpsAutomaticPlanningBean> kept = RealmExtensionsKt.queryAll(new GpsAutomaticPlanningBean());
                assertEquals(1, kept.size());
                assertEquals("Canal walk", kept.get(0).getName());
            } finally {
                com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setConnectState("");
                // Clears the shared link, so later writes do not land on this test's
                // characteristic.
                RcspConstants.getInstance().gatt = null;
                RcspConstants.getInstance().commandCharacteristic = null;
            }
        } finally {
            // Resets the cached key, the remote addresses and the host mappings, and stops the
            // server, whether or not the test passed.
            SpUtils.putString("", "geocode_key");
            FirebaseRemoteConfig.getInstance().setValue("openweather_keys_url", "");
            FirebaseRemoteConfig.getInstance().setValue("geocode_url", "");
            FirebaseRemoteConfig.getInstance().setValue("trajectory_url", "");
            System.clearProperty("geocode.test.url");
            System.clearProperty("route.test.url");
            server.shutdown();
        }
    }

    // a 3 km run on Monday and a 2 km run on Tuesday: each day's bar of the week shows its own run
    @Test
    public void sportStatisticsWeekBarsShowEachDaysOwnDistance() {
        long monday = com.dradanor.orunningplus.utils.DateUtils.weekStartMonday(new java.util.Date()).getTime() / 1000;
        // Monday at +1 h and Tuesday at +25 h (86400 + 3600), so they fall in bars 0 and 1.
        store(sport(1, monday + 3600, 3f));
        store(sport(2, monday + 90000, 2f));
        SportStatisticsActivity statistics = Robolectric.buildActivity(SportStatisticsActivity.class).setup().get();
        idle();
        WeekStatisFragment week = (WeekStatisFragment) statistics.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3f, week.getBarEntries().get(0).getY(), 0.001f);
        assertEquals(2f, week.getBarEntries().get(1).getY(), 0.001f);
    }

    // a 5 km run last month and a 2.5 km run this month: the start page's "this month" shows 2.50 km,
    // on opening and after a unit change reloads it
    @Test
    public void startSportThisMonthCountsOnlyThisMonthsRuns() {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE).edit().putBoolean("isHasRealExerciseData", true).commit();
        Calendar lastMonth = Calendar.getInstance();
        // Day 1 of this month minus one day is the last day of last month.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.DATE, -1);
        store(sport(1, lastMonth.getTimeInMillis() / 1000, 5f));
        store(sport(2, System.currentTimeMillis() / 1000, 2.5f));
        MainActivity main = mainScreens.open();
        idle();
        StartSportFragment start = main.getStartSportFragment().getSportFragment();
        String shown = app.getString(com.dradanor.orunningplus.R.string.gpssport_thismonth) + " "
                + app.getString(com.dradanor.orunningplus.R.string.sport_type_run) + " 2.50 "
                + app.getString(com.dradanor.orunningplus.R.string.kmdistanceunit);
        assertEquals(shown, ((FragmentStartSportBinding) start.mBind).tvMonthDistance.getText().toString());
        // A unit-change event reloads the figure, which must still count only this month's 2.5 km.
        EventBus.getDefault().post(new EventMessage("event_change_unit", null));
        idle();
        assertEquals(shown, ((FragmentStartSportBinding) start.mBind).tvMonthDistance.getText().toString());
    }
}
